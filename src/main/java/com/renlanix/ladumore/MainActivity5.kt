package com.renlanix.ladumore

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

/**
 * Guide screen: shows how to use the app's screens.
 */
class MainActivity5 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main5)
    }
}
