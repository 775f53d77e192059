// Stand-in for the ad-mediation library's AdHelper, which is not served. No ad-settings server is
// here, so every status stays null until something sets it.
package app.ads.core

import android.app.Activity
import android.content.Intent
import android.net.Uri

object AdHelper {

    var adStatus: String? = null
    var interstitialStatus: String? = null
    var interstitialSkip: String? = null
    var gameStatus: String? = null

    private const val gameLink = "https://www.gamezop.com/"

    /** Opens the game page in a browser. */
    fun openGame(activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(gameLink)))
    }
}
