package ru.briralor.updaterforspotify.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.briralor.updaterforspotify.data.storage.QueryPreferences;
import ru.briralor.updaterforspotify.domain.interactors.SpotifyInteractor;
import ru.briralor.updaterforspotify.presentation.mvp.presenter.SpotifyPresenter;

public final class PresenterModule_ProvidePhotosPresenterFactory implements Factory<SpotifyPresenter> {
    private final PresenterModule module;
    private final Provider<SpotifyInteractor> photosInteractorProvider;
    private final Provider<QueryPreferences> queryPreferencesProvider;

    public PresenterModule_ProvidePhotosPresenterFactory(PresenterModule presenterModule, Provider<SpotifyInteractor> photosInteractorProvider, Provider<QueryPreferences> queryPreferencesProvider) {
        this.module = presenterModule;
        this.photosInteractorProvider = photosInteractorProvider;
        this.queryPreferencesProvider = queryPreferencesProvider;
    }

    @Override
    public SpotifyPresenter get() {
        // The interactor is fetched before the preferences, matching the method's parameter order.
        // A null result throws NullPointerException instead of being returned.
        return Preconditions.checkNotNull(this.module.providePhotosPresenter(this.photosInteractorProvider.get(), this.queryPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SpotifyPresenter> create(PresenterModule presenterModule, Provider<SpotifyInteractor> photosInteractorProvider, Provider<QueryPreferences> queryPreferencesProvider) {
        return new PresenterModule_ProvidePhotosPresenterFactory(presenterModule, photosInteractorProvider, queryPreferencesProvider);
    }

    /**
     * Calls the module method directly, without the null check done in get().
     */
    public static SpotifyPresenter proxyProvidePhotosPresenter(PresenterModule presenterModule, SpotifyInteractor spotifyInteractor, QueryPreferences queryPreferences) {
        return presenterModule.providePhotosPresenter(spotifyInteractor, queryPreferences);
    }
}
