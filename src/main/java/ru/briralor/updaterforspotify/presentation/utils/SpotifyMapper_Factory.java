/*
 * Supplies SpotifyMapper objects through one shared factory instance, because the mapper takes no
 * dependencies.
 */
package ru.briralor.updaterforspotify.presentation.utils;

import dagger.internal.Factory;

public final class SpotifyMapper_Factory implements Factory<SpotifyMapper> {
  private static final SpotifyMapper_Factory INSTANCE = new SpotifyMapper_Factory();

  @Override
  public SpotifyMapper get() {
    // Only the factory is shared, and each call builds a new mapper.
    return newInstance();
  }

  public static SpotifyMapper_Factory create() {
    return INSTANCE;
  }

  public static SpotifyMapper newInstance() {
    return new SpotifyMapper();
  }
}
