/*
 * Dagger factory that binds the SpotifyRepository interface. get() resolves a
 * SpotifyRepositoryImpl from its provider, passes it through the module's provide method, and
 * rejects a null result. The static create wraps a module and provider in a factory. The static
 * proxy method calls the module directly with a ready implementation, skipping both the provider
 * and the null check.
 */
package ru.briralor.updaterforspotify.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.briralor.updaterforspotify.data.repositories.SpotifyRepositoryImpl;
import ru.briralor.updaterforspotify.domain.repositories.SpotifyRepository;

public final class NetworkModule_ProvideSpotifyRepositoryFactory implements Factory<SpotifyRepository> {
    private final NetworkModule module;
    private final Provider<SpotifyRepositoryImpl> spotifyRepositoryProvider;

    /**
     * The module instance is kept so that each get() goes through its provideSpotifyRepository$app_release
     * method.
     */
    public NetworkModule_ProvideSpotifyRepositoryFactory(NetworkModule networkModule, Provider<SpotifyRepositoryImpl> spotifyRepositoryProvider) {
        this.module = networkModule;
        this.spotifyRepositoryProvider = spotifyRepositoryProvider;
    }

    @Override
    public SpotifyRepository get() {
        // checkNotNull throws a NullPointerException carrying this message if the module returns
        // null.
        return Preconditions.checkNotNull(this.module.provideSpotifyRepository$app_release(this.spotifyRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SpotifyRepository> create(NetworkModule networkModule, Provider<SpotifyRepositoryImpl> spotifyRepositoryProvider) {
        return new NetworkModule_ProvideSpotifyRepositoryFactory(networkModule, spotifyRepositoryProvider);
    }

    public static SpotifyRepository proxyProvideSpotifyRepository(NetworkModule networkModule, SpotifyRepositoryImpl spotifyRepositoryImpl) {
        // Unlike get(), this returns whatever the module gives back, with no null check.
        return networkModule.provideSpotifyRepository$app_release(spotifyRepositoryImpl);
    }
}
