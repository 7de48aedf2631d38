/*
 * Dagger factory that yields a SpotifyPresenter from an ApplicationModule method, resolving an
 * interactor and QueryPreferences through providers. Callers build it through create(), which only
 * stores the module and the two providers. Nothing is resolved until get() runs, and each get()
 * asks both providers again.
 */
package ru.briralor.updaterforspotify.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.briralor.updaterforspotify.data.storage.QueryPreferences;
import ru.briralor.updaterforspotify.domain.interactors.SpotifyInteractor;
import ru.briralor.updaterforspotify.presentation.mvp.presenter.SpotifyPresenter;

/**
 * Supplies SpotifyPresenter through the module's provideSpotifyPresenter$app_release. Nothing is
 * cached here, so every get() calls that method again.
 */
@SuppressWarnings("all")
public final class ApplicationModule_ProvideSpotifyPresenter$app_releaseFactory
    implements Factory<SpotifyPresenter> {
  /**
   * The module instance whose method does the actual construction.
   */
  private final ApplicationModule module;

  /**
   * Consulted on every get(), so a scoped provider here yields the same interactor each time.
   */
  private final Provider<SpotifyInteractor> spotifyInteractorProvider;

  private final Provider<QueryPreferences> queryPreferencesProvider;

  /**
   * Takes the providers rather than their values, so the dependencies are resolved lazily and
   * afresh on each call.
   */
  public ApplicationModule_ProvideSpotifyPresenter$app_releaseFactory(
      ApplicationModule module,
      Provider<SpotifyInteractor> spotifyInteractorProvider,
      Provider<QueryPreferences> queryPreferencesProvider) {
    this.module = module;
    this.spotifyInteractorProvider = spotifyInteractorProvider;
    this.queryPreferencesProvider = queryPreferencesProvider;
  }

  @Override
  public SpotifyPresenter get() {
    // Java evaluates arguments left to right, so the interactor is fetched before the preferences.
    // A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSpotifyPresenter$app_release(
            spotifyInteractorProvider.get(), queryPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpotifyPresenter> create(
      ApplicationModule module,
      Provider<SpotifyInteractor> spotifyInteractorProvider,
      Provider<QueryPreferences> queryPreferencesProvider) {
    return new ApplicationModule_ProvideSpotifyPresenter$app_releaseFactory(
        module, spotifyInteractorProvider, queryPreferencesProvider);
  }
}
