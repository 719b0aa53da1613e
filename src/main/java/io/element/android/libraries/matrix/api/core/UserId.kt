/*
 * A Matrix user id, "@localpart:server".
 */
package io.element.android.libraries.matrix.api.core

@JvmInline
value class UserId(val value: String)
