/*
 * The worker a daily database-vacuum request names; WorkManager creates it from its class name.
 */
package io.element.android.libraries.matrix.impl.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf

/**
 * Takes the session id from the input key "session_id" and reports it back on success; without
 * it the work fails. The vacuum itself belongs to the SDK client's store of that session, which is
 * not in this project, so nothing is vacuumed here.
 */
class VacuumDatabaseWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val sessionId = inputData.getString("session_id") ?: return Result.failure()
        return Result.success(workDataOf("session_id" to sessionId))
    }
}
