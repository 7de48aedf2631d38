/*
 * Dagger component over ApplicationModule and NetworkModule. It offers field injection for
 * IntroActivity and getters for the shared view model and interactor, all singletons in this
 * scope.
 */
package ru.briralor.updaterforspotify.di

import dagger.Component
import javax.inject.Singleton
import ru.briralor.updaterforspotify.domain.interactors.SpotifyInteractor
import ru.briralor.updaterforspotify.presentation.ui.activity.IntroActivity
import ru.briralor.updaterforspotify.presentation.viewmodel.SpotifyViewModel

@Singleton
@Component(modules = [ApplicationModule::class, NetworkModule::class])
interface AppComponent {
    fun inject(activity: IntroActivity)

    fun spotifyViewModel(): SpotifyViewModel

    fun spotifyInteractor(): SpotifyInteractor
}
