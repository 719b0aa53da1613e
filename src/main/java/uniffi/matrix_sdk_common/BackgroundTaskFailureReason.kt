/*
 * Models why a background task failed: an error text, a panic with an optional message and
 * backtrace, or early termination.
 */
package uniffi.matrix_sdk_common

sealed class BackgroundTaskFailureReason {
    data class Error (
        val `error`: kotlin.String
    ) : BackgroundTaskFailureReason()

    data class Panic (
        val `message`: kotlin.String?, 
        val `panicBacktrace`: kotlin.String?
    ) : BackgroundTaskFailureReason()

    object EarlyTermination : BackgroundTaskFailureReason()

    
}
