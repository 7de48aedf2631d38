/*
 * Dagger module for objects that need the application context: the default SharedPreferences and
 * the SpotifyViewModel. The view model's WorkersEnqueueManager is built here from that same
 * context.
 */
package ru.briralor.updaterforspotify.di

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.briralor.updaterforspotify.data.repositories.DownloadFileRepository
import ru.briralor.updaterforspotify.data.storage.SharedPreferencesHelper
import ru.briralor.updaterforspotify.domain.interactors.SpotifyInteractor
import ru.briralor.updaterforspotify.presentation.utils.SpotifyMapper
import ru.briralor.updaterforspotify.presentation.viewmodel.SpotifyViewModel
import ru.briralor.updaterforspotify.presentation.workers.WorkersEnqueueManager

@Module
class ApplicationModule(private val context: Context) {

    @Provides
    @Singleton
    @Suppress("DEPRECATION")
    internal fun provideSharedPreferences(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    @Provides
    @Singleton
    internal fun provideSpotifyViewModel(
        spotifyInteractor: SpotifyInteractor,
        sharedPreferencesHelper: SharedPreferencesHelper,
        spotifyMapper: SpotifyMapper,
        downloadFileRepository: DownloadFileRepository
    ) = SpotifyViewModel(spotifyInteractor, sharedPreferencesHelper, spotifyMapper, WorkersEnqueueManager(context), downloadFileRepository)
}
