/*
 * Lists seven chart shapes, each pairing a display name with a drawable resource id. Callers can
 * pick a shape uniformly at random or find one by its display name.
 */
package ee.briretor.astrologyquiz_free.zodiac;

import ee.briretor.astrologyquiz_free.R;

import org.apache.commons.lang3.RandomUtils;

public enum Chart
{
    SPLASH("Splash", R.drawable.chart_splash),
    BUNDLE("Bundle", R.drawable.chart_bundle),
    LOCOMOTIVE("Locomotive", R.drawable.chart_locomotive),
    BOWL("Bowl", R.drawable.chart_bowl),
    BUCKET("Bucket", R.drawable.chart_bucket),
    SEESAW("Seesaw", R.drawable.chart_seesaw),
    SPLAY("Splay", R.drawable.chart_splay);

    private final String NAME;
    private final int SYMBOL_RESOURCE;

    Chart(String name, int symbolResource)
    {
        this.NAME = name;
        this.SYMBOL_RESOURCE = symbolResource;
    }

    public String getName()
    {
        return this.NAME;
    }

    public int getSymbolResource()
    {
        return this.SYMBOL_RESOURCE;
    }

    /**
     * RandomUtils.nextInt excludes its upper bound, so the index falls in 0..6 and every shape has
     * an equal chance.
     */
    public static Chart getRandomValue()
    {
        return Chart.values()[RandomUtils.nextInt(0, Chart.values().length)];
    }

    /**
     * Matches the display name exactly, case included, so "bowl" finds nothing. Returns null when
     * no shape matches, and also for a null name, because equals(null) is false.
     */
    public static Chart getObjectByName(String name)
    {
        for (Chart chart : Chart.values())
        {
            if (chart.getName().equals(name))
            {
                return chart;
            }
        }
        return null;
    }
}
