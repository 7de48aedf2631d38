/*
 * Dagger factory handing out the module's default SharedPreferences; the DoubleCheck in
 * DaggerAppComponent caches the first result.
 */
package ru.briralor.updaterforspotify.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class ApplicationModule_ProvideSharedPreferences$app_releaseFactory
    implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSharedPreferences$app_releaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    // A null from the module method throws NullPointerException with this message instead of
    // entering the graph.
    return Preconditions.checkNotNull(
        module.provideSharedPreferences$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(ApplicationModule module) {
    return new ApplicationModule_ProvideSharedPreferences$app_releaseFactory(module);
  }
}
