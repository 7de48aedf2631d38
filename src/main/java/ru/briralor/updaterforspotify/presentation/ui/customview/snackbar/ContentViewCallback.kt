/*
 * Supplies the ContentViewCallback that a custom BaseTransientBottomBar must be given, ignoring
 * the delay and duration it receives.
 */
package ru.briralor.updaterforspotify.presentation.ui.customview.snackbar

import com.google.android.material.snackbar.BaseTransientBottomBar

// The snackbar slides in and out as a whole; its content has no animation of its own
class ContentViewCallback : BaseTransientBottomBar.ContentViewCallback {
    override fun animateContentIn(delay: Int, duration: Int) {}

    override fun animateContentOut(delay: Int, duration: Int) {}
}
