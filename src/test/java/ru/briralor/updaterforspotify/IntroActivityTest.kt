/*
 * Checks that IntroActivity shows its setup only once. The first launch waits for the done button,
 * saves the notification switch and hands off to MainActivity. A second launch reads the
 * preferences the first one wrote and forwards to MainActivity at once.
 */
package ru.briralor.updaterforspotify

import android.widget.Switch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.briralor.updaterforspotify.presentation.ui.activity.IntroActivity
import ru.briralor.updaterforspotify.presentation.ui.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {
    private fun assertOpensMainAndFinishes(activity: IntroActivity) {
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun firstLaunchShowsTheIntroAndLaterLaunchesGoStraightToMain() {
        val first = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        // Nothing is started before the button is pressed, which shows the first launch stops on
        // the intro.
        assertNull(shadowOf(first).nextStartedActivity)
        first.findViewById<Switch>(R.id.switch_notif).isChecked = true
        first.findViewById<android.view.View>(R.id.btn_intro_done).performClick()
        assertOpensMainAndFinishes(first)
        assertTrue(first.queryPreferences.isNotificationEnabled)

        val later = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        assertOpensMainAndFinishes(later)
        // A null switch shows the later launch never puts the intro's views on screen.
        assertNull(later.findViewById(R.id.switch_notif))
    }
}
