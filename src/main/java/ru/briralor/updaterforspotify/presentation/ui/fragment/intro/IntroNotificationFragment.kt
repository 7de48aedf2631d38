/*
 * Intro page holding the notification switch, which IntroActivity reads when the user finishes the
 * intro.
 */
package ru.briralor.updaterforspotify.presentation.ui.fragment.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import androidx.fragment.app.Fragment
import butterknife.BindView
import butterknife.ButterKnife
import ru.briralor.updaterforspotify.R

class IntroNotificationFragment : Fragment() {
    @BindView(R.id.switch_notif)
    lateinit var switchNotification: Switch

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_intro_notification, container, false)
        // Because the switch is bound here, switchNotification is usable only after the view is
        // created; IntroActivity reads it on a later click.
        ButterKnife.bind(this, view)
        return view
    }
}
