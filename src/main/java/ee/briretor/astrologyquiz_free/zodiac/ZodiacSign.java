/*
 * Lists the twelve zodiac signs in order from Aries to Pisces. Each sign bundles its date Period,
 * element, ruling and older planet, gender, quality, season, house, six keywords and a drawable
 * id. After the constants are built, a static block links every sign to its polar opposite by
 * position in that order. Callers can read these attributes, draw three random keywords, pick a
 * random sign, or find a sign by display name.
 */
package ee.briretor.astrologyquiz_free.zodiac;

import ee.briretor.astrologyquiz_free.R;

import org.apache.commons.lang3.RandomUtils;

public enum ZodiacSign
{
    /**
     * Declaration order matters: the static block pairs signs by index, so reordering or inserting
     * constants changes which sign is each one's opposite.
     */
    ARIES("Aries",
            new Period(Month.MARCH, 21,
                    Month.APRIL, 20),
            Element.FIRE,
            Planet.MARS,
            Planet.MARS,
            Gender.MASCULINE,
            Quality.CARDINAL,
            Season.SPRING,
            House.FIRST,
            new String[]{"energetic", "pioneering", "impulsive", "impatient", "quick-tempered", "forceful"},
            R.drawable.aries),
    TAURUS("Taurus",
            new Period(Month.APRIL, 21,
                    Month.MAY, 20),
            Element.EARTH,
            Planet.VENUS,
            Planet.VENUS,
            Gender.FEMININE,
            Quality.FIXED,
            Season.SPRING,
            House.SECOND,
            new String[]{"stubborn", "patient", "possessive", "security-loving", "inflexible", "practical"},
            R.drawable.taurus),
    GEMINI("Gemini",
            new Period(Month.MAY, 21,
                    Month.JUNE, 21),
            Element.AIR,
            Planet.MERCURY,
            Planet.MERCURY,
            Gender.MASCULINE,
            Quality.MUTABLE,
            Season.SPRING,
            House.THIRD,
            new String[]{"communicative", "versatile", "superficial", "tense", "social", "restless"},
            R.drawable.gemini),
    CANCER("Cancer",
            new Period(Month.JUNE, 22,
                    Month.JULY, 22),
            Element.WATER,
            Planet.MOON,
            Planet.MOON,
            Gender.FEMININE,
            Quality.CARDINAL,
            Season.SUMMER,
            House.FOURTH,
            new String[]{"emotional", "moody", "protective", "cautious", "sensitive", "nurturing"},
            R.drawable.cancer),
    LEO("Leo",
            new Period(Month.JULY, 23,
                    Month.AUGUST, 23),
            Element.FIRE,
            Planet.SUN,
            Planet.SUN,
            Gender.MASCULINE,
            Quality.FIXED,
            Season.SUMMER,
            House.FIFTH,
            new String[]{"dramatic", "generous", "creative", "confident", "bossy", "prideful"},
            R.drawable.leo),
    VIRGO("Virgo",
            new Period(Month.AUGUST, 24,
                    Month.SEPTEMBER, 23),
            Element.EARTH,
            Planet.MERCURY,
            Planet.MERCURY,
            Gender.FEMININE,
            Quality.MUTABLE,
            Season.SUMMER,
            House.SIXTH,
            new String[]{"detail-oriented", "analytical", "perfectionist", "worrying", "critical", "practical"},
            R.drawable.virgo),
    LIBRA("Libra",
            new Period(Month.SEPTEMBER, 24,
                    Month.OCTOBER, 23),
            Element.AIR,
            Planet.VENUS,
            Planet.VENUS,
            Gender.MASCULINE,
            Quality.CARDINAL,
            Season.FALL,
            House.SEVENTH,
            new String[]{"diplomatic", "charming", "peaceful", "harmonious", "indecisive", "balanced"},
            R.drawable.libra),
    SCORPIO("Scorpio",
            new Period(Month.OCTOBER, 24,
                    Month.NOVEMBER, 22),
            Element.WATER,
            Planet.PLUTO,
            Planet.MARS,
            Gender.FEMININE,
            Quality.FIXED,
            Season.FALL,
            House.EIGHTH,
            new String[]{"determined", "passionate", "jealous", "secretive", "manipulative", "forceful"},
            R.drawable.scorpio),
    SAGITTARIUS("Sagittarius",
            new Period(Month.NOVEMBER, 23,
                    Month.DECEMBER, 21),
            Element.FIRE,
            Planet.JUPITER,
            Planet.JUPITER,
            Gender.MASCULINE,
            Quality.MUTABLE,
            Season.FALL,
            House.NINTH,
            new String[]{"optimistic", "cheerful", "straightforward", "tactless", "philosophical", "intellectual"},
            R.drawable.sagittarius),
    /**
     * The Capricorn period runs from December into January, so its start month comes after its end
     * month in the calendar.
     */
    CAPRICORN("Capricorn",
            new Period(Month.DECEMBER, 22,
                    Month.JANUARY, 20),
            Element.EARTH,
            Planet.SATURN,
            Planet.SATURN,
            Gender.FEMININE,
            Quality.CARDINAL,
            Season.WINTER,
            House.TENTH,
            new String[]{"realistic", "ambitious", "disciplined", "pessimistic", "rigid", "responsible"},
            R.drawable.capricorn),
    AQUARIUS("Aquarius",
            new Period(Month.JANUARY, 21,
                    Month.FEBRUARY, 19),
            Element.AIR,
            Planet.URANUS,
            Planet.SATURN,
            Gender.MASCULINE,
            Quality.FIXED,
            Season.WINTER,
            House.ELEVENTH,
            new String[]{"friendly", "humanitarian", "original", "inventive", "unpredictable", "rebellious"},
            R.drawable.aquarius),
    PISCES("Pisces",
            new Period(Month.FEBRUARY, 20,
                    Month.MARCH, 20),
            Element.WATER,
            Planet.NEPTUNE,
            Planet.JUPITER,
            Gender.FEMININE,
            Quality.MUTABLE,
            Season.WINTER,
            House.TWELFTH,
            new String[]{"imaginative", "sensitive", "compassionate", "idealistic", "sympathetic", "kind"},
            R.drawable.pisces);

