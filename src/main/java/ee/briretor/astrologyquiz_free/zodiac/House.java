/*
 * Twelve houses in order, each named by an ordinal label such as "1st". getRandomValue draws one
 * at random, and getObjectByName maps a label back to its house.
 */
package ee.briretor.astrologyquiz_free.zodiac;

import org.apache.commons.lang3.RandomUtils;

public enum House
{
    FIRST("1st"),
    SECOND("2nd"),
    THIRD("3rd"),
    FOURTH("4th"),
    FIFTH("5th"),
    SIXTH("6th"),
    SEVENTH("7th"),
    EIGHTH("8th"),
    NINTH("9th"),
    TENTH("10th"),
    ELEVENTH("11th"),
    TWELFTH("12th");

    private final String NAME;

    House(String name)
    {
        this.NAME = name;
    }

    public String getName()
    {
        return this.NAME;
    }

    public static House getRandomValue()
    {
        // RandomUtils.nextInt takes an inclusive start and an exclusive end, so the index runs
        // from 0 to 11 and any house can come up.
        return House.values()[RandomUtils.nextInt(0, House.values().length)];
    }

    /**
     * Exact, case-sensitive match on the display name ("1st"); an unmatched or null name gives null.
     */
    public static House getObjectByName(String name)
    {
        for (House house : House.values())
        {
            if (house.getName().equals(name))
            {
                return house;
            }
        }
        return null;
    }
}
