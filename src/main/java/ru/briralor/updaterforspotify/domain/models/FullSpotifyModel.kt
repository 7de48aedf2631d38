/*
 * Flattens a Spotify response into a download path, display name and version string, fixed at
 * construction.
 */
package ru.briralor.updaterforspotify.domain.models

class FullSpotifyModel(spotify: Spotify) {
    val latestLink: String
    val latestVersionName: String
    val latestVersionNumber: String

    init {
        latestLink = spotify.data?.file?.path!!
        latestVersionName = "${spotify.data?.name} ${spotify.data?.file?.vername}"
        latestVersionNumber = spotify.data?.file?.vername!!
    }
}
