/*
 * Dagger factory that builds SharedPreferencesHelper from a SharedPreferences provider.
 * DaggerAppComponent wraps it in DoubleCheck, so the app keeps one helper even though get()
 * constructs a new one each time.
 */
package ru.briralor.updaterforspotify.data.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesHelper_Factory implements Factory<SharedPreferencesHelper> {
    /**
     * Kept unresolved; the preferences are fetched only when get() runs.
     */
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public SharedPreferencesHelper_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public SharedPreferencesHelper get() {
        // Builds a new SharedPreferencesHelper on each call, over whatever preferences the provider
        // returns.
        return new SharedPreferencesHelper(this.sharedPreferencesProvider.get());
    }

    /**
     * Static entry point; it only wraps the provider and builds nothing yet.
     */
    public static Factory<SharedPreferencesHelper> create(Provider<SharedPreferences> sharedPreferencesProvider) {
        return new SharedPreferencesHelper_Factory(sharedPreferencesProvider);
    }
}
