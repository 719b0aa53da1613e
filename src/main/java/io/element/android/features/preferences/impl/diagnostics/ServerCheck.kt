/*
 * One server check row, where ok is true, false, or null while pending.
 */
package io.element.android.features.preferences.impl.diagnostics

data class ServerCheck(
    val name: String,
    val ok: Boolean?,
    val detail: String,
)
