/*
 * Dagger module that builds the network stack. One OkHttpClient feeds one Retrofit instance, which
 * uses Gson for JSON bodies and RxJava 2 call adapters so endpoints can return Observables.
 * Retrofit then produces the SpotifyApi implementation. The module also binds the
 * SpotifyRepository interface to SpotifyRepositoryImpl.
 */
package ru.briralor.updaterforspotify.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.briralor.updaterforspotify.data.network.SpotifyApi
import ru.briralor.updaterforspotify.data.repositories.SpotifyRepositoryImpl
import ru.briralor.updaterforspotify.domain.repositories.SpotifyRepository

@Module
class NetworkModule {

    @Provides
    @Singleton
    internal fun provideHttpClient() = OkHttpClient()

    // The system property api.url points the app at another server, such as the stand-in
    @Provides
    @Singleton
    internal fun provideRetrofit(httpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("api.url", BASE_URL))
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    @Provides
    @Singleton
    internal fun provideApi(retrofit: Retrofit): SpotifyApi = retrofit.create(SpotifyApi::class.java)

    @Provides
    @Singleton
    internal fun provideSpotifyRepository(spotifyRepository: SpotifyRepositoryImpl): SpotifyRepository = spotifyRepository

    companion object {
        /**
         * Retrofit rejects a base URL whose path does not end in a slash, so this value and any
         * api.url override must keep the trailing one.
         */
        private const val BASE_URL = "https://ws75.aptoide.com/"
    }
}
