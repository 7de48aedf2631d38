/*
 * Compares two dot-separated version strings as numbers, part by part from the left, and stops at
 * the first part that differs.
 */
package ru.briralor.updaterforspotify.presentation.utils

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VersionsComparator @Inject constructor() {

    // Returns 1 if lastVersion is newer, -1 if installVersion is newer, 0 if equal.
    // Missing parts count as 0.
    fun compareVersion(installVersion: String, lastVersion: String): Int {
        // The dot is escaped because split takes a regex here; a part that is not an integer makes
        // Integer.parseInt throw NumberFormatException.
        val installedParts = installVersion.split("\\.".toRegex())
        val fetchedParts = lastVersion.split("\\.".toRegex())
        val installedSize = installedParts.size
        val fetchedSize = fetchedParts.size
        // For "1.2" against "1.2.0" the loop runs three times, and the third part is 0 against 0,
        // so the result is 0.
        val length = Math.max(installedSize, fetchedSize)
        var i = 0
        while (i < length) {
            val installedPart = if (i < installedSize) Integer.parseInt(installedParts[i]) else 0
            val fetchedPart = if (i < fetchedSize) Integer.parseInt(fetchedParts[i]) else 0
            // Parts compare as numbers, so "1.9" against "1.10" gives 9 < 10 and returns 1.
            if (installedPart < fetchedPart) return 1
            if (installedPart > fetchedPart) return -1
            i++
        }
        return 0
    }
}
