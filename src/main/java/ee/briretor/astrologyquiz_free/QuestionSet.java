/*
 * Builds a randomized astrology quiz and tracks the player's place and score in it. The
 * no-argument constructor fills the list by calling createQuestionSet, which draws a random
 * question type, direction and subject and keeps redrawing until no earlier question rules it out;
 * the other two constructors take the size, score, list and position as given and generate
 * nothing. Each accepted draw goes through createQuestion, which picks one of two text builders
 * and one of two answer-option builders based on the direction. Callers then read questions by
 * position, advance questionPosition and raise currentScore, and getPercentage divides that score
 * by questionSize.
 */
package ee.briretor.astrologyquiz_free;

import ee.briretor.astrologyquiz_free.zodiac.Chart;
import ee.briretor.astrologyquiz_free.zodiac.Element;
import ee.briretor.astrologyquiz_free.zodiac.House;
import ee.briretor.astrologyquiz_free.zodiac.Planet;
import ee.briretor.astrologyquiz_free.zodiac.Quality;
import ee.briretor.astrologyquiz_free.zodiac.ZodiacSign;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Holds one quiz run, so the position and score fields change as the player moves through
 * questionList.
 */
public class QuestionSet {

    /**
     * Upper bound on how many questions a generated set holds; calculateQuestionSize uses the
     * smaller of this and the total question count.
     */
    public static final int QUESTIONS_SIZE_DEFAULT = 20;
    //in case 'global' answer option set size used:
    private static final int ANSWER_OPTIONS_SIZE_DEFAULT = 4;

    /**
     * Index into questionList of the question now shown; getCurrentQuestion reads it and
     * incrementQuestionPosition advances it without any bounds check.
     */
    private int questionPosition = 0;
    /**
     * Number of correct answers so far; getPercentage divides it by questionSize.
     */
    private int currentScore = 0;

    /**
     * Questions in the order they are asked; the constructors either fill it here or take a list
     * from the caller.
     */
    private ArrayList<Question> questionList;
    /**
     * Number of questions in the set; createQuestionSet sets it through calculateQuestionSize, and
     * the other constructors take it from the caller.
     */
    private int questionSize;

    /**
     * questionSize is still 0 when the list is created, so the capacity is only a hint;
     * createQuestionSet sets the real size and adds the questions.
     */
    public QuestionSet() {
        this.questionList = new ArrayList<Question>(questionSize);
        createQuestionSet();
    }

    /**
     * Stores the size and score but generates no questions, so questionList stays empty until the
     * third constructor replaces it.
     */
    public QuestionSet(int questionSize, int currentScore) {
        this.questionList = new ArrayList<Question>(this.questionSize);
        this.questionSize = questionSize;
        this.currentScore = currentScore;
    }

    /**
     * Restores a set from its parts; the delegated constructor creates an empty list, which the
     * caller's list then replaces.
     */
    public QuestionSet(ArrayList<Question> questionList, int questionPosition,
                       int questionSize, int currentScore) {
        this(questionSize, currentScore);
        this.questionList = questionList;
        this.questionPosition = questionPosition;
    }

