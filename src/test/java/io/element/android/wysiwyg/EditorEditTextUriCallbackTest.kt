/*
 * Checks that EditorEditTextUriCallback, built with a class id and a consumer, hands the consumer
 * a value derived from its input and returns Unit. Most ids pass the input as is; id 3 passes an
 * IntSize's height, so 320 by 48 gives 48; id 4 wraps a float in VoiceMessagePlayerEvent.Seek; and
 * only id 2 accepts null.
 */
package io.element.android.wysiwyg

import android.net.Uri
import androidx.compose.ui.unit.IntSize
import io.element.android.libraries.textcomposer.model.VoiceMessagePlayerEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditorEditTextUriCallbackTest {
    private fun passedOn(classId: Int, input: Any?): Any? {
        // Sentinel value, so a call that never reaches the consumer is visible in the result.
        var received: Any? = "nothing"
        val result = EditorEditTextUriCallback(classId) { received = it; null }.invoke(input)
        assertEquals(Unit, result)
        return received
    }

    @Test
    fun eachClassIdHandsItsInputOn() {
        val uri = Uri.parse("content://media/external/images/7")
        assertEquals(uri, passedOn(0, uri))
        assertEquals("hello", passedOn(1, "hello"))
        assertEquals(uri, passedOn(2, uri))
        assertEquals(null, passedOn(2, null))
        assertEquals(48, passedOn(3, IntSize(320, 48)))
        assertEquals(VoiceMessagePlayerEvent.Seek(0.25f), passedOn(4, 0.25f))
        assertEquals(uri, passedOn(9, uri))
    }

    @Test
    fun onlyClassId2LetsNullThrough() {
        assertThrows(NullPointerException::class.java) { passedOn(0, null) }
        assertThrows(NullPointerException::class.java) { passedOn(9, null) }
    }
}
