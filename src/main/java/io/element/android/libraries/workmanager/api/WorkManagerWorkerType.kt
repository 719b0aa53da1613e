/*
 * Which kind of worker runs a request.
 */
package io.element.android.libraries.workmanager.api

sealed interface WorkManagerWorkerType {
    object Default : WorkManagerWorkerType
}
