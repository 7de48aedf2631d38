/*
 * First-run screen that either forwards straight to MainActivity or shows a notification opt-in
 * and saves the choice to SharedPreferencesHelper. The switch lives in IntroNotificationFragment,
 * which is declared in the layout, and it is read only when the done button is tapped.
 */
package ru.briralor.updaterforspotify.presentation.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import ru.briralor.updaterforspotify.R
import ru.briralor.updaterforspotify.UpdaterApp
import ru.briralor.updaterforspotify.data.storage.SharedPreferencesHelper
import ru.briralor.updaterforspotify.presentation.ui.fragment.intro.IntroNotificationFragment

class IntroActivity : AppCompatActivity() {
    @Inject
    lateinit var queryPreferences: SharedPreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the isIntroShown read, or the lateinit field throws.
        UpdaterApp.instance.appComponent.inject(this)
        if (queryPreferences.isIntroShown) {
            openMainActivity()
            return
        }
        setContentView(R.layout.activity_intro)
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_intro_notification) as IntroNotificationFragment
        findViewById<Button>(R.id.btn_intro_done).setOnClickListener {
            queryPreferences.isNotificationEnabled = fragment.switchNotification.isChecked
            queryPreferences.isIntroShown = true
            openMainActivity()
        }
    }

    private fun openMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // finish() removes this screen, so Back from MainActivity leaves the app instead of
        // returning to the intro.
        finish()
    }
}
