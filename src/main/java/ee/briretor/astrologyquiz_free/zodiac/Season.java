/*
 * Four seasons in order from spring to winter, each holding the display name that getName returns.
 */
package ee.briretor.astrologyquiz_free.zodiac;

public enum Season
{
    SPRING("Spring"),
    SUMMER("Summer"),
    FALL("Fall"),
    WINTER("Winter");

    private final String NAME;

    Season(String name)
    {
        this.NAME = name;
    }

    public String getName()
    {
        return this.NAME;
    }
}
