/*
 * Round-trips UriToShare through a Parcel and checks that the uri and text come back equal,
 * including when both are null.
 */
package io.element.android.features.share.api

import android.net.Uri
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UriToShareTest {
    private fun roundTrip(value: UriToShare): UriToShare {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            // Rewinds to the start; without this, createFromParcel would read from the end of the
            // written data.
            parcel.setDataPosition(0)
            return UriToShare.CREATOR.createFromParcel(parcel)
        } finally {
            // Recycled in finally, so the parcel goes back to the pool even when reading throws.
            parcel.recycle()
        }
    }

    @Test
    fun uriAndTextSurviveAParcel() {
        val back = roundTrip(UriToShare(Uri.parse("content://media/external/images/42"), "look at this"))
        assertEquals(Uri.parse("content://media/external/images/42"), back.uri)
        assertEquals("look at this", back.text)
    }

    @Test
    fun nullUriAndNullTextComeBackNull() {
        val back = roundTrip(UriToShare(null, null))
        assertNull(back.uri)
        assertNull(back.text)
    }
}
