/*
 * Adapts the incoming argument before passing it to a wrapped one-argument function. The
 * constructor's integer decides whether the argument is cast to a Uri, a String or a nullable Uri,
 * reduced to an IntSize's height, or wrapped in a seek event. Each branch returns Unit, whatever
 * the wrapped function returns.
 */
package io.element.android.wysiwyg

import android.net.Uri
import androidx.compose.ui.unit.IntSize
import io.element.android.libraries.textcomposer.model.VoiceMessagePlayerEvent

class EditorEditTextUriCallback(
    val classId: Int,
    val function: Function1<Any?, Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (classId) {
            0 -> {
                function.invoke(value as Uri)
                return Unit
            }

            1 -> {
                function.invoke(value as String)
                return Unit
            }

            2 -> {
                // Unlike branch 0, this cast lets a null Uri pass through.
                function.invoke(value as Uri?)
                return Unit
            }

            3 -> {
                // Only the height is passed on, and the width is dropped.
                function.invoke((value as IntSize).height)
                return Unit
            }

            4 -> {
                function.invoke(VoiceMessagePlayerEvent.Seek(value as Float))
                return Unit
            }

            else -> {
                // Any other classId casts to a non-null Uri, the same as branch 0.
                function.invoke(value as Uri)
                return Unit
            }
        }
    }
}
