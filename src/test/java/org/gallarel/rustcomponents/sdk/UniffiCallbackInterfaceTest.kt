/*
 * Calls each callback-interface entry point the way the native side would. A listener is
 * registered in its converter's handle map, and its argument is encoded into a RustBuffer.
 * callback then receives the handle, that buffer, an out-return pointer and a call status. The
 * first test checks that each callback lifts its argument and passes it to the listener stored
 * under that handle, in call order. The second checks that an exception from the listener, or from
 * lifting an unreadable argument, is caught and reported as status code 2 with the stack trace in
 * the status error buffer.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Memory
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import uniffi.matrix_sdk_ui.`ThreadListPaginationState$Idle`
import uniffi.matrix_sdk_ui.ThreadListPaginationState

/**
 * The test plays the native side: it allocates the argument buffer through the native stand-in
 * and calls callback.
 */
class UniffiCallbackInterfaceTest {
    /**
     * Eight bytes of native memory passed as the out-return slot to every callback; these
     * listeners return Unit and nothing here reads the slot.
     */
    private val outReturn = Memory(8)

    /** value written with conv into a native buffer of exactly its encoded size. */
    private fun <T> lowered(conv: FfiConverterRustBuffer<T>, value: T): RustBuffer.ByValue {
        // Encodes into a heap buffer first, then copies the flipped bytes into a RustBuffer of
        // exactly that length, so the lift finds no extra bytes.
        val bytes = ByteBuffer.allocate(conv.allocationSize(value).toInt())
        conv.write(value, bytes)
        bytes.flip()
        val rbuf = RustBuffer.alloc(bytes.limit().toULong())
        rbuf.asByteBuffer()!!.put(bytes)
        return rbuf
    }

    @Test
    fun eachCallbackDeliversItsLiftedArgumentToTheListenerUnderTheHandle() {
        // got records what each listener received, in call order, for a single comparison at the
        // end.
        val got = mutableListOf<Any>()
        // The same status goes to all six calls, so the code 0 check at the end comes after every
        // one of them has run.
        val status = UniffiRustCallStatus()

        val syncHandle = FfiConverterTypeSyncServiceStateObserver.handleMap.insert(object : SyncServiceStateObserver {
            override fun onUpdate(state: SyncServiceState) { got.add(state) }
        })
        uniffiCallbackInterfaceSyncServiceStateObserver.onUpdate.callback(
            syncHandle, lowered(FfiConverterTypeSyncServiceState, SyncServiceState.TERMINATED), outReturn, status)

        val threadsHandle = FfiConverterTypeThreadListEntriesListener.handleMap.insert(
            object : ThreadListEntriesListener {
                override fun onUpdate(diff: List<ThreadListUpdate>) { got.add(diff.map { it.rootEventId }) }
            })
        uniffiCallbackInterfaceThreadListEntriesListener.onUpdate.callback(threadsHandle,
            lowered(FfiConverterSequenceTypeThreadListUpdate,
                listOf(ThreadListUpdate("\$root1"), ThreadListUpdate("\$röot2"))),
            outReturn, status)

        val pagingHandle = FfiConverterTypeThreadListPaginationStateListener.handleMap.insert(
            object : ThreadListPaginationStateListener {
                override fun onUpdate(state: ThreadListPaginationState) {
                    got.add((state as `ThreadListPaginationState$Idle`).endReached)
                }
            })
        // The pagination state belongs to the ui bindings, so its buffer is allocated through the
        // ui package's own rustbuffer_alloc and status type.
        val uiStatus = uniffi.matrix_sdk_ui.UniffiRustCallStatus()
        val uiBuf = uniffi.matrix_sdk_ui.NativeUiBuffers.INSTANCE.ffi_matrix_sdk_ui_rustbuffer_alloc(5, uiStatus)
        // The order is set explicitly to big-endian, the order the converters read; the 5 bytes
        // are variant tag 1 and a boolean byte of 1.
        uiBuf.data.getByteBuffer(0, 5).order(ByteOrder.BIG_ENDIAN).putInt(1).put(1) // Idle(endReached = true)
        uniffiCallbackInterfaceThreadListPaginationStateListener.onUpdate.callback(
            pagingHandle, uiBuf, outReturn, status)

        val timelineHandle = FfiConverterTypeTimelineListener.handleMap.insert(object : TimelineListener {
            override fun onUpdate(diff: List<TimelineDiff>) { got.add(diff.map { it.eventId }) }
        })
        uniffiCallbackInterfaceTimelineListener.onUpdate.callback(timelineHandle,
            lowered(FfiConverterSequenceTypeTimelineDiff,
                listOf(TimelineDiff("\$e1"), TimelineDiff("\$e2"), TimelineDiff("\$e3"))),
            outReturn, status)

        val typingHandle = FfiConverterTypeTypingNotificationsListener.handleMap.insert(
            object : TypingNotificationsListener {
                override fun call(typingUserIds: List<String>) { got.add(typingUserIds) }
            })
        uniffiCallbackInterfaceTypingNotificationsListener.call.callback(typingHandle,
            lowered(FfiConverterSequenceString, listOf("@alice:example.org", "@bob:example.org")), outReturn, status)

        val utdHandle = FfiConverterTypeUnableToDecryptDelegate.handleMap.insert(object : UnableToDecryptDelegate {
            override fun onUtd(info: UnableToDecryptInfo) { got.add(info.eventId) }
        })
        uniffiCallbackInterfaceUnableToDecryptDelegate.onUtd.callback(utdHandle,
            lowered(FfiConverterTypeUnableToDecryptInfo, UnableToDecryptInfo("\$utd")), outReturn, status)

        // Six entries, one per callback, in the order the callbacks were made.
        assertEquals(
            listOf(SyncServiceState.TERMINATED, listOf("\$root1", "\$röot2"), true, listOf("\$e1", "\$e2", "\$e3"),
                listOf("@alice:example.org", "@bob:example.org"), "\$utd"),
            got)
        assertEquals(0, status.code.toInt())
    }

