/*
 * Domain-layer pass-through to SpotifyRepository, shared as a singleton by SpotifyViewModel and
 * PollWorker. Each call returns the repository's Observable unchanged.
 */
package ru.briralor.updaterforspotify.domain.interactors

import javax.inject.Inject
import javax.inject.Singleton
import ru.briralor.updaterforspotify.domain.repositories.SpotifyRepository

@Singleton
class SpotifyInteractor @Inject constructor(private val spotifyRepository: SpotifyRepository) {
    fun getLatestSpotify() = spotifyRepository.getLatestSpotify()
}
