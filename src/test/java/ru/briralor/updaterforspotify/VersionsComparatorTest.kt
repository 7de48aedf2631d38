/*
 * Pins VersionsComparator's sign: compareVersion gives 1 when the second version is newer and -1
 * when the first is. Parts compare as numbers, so 1.10 follows 1.9, and a missing part counts as
 * 0, so 8.5 equals 8.5.0.
 */
package ru.briralor.updaterforspotify

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.briralor.updaterforspotify.presentation.utils.VersionsComparator

class VersionsComparatorTest {
    private val comparator = VersionsComparator()

    @Test
    fun comparesPartByPartAsNumbers() {
        assertEquals(1, comparator.compareVersion("8.5.1", "8.6.0"))
        assertEquals(-1, comparator.compareVersion("8.6.0", "8.5.1"))
        assertEquals(0, comparator.compareVersion("8.5.1", "8.5.1"))
        assertEquals(0, comparator.compareVersion("8.5", "8.5.0"))
        assertEquals(1, comparator.compareVersion("8.5", "8.5.0.1"))
        assertEquals(1, comparator.compareVersion("1.9", "1.10"))
    }
}
