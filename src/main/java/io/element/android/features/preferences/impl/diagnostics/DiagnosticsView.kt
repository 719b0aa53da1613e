/*
 * Renders a diagnostics preference page from a DiagnosticsState, showing the app version, the
 * account identifiers, a list of server checks and a support action. The system back gesture and
 * the page's back button both call onBackPressed. The support row builds a plain-text summary from
 * the same state and puts it on the clipboard.
 */
package io.element.android.features.preferences.impl.diagnostics

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import io.element.android.libraries.designsystem.components.preferences.PreferenceCategory
import io.element.android.libraries.designsystem.components.preferences.PreferencePage
import io.element.android.libraries.designsystem.theme.components.ListItem
import io.element.android.libraries.designsystem.theme.components.Text

@Composable
fun DiagnosticsView(
    state: DiagnosticsState,
    onBackPressed: () -> Unit,
    modifier: Modifier,
) {
    // The clipboard is read here because the CompositionLocal can only be read during composition,
    // not inside the onClick lambda below.
    val clipboard: ClipboardManager = LocalClipboardManager.current
    // The system back gesture goes to the same callback that the page's own back button receives.
    BackHandler(onBack = onBackPressed)
    PreferencePage(
        "Диагностика",
        onBackPressed,
        modifier,
    ) {
        PreferenceCategory(title = "Приложение") {
            ListItem(
                headlineContent = { Text(text = "Версия") },
                supportingContent = { Text(text = state.appVersion) },
            )
        }
        PreferenceCategory(title = "Аккаунт") {
            ListItem(
                headlineContent = { Text(text = "Homeserver") },
                supportingContent = { Text(text = state.homeserver) },
            )
            ListItem(
                headlineContent = { Text(text = "User ID") },
                supportingContent = { Text(text = state.userId) },
            )
            ListItem(
                headlineContent = { Text(text = "Device ID") },
                supportingContent = { Text(text = state.deviceId) },
            )
        }
        PreferenceCategory(title = "Серверы") {
            // Each check becomes one row, in list order, so an empty list leaves this category
            // with no rows.
            state.serverChecks.forEach { check ->
                // Status marker: passed, failed, or still pending
                val marker = when (check.ok) {
                    true -> "🟢"
                    false -> "🔴"
                    null -> "⏳"
                }
                ListItem(
                    headlineContent = { Text(text = "$marker ${check.name}") },
                    supportingContent = { Text(text = check.detail) },
                )
            }
        }
        PreferenceCategory(title = "Поддержка") {
            // The copied text leaves out the status markers, and each check becomes "name: detail"
            // on its own line. For example, two checks give "A: ok\nB: timeout" after the
            // Homeserver line, and an empty list ends the text right after the Homeserver line's
            // newline.
            ListItem(
                headlineContent = { Text("Скопировать сведения") },
                onClick = {
                    val supportText = "Support info:\n" +
                            "App: ${state.appVersion}\n" +
                            "User: ${state.userId}\n" +
                            "Device: ${state.deviceId}\n" +
                            "Homeserver: ${state.homeserver}\n" +
                            state.serverChecks.joinToString("\n") { "${it.name}: ${it.detail}" }
                    clipboard.setText(AnnotatedString(supportText))
                },
            )
        }
    }
}
