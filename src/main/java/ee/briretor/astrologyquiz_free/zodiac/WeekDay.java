/*
 * Seven weekdays starting with Monday, so MONDAY has ordinal 0; each holds the display name that
 * getName returns.
 */
package ee.briretor.astrologyquiz_free.zodiac;

public enum WeekDay
{
    MONDAY("Monday"),
    TUESDAY("Tuesday"),
    WEDNESDAY("Wednesday"),
    THURSDAY("Thursday"),
    FRIDAY("Friday"),
    SATURDAY("Saturday"),
    SUNDAY("Sunday");

    private final String NAME;

    WeekDay(String name)
    {
        this.NAME = name;
    }

    public String getName()
    {
        return this.NAME;
    }
}