    private final String NAME;
    private final Period PERIOD;
    private final Element ELEMENT;
    private final Planet PLANET;
    /**
     * Equal to PLANET for every sign except Scorpio (Pluto/Mars), Aquarius (Uranus/Saturn) and
     * Pisces (Neptune/Jupiter).
     */
    private final Planet OLD_PLANET;
    private final Gender GENDER;
    private final Quality QUALITY;
    private final Season SEASON;
    private final House HOUSE;
    /**
     * getKeywords hands out this same array rather than a copy, and getRandomDescription reads
     * from it.
     */
    private final String[] KEYWORDS;
    private final int SYMBOL_RESOURCE;
    /**
     * Not final, because it can only be filled in once all twelve constants exist; the static
     * block sets it during class initialization.
     */
    private ZodiacSign POLAR_OPPOSITE;

    // Each sign's opposite lies six places away in the zodiac
    static
    {
        for (int i = 0; i < values().length; i++)
        {
            // Indices 0..5 map forward by six and 6..11 map back by six. For example, ARIES (0)
            // gets LIBRA (6) and PISCES (11) gets VIRGO (5). The pairing is therefore symmetric,
            // and it relies on there being exactly twelve constants. values() returns a fresh
            // array on each call, but its elements are the shared constants, so the assignment
            // sticks.
            values()[i].POLAR_OPPOSITE = values()[(i < 6 ? i + 6 : i - 6)];
        }
    }

    /**
     * Uniform pick over the twelve signs; nextInt's upper bound is exclusive, giving indices
     * 0..11.
     */
    public static ZodiacSign getRandomZodiacSign()
    {
        return ZodiacSign.values()[RandomUtils.nextInt(0, ZodiacSign.values().length)];
    }

    ZodiacSign(String name, Period period, Element element, Planet planet, Planet oldPlanet, Gender gender, Quality quality, Season season, House house, String[] keywords, int symbolResource)
    {
        this.NAME = name;
        this.PERIOD = period;
        this.ELEMENT = element;
        this.PLANET = planet;
        this.OLD_PLANET = oldPlanet;
        this.GENDER = gender;
        this.QUALITY = quality;
        this.SEASON = season;
        this.HOUSE = house;
        this.KEYWORDS = keywords;
        this.SYMBOL_RESOURCE = symbolResource;
    }

    public String getName()
    {
        return this.NAME;
    }

    public Period getPeriod()
    {
        return this.PERIOD;
    }

    public Element getElement()
    {
        return this.ELEMENT;
    }

    public Planet getPlanet()
    {
        return this.PLANET;
    }

    public Planet getOldPlanet()
    {
        return this.OLD_PLANET;
    }

    public Gender getGender()
    {
        return this.GENDER;
    }

    public Quality getQuality()
    {
        return this.QUALITY;
    }

    public Season getSeason()
    {
        return this.SEASON;
    }

    public House getHouse()
    {
        return this.HOUSE;
    }

    public ZodiacSign getPolarOpposite()
    {
        return this.POLAR_OPPOSITE;
    }

    /**
     * Returns the stored array itself, so changes made through it are seen by every later caller
     * and by getRandomDescription.
     */
    public String[] getKeywords()
    {
        return this.KEYWORDS;
    }

    /**
     * Works like the planet version. Each of the three slots redraws from the six keywords until
     * it gets one not already placed. Empty slots are null and never match. For example, if slot 0
     * holds "moody", then slot 1 rejects "moody" and draws again. The method relies on each sign
     * having at least three distinct keywords; otherwise the inner loop never exits.
     */
    public String[] getRandomDescription()
    {
        String[] description = new String[3];
        for (int i = 0; i < description.length; i++)
        {
            while (true)
            {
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
     * Exact, case-sensitive match on the display name, such as "Aries". Returns null when nothing
     * matches or the name is null.
     */
    public static ZodiacSign getObjectByName(String name)
    {
        for (ZodiacSign zodiacSign : ZodiacSign.values())
        {
            if (zodiacSign.getName().equals(name))
            {
                return zodiacSign;
            }
        }
        return null;
    }
}
