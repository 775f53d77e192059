/*
 * Sets up a screen that fills its ad slots according to the shared flags in AdHelper, shows a
 * six-page image carousel, and sends nearly every tile, image and button tap to AdHelper.openGame.
 * The start and guide entries both lead to MainActivity4, either directly or through
 * AdManager.showInterstitial, depending on the interstitial flags. The game sections are hidden
 * first, and AdHelper.gameStatus then decides whether they are shown. All the state it reads lives
 * in AdHelper, and all wiring happens in onCreate after setContentView, because every lookup needs
 * the inflated layout.
 */
package com.renlanix.ladumore

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.facebook.ads.NativeAdLayout
import com.synnapps.carouselview.CarouselView

import app.ads.core.AdHelper
import app.ads.core.AdManager

class MainActivity3 : AppCompatActivity() {

    /**
     * Drawables shown by the carousel, indexed by page position: page 0 shows g12 and page 5 shows
     * g7. It must hold at least as many entries as gameTitles, because the page count comes from
     * gameTitles and an index past the end would throw inside the image listener.
     */
    private val imageIds = intArrayOf(
        R.drawable.g12,
        R.drawable.g11,
        R.drawable.g10,
        R.drawable.g9,
        R.drawable.g8,
        R.drawable.g7
    )

    /**
     * Only the size of this array is read here, and it sets the carousel to six pages; the titles
     * themselves are not displayed by this code.
     */
    private val gameTitles = arrayOf(
        "Snack Rush",
        "Stupid Birds",
        "Metro Surfer",
        "Cricket",
        "Fruit Samurai",
        "Free Fire"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById below, since each lookup searches it.
        setContentView(R.layout.activity_main3)

        // Any exception while looking up or filling the ad containers is swallowed, including the
        // NullPointerException from a !! on a missing view, so the rest of the screen still gets
        // wired.
        try {
            if(AdHelper.adStatus != null){

                // Only the exact string "1" passes the containers to AdManager; any other non-null
                // value, such as "2", takes the branch that only makes the startapp containers
                // visible.
                if(AdHelper.adStatus == "1"){
                    val admob_native = findViewById<FrameLayout>(R.id.admobNative)
                    val fb_native = findViewById<NativeAdLayout>(R.id.fbNative)
                    val startapp_native = findViewById<LinearLayout>(R.id.startappnative)
                    val admob_banner = findViewById<FrameLayout>(R.id.ad_view_container)
                    val fb_banner = findViewById<LinearLayout>(R.id.banner_container)
                    val startapp_banner = findViewById<LinearLayout>(R.id.startappbannerlayout)

                    // Native and banner ads of all networks
                    AdManager.getInstance().showNative(this,admob_native!!,fb_native!!,startapp_native!!)
                    AdManager.getInstance().showBanner(this,admob_banner!!,fb_banner!!,startapp_banner!!)

                }else{
                    val startapp_native = findViewById<LinearLayout>(R.id.startappnative)
                    val startapp_banner = findViewById<LinearLayout>(R.id.startappbannerlayout)
                    // No ad call is made on this path; the two startapp containers are only
                    // switched to VISIBLE.
                    startapp_native!!.visibility = View.VISIBLE
                    startapp_banner!!.visibility = View.VISIBLE
                }
            }else{
                // A null adStatus is handled the same way as a value other than "1".
                val startapp_native = findViewById<LinearLayout>(R.id.startappnative)
                val startapp_banner = findViewById<LinearLayout>(R.id.startappbannerlayout)
                startapp_native!!.visibility = View.VISIBLE
                startapp_banner!!.visibility = View.VISIBLE
            }
        }catch(e :Throwable){}

        val start = findViewById<LinearLayout>(R.id.start)
        val more = findViewById<LinearLayout>(R.id.more)
        val guide = findViewById<LinearLayout>(R.id.htguide)

        val carouselView = findViewById<CarouselView>(R.id.carouselView)

        // The page count is 6, which matches the six entries in imageIds.
        carouselView.pageCount = gameTitles.size

        // The carousel calls this for each page, with position from 0 to pageCount - 1, to fill
        // that page's ImageView.
        carouselView.setImageListener { position, imageView ->
            imageView.setImageResource(imageIds[position])
        }

        // To set click listener on carousel item
        carouselView.setImageClickListener { position ->
            AdHelper.openGame(this@MainActivity3)
        }
        // This image, the other im views, q1, game1 to game3, gamezope, gamezope1 and btn2 all run
        // the same AdHelper.openGame call with this activity; only the view id differs.
        val im1 = findViewById<ImageView>(R.id.im1)
        im1.setOnClickListener {
            AdHelper.openGame(this@MainActivity3)
        }
        val im2 = findViewById<ImageView>(R.id.im2)
        im2.setOnClickListener {
            AdHelper.openGame(this@MainActivity3)
        }
        val im3 = findViewById<ImageView>(R.id.im3)
        im3.setOnClickListener {
            AdHelper.openGame(this@MainActivity3)
        }
        val im4 = findViewById<ImageView>(R.id.im4)
        im4.setOnClickListener {
            AdHelper.openGame(this@MainActivity3)
        }

        val im5 = findViewById<ImageView>(R.id.im5)
        im5.setOnClickListener {
            AdHelper.openGame(this@MainActivity3)
        }

        val q1 = findViewById<LinearLayout>(R.id.q1)
        q1.setOnClickListener {
            AdHelper.openGame(this@MainActivity3)
        }

        val game1 = findViewById<LinearLayout>(R.id.game1)
        game1.setOnClickListener {
            AdHelper.openGame(this@MainActivity3)
        }

        val game2 = findViewById<LinearLayout>(R.id.game2)
        game2.setOnClickListener {
            AdHelper.openGame(this@MainActivity3)
        }

        val game3 = findViewById<LinearLayout>(R.id.game3)
        game3.setOnClickListener {
            AdHelper.openGame(this@MainActivity3)
        }

        val gamezope = findViewById<LinearLayout>(R.id.gamezope)
        gamezope.setOnClickListener {
            AdHelper.openGame(this@MainActivity3)
        }
        val gamezope1 = findViewById<LinearLayout>(R.id.gamezope1)
        gamezope1.setOnClickListener {

            AdHelper.openGame(this@MainActivity3)
        }

        val btn2 = findViewById<LinearLayout>(R.id.btn2)
        btn2.setOnClickListener {
            AdHelper.openGame(this@MainActivity3)
        }

        // The menu icon closes this screen with finish(), returning to the activity beneath it in
        // the back stack.
        val menu = findViewById<ImageView>(R.id.menu)
        menu.setOnClickListener {
            finish()

        }

        // Worked cases: if interstitialStatus is "0", MainActivity4 starts directly. Otherwise, a
        // null adStatus or an interstitialSkip of "1" starts a copy of the intent. Any other
        // combination hands the intent to AdManager.showInterstitial as the destination.
        start.setOnClickListener {

            val intent = Intent(this, MainActivity4::class.java)

            if(AdHelper.interstitialStatus == "0"){
                this.startActivity(intent)
            }else{


                    if (AdHelper.adStatus != null) {

                        if(!AdHelper.interstitialSkip.equals("1")){
                            AdManager.getInstance().showInterstitial(this,intent)
                        }else{
                            this.startActivity(Intent(intent))
                        }

                    } else {
                        this.startActivity(Intent(intent))
                    }

            }
        }

        // Opens the Play Store listing for this app's own package through ACTION_VIEW, reading
        // packageName at tap time.
        more.setOnClickListener {
            val play = Intent(Intent.ACTION_VIEW)
            play.data = Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")
            startActivity(play)
        }

        // Uses the same decision as start and the same MainActivity4 destination.
        guide.setOnClickListener {
            val intent =Intent(this, MainActivity4::class.java)
            if(AdHelper.interstitialStatus == "0"){
                this.startActivity(intent)
            }else{
                if (AdHelper.adStatus != null) {

                    if(!AdHelper.interstitialSkip.equals("1")){
                        AdManager.getInstance().showInterstitial(this,intent)
                    }else{
                        this.startActivity(Intent(intent))
                    }

                } else {
                    this.startActivity(Intent(intent))
                }
            }
        }

       val c1 = findViewById<LinearLayout>(R.id.gamecontainer1)
       val c2 = findViewById<LinearLayout>(R.id.gamecontainer2)

        val w1 = findViewById<LinearLayout>(R.id.w1)
        val w2 = findViewById<LinearLayout>(R.id.w2)
        val q2 = findViewById<LinearLayout>(R.id.q2)
        val q3 = findViewById<LinearLayout>(R.id.q3)

        // All nine game sections are hidden here, before the status check below sets each one
        // explicitly.
        w1.visibility = View.GONE
        w2.visibility = View.GONE
        q2.visibility = View.GONE
        q3.visibility = View.GONE

       gamezope.visibility = View.GONE
       btn2.visibility = View.GONE
       c1.visibility = View.GONE
       c2.visibility = View.GONE
       gamezope1.visibility = View.GONE

        // Game sections are shown unless the game status is "0"
        try{
            // Only the exact string "0" keeps the sections hidden. Any other value, including
            // null, shows all nine: gamezope, c1, c2, btn2, gamezope1, w1, w2, q2 and q3. For
            // example, a gameStatus of "1" makes all nine visible.
            if(AdHelper.gameStatus == "0"){
                gamezope.visibility = View.GONE
                c1.visibility = View.GONE
                c2.visibility = View.GONE
                btn2.visibility = View.GONE
                gamezope1.visibility = View.GONE
                w1.visibility = View.GONE
                w2.visibility = View.GONE
                q2.visibility = View.GONE
                q3.visibility = View.GONE
            }else{
                gamezope.visibility = View.VISIBLE
                c1.visibility = View.VISIBLE
                c2.visibility = View.VISIBLE
                btn2.visibility = View.VISIBLE
                gamezope1.visibility = View.VISIBLE
                w1.visibility = View.VISIBLE
                w2.visibility = View.VISIBLE
                q2.visibility = View.VISIBLE
                q3.visibility = View.VISIBLE

            }
        }catch (e :Exception){
            // If reading the status throws, every section falls back to hidden.
            gamezope.visibility = View.GONE
            c1.visibility = View.GONE
            c2.visibility = View.GONE
            btn2.visibility = View.GONE
            gamezope1.visibility = View.GONE
            w1.visibility = View.GONE
            w2.visibility = View.GONE
            q2.visibility = View.GONE
            q3.visibility = View.GONE
        }


    }
}
