/*
 * Builds a Retrofit for dependency injection: each get call takes an OkHttpClient from the stored
 * provider and passes it to the module's provideRetrofit$app_release method.
 */
package ru.briralor.updaterforspotify.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class NetworkModule_ProvideRetrofit$app_releaseFactory
    implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * This provider is asked once per get call, so whether clients are shared depends on how the
   * provider itself scopes them.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  public NetworkModule_ProvideRetrofit$app_releaseFactory(
      NetworkModule module, Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideRetrofit$app_release(httpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only wraps the constructor and keeps both arguments as given.
   */
  public static Factory<Retrofit> create(
      NetworkModule module, Provider<OkHttpClient> httpClientProvider) {
    return new NetworkModule_ProvideRetrofit$app_releaseFactory(module, httpClientProvider);
  }
}
