/*
 * Robolectric tests open MainActivity3, MainActivity4 and the two guides, tap their views as a
 * user would, and read the intent each tap starts from the activity's shadow. The AdHelper
 * statuses are global state on a singleton, so each is cleared before every test and set before a
 * screen is opened. Visibility is checked right after setup, so a status changed after opening
 * would not be reflected in these checks.
 */
package com.renlanix.ladumore

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.core.AdHelper
import com.synnapps.carouselview.CarouselView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Each job of the two game screens and the guides, used as a user would. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    private val screens = listOf(MainActivity3::class.java, MainActivity4::class.java)

    /**
     * The statuses live on an object, so a value set by one test would otherwise carry over into
     * the next one.
     */
    @Before
    fun clearStatuses() {
        AdHelper.adStatus = null
        AdHelper.interstitialStatus = null
        AdHelper.interstitialSkip = null
        AdHelper.gameStatus = null
    }

    private fun <T : Activity> open(screen: Class<T>): T = Robolectric.buildActivity(screen).setup().get()

    /** Taps the entry and returns the intent that the screen started. */
    private fun Activity.tap(id: Int): Intent? {
        findViewById<View>(id).performClick()
        return shadowOf(this).nextStartedActivity
    }

    private fun Activity.visibility(id: Int) = findViewById<View>(id).visibility

    @Test
    fun startAppContainersShowUnlessAdStatusIsOne() {
        for (screen in screens) {
            // Three cases: null and "0" both keep the containers visible, and only "1" hides them.
            for ((status, shown) in listOf(null to View.VISIBLE, "0" to View.VISIBLE, "1" to View.GONE)) {
                AdHelper.adStatus = status
                val activity = open(screen)
                assertEquals("$screen $status", shown, activity.visibility(R.id.startappnative))
                assertEquals("$screen $status", shown, activity.visibility(R.id.startappbannerlayout))
            }
        }
    }

    @Test
    fun gameTilesAndCarouselPagesOpenTheGame() {
        val tiles = intArrayOf(R.id.im1, R.id.im2, R.id.im3, R.id.im4, R.id.im5, R.id.q1, R.id.gamezope, R.id.gamezope1, R.id.btn2)
        val images = mapOf(
            MainActivity3::class.java to listOf(R.drawable.g12, R.drawable.g11, R.drawable.g10, R.drawable.g9, R.drawable.g8, R.drawable.g7),
            MainActivity4::class.java to listOf(R.drawable.g1, R.drawable.g2, R.drawable.g3, R.drawable.g4, R.drawable.g5, R.drawable.g6))
        for (screen in screens) {
            val activity = open(screen)
            // openGame gives the reference intent; filterEquals compares action, data, type, class
            // and categories, not extras.
            AdHelper.openGame(activity)
            val game = shadowOf(activity).nextStartedActivity
            // Only MainActivity3 has the extra game1 to game3 entries.
            val ids = if (screen == MainActivity3::class.java) tiles + intArrayOf(R.id.game1, R.id.game2, R.id.game3) else tiles
            for (id in ids) {
                assertTrue(activity.resources.getResourceEntryName(id), game.filterEquals(activity.tap(id)))
            }

            // The carousel's first child is the row that holds one ImageView per page.
            val pages = activity.findViewById<CarouselView>(R.id.carouselView).getChildAt(0) as ViewGroup
            // createdFromResId names the drawable each page was filled with, in page order, so
            // MainActivity3 page 0 must show g12.
            assertEquals(images[screen], (0 until pages.childCount).map { shadowOf((pages.getChildAt(it) as ImageView).drawable).createdFromResId })
            // Tapping the fourth page must start the same game intent as the tiles.
            pages.getChildAt(3).performClick()
            assertTrue(game.filterEquals(shadowOf(activity).nextStartedActivity))
        }
    }

    @Test
    fun startGuideAndHindiEntriesOpenTheNextScreen() {
        val onward = mapOf(
            MainActivity3::class.java to mapOf(R.id.start to MainActivity4::class.java, R.id.htguide to MainActivity4::class.java),
            MainActivity4::class.java to mapOf(R.id.start to MainActivity5::class.java, R.id.htguide to MainActivity5::class.java,
                R.id.hindi to MainActivity6::class.java))
        // Skipping ads, then through AdManager.showInterstitial.
        for ((interstitialStatus, adStatus) in listOf("0" to null, "1" to "1")) {
            AdHelper.interstitialStatus = interstitialStatus
            AdHelper.adStatus = adStatus
            for ((screen, entries) in onward) {
                val activity = open(screen)
                for ((id, next) in entries) {
                    // The non-null assertions fail if the tap started nothing; the class name must
                    // be the expected next screen.
                    assertEquals(next.name, activity.tap(id)!!.component!!.className)
                }
            }
        }
    }

    @Test
    fun moreOpensTheStoreListingAndMenuClosesTheScreen() {
        for (screen in screens) {
            val activity = open(screen)
            val store = activity.tap(R.id.more)!!
            assertEquals(Intent.ACTION_VIEW, store.action)
            // The data must be the store listing for this package.
            assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.renlanix.ladumore"), store.data)

            // The menu view closes the screen instead of starting another one.
            activity.findViewById<View>(R.id.menu).performClick()
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun gameSectionsAreGoneOnlyWhenGameStatusIsZero() {
        val sections = intArrayOf(R.id.gamezope, R.id.btn2, R.id.gamecontainer1, R.id.gamecontainer2, R.id.gamezope1, R.id.w1, R.id.q2)
        for (screen in screens) {
            // MainActivity3 has two more sections, w2 and q3.
            val ids = if (screen == MainActivity3::class.java) sections + intArrayOf(R.id.w2, R.id.q3) else sections
            // "0" must hide every section, while null must show them all.
            for ((status, shown) in listOf("0" to View.GONE, null to View.VISIBLE)) {
                AdHelper.gameStatus = status
                val activity = open(screen)
                for (id in ids) {
                    assertEquals(activity.resources.getResourceEntryName(id), shown, activity.visibility(id))
                }
            }
        }
    }

    @Test
    fun guidesShowTheirText() {
        for ((screen, text) in listOf(MainActivity5::class.java to R.string.guide_text, MainActivity6::class.java to R.string.guide_text_hindi)) {
            val activity = open(screen)
            // The first child of the content frame is the root of the guide's layout, which the
            // cast expects to be a TextView.
            val shown = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView
            assertEquals(activity.getString(text), shown.text.toString())
        }
    }
}
