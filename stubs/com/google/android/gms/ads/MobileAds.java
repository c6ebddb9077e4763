/*
 * Stand-in for the ads SDK's entry point (the SDK can't be had here): starting it does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Ignores both arguments, whereas the SDK's initialize starts its ads runtime.
     */
    public static void initialize(Context context, String appId) {
    }
}
