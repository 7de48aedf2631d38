/*
 * Exposes a SpotifyRepositoryImpl under the SpotifyRepository interface for dependency injection.
 * Each get call pulls the implementation from its provider and passes it through the module's
 * provideSpotifyRepository$app_release method, so code asking for the interface receives whatever
 * that method returns.
 */
package ru.briralor.updaterforspotify.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.briralor.updaterforspotify.data.repositories.SpotifyRepositoryImpl;
import ru.briralor.updaterforspotify.domain.repositories.SpotifyRepository;

@SuppressWarnings("all")
public final class NetworkModule_ProvideSpotifyRepository$app_releaseFactory
    implements Factory<SpotifyRepository> {
  private final NetworkModule module;

  private final Provider<SpotifyRepositoryImpl> spotifyRepositoryProvider;

  public NetworkModule_ProvideSpotifyRepository$app_releaseFactory(
      NetworkModule module, Provider<SpotifyRepositoryImpl> spotifyRepositoryProvider) {
    this.module = module;
    this.spotifyRepositoryProvider = spotifyRepositoryProvider;
  }

  @Override
  public SpotifyRepository get() {
    // A null return from the module is rejected with an exception carrying this message, because
    // the binding is not declared nullable.
    return Preconditions.checkNotNull(
        module.provideSpotifyRepository$app_release(spotifyRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpotifyRepository> create(
      NetworkModule module, Provider<SpotifyRepositoryImpl> spotifyRepositoryProvider) {
    return new NetworkModule_ProvideSpotifyRepository$app_releaseFactory(
        module, spotifyRepositoryProvider);
  }
}
