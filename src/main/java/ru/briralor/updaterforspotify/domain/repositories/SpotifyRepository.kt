/*
 * Source of the latest Spotify release, delivered as an RxJava Observable.
 */
package ru.briralor.updaterforspotify.domain.repositories

import io.reactivex.Observable
import ru.briralor.updaterforspotify.domain.models.Spotify

interface SpotifyRepository {
    fun getLatestSpotify(): Observable<Spotify>
}
