package io.element.android.libraries.designsystem.components.preferences

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A settings page: a top bar with a back control and the title, then the content in a scrolling column.
 * The back control is a word, as there is no back icon.
 */
@Composable
fun PreferencePage(
    title: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier) {
        Row {
            BasicText(text = "Назад", modifier = Modifier.clickable(onClick = onBackClick))
            BasicText(text = title)
        }
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            content()
        }
    }
}