    /**
     * Fills questionList with questionSize questions. Each draw is random, and a draw is thrown
     * away if it repeats the question just before it or if it matches an earlier question in type,
     * direction and subject.
     */
    private void createQuestionSet() {

        QuestionType previousQuestionType = null;
        Enum previousSubject = null;
        Enum questionSubject;
        // questionSize must be set before the loop, because the loop bound and getPercentage both
        // depend on it.
        questionSize = calculateQuestionSize();
        // Counts down once per position so that immediate repeats are only allowed when no unused
        // combinations can be left.
        int uniqueQuestionsLeft = QuestionType.getTotalAvailableQuestionCount();

        for (int j = 0; j < questionSize; j++) {

            // Example: with 20 available questions and 20 positions, this reaches 0 at the last
            // position (j = 19), so only that question may repeat the previous type and subject.
            uniqueQuestionsLeft--;

            //retry until an acceptable question is found
            while (true) {

                // Type and direction are drawn independently, so any direction can pair with any
                // type.
                QuestionType questionType = QuestionType.getRandomValue();
                QuestionDirection questionDirection = QuestionDirection.getRandomValue();
                // The subject is drawn from the enum that matches the type's question object, so
                // the later casts in the text and option builders line up with the type.
                switch (questionType.getQuestionObject()) {
                    case ZODIAC:
                        questionSubject = ZodiacSign.getRandomZodiacSign();
                        break;
                    case HOUSE:
                        questionSubject = House.getRandomValue();
                        break;
                    case PLANET:
                        questionSubject = Planet.getRandomValue();
                        break;
                    case ELEMENT:
                        questionSubject = Element.getRandomValue();
                        break;
                    case QUALITY:
                        questionSubject = Quality.getRandomValue();
                        break;
                    case CHART:
                        questionSubject = Chart.getRandomValue();
                        break;
                    default:
                        // An object kind with no case here makes the loop draw a new type instead
                        // of going on without a subject.
                        continue;
                }

                //special case for PLANET_WEEKDAY where not every planet has a weekday assigned to it
                if (questionType == QuestionType.PLANET_WEEKDAY && ((Planet) questionSubject).getWeekDay() == null)
                    continue;

                //main loop check if allowed to add question (inner loop)
                boolean addQuestionToList = true;

                // Subjects are enum constants, so the == comparisons here test identity.
                for (Question q : questionList) {

                    //allowed to add earlier used question type to the list, but not on a subsequent question.
                    //not allowing two similar questions on the subsequent positions.
                    if (j > 0 &&
                            questionType == previousQuestionType &&
                            questionSubject == previousSubject &&
                            uniqueQuestionsLeft>0){
                        // The first check does not depend on q; it sits inside the loop only so
                        // that it runs when the list is non-empty, which is always true for j > 0.
                        addQuestionToList=false;
                        break;
                    }

                    //allowed to use same question type/subject as an earlier one, but not in the same direction
                    else if (q.getQuestionType() == questionType
                            && q.getQuestionDirection() == questionDirection
                            && q.getSubject() == questionSubject) {
                        // A match in type, direction and subject with any earlier question would
                        // ask the same thing twice, so the draw is rejected.
                        addQuestionToList = false;
                        break;
                    }
                }
                // A rejected draw goes back to the top of the while loop and draws again; the
                // position j is not advanced.
                if (!addQuestionToList) continue;

                // The question is built only after the draw is accepted, so the random description
                // words and distractors are drawn once per stored question.
                questionList.add(createQuestion(questionType, questionDirection, questionSubject));
                // These are updated only for accepted questions, so the next position compares
                // against what was actually added.
                previousQuestionType = questionType;
                previousSubject = questionSubject;
                break;
            }
        }

    }

    /**
     * Example: a ZODIAC_ELEMENT-style OBJECT_DESCRIPTION question names the sign and offers
     * element names, while the other direction names the element and offers sign names.
     */
    private Question createQuestion(QuestionType questionType, QuestionDirection
            questionDirection, Object subject) {

        String questionText;
        AnswerOptions answerOptions;

        // The text and the options must come from the same direction pair, because the options
        // give the answer to the question the text asks.
        if (questionDirection == QuestionDirection.OBJECT_DESCRIPTION) {
            questionText = createQuestionTextObjectDescription(questionType, subject);
            answerOptions = createAnswerOptionsObjectDescription(questionType, subject);
        } else {
            questionText = createQuestionTextDescriptionObject(questionType, subject);
            answerOptions = createAnswerOptionsDescriptionObject(questionType, subject);
        }
        return new Question(questionType, questionDirection, subject, questionText, answerOptions);
    }

