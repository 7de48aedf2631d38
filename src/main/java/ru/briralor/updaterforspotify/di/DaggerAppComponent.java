/*
 * Concrete Dagger component that wires the whole object graph. The Builder collects
 * ApplicationModule and NetworkModule, then initialize links factories into a chain: preferences,
 * helper, HTTP client, Retrofit, API, repository, interactor, mapper, download repository and view
 * model. Every link is wrapped in DoubleCheck, which builds its object on the first get() and
 * returns that same object afterwards, so each type is a singleton for the component's life.
 * Nothing is constructed until an accessor or inject() first pulls on a provider.
 */
package ru.briralor.updaterforspotify.di;

import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.briralor.updaterforspotify.data.network.SpotifyApi;
import ru.briralor.updaterforspotify.data.repositories.DownloadFileRepository;
import ru.briralor.updaterforspotify.data.repositories.DownloadFileRepository_Factory;
import ru.briralor.updaterforspotify.data.repositories.SpotifyRepositoryImpl;
import ru.briralor.updaterforspotify.data.repositories.SpotifyRepositoryImpl_Factory;
import ru.briralor.updaterforspotify.data.storage.SharedPreferencesHelper;
import ru.briralor.updaterforspotify.data.storage.SharedPreferencesHelper_Factory;
import ru.briralor.updaterforspotify.domain.interactors.SpotifyInteractor;
import ru.briralor.updaterforspotify.domain.interactors.SpotifyInteractor_Factory;
import ru.briralor.updaterforspotify.domain.repositories.SpotifyRepository;
import ru.briralor.updaterforspotify.presentation.ui.activity.IntroActivity;
import ru.briralor.updaterforspotify.presentation.ui.activity.IntroActivity_MembersInjector;
import ru.briralor.updaterforspotify.presentation.utils.SpotifyMapper;
import ru.briralor.updaterforspotify.presentation.utils.SpotifyMapper_Factory;
import ru.briralor.updaterforspotify.presentation.viewmodel.SpotifyViewModel;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  private Provider<SharedPreferences> provideSharedPreferences$app_releaseProvider;

  private Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private Provider<OkHttpClient> provideHttpClient$app_releaseProvider;

  private Provider<Retrofit> provideRetrofit$app_releaseProvider;

  private Provider<SpotifyApi> provideApi$app_releaseProvider;

  private Provider<SpotifyRepositoryImpl> spotifyRepositoryImplProvider;

  private Provider<SpotifyRepository> provideSpotifyRepository$app_releaseProvider;

  private Provider<SpotifyInteractor> spotifyInteractorProvider;

  private Provider<SpotifyMapper> spotifyMapperProvider;

  private Provider<DownloadFileRepository> downloadFileRepositoryProvider;

  private Provider<SpotifyViewModel> provideSpotifyViewModel$app_releaseProvider;

  // Private, so instances come only from Builder.build(), which has already checked the modules.
  private DaggerAppComponent(ApplicationModule applicationModuleParam,
      NetworkModule networkModuleParam) {
    initialize(applicationModuleParam, networkModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each provider is created after the providers it receives, because create() captures the
  // field's current value. Moving a line above its dependency would pass null into the chain.
  private void initialize(final ApplicationModule applicationModuleParam,
      final NetworkModule networkModuleParam) {
    this.provideSharedPreferences$app_releaseProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedPreferences$app_releaseFactory.create(applicationModuleParam));
    this.sharedPreferencesHelperProvider = DoubleCheck.provider(SharedPreferencesHelper_Factory.create(provideSharedPreferences$app_releaseProvider));
    this.provideHttpClient$app_releaseProvider = DoubleCheck.provider(NetworkModule_ProvideHttpClient$app_releaseFactory.create(networkModuleParam));
    // Retrofit depends on the cached client provider, so all API calls share one OkHttpClient.
    this.provideRetrofit$app_releaseProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofit$app_releaseFactory.create(networkModuleParam, provideHttpClient$app_releaseProvider));
    this.provideApi$app_releaseProvider = DoubleCheck.provider(NetworkModule_ProvideApi$app_releaseFactory.create(networkModuleParam, provideRetrofit$app_releaseProvider));
    this.spotifyRepositoryImplProvider = DoubleCheck.provider(SpotifyRepositoryImpl_Factory.create(provideApi$app_releaseProvider));
    // The interface binding reuses the cached SpotifyRepositoryImpl provider, so asking for either
    // type yields the same object.
    this.provideSpotifyRepository$app_releaseProvider = DoubleCheck.provider(NetworkModule_ProvideSpotifyRepository$app_releaseFactory.create(networkModuleParam, spotifyRepositoryImplProvider));
    this.spotifyInteractorProvider = DoubleCheck.provider(SpotifyInteractor_Factory.create(provideSpotifyRepository$app_releaseProvider));
    this.spotifyMapperProvider = DoubleCheck.provider(SpotifyMapper_Factory.create());
    this.downloadFileRepositoryProvider = DoubleCheck.provider(DownloadFileRepository_Factory.create());
    // The view model takes four providers; when first built, it receives the already cached
    // interactor, helper, mapper and download repository.
    this.provideSpotifyViewModel$app_releaseProvider = DoubleCheck.provider(ApplicationModule_ProvideSpotifyViewModel$app_releaseFactory.create(applicationModuleParam, spotifyInteractorProvider, sharedPreferencesHelperProvider, spotifyMapperProvider, downloadFileRepositoryProvider));
  }

  @Override
  public void inject(IntroActivity activity) {
    injectIntroActivity(activity);
  }

  @Override
  public SpotifyViewModel spotifyViewModel() {
    // Returns the cached view model, so every caller, including each recreated MainActivity,
    // shares one instance.
    return provideSpotifyViewModel$app_releaseProvider.get();
  }

  @Override
  public SpotifyInteractor spotifyInteractor() {
    // This is the same cached interactor the view model holds; PollWorker reaches it through this
    // getter.
    return spotifyInteractorProvider.get();
  }

  private IntroActivity injectIntroActivity(IntroActivity instance) {
    // Sets the activity's queryPreferences field to the singleton SharedPreferencesHelper.
    IntroActivity_MembersInjector.injectQueryPreferences(instance, sharedPreferencesHelperProvider.get());
    return instance;
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module throws NullPointerException here rather than later in initialize.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException when applicationModule was never set, since only that module
      // needs outside data, the context.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // NetworkModule has a no-argument constructor, so a missing one is simply created.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerAppComponent(applicationModule, networkModule);
    }
  }
}
