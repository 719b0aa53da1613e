/*
 * Builds matrix.to links, the Matrix spec's shareable form of an id.
 */
package io.element.android.libraries.matrix.impl.permalink

import io.element.android.libraries.matrix.api.core.UserId

class DefaultPermalinkBuilder {
    /**
     * Fails with IllegalArgumentException unless the id has the "@localpart:server" form.
     */
    fun permalinkForUser(userId: UserId): Result<String> {
        if (!USER_ID_REGEX.matches(userId.value)) {
            return Result.failure(IllegalArgumentException("Not a user id: ${userId.value}"))
        }
        return Result.success("https://matrix.to/#/${userId.value}")
    }

    private companion object {
        val USER_ID_REGEX = Regex("@[^:]+:.+")
    }
}
