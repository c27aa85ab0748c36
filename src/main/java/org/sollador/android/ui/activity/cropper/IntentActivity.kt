/*
 * Shows the activity_intent layout, then opens ActivitySplash after a 2000 ms delay posted on the
 * main thread's handler.
 */
package org.sollador.android.ui.activity.cropper

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.quaretia.app.gapkids.R
import org.sollador.android.ui.activity.splash.ActivitySplash

class IntentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intent)
        intent.data
        // This activity does not finish itself, so it stays in the back stack below
        // ActivitySplash.
        Handler().postDelayed({
            navigateToSplash()
        }, 2000)
    }

    private fun navigateToSplash() {
        startActivity(Intent(this, ActivitySplash::class.java))
    }
}
