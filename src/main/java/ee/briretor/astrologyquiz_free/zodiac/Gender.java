/*
 * Two genders, each holding the display name that getName returns.
 */
package ee.briretor.astrologyquiz_free.zodiac;

public enum Gender
{
    MASCULINE("Masculine"),
    FEMININE("Feminine");

    private final String NAME;

    Gender(String name)
    {
        this.NAME = name;
    }

    public String getName()
    {
        return this.NAME;
    }
}
