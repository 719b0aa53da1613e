/*
 * Something that builds the WorkManager requests to schedule, each wrapped with its worker type.
 */
package io.element.android.libraries.workmanager.api

interface WorkManagerRequestBuilder {
    suspend fun build(): Result<List<WorkManagerRequestWrapper>>
}
