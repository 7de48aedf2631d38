/*
 * Builds SpotifyRepository objects for Dagger: get pulls a SpotifyApi from the stored provider and
 * hands it to newInstance, which calls the constructor directly.
 */
package ru.briralor.updaterforspotify.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.briralor.updaterforspotify.data.network.SpotifyApi;

public final class SpotifyRepository_Factory implements Factory<SpotifyRepository> {
  private final Provider<SpotifyApi> spotifyApiProvider;

  public SpotifyRepository_Factory(Provider<SpotifyApi> spotifyApiProvider) {
    this.spotifyApiProvider = spotifyApiProvider;
  }

  @Override
  public SpotifyRepository get() {
    // Each call asks the provider afresh and returns a new repository, since nothing is cached
    // here.
    return newInstance(spotifyApiProvider.get());
  }

  public static SpotifyRepository_Factory create(Provider<SpotifyApi> spotifyApiProvider) {
    return new SpotifyRepository_Factory(spotifyApiProvider);
  }

  public static SpotifyRepository newInstance(SpotifyApi spotifyApi) {
    return new SpotifyRepository(spotifyApi);
  }
}
