/*
 * Builds SpotifyViewModel objects for Dagger from four providers: an interactor, a
 * shared-preferences helper, a mapper and a workers-enqueue manager. get resolves all four and
 * passes them to newInstance, which calls the constructor. create and newInstance let callers
 * build the factory or the view model without going through get.
 */
package ru.briralor.updaterforspotify.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.briralor.updaterforspotify.data.storage.SharedPreferencesHelper;
import ru.briralor.updaterforspotify.domain.interactors.SpotifyInteractor;
import ru.briralor.updaterforspotify.presentation.utils.SpotifyMapper;
import ru.briralor.updaterforspotify.presentation.workers.WorkersEnqueueManager;

public final class SpotifyViewModel_Factory implements Factory<SpotifyViewModel> {
  /**
   * Providers are held instead of values, so each dependency is resolved only when get runs and
   * not when the factory is built.
   */
  private final Provider<SpotifyInteractor> spotifyInteractorProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<SpotifyMapper> spotifyMapperProvider;

  private final Provider<WorkersEnqueueManager> workersEnqueueManagerProvider;

  public SpotifyViewModel_Factory(Provider<SpotifyInteractor> spotifyInteractorProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<SpotifyMapper> spotifyMapperProvider,
      Provider<WorkersEnqueueManager> workersEnqueueManagerProvider) {
    this.spotifyInteractorProvider = spotifyInteractorProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.spotifyMapperProvider = spotifyMapperProvider;
    this.workersEnqueueManagerProvider = workersEnqueueManagerProvider;
  }

  @Override
  public SpotifyViewModel get() {
    // Providers are asked once per call, in constructor-parameter order, so each get yields a new
    // view model with whatever instances the providers return at that moment.
    return newInstance(spotifyInteractorProvider.get(), sharedPreferencesHelperProvider.get(), spotifyMapperProvider.get(), workersEnqueueManagerProvider.get());
  }

  public static SpotifyViewModel_Factory create(
      Provider<SpotifyInteractor> spotifyInteractorProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<SpotifyMapper> spotifyMapperProvider,
      Provider<WorkersEnqueueManager> workersEnqueueManagerProvider) {
    return new SpotifyViewModel_Factory(spotifyInteractorProvider, sharedPreferencesHelperProvider, spotifyMapperProvider, workersEnqueueManagerProvider);
  }

  /**
   * The argument order must match the SpotifyViewModel constructor, so a change there also means
   * changing this signature and the call in get.
   */
  public static SpotifyViewModel newInstance(SpotifyInteractor spotifyInteractor,
      SharedPreferencesHelper sharedPreferencesHelper, SpotifyMapper spotifyMapper,
      WorkersEnqueueManager workersEnqueueManager) {
    return new SpotifyViewModel(spotifyInteractor, sharedPreferencesHelper, spotifyMapper, workersEnqueueManager);
  }
}
