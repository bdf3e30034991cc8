// Stand-in for Google Mobile Ads' AdView, which no registry here serves: a plain view that shows a
// placeholder word where the ad would be. It fetches and shows no real ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        setText("Advertisement");
    }
}
