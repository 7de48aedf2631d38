/*
 * Dagger members injector that sets IntroActivity's queryPreferences field from a
 * SharedPreferencesHelper provider. create wraps the provider, and injectMembers takes one helper
 * from it and passes it to the static injectQueryPreferences, which can also be called directly
 * with a ready helper. Injection has to run before the activity reads that field.
 */
package ru.briralor.updaterforspotify.presentation.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.briralor.updaterforspotify.data.storage.SharedPreferencesHelper;

public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  private final Provider<SharedPreferencesHelper> queryPreferencesProvider;

  public IntroActivity_MembersInjector(Provider<SharedPreferencesHelper> queryPreferencesProvider) {
    this.queryPreferencesProvider = queryPreferencesProvider;
  }

  public static MembersInjector<IntroActivity> create(
      Provider<SharedPreferencesHelper> queryPreferencesProvider) {
    return new IntroActivity_MembersInjector(queryPreferencesProvider);
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    // Calls get() on every injection, so whether activities share one SharedPreferencesHelper depends on
    // the provider's scope.
    injectQueryPreferences(instance, queryPreferencesProvider.get());
  }

  /**
   * Writes the field directly, so queryPreferences must stay visible to this package and must not
   * be private.
   */
  public static void injectQueryPreferences(IntroActivity instance,
      SharedPreferencesHelper queryPreferences) {
    instance.queryPreferences = queryPreferences;
  }
}
