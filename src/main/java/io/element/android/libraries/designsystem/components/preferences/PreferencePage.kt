/*
 * Lays out a settings screen as a fixed top row above a column that scrolls vertically and holds
 * the caller's content. One remembered interaction source takes the back label's clicks and also
 * reports whether it is pressed. That press state picks which of two drawables is painted behind
 * the label.
 */
package io.element.android.libraries.designsystem.components.preferences

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import chat.impuls.app.R

/**
 * A settings page: a top bar with a back control and the title, then the content in a scrolling column.
 * The back control is a placeholder for the missing back icon: a solid shape, darker while pressed,
 * with the word on it.
 */
@Composable
fun PreferencePage(
    title: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Remembered so the same source lasts across recompositions; clickable and the
            // press-state read below must share this one instance for the drawable to follow this
            // label's touches.
            val backInteraction = remember { MutableInteractionSource() }
            val backPressed by backInteraction.collectIsPressedAsState()
            // This is evaluated again on each recomposition, so a press swaps in the pressed
            // drawable and the release brings back the normal one.
            val backShape = painterResource(if (backPressed) R.drawable.back_placeholder_pressed else R.drawable.back_placeholder)
            // With indication = null there is no default press effect, so the drawable swap is the
            // only feedback. drawBehind comes before padding, so it gets the padded size and the
            // shape covers the whole label.
            BasicText(
                text = "Назад",
                modifier = Modifier
                    .clickable(interactionSource = backInteraction, indication = null, onClick = onBackClick)
                    .drawBehind { with(backShape) { draw(size) } }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                style = TextStyle(color = Color.White),
            )
            BasicText(text = title, modifier = Modifier.padding(start = 16.dp))
        }
        // Only this inner column scrolls, so the top row stays in place; rememberScrollState keeps
        // the scroll offset across recompositions.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            content()
        }
    }
}
