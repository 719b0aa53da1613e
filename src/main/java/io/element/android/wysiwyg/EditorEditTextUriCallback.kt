package io.element.android.wysiwyg

import android.net.Uri
import androidx.compose.ui.unit.IntSize
import io.element.android.libraries.textcomposer.model.VoiceMessagePlayerEvent

/**
 * Adapts one input type to the wrapped function. classId picks the cast or the transformation.
 */
class EditorEditTextUriCallback(
    val classId: Int,
    val function: Function1<Any?, Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (classId) {
            0 -> {
                val resultValue = value as Uri
                function.invoke(resultValue)
                return Unit
            }

            1 -> {
                val resultValue = value as String
                function.invoke(resultValue)
                return Unit
            }

            2 -> {
                // Unlike 0 and the else branch, null passes through here.
                val resultValue = value as Uri?
                function.invoke(resultValue)
                return Unit
            }

            3 -> {
                val resultValue = value as IntSize
                // Only the height reaches the function, and the width is dropped.
                function.invoke(resultValue.height)
                return Unit
            }

            4 -> {
                val resultValue = value as Float
                // The raw float is wrapped as a seek event and not passed on directly.
                function.invoke(VoiceMessagePlayerEvent.Seek(resultValue))
                return Unit
            }

            else -> {
                val resultValue = value as Uri
                function.invoke(resultValue)
                return Unit
            }
        }
    }
}
