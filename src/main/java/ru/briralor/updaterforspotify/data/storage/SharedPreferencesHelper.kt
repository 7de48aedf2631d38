/*
 * Typed Boolean accessors over the default SharedPreferences for the two onboarding choices:
 * whether the intro has been seen and whether update notifications are wanted.
 */
package ru.briralor.updaterforspotify.data.storage

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedPreferencesHelper @Inject constructor(private val sharedPreferences: SharedPreferences) {
    /**
     * Both flags read false until first written. apply() updates the in-memory values at once and
     * saves them to disk in the background.
     */
    var isIntroShown: Boolean
        get() = sharedPreferences.getBoolean(INTRO_SHOWN, false)
        set(value) = sharedPreferences.edit().putBoolean(INTRO_SHOWN, value).apply()

    var isNotificationEnabled: Boolean
        get() = sharedPreferences.getBoolean(NOTIFICATION_ENABLED, false)
        set(value) = sharedPreferences.edit().putBoolean(NOTIFICATION_ENABLED, value).apply()

    companion object {
        private const val INTRO_SHOWN = "intro_shown"
        private const val NOTIFICATION_ENABLED = "notification_enabled"
    }
}
