/*
 * Groups four read-only strings and a list of ServerCheck values into one immutable state object.
 */
package io.element.android.features.preferences.impl.diagnostics

data class DiagnosticsState(
    val appVersion: String,
    val homeserver: String,
    val userId: String,
    val deviceId: String,
    val serverChecks: List<ServerCheck>,
)
