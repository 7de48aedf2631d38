/*
 * Dagger factory for the module's OkHttpClient. Each get() calls the module again; only the
 * DoubleCheck wrapper in DaggerAppComponent makes the client shared.
 */
package ru.briralor.updaterforspotify.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@SuppressWarnings("all")
public final class NetworkModule_ProvideHttpClient$app_releaseFactory
    implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideHttpClient$app_releaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // A null client becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideHttpClient$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetworkModule module) {
    return new NetworkModule_ProvideHttpClient$app_releaseFactory(module);
  }
}
