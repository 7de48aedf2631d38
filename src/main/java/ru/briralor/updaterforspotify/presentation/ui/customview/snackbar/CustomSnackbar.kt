/*
 * Shows a caller-supplied view with Material snackbar behavior, on top of BaseTransientBottomBar.
 */
package ru.briralor.updaterforspotify.presentation.ui.customview.snackbar

import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar

class CustomSnackbar(
    parent: ViewGroup,
    content: View
) : BaseTransientBottomBar<CustomSnackbar>(parent, content, ContentViewCallback())