    /**
     * Builds the question for the direction that names the subject and asks for one of its
     * attributes. The cast in each case must match the subject kind drawn for that type.
     */
    private String createQuestionTextObjectDescription(QuestionType questionType, Object subject) {

        // Any type without a case here leaves the result as null.
        String questionObjectDescription = null;

        switch (questionType) {
            case ZODIAC_SYMBOL:
                questionObjectDescription = "Which symbol is associated with " +
                        ((ZodiacSign) subject).getName() + "?";
                break;
            case PLANET_SYMBOL:
                questionObjectDescription = "Which symbol is associated with the planet " +
                        ((Planet) subject).getName() + "?";
                break;
            case ZODIAC_PERIOD:
                questionObjectDescription = "Which time period is associated with " +
                        ((ZodiacSign) subject).getName() + "?";
                break;
            case ELEMENT_ZODIAC:
                questionObjectDescription = "Which element is associated with " +
                        ((ZodiacSign) subject).getName() + "?";
                break;
            case PLANET_STRENGTH_RULER:
                questionObjectDescription = "Which planet rules " + ((ZodiacSign) subject).getName() + "?";
                break;
            case ZODIAC_GENDER:
                questionObjectDescription = "Which gender is associated with " +
                        ((ZodiacSign) subject).getName() + "?";
                break;
            case QUALITY_ZODIAC:
                questionObjectDescription = "Which quality is associated with " +
                        ((ZodiacSign) subject).getName() + "?";
                break;
            case ZODIAC_SEASON:
                questionObjectDescription = "Which season is associated with " +
                        ((ZodiacSign) subject).getName() + "?";
                break;
            case HOUSE_ZODIAC:
                questionObjectDescription = "Which house is associated with " +
                        ((ZodiacSign) subject).getName() + "?";
                break;
            case ZODIAC_POLAR_OPPOSITE:
                questionObjectDescription = "Which zodiac sign is the polar opposite of " +
                        ((ZodiacSign) subject).getName() + "?";
                break;

            case ZODIAC_DESCRIPTION:
                questionObjectDescription = "Which characteristics best describe " +
                        ((ZodiacSign) subject).getName() + "?";
                break;
            case PLANET_DESCRIPTION:
                questionObjectDescription = "Which characteristics best describe the planet " +
                        ((Planet) subject).getName() + "?";
                break;
            case PLANET_WEEKDAY:
                questionObjectDescription = "Which day of the week is ruled by the planet " +
                        ((Planet) subject).getName() + "?";
                break;

            case CHART_SYMBOL:
                questionObjectDescription = "Which image corresponds to the chart type " +
                        ((Chart) subject).getName() + "?";
                break;

        }
        // The name is read from the subject directly, so the options from getOptionDescription
        // must hold the matching attribute.
        return questionObjectDescription;
    }

    /**
     * Builds the question for the direction that states an attribute and asks which object has it.
     * The symbol, image and chart cases put no subject data in the text.
     */
    private String createQuestionTextDescriptionObject(QuestionType questionType, Object subject) {

        String questionObjectDescription = null;

        switch (questionType) {
            case ZODIAC_SYMBOL:
                questionObjectDescription = "Which zodiac sign is associated with the following symbol?";
                break;
            case PLANET_SYMBOL:
                questionObjectDescription = "Which planet is associated with the following symbol?";
                break;
            case ZODIAC_PERIOD:
                questionObjectDescription = "Which zodiac sign corresponds to the period " +
                        ((ZodiacSign) subject).getPeriod().toString() + "?";
                break;
            case ELEMENT_ZODIAC:
                questionObjectDescription = "Which zodiac sign corresponds to the " +
                        ((ZodiacSign) subject).getElement().getName() + " element?";
                break;
            case PLANET_STRENGTH_RULER:
                questionObjectDescription = "Which zodiac sign is ruled by " +
                        ((ZodiacSign) subject).getPlanet().getName() + "?";
                break;
            case ZODIAC_GENDER:
                questionObjectDescription = "Which zodiac sign corresponds to the " +
                        ((ZodiacSign) subject).getGender().getName() + " gender?";
                break;
            case QUALITY_ZODIAC:
                questionObjectDescription = "Which zodiac sign corresponds to the " +
                        ((ZodiacSign) subject).getQuality().getName() + " quality?";
                break;
            case ZODIAC_SEASON:
                questionObjectDescription = "Which zodiac sign corresponds to the " +
                        ((ZodiacSign) subject).getSeason().getName() + " season?";
                break;
            case HOUSE_ZODIAC:
                questionObjectDescription = "Which zodiac sign corresponds to the " +
                        ((ZodiacSign) subject).getHouse().getName() + " house?";
                break;
            case ZODIAC_POLAR_OPPOSITE:
                questionObjectDescription = "Which zodiac sign is the polar opposite of " +
                        ((ZodiacSign) subject).getPolarOpposite().getName() + "?";
                break;
            case ZODIAC_DESCRIPTION:
                // getRandomDescription must return at least three words, since indexes 0 to 2 are
                // read; the words chosen here are not kept, so the options come from a separate
                // draw.
                String[] randomWords = ((ZodiacSign) subject).getRandomDescription();
                questionObjectDescription = "Which zodiac sign's characteristics include being " +
                        randomWords[0] + ", " + randomWords[1] + " and " + randomWords[2] + "?";
                break;

            case PLANET_DESCRIPTION:
                String[] randomWords2 = ((Planet) subject).getRandomDescription();
                questionObjectDescription = "Which planet's characteristics include " +
                        randomWords2[0] + ", " + randomWords2[1] + " and " + randomWords2[2] + "?";
                break;

            case PLANET_WEEKDAY:
                // Safe to dereference only because createQuestionSet rejects planets whose weekday
                // is null for this type.
                questionObjectDescription = "Which planet rules over " + ((Planet) subject).getWeekDay().getName() + "?";
                break;

            case CHART_SYMBOL:
                questionObjectDescription = "Which chart type is associated with the following image?";
                break;

        }
        return questionObjectDescription;
    }

