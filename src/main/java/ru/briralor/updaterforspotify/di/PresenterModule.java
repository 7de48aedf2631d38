/*
 * Dagger module that supplies the SpotifyPresenter, built from the interactor and preferences the
 * graph provides.
 */
package ru.briralor.updaterforspotify.di;

import dagger.Provides;

import javax.inject.Singleton;

import ru.briralor.updaterforspotify.data.storage.QueryPreferences;
import ru.briralor.updaterforspotify.domain.interactors.SpotifyInteractor;
import ru.briralor.updaterforspotify.presentation.mvp.presenter.SpotifyPresenter;

@dagger.Module
public class PresenterModule {

    @Provides
    @Singleton
    SpotifyPresenter provideSpotifyPresenter(SpotifyInteractor spotifyInteractor, QueryPreferences queryPreferences) {

        return new SpotifyPresenter(spotifyInteractor, queryPreferences);
    }
}
