/*
 * Lifts the thread-list and space-room-list pagination states out of buffers that the native
 * library allocates and the test fills with chosen bytes. The tests check the variant each tag
 * gives and that out-of-range tags make the lift throw.
 */
package uniffi.matrix_sdk_ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

/** Pagination states of matrix_sdk_ui lifted out of native buffers. */
class UiPaginationStateTest {
    /** A buffer the native side allocates and fills with these bytes, as it hands states over. */
    private fun native(vararg bytes: Int): RustBuffer.ByValue {
        val status = UniffiRustCallStatus()
        // Asks the native side for a buffer of exactly as many bytes as were given.
        val buf = NativeUiBuffers.INSTANCE.ffi_matrix_sdk_ui_rustbuffer_alloc(bytes.size.toLong(), status)
        // Each Int is truncated to a byte and copied from offset 0.
        buf.data.write(0, ByteArray(bytes.size) { bytes[it].toByte() }, 0, bytes.size)
        return buf
    }

    @Test
    fun paginationStatesLiftFromNativeBuffersAndUnknownTagsThrow() {
        val thread = FfiConverterTypeThreadListPaginationState.INSTANCE
        // Idle's flag is one byte after the four-byte tag 1. The assertions expect 2 as well as 1
        // to lift as true, and 0 as false.
        assertEquals(`ThreadListPaginationState$Idle`(true), thread.liftFromRustBuffer(native(0, 0, 0, 1, 2)))
        assertEquals(`ThreadListPaginationState$Idle`(false), thread.liftFromRustBuffer(native(0, 0, 0, 1, 0)))
        // Loading is tag 2 with no payload and lifts to the same single instance.
        assertSame(`ThreadListPaginationState$Loading`.INSTANCE, thread.liftFromRustBuffer(native(0, 0, 0, 2)))
        val space = FfiConverterTypeSpaceRoomListPaginationState.INSTANCE
        assertEquals(`SpaceRoomListPaginationState$Idle`(true), space.liftFromRustBuffer(native(0, 0, 0, 1, 1)))
        assertSame(`SpaceRoomListPaginationState$Loading`.INSTANCE, space.liftFromRustBuffer(native(0, 0, 0, 2)))
        // Tag 3 is beyond both known tags and must throw, as must tag 0 below.
        assertThrows(RuntimeException::class.java) { thread.liftFromRustBuffer(native(0, 0, 0, 3)) }
        assertThrows(RuntimeException::class.java) { space.liftFromRustBuffer(native(0, 0, 0, 0)) }
    }
}
