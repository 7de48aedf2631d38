/*
 * Supplies DownloadFileRepository objects through one shared factory object; each get() call
 * builds a brand-new repository with its no-argument constructor.
 */
package ru.briralor.updaterforspotify.data.repositories;

import dagger.internal.Factory;

public final class DownloadFileRepository_Factory implements Factory<DownloadFileRepository> {
  private static final DownloadFileRepository_Factory INSTANCE = new DownloadFileRepository_Factory();

  @Override
  public DownloadFileRepository get() {
    return newInstance();
  }

  public static DownloadFileRepository_Factory create() {
    return INSTANCE;
  }

  public static DownloadFileRepository newInstance() {
    return new DownloadFileRepository();
  }
}
