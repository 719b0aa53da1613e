/*
 * Renders DiagnosticsView in a Robolectric activity and inspects it through the Compose semantics
 * tree: node finds the node that shows a text, texts reads all of that node's texts in order, and
 * click fires its click action. The state is a mutableStateOf, so a test can replace it and, after
 * idle, see the recomposed screen; backCount records each onBackPressed call.
 */
package io.element.android.features.preferences.impl.diagnostics

import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DiagnosticsViewTest {
    /**
     * Covers all three check results, true, false and null, which the view marks with different
     * symbols.
     */
    private val checks = listOf(
        ServerCheck("matrix.example.org", true, "200 OK"),
        ServerCheck("push.example.org", false, "timeout"),
        ServerCheck("media.example.org", null, "checking…"),
    )
    private val state = mutableStateOf(DiagnosticsState("1.4.2", "https://matrix.example.org", "@ann:example.org", "DEVICE1", checks))
    private var backCount = 0
    /**
     * setup() brings the activity to resumed before the content is set, and idle lets the first
     * composition run before any test reads nodes.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply {
        setContent { DiagnosticsView(state.value, onBackPressed = { backCount++ }, modifier = Modifier) }
        idle()
    }

    /**
     * Runs pending main-looper tasks and advances the clock by 100 ms, so recomposition and click
     * handlers take effect.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Searches the view hierarchy depth-first and returns the first ViewRootForTest, or null when
     * there is none.
     */
    private fun composeRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) composeRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    /** The texts of the (merged) node that shows [text]. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun node(text: String): SemanticsNode {
        val root = composeRoot(activity.window.decorView)!!
        // Measuring and laying out first makes the semantics tree match the latest composition.
        root.measureAndLayoutForTest()
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // Walks the tree in pre-order and takes the first node with an exact text match; first
        // throws if no node shows the text.
        return all(root.semanticsOwner.rootSemanticsNode)
            .first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
    }

    private fun texts(text: String) = node(text).config[SemanticsProperties.Text].map { it.text }

    private fun click(text: String) {
        node(text).config[SemanticsActions.OnClick].action!!()
        idle()
    }

    private fun clipboardText() =
        activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun showsDetailsAndOneMarkedRowPerCheck() {
        assertEquals(listOf("Версия", "1.4.2"), texts("Версия"))
        assertEquals(listOf("Homeserver", "https://matrix.example.org"), texts("Homeserver"))
        assertEquals(listOf("User ID", "@ann:example.org"), texts("User ID"))
        assertEquals(listOf("Device ID", "DEVICE1"), texts("Device ID"))
        assertEquals(listOf("🟢 matrix.example.org", "200 OK"), texts("🟢 matrix.example.org"))
        assertEquals(listOf("🔴 push.example.org", "timeout"), texts("🔴 push.example.org"))
        assertEquals(listOf("⏳ media.example.org", "checking…"), texts("⏳ media.example.org"))
    }

    @Test
    fun copyPutsTheSupportTextOnTheClipboard() {
        click("Скопировать сведения")
        // The header, App, User, Device and Homeserver lines each end with a newline; each check
        // line is host: detail, and the check lines are joined without a trailing newline.
        assertEquals(
            "Support info:\nApp: 1.4.2\nUser: @ann:example.org\nDevice: DEVICE1\nHomeserver: https://matrix.example.org\n" +
                "matrix.example.org: 200 OK\npush.example.org: timeout\nmedia.example.org: checking…",
            clipboardText(),
        )
        // With no checks, the copied text ends right after the Homeserver line's newline.
        state.value = state.value.copy(serverChecks = emptyList())
        idle()
        click("Скопировать сведения")
        assertEquals(
            "Support info:\nApp: 1.4.2\nUser: @ann:example.org\nDevice: DEVICE1\nHomeserver: https://matrix.example.org\n",
            clipboardText(),
        )
    }

    @Test
    fun systemBackAndThePageBackEachCallOnBackPressedOnce() {
        // System back goes through the activity's dispatcher, and the on-screen back button is a
        // second path, so the count goes from 1 to 2.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, backCount)
        click("Назад")
        assertEquals(2, backCount)
    }
}
