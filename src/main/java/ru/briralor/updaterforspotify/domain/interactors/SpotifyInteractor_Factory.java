/*
 * Dagger factory that builds a SpotifyInteractor from whatever SpotifyRepository its provider
 * yields.
 */
package ru.briralor.updaterforspotify.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.briralor.updaterforspotify.domain.repositories.SpotifyRepository;

public final class SpotifyInteractor_Factory implements Factory<SpotifyInteractor> {
    private final Provider<SpotifyRepository> spotifyRepositoryProvider;

    public SpotifyInteractor_Factory(Provider<SpotifyRepository> spotifyRepositoryProvider) {
        this.spotifyRepositoryProvider = spotifyRepositoryProvider;
    }

    @Override
    public SpotifyInteractor get() {
        // A new interactor on every call, and the repository is fetched from the provider each
        // time too.
        return new SpotifyInteractor(this.spotifyRepositoryProvider.get());
    }

    public static Factory<SpotifyInteractor> create(Provider<SpotifyRepository> spotifyRepositoryProvider) {
        return new SpotifyInteractor_Factory(spotifyRepositoryProvider);
    }
}
