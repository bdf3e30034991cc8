/*
 * Lists four elements by display name, with a uniform random pick and a lookup by name.
 */
package ee.briretor.astrologyquiz_free.zodiac;

import org.apache.commons.lang3.RandomUtils;

public enum Element
{
    FIRE("Fire"),
    EARTH("Earth"),
    AIR("Air"),
    WATER("Water");

    private final String NAME;

    Element(String name)
    {
        this.NAME = name;
    }

    public String getName()
    {
        return this.NAME;
    }

    public static Element getRandomValue()
    {
        return Element.values()[RandomUtils.nextInt(0, Element.values().length)];
    }

    /**
     * Exact, case-sensitive match on the display name; null when nothing matches or the name is
     * null.
     */
    public static Element getObjectByName(String name)
    {
        for (Element element : Element.values())
        {
            if (element.getName().equals(name))
            {
                return element;
            }
        }
        return null;
    }
}
