/*
 * Tags work so that it can be found or cancelled per session and request type.
 */
package io.element.android.libraries.workmanager.api

import io.element.android.libraries.matrix.api.core.SessionId

/**
 * One tag per session and request type, e.g. "@alice:example.org-DB_VACUUM".
 */
fun workManagerTag(sessionId: SessionId, requestType: WorkManagerRequestType): String {
    return "${sessionId.value}-${requestType.name}"
}
