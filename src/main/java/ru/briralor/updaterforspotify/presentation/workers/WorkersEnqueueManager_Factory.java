/*
 * Builds WorkersEnqueueManager objects for Dagger by resolving an Android Context from the stored
 * provider on each get and passing it to newInstance.
 */
package ru.briralor.updaterforspotify.presentation.workers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkersEnqueueManager_Factory implements Factory<WorkersEnqueueManager> {
  private final Provider<Context> contextProvider;

  public WorkersEnqueueManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkersEnqueueManager get() {
    // The Context is fetched on every call, so each time get runs it creates a new manager.
    return newInstance(contextProvider.get());
  }

  public static WorkersEnqueueManager_Factory create(Provider<Context> contextProvider) {
    return new WorkersEnqueueManager_Factory(contextProvider);
  }

  public static WorkersEnqueueManager newInstance(Context context) {
    return new WorkersEnqueueManager(context);
  }
}
