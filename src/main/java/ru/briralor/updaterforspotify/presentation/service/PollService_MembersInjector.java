/*
 * Dagger members injector that fills the spotifyInteractor and queryPreferences fields of an
 * already created PollService. injectMembers takes one value from each provider, the interactor
 * first and then the preferences, and passes them to the static setters. Those setters assign the
 * fields directly, so the fields must be visible within this package.
 */
package ru.briralor.updaterforspotify.presentation.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.briralor.updaterforspotify.data.storage.QueryPreferences;
import ru.briralor.updaterforspotify.domain.interactors.SpotifyInteractor;

public final class PollService_MembersInjector implements MembersInjector<PollService> {
    private final Provider<QueryPreferences> queryPreferencesProvider;
    private final Provider<SpotifyInteractor> spotifyInteractorProvider;

    /**
     * The parameter order (interactor, preferences) differs from the field declaration order, and
     * callers of this constructor and of create must pass them in this order.
     */
    public PollService_MembersInjector(Provider<SpotifyInteractor> spotifyInteractorProvider, Provider<QueryPreferences> queryPreferencesProvider) {
        this.spotifyInteractorProvider = spotifyInteractorProvider;
        this.queryPreferencesProvider = queryPreferencesProvider;
    }

    public static MembersInjector<PollService> create(Provider<SpotifyInteractor> spotifyInteractorProvider, Provider<QueryPreferences> queryPreferencesProvider) {
        return new PollService_MembersInjector(spotifyInteractorProvider, queryPreferencesProvider);
    }

    @Override
    public void injectMembers(PollService pollService) {
        injectSpotifyInteractor(pollService, this.spotifyInteractorProvider.get());
        injectQueryPreferences(pollService, this.queryPreferencesProvider.get());
    }

    /**
     * Static so the field can be set without an injector instance.
     */
    public static void injectSpotifyInteractor(PollService pollService, SpotifyInteractor spotifyInteractor) {
        pollService.spotifyInteractor = spotifyInteractor;
    }

    public static void injectQueryPreferences(PollService pollService, QueryPreferences queryPreferences) {
        pollService.queryPreferences = queryPreferences;
    }
}
