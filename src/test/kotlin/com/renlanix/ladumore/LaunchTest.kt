/*
 * Asks the package manager for the app's launch intent, builds the activity it names with
 * Robolectric, and checks that this is MainActivity3 with each of its entry views visible.
 */
package com.renlanix.ladumore

import android.app.Activity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Starts the app as a launcher does, through the package's launch intent. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun launcherBringsUpMainActivity3WithItsEntries() {
        val app = RuntimeEnvironment.getApplication()
        // The non-null assertion fails the test if the manifest declares no launcher entry.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<out Activity>
        // setup() drives create, start and resume, so the layout is inflated before the views are
        // looked up.
        val activity = Robolectric.buildActivity(screen, intent).setup().get()

        assertTrue(activity is MainActivity3)
        for (entry in intArrayOf(R.id.start, R.id.htguide, R.id.more, R.id.im1, R.id.game1, R.id.carouselView)) {
            assertEquals(View.VISIBLE, activity.findViewById<View>(entry).visibility)
        }
    }
}