    //===================================================
    //=======     ANSWER OPTIONS         ================
    //===================================================

    private AnswerOptions createAnswerOptionsObjectDescription(QuestionType questionType, Object subject) {

        // Builds options for the direction that names the subject. Each distractor is another
        // subject of the same kind whose option text must not duplicate any option already chosen.
        Enum randomSubject;
        QuestionObject questionObject = questionType.getQuestionObject();
        int answerCount = questionType.getAnswerCount();
        int answerOptionsSize;

        //create appropriate number of answer options for the question
        if (answerCount <= ANSWER_OPTIONS_SIZE_DEFAULT) {
            // Example: a type with an answer count of 2 gets 2 options, while one with 12 gets
            // ANSWER_OPTIONS_SIZE_DEFAULT, which is 4.
            answerOptionsSize = answerCount;
        } else {
            answerOptionsSize = ANSWER_OPTIONS_SIZE_DEFAULT;
        }
        // This list holds subject objects rather than text, so duplicates can be checked by
        // identity and by attribute before anything is turned into a string.
        ArrayList answerOptionsInitial = new ArrayList(answerOptionsSize);
        ArrayList<String> answerOptionsFinal = new ArrayList<String>(answerOptionsSize);

        // The correct subject always goes in first, so every distractor is checked against it; the
        // shuffle later moves it.
        answerOptionsInitial.add(subject);
        int i = 1;
        search:
        while (i < answerOptionsSize) {

            // Distractors come from the same enum as the subject, so the casts in the attribute
            // checks and in getOptionDescription hold.
            switch (questionObject) {
                case ZODIAC:
                    randomSubject = ZodiacSign.getRandomZodiacSign();
                    break;
                case HOUSE:
                    randomSubject = House.getRandomValue();
                    break;
                case PLANET:
                    randomSubject = Planet.getRandomValue();
                    break;
                case ELEMENT:
                    randomSubject = Element.getRandomValue();
                    break;
                case QUALITY:
                    randomSubject = Quality.getRandomValue();
                    break;
                case CHART:
                    randomSubject = Chart.getRandomValue();
                    break;
                default:
                    continue search;
            }

            // makes sure that an opposite star sign is not listed as one of the answer options
            if (questionType == QuestionType.ZODIAC_POLAR_OPPOSITE) {
                // The subject's own polar opposite is never used as a distractor.
                if (randomSubject == ((ZodiacSign) subject).getPolarOpposite()) {
                    continue search;
                }
            }

            // Each candidate is compared with every option already chosen, so no two options share
            // the compared attribute, not just the distractor and the answer.
            for (Object ao : answerOptionsInitial) {

                //no subject may be listed twice
                if (randomSubject == ao) {
                    continue search;
                }

                //skip subjects whose answer text would match an option already listed
                switch (questionType) {
                    case ELEMENT_ZODIAC:
                        if (((ZodiacSign) randomSubject).getElement() == ((ZodiacSign) ao).getElement())
                            continue search;
                        break;
                    case PLANET_STRENGTH_RULER:
                        // A candidate is rejected if its planet equals either the planet or the
                        // old planet of an existing option, so a current ruler cannot also show up
                        // as the former ruler of another option.
                        if (((ZodiacSign) randomSubject).getPlanet() == ((ZodiacSign) ao).getPlanet() ||
                                (((ZodiacSign) randomSubject).getPlanet() == ((ZodiacSign) ao).getOldPlanet()))
                            continue search;
                        break;
                    case ZODIAC_GENDER:
                        if (((ZodiacSign) randomSubject).getGender() == ((ZodiacSign) ao).getGender())
                            continue search;
                        break;
                    case QUALITY_ZODIAC:
                        if (((ZodiacSign) randomSubject).getQuality() == ((ZodiacSign) ao).getQuality())
                            continue search;
                        break;
                    case ZODIAC_SEASON:
                        if (((ZodiacSign) randomSubject).getSeason() == ((ZodiacSign) ao).getSeason())
                            continue search;
                        break;
                    case PLANET_WEEKDAY:
                        // getOptionDescription calls getName on the weekday, so planets without
                        // one must never become options.
                        if (((Planet) randomSubject).getWeekDay() == null)
                            continue search;
                        break;
                    case ZODIAC_METAL:
                        // Uses the same planet and old-planet rule as PLANET_STRENGTH_RULER,
                        // though getOptionDescription has no case for this type.
                        if (((ZodiacSign) randomSubject).getPlanet() == ((ZodiacSign) ao).getPlanet() ||
                                ((ZodiacSign) randomSubject).getPlanet() == ((ZodiacSign) ao).getOldPlanet())
                            continue search;
                        break;
                }
            }
            answerOptionsInitial.add(randomSubject);
            i++;
        }

        //now shuffle the option list so that correct answer ends up in random place:
        Collections.shuffle(answerOptionsInitial);

        // answer starts as null so that only the subject's entry fills it, and the null check
        // keeps the first match.
        String answer = null;
        for (Object o : answerOptionsInitial) {

            // The text is computed once and used both as the list entry and as the answer, so the
            // answer matches its option exactly even when getRandomDescription returns different
            // words on each call.
            String tmpOptionDescription = getOptionDescription(questionType, o);
            answerOptionsFinal.add(tmpOptionDescription);
            // Identity with subject finds the correct entry again after the shuffle.
            if (answer == null && o == subject) {
                answer = tmpOptionDescription;
            }
        }

        // The answer text and the shuffled texts are handed over together; the answer is one of
        // the list's entries.
        return new AnswerOptions(answer, answerOptionsFinal);
    }

