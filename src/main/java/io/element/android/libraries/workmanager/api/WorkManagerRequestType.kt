/*
 * The kinds of background work scheduled per session.
 */
package io.element.android.libraries.workmanager.api

enum class WorkManagerRequestType {
    DB_VACUUM,
}
