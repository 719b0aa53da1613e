/*
 * The id of a signed-in session: the Matrix user id it belongs to.
 */
package io.element.android.libraries.matrix.api.core

@JvmInline
value class SessionId(val value: String)