    @Test
    fun aThrowingListenerOrAnUnreadableArgumentComesBackAsStatusCode2WithTheTrace() {
        val handle = FfiConverterTypeTypingNotificationsListener.handleMap.insert(object : TypingNotificationsListener {
            override fun call(typingUserIds: List<String>) {
                throw IllegalStateException("listener broke on ${typingUserIds[0]}")
            }
        })
        val status = UniffiRustCallStatus()
        uniffiCallbackInterfaceTypingNotificationsListener.call.callback(
            handle, lowered(FfiConverterSequenceString, listOf("@carol:example.org")), outReturn, status)
        // Code 2 marks an unexpected error; the error buffer holds the trace as UTF-8, beginning
        // with the exception's class and message.
        assertEquals(2, status.code.toInt())
        val trace = Charsets.UTF_8.decode(status.error_buf.asByteBuffer()!!).toString()
        assertTrue(trace, trace.startsWith("java.lang.IllegalStateException: listener broke on @carol:example.org"))

        // The lift runs inside the same try: a state tag no SyncServiceState has is reported too.
        val syncHandle = FfiConverterTypeSyncServiceStateObserver.handleMap.insert(object : SyncServiceStateObserver {
            override fun onUpdate(state: SyncServiceState) {}
        })
        // Tag 9 names no SyncServiceState; the lift fails with an index out of bounds, which is
        // caught like a listener exception and becomes code 2.
        val bad = RustBuffer.alloc(4UL)
        bad.asByteBuffer()!!.putInt(9)
        val syncStatus = UniffiRustCallStatus()
        uniffiCallbackInterfaceSyncServiceStateObserver.onUpdate.callback(syncHandle, bad, outReturn, syncStatus)
        assertEquals(2, syncStatus.code.toInt())
        assertTrue(Charsets.UTF_8.decode(syncStatus.error_buf.asByteBuffer()!!).toString().contains("IndexOutOfBounds"))
    }
}
