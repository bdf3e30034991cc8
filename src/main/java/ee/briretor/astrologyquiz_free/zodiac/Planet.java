/*
 * Lists ten planets, each with a display name, six keywords, a week day and a drawable resource
 * id. The keywords feed getRandomDescription, which returns three distinct ones chosen at random.
 * As in the other zodiac enums, the planets can also be picked at random or looked up by display
 * name.
 */
package ee.briretor.astrologyquiz_free.zodiac;

import ee.briretor.astrologyquiz_free.R;

import org.apache.commons.lang3.RandomUtils;

public enum Planet
{
    /**
     * Only the first seven planets carry a week day; Uranus, Neptune and Pluto pass null.
     */
    SUN("Sun", new String[]{"ego", "vitality", "self-expression", "creativity", "identity", "individuality"}, WeekDay.SUNDAY, R.drawable.sun),
    MOON("Moon", new String[]{"emotion", "mood swings", "instinct", "nurture", "feelings", "fertility"}, WeekDay.MONDAY, R.drawable.moon),
    MERCURY("Mercury", new String[]{"communication", "intelligence", "thought", "movement", "transportation", "short trips"}, WeekDay.WEDNESDAY, R.drawable.mercury),
    VENUS("Venus", new String[]{"beauty", "harmony", "pleasure", "love", "money", "values"}, WeekDay.FRIDAY, R.drawable.venus),
    MARS("Mars", new String[]{"action", "aggression", "initiative", "energy", "impulsiveness", "assertiveness"}, WeekDay.TUESDAY, R.drawable.mars),
    JUPITER("Jupiter", new String[]{"growth", "optimism", "religion", "long trips", "higher education", "luck"}, WeekDay.THURSDAY, R.drawable.jupiter),
    SATURN("Saturn", new String[]{"limitation", "discipline", "responsibility", "fear", "aging", "structure"}, WeekDay.SATURDAY, R.drawable.saturn),
    URANUS("Uranus", new String[]{"originality", "eccentricity", "sudden changes", "liberation", "revolution", "freedom"}, null, R.drawable.uranus),
    NEPTUNE("Neptune", new String[]{"illusion", "cloudiness", "spirituality", "imagination", "sensitivity", "confusion"}, null, R.drawable.neptune),
    PLUTO("Pluto", new String[]{"transformation", "crime", "regeneration", "underworld", "elimination", "secrets"}, null, R.drawable.pluto);

    private final String NAME;
    private final String[] KEYWORDS;
    /**
     * Null for URANUS, NEPTUNE and PLUTO, so callers of getWeekDay must handle a missing day.
     */
    private final WeekDay WEEK_DAY;
    private final int SYMBOL_RESOURCE;

    Planet(String name, String[] keywords, WeekDay weekDay, int symbolResource)
    {
        this.NAME = name;
        this.KEYWORDS = keywords;
        this.WEEK_DAY = weekDay;
        this.SYMBOL_RESOURCE = symbolResource;
    }

    public String getName()
    {
        return this.NAME;
    }

    public WeekDay getWeekDay()
    {
        return this.WEEK_DAY;
    }

    /**
     * Each of the three slots draws random keywords until it gets one not already in the array.
     * Slots not yet filled are still null, and keyword.equals(null) is false, so they never count
     * as duplicates. With six distinct keywords, the third slot is rejected on a given draw with
     * probability 2/6. The loop only ends if the planet has at least three distinct keywords. A
     * new array is built on each call.
     */
    public String[] getRandomDescription()
    {
        String[] description = new String[3];
        for (int i = 0; i < description.length; i++)
        {
            while (true)
            {
                // nextInt's upper bound is exclusive, so the index stays within 0..5 for six
                // keywords.
                String keyword = this.KEYWORDS[RandomUtils.nextInt(0, this.KEYWORDS.length)];
                boolean isIdentical = false;
                for (String wordInDescription : description)
                {
                    if (keyword.equals(wordInDescription))
                    {
                        isIdentical = true;
                        break;
                    }
                }
                if (!isIdentical)
                {
                    description[i] = keyword;
                    break;
                }
            }
        }
        return description;
    }

    public int getSymbolResource()
    {
        return this.SYMBOL_RESOURCE;
    }

    /**
     * Uniform pick over all ten planets; the bound is exclusive, giving indices 0..9.
     */
    public static Planet getRandomValue()
    {
        return Planet.values()[RandomUtils.nextInt(0, Planet.values().length)];
    }

    /**
     * Exact, case-sensitive match on the display name; null when nothing matches or the name is
     * null.
     */
    public static Planet getObjectByName(String name)
    {
        for (Planet planet : Planet.values())
        {
            if (planet.getName().equals(name))
            {
                return planet;
            }
        }
        return null;
    }
}
