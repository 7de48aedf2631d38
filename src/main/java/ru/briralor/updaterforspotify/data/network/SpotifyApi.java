/*
 * Retrofit interface with one GET call that emits the latest Spotify metadata as an RxJava
 * Observable.
 */
package ru.briralor.updaterforspotify.data.network;

import io.reactivex.Observable;

import retrofit2.http.GET;

import ru.briralor.updaterforspotify.domain.models.Spotify;

public interface SpotifyApi {


    @GET("api/7/app/getMeta/package_name=com.spotify.music")
    Observable<Spotify> getLatestSpotify();

}
