/*
 * Builds a second screen with the same ad-slot setup and game-tile wiring as MainActivity3, but
 * with its own six carousel images. Its start and guide entries lead to MainActivity5, and the
 * hindi entry leads to MainActivity6. Each navigation tap follows the same rule: it starts the
 * activity directly when interstitialStatus is "0", when adStatus is null or when interstitialSkip
 * is "1", and otherwise hands the intent to AdManager.showInterstitial. Seven game sections are
 * hidden by default, and AdHelper.gameStatus decides whether they appear. All shared state is read
 * from AdHelper, and everything is wired in onCreate once the layout is inflated.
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

class MainActivity4 : AppCompatActivity() {

    /**
     * Carousel drawables, indexed by page: position 0 shows g1 and position 5 shows g6. This array
     * needs at least as many entries as gameTitles has, or the image listener would index past its
     * end.
     */
    private val imageIds = intArrayOf(
        R.drawable.g1,
        R.drawable.g2,
        R.drawable.g3,
        R.drawable.g4,
        R.drawable.g5,
        R.drawable.g6
    )

    /**
     * Only the size is read, which gives the carousel six pages; these strings are never displayed
     * here.
     */
    private val gameTitles = arrayOf(
        "Cricket",
        "Winzo Rummy",
        "Stump It",
        "Carrom",
        "Penalty Shoot",
        "Winzo pool"
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, because every findViewById below searches it.
        setContentView(R.layout.activity_main4)

        // Any failure in the ad setup, including a !! on a missing container, is swallowed, so the
        // navigation and game wiring below still runs.
        try {
            if(AdHelper.adStatus != null){

                // The exact string "1" sends the three native and three banner containers to
                // AdManager; any other non-null value only reveals the startapp containers.
                if(AdHelper.adStatus == "1"){
                    val admob_native = findViewById<FrameLayout>(R.id.admobNative)
                    val fb_native = findViewById<NativeAdLayout>(R.id.fbNative)
                    val startapp_native = findViewById<LinearLayout>(R.id.startappnative)
                    val admob_banner = findViewById<FrameLayout>(R.id.ad_view_container)
                    val fb_banner = findViewById<LinearLayout>(R.id.banner_container)
                    val startapp_banner = findViewById<LinearLayout>(R.id.startappbannerlayout)

                    // Native and banner ads of all networks
                    AdManager.getInstance().showNative(this, admob_native!!,fb_native!!,startapp_native!!)
                    AdManager.getInstance().showBanner(this,admob_banner!!,fb_banner!!,startapp_banner!!)

                }else{
                    // This path makes no ad call and only switches the two startapp views to
                    // VISIBLE.
                    val startapp_native = findViewById<LinearLayout>(R.id.startappnative)
                    val startapp_banner = findViewById<LinearLayout>(R.id.startappbannerlayout)
                    startapp_native!!.visibility = View.VISIBLE
                    startapp_banner!!.visibility = View.VISIBLE
                }
            }else{
                // A null adStatus takes the same path as a value other than "1".
                val startapp_native = findViewById<LinearLayout>(R.id.startappnative)
                val startapp_banner = findViewById<LinearLayout>(R.id.startappbannerlayout)
                startapp_native!!.visibility = View.VISIBLE
                startapp_banner!!.visibility = View.VISIBLE
            }

        }catch(e :Throwable){}

        val guide = findViewById<LinearLayout>(R.id.htguide)
        val more = findViewById<LinearLayout>(R.id.more)
        val hindi = findViewById<LinearLayout>(R.id.hindi)

        val carouselView = findViewById<CarouselView>(R.id.carouselView)

        // Page count is 6, matching imageIds.
        carouselView.pageCount = gameTitles.size

        // Fills each page's ImageView from imageIds, with position running from 0 to 5.
        carouselView.setImageListener { position, imageView ->
            imageView.setImageResource(imageIds[position])
        }

        // To set click listener on carousel item
        carouselView.setImageClickListener { position ->
            AdHelper.openGame(this)
        }

        // Inside these lambdas, this still refers to the activity, because a Kotlin lambda passed
        // as a listener has no receiver of its own. MainActivity3 writes this@MainActivity3 to get
        // the same value. The im views, q1, gamezope, gamezope1 and btn2 all make the same
        // openGame call.
        val im1 = findViewById<ImageView>(R.id.im1)
        im1.setOnClickListener {
            AdHelper.openGame(this)
        }

        val im2 = findViewById<ImageView>(R.id.im2)
        im2.setOnClickListener {
            AdHelper.openGame(this)
        }

        val im3 = findViewById<ImageView>(R.id.im3)
        im3.setOnClickListener {
            AdHelper.openGame(this)
        }
        val im4 = findViewById<ImageView>(R.id.im4)
        im4.setOnClickListener {
            AdHelper.openGame(this)
        }
        val im5 = findViewById<ImageView>(R.id.im5)
        im5.setOnClickListener {
            AdHelper.openGame(this)
        }

        val q1 = findViewById<LinearLayout>(R.id.q1)
        q1.setOnClickListener {
            AdHelper.openGame(this)
        }
        val start = findViewById<LinearLayout>(R.id.start)
        start.setOnClickListener {
            val intent = Intent(this, MainActivity3::class.java)
            if(AdHelper.adStatus != null){
                if(!AdHelper.interstitialSkip.equals("1")){
                    AdManager.getInstance().showInterstitial(this, intent)
                }else{
                    this.startActivity(Intent(intent))
                }

            }else{
                this.startActivity(Intent(intent))
            }
        }

        val gamezope = findViewById<LinearLayout>(R.id.gamezope)
        gamezope.setOnClickListener {
            AdHelper.openGame(this)
        }

        val gamezope1 = findViewById<LinearLayout>(R.id.gamezope1)
        gamezope1.setOnClickListener {
            AdHelper.openGame(this)
        }

        val btn2 = findViewById<LinearLayout>(R.id.btn2)
        btn2.setOnClickListener {
            AdHelper.openGame(this)
        }

        // finish() closes this screen and returns to the activity beneath it.
        val menu = findViewById<ImageView>(R.id.menu)
        menu.setOnClickListener {
            finish()
        }

        // Worked cases: if interstitialStatus is "0", MainActivity5 opens directly. If it is "1"
        // and adStatus is null, a copy of the intent is started. If adStatus is non-null and
        // interstitialSkip is not "1", the intent goes to AdManager.showInterstitial.
        start.setOnClickListener {

            val intent = Intent(this, MainActivity5::class.java)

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

        // The guide entry uses the same interstitial rules and destination as the start entry.
        guide.setOnClickListener {
            val intent = Intent(this, MainActivity5::class.java)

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

        // Opens this app's own Play Store listing, built from packageName.
        more.setOnClickListener {
            val play = Intent(Intent.ACTION_VIEW)
            play.data = Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")
            startActivity(play)
        }

        // Follows the same interstitial rules as start and guide, but the destination is
        // MainActivity6.
        hindi.setOnClickListener {
            val intent = Intent(this, MainActivity6::class.java)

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
        val q2 = findViewById<LinearLayout>(R.id.q2)

        // Only seven sections exist on this screen, with no w2 or q3, and all are hidden before
        // the status check.
        w1.visibility = View.GONE
        q2.visibility = View.GONE

        gamezope.visibility = View.GONE
        c1.visibility = View.GONE
        c2.visibility = View.GONE
        btn2.visibility = View.GONE
        gamezope1.visibility = View.GONE
        // Game sections are shown unless the game status is "0"
        try{
            // Only the exact string "0" keeps them hidden. Any other value, including null, shows
            // gamezope, c1, c2, btn2, gamezope1, w1 and q2.
            if(AdHelper.gameStatus == "0"){
                gamezope.visibility = View.GONE
                c1.visibility = View.GONE
                c2.visibility = View.GONE
                btn2.visibility = View.GONE
                gamezope1.visibility = View.GONE
                w1.visibility = View.GONE
                q2.visibility = View.GONE
            }else{
                gamezope.visibility = View.VISIBLE
                c1.visibility = View.VISIBLE
                c2.visibility = View.VISIBLE
                btn2.visibility = View.VISIBLE
                gamezope1.visibility = View.VISIBLE
                w1.visibility = View.VISIBLE
                q2.visibility = View.VISIBLE
            }
        }catch (e :Exception){

            // An exception while reading the status leaves all seven sections hidden.
            gamezope.visibility = View.GONE
            c1.visibility = View.GONE
            c2.visibility = View.GONE
            btn2.visibility = View.GONE
            gamezope1.visibility = View.GONE
            w1.visibility = View.GONE
            q2.visibility = View.GONE

        }

    }

}
