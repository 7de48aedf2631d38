/*
 * Dagger factory that produces a SpotifyPresenter from a PresenterModule, pulling a
 * SpotifyInteractor and QueryPreferences from providers whenever get() runs. create() and the
 * constructor only store the module and providers, so nothing is built until the first request.
 * The static proxy lets a caller that already holds the arguments call the module method without
 * going through providers.
 */
package ru.briralor.updaterforspotify.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.briralor.updaterforspotify.data.storage.QueryPreferences;
import ru.briralor.updaterforspotify.domain.interactors.SpotifyInteractor;
import ru.briralor.updaterforspotify.presentation.mvp.presenter.SpotifyPresenter;

public final class PresenterModule_ProvideSpotifyPresenterFactory implements Factory<SpotifyPresenter> {
    /**
     * Performs the construction; the factory adds only the provider lookups and the null check.
     */
    private final PresenterModule module;
    private final Provider<SpotifyInteractor> spotifyInteractorProvider;
    /**
     * Resolved on every get(); any scoping comes from whoever supplies this provider.
     */
    private final Provider<QueryPreferences> queryPreferencesProvider;

    public PresenterModule_ProvideSpotifyPresenterFactory(PresenterModule presenterModule, Provider<SpotifyInteractor> spotifyInteractorProvider, Provider<QueryPreferences> queryPreferencesProvider) {
        this.module = presenterModule;
        this.spotifyInteractorProvider = spotifyInteractorProvider;
        this.queryPreferencesProvider = queryPreferencesProvider;
    }

    @Override
    public SpotifyPresenter get() {
        // The interactor is fetched before the preferences, matching the method's parameter order.
        // A null result throws NullPointerException instead of being returned.
        return Preconditions.checkNotNull(this.module.provideSpotifyPresenter(this.spotifyInteractorProvider.get(), this.queryPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SpotifyPresenter> create(PresenterModule presenterModule, Provider<SpotifyInteractor> spotifyInteractorProvider, Provider<QueryPreferences> queryPreferencesProvider) {
        return new PresenterModule_ProvideSpotifyPresenterFactory(presenterModule, spotifyInteractorProvider, queryPreferencesProvider);
    }

    /**
     * Calls the module method directly, without the null check done in get().
     */
    public static SpotifyPresenter proxyProvideSpotifyPresenter(PresenterModule presenterModule, SpotifyInteractor spotifyInteractor, QueryPreferences queryPreferences) {
        // Whatever the module returns, null included, is passed back unchanged.
        return presenterModule.provideSpotifyPresenter(spotifyInteractor, queryPreferences);
    }
}
