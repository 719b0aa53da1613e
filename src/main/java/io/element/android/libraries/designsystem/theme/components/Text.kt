/*
 * Shows a plain string through BasicText and adds no styling of its own.
 */
package io.element.android.libraries.designsystem.theme.components

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable

@Composable
fun Text(text: String) {
    BasicText(text = text)
}
