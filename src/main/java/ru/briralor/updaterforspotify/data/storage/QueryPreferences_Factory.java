package ru.briralor.updaterforspotify.data.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryPreferences_Factory implements Factory<QueryPreferences> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public QueryPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override // javax.inject.Provider
    public QueryPreferences get() {
        // Builds a new QueryPreferences on each call, over whatever preferences the provider
        // returns.
        return new QueryPreferences(this.sharedPreferencesProvider.get());
    }

    /**
     * Static entry point; it only wraps the provider and builds nothing yet.
     */
    public static Factory<QueryPreferences> create(Provider<SharedPreferences> sharedPreferencesProvider) {
        return new QueryPreferences_Factory(sharedPreferencesProvider);
    }
}
