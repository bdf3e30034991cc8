/*
 * Twelve months in calendar order, each holding the English name that getName returns, such as
 * "January" for JANUARY.
 */
package ee.briretor.astrologyquiz_free.zodiac;

public enum Month
{
    JANUARY("January"),
    FEBRUARY("February"),
    MARCH("March"),
    APRIL("April"),
    MAY("May"),
    JUNE("June"),
    JULY("July"),
    AUGUST("August"),
    SEPTEMBER("September"),
    OCTOBER("October"),
    NOVEMBER("November"),
    DECEMBER("December");

    private final String NAME;

    Month(String name)
    {
        this.NAME = name;
    }

    public String getName()
    {
        return this.NAME;
    }
}
