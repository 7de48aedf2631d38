/*
 * Builds the app's single Dagger component when the process starts and publishes it through a
 * static instance. IntroActivity, MainActivity and PollWorker reach their dependencies through
 * that instance.
 */
package ru.briralor.updaterforspotify

import android.app.Application
import androidx.work.Configuration
import ru.briralor.updaterforspotify.di.AppComponent
import ru.briralor.updaterforspotify.di.ApplicationModule
import ru.briralor.updaterforspotify.di.DaggerAppComponent
import ru.briralor.updaterforspotify.di.NetworkModule

class UpdaterApp : Application(), Configuration.Provider {
    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        // Assigned before the component is built, so code that goes through instance never sees it
        // unset. Any read before Application.onCreate throws UninitializedPropertyAccessException.
        instance = this
        appComponent = DaggerAppComponent.builder()
            .applicationModule(ApplicationModule(this))
            .networkModule(NetworkModule())
            .build()
    }

    // Library manifests are not merged, so WorkManager initialises on demand from this
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    companion object {
        lateinit var instance: UpdaterApp
    }
}
