package uniffi

import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CharsetEncoder
import java.nio.charset.CodingErrorAction

/**
 * What the bindings' Java converters share: strict string encoding (an encoding failure propagates
 * unchanged) and sizes summed as unsigned, which Java cannot make.
 */
object UniffiHelpers {
    @JvmStatic
    fun encode(encoder: CharsetEncoder, action: CodingErrorAction, value: String): ByteBuffer {
        encoder.onMalformedInput(action)
        return encoder.encode(CharBuffer.wrap(value))
    }

    @JvmStatic
    fun addSize(size: Long, sizes: ArrayList<ULong>) {
        sizes.add(size.toULong())
    }
}