    /**
     * Turns one option subject into the text shown for the given type, in the same attribute the
     * question text asks for; types with no case, such as ZODIAC_METAL, give null.
     */
    private String getOptionDescription(QuestionType questionType, Object o) {

        String optionDescription = null;

        // The object-description builder calls this for every option, including the correct
        // subject, so each case's cast must fit that type's subject kind.
        switch (questionType) {
            case ZODIAC_SYMBOL:
                optionDescription = ((ZodiacSign) o).getName();
                break;
            case PLANET_SYMBOL:
                optionDescription = ((Planet) o).getName();
                break;
            case ZODIAC_PERIOD:
                optionDescription = ((ZodiacSign) o).getPeriod().toString();
                break;
            case ELEMENT_ZODIAC:
                optionDescription = ((ZodiacSign) o).getElement().getName();
                break;
            case PLANET_STRENGTH_RULER:
                optionDescription = ((ZodiacSign) o).getPlanet().getName();
                break;
            case ZODIAC_GENDER:
                optionDescription = ((ZodiacSign) o).getGender().getName();
                break;
            case QUALITY_ZODIAC:
                optionDescription = ((ZodiacSign) o).getQuality().getName();
                break;
            case ZODIAC_SEASON:
                optionDescription = ((ZodiacSign) o).getSeason().getName();
                break;
            case HOUSE_ZODIAC:
                optionDescription = ((ZodiacSign) o).getHouse().getName();
                break;
            case ZODIAC_POLAR_OPPOSITE:
                optionDescription = ((ZodiacSign) o).getPolarOpposite().getName();
                break;
            case ZODIAC_DESCRIPTION:
                String[] randomWords = ((ZodiacSign) o).getRandomDescription();
                // A new random draw of three words each time, so the same sign can get different
                // wording in different questions.
                optionDescription = randomWords[0] + ", " + randomWords[1] + ", " + randomWords[2];
                break;
            case PLANET_DESCRIPTION:
                String[] randomWords2 = ((Planet) o).getRandomDescription();
                optionDescription = randomWords2[0] + ", " + randomWords2[1] + ", " + randomWords2[2];
                break;
            case PLANET_WEEKDAY:
                optionDescription = ((Planet) o).getWeekDay().getName();
                break;
            case CHART_SYMBOL:
                optionDescription = ((Chart) o).getName();
                break;
        }
        return optionDescription;
    }

