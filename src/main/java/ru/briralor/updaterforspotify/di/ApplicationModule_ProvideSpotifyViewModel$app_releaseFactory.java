/*
 * Builds a SpotifyViewModel on demand by taking an interactor, a preferences helper, a mapper and
 * a download repository from their providers and handing them to the module's provide method. The
 * module and providers are fixed at construction, and each get() call asks every provider again
 * and calls the module again. A null result from the module is never returned: it raises an
 * exception instead.
 */
package ru.briralor.updaterforspotify.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.briralor.updaterforspotify.data.repositories.DownloadFileRepository;
import ru.briralor.updaterforspotify.data.storage.SharedPreferencesHelper;
import ru.briralor.updaterforspotify.domain.interactors.SpotifyInteractor;
import ru.briralor.updaterforspotify.presentation.utils.SpotifyMapper;
import ru.briralor.updaterforspotify.presentation.viewmodel.SpotifyViewModel;

@SuppressWarnings("unchecked")
public final class ApplicationModule_ProvideSpotifyViewModel$app_releaseFactory implements Factory<SpotifyViewModel> {
  /**
   * The module whose provide method actually constructs the view model.
   */
  private final ApplicationModule module;

  private final Provider<SpotifyInteractor> spotifyInteractorProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<SpotifyMapper> spotifyMapperProvider;

  private final Provider<DownloadFileRepository> downloadFileRepositoryProvider;

  public ApplicationModule_ProvideSpotifyViewModel$app_releaseFactory(ApplicationModule module,
      Provider<SpotifyInteractor> spotifyInteractorProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<SpotifyMapper> spotifyMapperProvider,
      Provider<DownloadFileRepository> downloadFileRepositoryProvider) {
    this.module = module;
    this.spotifyInteractorProvider = spotifyInteractorProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.spotifyMapperProvider = spotifyMapperProvider;
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
  }

  /**
   * Providers are asked in argument order: interactor, preferences helper, mapper, repository.
   * Whether each hands back a new or reused object depends on that provider. checkNotNull throws
   * NullPointerException with the given message if the module returns null.
   */
  @Override
  public SpotifyViewModel get() {
    return Preconditions.checkNotNull(
        module.provideSpotifyViewModel$app_release(spotifyInteractorProvider.get(), sharedPreferencesHelperProvider.get(), spotifyMapperProvider.get(), downloadFileRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the arguments in a new factory; no provider is called until get().
   */
  public static ApplicationModule_ProvideSpotifyViewModel$app_releaseFactory create(ApplicationModule module,
      Provider<SpotifyInteractor> spotifyInteractorProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<SpotifyMapper> spotifyMapperProvider,
      Provider<DownloadFileRepository> downloadFileRepositoryProvider) {
    return new ApplicationModule_ProvideSpotifyViewModel$app_releaseFactory(module, spotifyInteractorProvider, sharedPreferencesHelperProvider, spotifyMapperProvider, downloadFileRepositoryProvider);
  }

  /**
   * Bypasses the providers: the caller passes the four values directly, and the same non-null
   * check applies to the module's result.
   */
  public static SpotifyViewModel provideSpotifyViewModel$app_release(ApplicationModule instance,
      SpotifyInteractor spotifyInteractor, SharedPreferencesHelper sharedPreferencesHelper,
      SpotifyMapper spotifyMapper, DownloadFileRepository downloadFileRepository) {
    return Preconditions.checkNotNull(instance.provideSpotifyViewModel$app_release(spotifyInteractor, sharedPreferencesHelper, spotifyMapper, downloadFileRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
