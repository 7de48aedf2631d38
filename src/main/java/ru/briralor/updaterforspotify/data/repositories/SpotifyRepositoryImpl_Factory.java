/*
 * Dagger factory that builds a SpotifyRepositoryImpl on each get(), taking the SpotifyApi from its
 * provider at that moment.
 */
package ru.briralor.updaterforspotify.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.briralor.updaterforspotify.data.network.SpotifyApi;

public final class SpotifyRepositoryImpl_Factory implements Factory<SpotifyRepositoryImpl> {
    private final Provider<SpotifyApi> spotifyApiProvider;

    public SpotifyRepositoryImpl_Factory(Provider<SpotifyApi> spotifyApiProvider) {
        this.spotifyApiProvider = spotifyApiProvider;
    }

    @Override
    public SpotifyRepositoryImpl get() {
        // Each call makes a fresh instance and asks the provider again, so any reuse of the API
        // depends on the provider passed in.
        return new SpotifyRepositoryImpl(this.spotifyApiProvider.get());
    }

    public static Factory<SpotifyRepositoryImpl> create(Provider<SpotifyApi> spotifyApiProvider) {
        return new SpotifyRepositoryImpl_Factory(spotifyApiProvider);
    }
}
