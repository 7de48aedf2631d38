/*
 * Every level is nullable, so a partial response still parses and readers must check each step.
 */
package ru.briralor.updaterforspotify.domain.models

// The web service's answer: {"data":{"name":…,"file":{"vername":…,"path":…}}}
class Spotify(val data: Data?) {
    class Data(val name: String?, val file: File?)

    class File(val vername: String?, val path: String?)
}
