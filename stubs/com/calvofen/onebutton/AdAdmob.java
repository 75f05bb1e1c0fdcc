/*
 * Stand-in for the ad network, which is not rebuilt here: it loads and shows no ad, and leaves the banner
 * container empty.
 */
package com.calvofen.onebutton;

import android.app.Activity;
import android.view.View;

public class AdAdmob {

    public AdAdmob(Activity activity) {
    }

    public void BannerAd(View banner, Activity activity) {
    }
}
