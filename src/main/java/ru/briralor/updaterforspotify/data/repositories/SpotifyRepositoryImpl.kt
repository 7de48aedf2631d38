/*
 * Data-layer SpotifyRepository that forwards straight to the Retrofit SpotifyApi, adding no logic
 * of its own; the request is made once the returned Observable is subscribed.
 */
package ru.briralor.updaterforspotify.data.repositories

import javax.inject.Inject
import javax.inject.Singleton
import ru.briralor.updaterforspotify.data.network.SpotifyApi
import ru.briralor.updaterforspotify.domain.repositories.SpotifyRepository

@Singleton
class SpotifyRepositoryImpl @Inject constructor(private val spotifyApi: SpotifyApi) : SpotifyRepository {
    override fun getLatestSpotify() = spotifyApi.getLatestSpotify()
}
