/*
 * Stateless wrapping of a raw Spotify response into FullSpotifyModel. SpotifyViewModel gets it
 * from the graph, while PollWorker creates its own.
 */
package ru.briralor.updaterforspotify.presentation.utils

import javax.inject.Inject
import javax.inject.Singleton
import ru.briralor.updaterforspotify.domain.models.FullSpotifyModel
import ru.briralor.updaterforspotify.domain.models.Spotify

@Singleton
class SpotifyMapper @Inject constructor() {
    fun map(spotify: Spotify) = FullSpotifyModel(spotify)
}
