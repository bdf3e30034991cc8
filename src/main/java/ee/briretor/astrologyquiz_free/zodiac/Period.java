/*
 * Holds a span of the year as a start month and day and an end month and day. The span is rendered
 * as text by joining each month's name with an ordinal day. The start may come later in the
 * calendar than the end when a span crosses the new year.
 */
package ee.briretor.astrologyquiz_free.zodiac;

public class Period
{
    private final Month START_MONTH;
    private final int START_DAY;
    private final Month END_MONTH;
    private final int END_DAY;

    public Period(Month startMonth, int startDay, Month endMonth, int endDay)
    {
        this.START_MONTH = startMonth;
        this.START_DAY = startDay;
        this.END_MONTH = endMonth;
        this.END_DAY = endDay;
    }

    public Month getStartMonth()
    {
        return this.START_MONTH;
    }

    public int getStartDay()
    {
        return this.START_DAY;
    }

    public Month getEndMonth()
    {
        return this.END_MONTH;
    }

    public int getEndDay()
    {
        return this.END_DAY;
    }

    @Override
    public String toString()
    {
        // Output is start month name, ordinal start day, " - ", end month name, ordinal end day,
        // built from each Month's getName and getOrdinal below.
        return START_MONTH.getName() + " " + getOrdinal(START_DAY) + " - " + END_MONTH.getName() + " " + getOrdinal(END_DAY);
    }

    /**
     * The suffix depends only on the exact number. 1, 21 and 31 get "st"; 2 and 22 get "nd"; 3 and
     * 23 get "rd"; everything else gets "th". So 11, 12 and 13 come out as "11th", "12th" and
     * "13th", and 22 gives "22nd". Numbers outside 1..31 still get a suffix, for example 0 gives
     * "0th" and 32 gives "32th".
     */
    public static String getOrdinal(int i)
    {
        String ordinal;
        switch (i)
        {
            case 1:
            case 21:
            case 31:
            {
                ordinal = i + "st";
                break;
            }
            case 2:
            case 22:
            {
                ordinal = i + "nd";
                break;
            }
            case 3:
            case 23:
            {
                ordinal = i + "rd";
                break;
            }
            default:
            {
                ordinal = i + "th";
                break;
            }
        }
        return ordinal;
    }
}