    /**
     * Builds options for the direction that states an attribute. Options are object names, and
     * each distractor is checked against the subject only, not against the other distractors.
     */
    private AnswerOptions createAnswerOptionsDescriptionObject(QuestionType questionType, Object subject) {

        Enum randomSubject;
        QuestionObject questionObject = questionType.getQuestionObject();
        // Kinds with fewer than 8 unique subjects use the type's own answer count instead of the
        // default of 4.
        int uniqueSubjectCount = questionType.getUniqueQuestionCount();
        int answerOptionsSize = ANSWER_OPTIONS_SIZE_DEFAULT;
        // Example: a count of 12 keeps 4 options, while a count of 2 uses getAnswerCount, which
        // may be below 4.
        if (uniqueSubjectCount < 8) {
            answerOptionsSize = questionType.getAnswerCount();
        }
        ArrayList answerOptionsInitial = new ArrayList(answerOptionsSize);
        ArrayList<String> answerOptionsFinal = new ArrayList<String>(answerOptionsSize);

        // The correct subject goes in first and is later found again by identity after the
        // shuffle.
        answerOptionsInitial.add(subject);
        int i = 1;
        addEachObjectToListLoop:
        while (i < answerOptionsSize) {

            switch (questionObject) {
                case ZODIAC:
                    randomSubject = ZodiacSign.getRandomZodiacSign();
                    break;
                case HOUSE:
                    randomSubject = House.getRandomValue();
                    break;
                case PLANET:
                    randomSubject = Planet.getRandomValue();
                    break;
                case ELEMENT:
                    randomSubject = Element.getRandomValue();
                    break;
                case QUALITY:
                    randomSubject = Quality.getRandomValue();
                    break;
                case CHART:
                    randomSubject = Chart.getRandomValue();
                    break;
                default:
                    continue addEachObjectToListLoop;
            }

            //makes so that that element/gender/separation etc is not in pairs
            switch (questionType) {
                // A distractor with the same attribute as the subject would also answer the
                // question, so it is skipped; two distractors may still share an attribute with
                // each other.
                case ELEMENT_ZODIAC:
                    if (((ZodiacSign) randomSubject).getElement() == ((ZodiacSign) subject).getElement())
                        continue addEachObjectToListLoop;
                    break;
                case PLANET_STRENGTH_RULER:
                    // Skips any sign whose current or old planet is the subject's planet, since
                    // the question names that planet.
                    if (((ZodiacSign) randomSubject).getPlanet() == ((ZodiacSign) subject).getPlanet() ||
                            (((ZodiacSign) randomSubject).getOldPlanet() == ((ZodiacSign) subject).getPlanet()))
                        continue addEachObjectToListLoop;
                    break;
                case ZODIAC_GENDER:
                    if (((ZodiacSign) randomSubject).getGender() == ((ZodiacSign) subject).getGender())
                        continue addEachObjectToListLoop;
                    break;
                case QUALITY_ZODIAC:
                    if (((ZodiacSign) randomSubject).getQuality() == ((ZodiacSign) subject).getQuality())
                        continue addEachObjectToListLoop;
                    break;
                case ZODIAC_SEASON:
                    if (((ZodiacSign) randomSubject).getSeason() == ((ZodiacSign) subject).getSeason())
                        continue addEachObjectToListLoop;
                    break;
                case ZODIAC_POLAR_OPPOSITE:
                    // Skips a sign whose polar opposite is the subject; the question names the
                    // subject's opposite.
                    if (((ZodiacSign) randomSubject).getPolarOpposite() == subject)
                        continue addEachObjectToListLoop;
                    break;
                case PLANET_WEEKDAY:
                    // Kept in step with createQuestionSet, which never allows a planet without a
                    // weekday as the subject for this type.
                    if (((Planet) randomSubject).getWeekDay() == null)
                        continue addEachObjectToListLoop;
                    break;
                case ZODIAC_METAL:
                    if (((ZodiacSign) randomSubject).getPlanet() == ((ZodiacSign) subject).getPlanet() ||
                            ((ZodiacSign) randomSubject).getOldPlanet() == ((ZodiacSign) subject).getPlanet())
                        continue addEachObjectToListLoop;
                    break;
            }

            // A candidate already in the list is redrawn, so the options are distinct enum
            // constants.
            for (Object o : answerOptionsInitial) {
                //makes sure that the same subject is not listed twice
                if (randomSubject == o) continue addEachObjectToListLoop;

            }
            // i counts accepted options, so rejected draws do not use up a slot.
            answerOptionsInitial.add(randomSubject);
            i++;
        }

        //now shuffle the option list so that correct answer ends up in random place:
        Collections.shuffle(answerOptionsInitial);

        //once list is generated we create answer options list of word descriptions
        //while doing that we retrieve answer option representing correct answer
        String tmpName;
        String answer = null;
        // Options are turned into names by object kind, not by question type, because in this
        // direction every option is the object itself.
        for (Object o : answerOptionsInitial) {
            switch (questionObject) {
                case ZODIAC:
                    tmpName = ((ZodiacSign) o).getName();
                    break;
                case HOUSE:
                    tmpName = ((House) o).getName();
                    break;
                case PLANET:
                    tmpName = ((Planet) o).getName();
                    break;
                case ELEMENT:
                    tmpName = ((Element) o).getName();
                    break;
                case QUALITY:
                    tmpName = ((Quality) o).getName();
                    break;
                case CHART:
                    tmpName = ((Chart) o).getName();
                    break;
                default:
                    continue;
            }

            // The correct option is found by identity with subject after the shuffle, and its name
            // becomes the expected answer.
            if (answer == null && o == subject) {
                answer = tmpName;
            }
            answerOptionsFinal.add(tmpName);
        }
        // An unknown object kind is skipped above, which would leave fewer texts than
        // answerOptionsSize.
        return new AnswerOptions(answer, answerOptionsFinal);
    }

