package ee.briretor.astrologyquiz_free;

/**
 * Domains astrology is divided into.
 */
public enum Category {

    /**
     * The Zodiac Signs category.
     */
    ZODIAC,

    /**
     * The House category.
     */
    HOUSE,

    /**
     * The Planet category.
     */
    PLANET,

    /**
     * The Element category.
     */
    ELEMENT,

    /**
     * The Quality category.
     */
    QUALITY,

    /**
     * The Aspect category.
     */
    ASPECT,

    /**
     * The Chart category.
     */
    CHART
}
