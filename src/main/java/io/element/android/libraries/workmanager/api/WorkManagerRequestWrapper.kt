/*
 * A WorkManager request together with the worker type that runs it.
 */
package io.element.android.libraries.workmanager.api

import androidx.work.WorkRequest

class WorkManagerRequestWrapper(
    val request: WorkRequest,
    val type: WorkManagerWorkerType,
)
