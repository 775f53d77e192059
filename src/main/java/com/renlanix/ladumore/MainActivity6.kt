package com.renlanix.ladumore

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

/**
 * Guide screen in Hindi: the same guide as MainActivity5.
 */
class MainActivity6 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main6)
    }
}