    /**
     * Zero-based; starts at 0 in generated sets and at the caller's value in restored ones.
     */
    public int getQuestionPosition() {
        return questionPosition;
    }

    /**
     * No upper bound is applied; callers compare with getQuestionSize before reading the next
     * question.
     */
    public void incrementQuestionPosition() {
        questionPosition++;
    }

    /**
     * ArrayList.get throws IndexOutOfBoundsException once the position reaches the list size.
     */
    public Question getCurrentQuestion() {
        return questionList.get(questionPosition);
    }

    public int getQuestionSize() {
        return this.questionSize;
    }

    /**
     * Gives the number of questions to generate as the smaller of the available question count and
     * QUESTIONS_SIZE_DEFAULT.
     */
    private int calculateQuestionSize() {

        int totalAvailableQuestionSize = QuestionType.getTotalAvailableQuestionCount();
        // Example: 35 available questions gives 20, while 12 available gives 12.
        if (totalAvailableQuestionSize > QUESTIONS_SIZE_DEFAULT) {
            totalAvailableQuestionSize = QUESTIONS_SIZE_DEFAULT;
        }
        return totalAvailableQuestionSize;
    }

    public void incrementScore() {
        currentScore++;
    }

    public int getScore() {
        return this.currentScore;
    }

    /**
     * Integer division truncates: 13 of 20 gives 1300 / 20 = 65, and 7 of 15 gives 700 / 15 = 46.
     */
    public int getPercentage() {
        return (this.currentScore * 100) / this.questionSize;
    }

    /**
     * Reads any question by index, independent of questionPosition, for example to look back at
     * earlier answers.
     */
    public Question getQuestionAt(int position) {
        return questionList.get(position);
    }

}
