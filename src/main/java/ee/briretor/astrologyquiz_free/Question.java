/*
 * Stores one quiz question unchanged after construction: its type, direction, subject, text and
 * answer options, with the question object derived from the type. getSubjectName turns the untyped
 * subject back into its concrete class by switching on that object and reading its name.
 */
package ee.briretor.astrologyquiz_free;

import ee.briretor.astrologyquiz_free.zodiac.Chart;
import ee.briretor.astrologyquiz_free.zodiac.Element;
import ee.briretor.astrologyquiz_free.zodiac.House;
import ee.briretor.astrologyquiz_free.zodiac.Planet;
import ee.briretor.astrologyquiz_free.zodiac.Quality;
import ee.briretor.astrologyquiz_free.zodiac.ZodiacSign;

/**
 * The question along with additional information is stored in this class.
 */
public class Question {
    private final QuestionType QUESTION_TYPE;
    private final QuestionDirection QUESTION_DIRECTION;
    private final QuestionObject QUESTION_OBJECT;
    private final Object SUBJECT;
    private final String QUESTION_TEXT;
    private final AnswerOptions ANSWER_OPTIONS;

    public Question(QuestionType questionType,
            QuestionDirection questionDirection,
            Object subject,
            String questionText,
            AnswerOptions answerOptions) {
        QUESTION_TYPE = questionType;
        QUESTION_DIRECTION = questionDirection;
        // Taken from the type instead of passed in, so object and type cannot disagree; a null
        // questionType makes this throw.
        QUESTION_OBJECT = questionType.getQuestionObject();
        SUBJECT = subject;
        QUESTION_TEXT = questionText;
        ANSWER_OPTIONS = answerOptions;
    }

    public QuestionType getQuestionType() {
        return QUESTION_TYPE;
    }

    public QuestionDirection getQuestionDirection() {
        return QUESTION_DIRECTION;
    }

    public QuestionObject getQuestionObject() {
        return QUESTION_OBJECT;
    }

    public Object getSubject() {
        return SUBJECT;
    }

    public String getSubjectName() {
        String subjectName;

        // Casts SUBJECT to the class matching QUESTION_OBJECT, so the constructor's subject must
        // be of that class; for example a ZODIAC question needs a ZodiacSign subject, or the cast
        // throws ClassCastException.
        switch (QUESTION_OBJECT) {
            case ZODIAC:
                ZodiacSign zodiacSign = (ZodiacSign) SUBJECT;
                subjectName = zodiacSign.getName();
                break;

            case PLANET:
                Planet planet = (Planet) SUBJECT;
                subjectName = planet.getName();
                break;

            case HOUSE:
                House house = (House) SUBJECT;
                subjectName = house.getName();
                break;

            case ELEMENT:
                Element element = (Element) SUBJECT;
                subjectName = element.getName();
                break;

            case QUALITY:
                Quality quality = (Quality) SUBJECT;
                subjectName = quality.getName();
                break;

            case CHART:
                Chart chart = (Chart) SUBJECT;
                subjectName = chart.getName();
                break;

            // All six current QuestionObject values have a case, so null comes back only if a
            // value is added there without a matching case here.
            default:
                subjectName = null;
                break;
        }

        return subjectName;
    }

    public String getQuestionText() {
        return QUESTION_TEXT;
    }

    public AnswerOptions getAnswerOptions() {
        return ANSWER_OPTIONS;
    }
}
