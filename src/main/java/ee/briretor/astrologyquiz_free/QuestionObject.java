/*
 * Lists the kinds of astrology object a question can be about, and maps a kind plus a name to the
 * matching subject by delegating to that kind's own getObjectByName lookup. The result is typed as
 * Object, like the untyped subject that Question casts back by the same kind.
 */
package ee.briretor.astrologyquiz_free;

import ee.briretor.astrologyquiz_free.zodiac.Chart;
import ee.briretor.astrologyquiz_free.zodiac.Element;
import ee.briretor.astrologyquiz_free.zodiac.House;
import ee.briretor.astrologyquiz_free.zodiac.Planet;
import ee.briretor.astrologyquiz_free.zodiac.Quality;
import ee.briretor.astrologyquiz_free.zodiac.ZodiacSign;

/**
 * Zodiac sign elements or charts.
 */
public enum QuestionObject {

    /**
     * Zodiac signs.
     */
    ZODIAC,

    /**
     * Houses.
     */
    HOUSE,

    /**
     * Planets.
     */
    PLANET,

    /**
     * Elements.
     */
    ELEMENT,

    /**
     * Qualities.
     */
    QUALITY,

    /**
     * Charts.
     */
    CHART;

    /**
     * Get the question object subject by its name.
     *
     * @param questionObject Question object
     * @param objectName Question object name
     * @return Question object subject
     */
    public static Object getQuestionObjectSubjectByName(QuestionObject questionObject,
            String objectName) {
        Object subject;

        // What an unknown name yields depends on each class's getObjectByName; a null
        // questionObject makes this switch throw NullPointerException.
        switch (questionObject) {
            case ZODIAC:
                subject = ZodiacSign.getObjectByName(objectName);
                break;

            case HOUSE:
                subject = House.getObjectByName(objectName);
                break;

            case PLANET:
                subject = Planet.getObjectByName(objectName);
                break;

            case ELEMENT:
                subject = Element.getObjectByName(objectName);
                break;

            case QUALITY:
                subject = Quality.getObjectByName(objectName);
                break;

            case CHART:
                subject = Chart.getObjectByName(objectName);
                break;

            // Every current constant has a case, so this null only arises for a constant added
            // later without one.
            default:
                subject = null;
                break;
        }

        return subject;
    }
}
