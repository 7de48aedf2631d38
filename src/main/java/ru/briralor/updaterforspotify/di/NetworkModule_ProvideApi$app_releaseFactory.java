/*
 * Builds a SpotifyApi for dependency injection: each get call takes a Retrofit from the stored
 * provider, hands it to the module's provideApi$app_release method, and returns the result.
 */
package ru.briralor.updaterforspotify.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.briralor.updaterforspotify.data.network.SpotifyApi;

@SuppressWarnings("all")
public final class NetworkModule_ProvideApi$app_releaseFactory implements Factory<SpotifyApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApi$app_releaseFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SpotifyApi get() {
    // A null from the module throws with the given message instead of reaching the caller, because
    // this binding is not marked nullable.
    return Preconditions.checkNotNull(
        module.provideApi$app_release(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpotifyApi> create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApi$app_releaseFactory(module, retrofitProvider);
  }
}
