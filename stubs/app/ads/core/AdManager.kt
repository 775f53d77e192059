// Stand-in for the ad-mediation library's AdManager, which is not served. No ad network answers
// here: native and banner ads load nothing, and an interstitial has nothing to show.
package app.ads.core

import android.app.Activity
import android.content.Intent
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.facebook.ads.NativeAdLayout

class AdManager private constructor() {

    /** Loads no ad; the containers stay as they are. */
    fun showNative(activity: Activity, admobNative: FrameLayout, fbNative: NativeAdLayout, startappNative: LinearLayout) {}

    /** Loads no ad; the containers stay as they are. */
    fun showBanner(activity: Activity, admobBanner: FrameLayout, fbBanner: LinearLayout, startappBanner: LinearLayout) {}

    /** Starts the intent at once, as an interstitial does once it closes. */
    fun showInterstitial(activity: Activity, intent: Intent) {
        activity.startActivity(intent)
    }

    companion object {
        private val instance = AdManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
