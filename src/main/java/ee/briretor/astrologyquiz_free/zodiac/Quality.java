/*
 * Lists three qualities by display name, with a uniform random pick and a lookup by name.
 */
package ee.briretor.astrologyquiz_free.zodiac;

import org.apache.commons.lang3.RandomUtils;

public enum Quality
{
    CARDINAL("Cardinal"),
    FIXED("Fixed"),
    MUTABLE("Mutable");

    private final String NAME;

    Quality(String name)
    {
        this.NAME = name;
    }

    public String getName()
    {
        return this.NAME;
    }

    public static Quality getRandomValue()
    {
        return Quality.values()[RandomUtils.nextInt(0, Quality.values().length)];
    }

    /**
     * Exact, case-sensitive match on the display name; null when nothing matches or the name is
     * null.
     */
    public static Quality getObjectByName(String name)
    {
        for (Quality quality : Quality.values())
        {
            if (quality.getName().equals(name))
            {
                return quality;
            }
        }
        return null;
    }
}
