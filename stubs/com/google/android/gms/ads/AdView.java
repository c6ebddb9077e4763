/*
 * Stand-in for the ads SDK's banner view (the SDK can't be had here). It takes the banner's
 * place in the layouts and shows nothing: no ad is requested or served.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the request here, whereas the SDK's loadAd starts fetching a banner ad.
     */
    public void loadAd(AdRequest request) {
    }
}
