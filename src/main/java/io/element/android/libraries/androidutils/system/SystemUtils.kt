/*
 * Shares plain text through the system chooser, and tells the user when no app can take it.
 */
package io.element.android.libraries.androidutils.system

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast

/**
 * Opens a chooser titled dialogTitle to send plainText as text/plain; if no activity can take it,
 * errorMessage is shown in a toast instead.
 */
fun startSharePlainTextIntent(
    context: Context,
    dialogTitle: String,
    plainText: String,
    errorMessage: String,
) {
    val sendIntent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, plainText)
    }
    try {
        context.startActivity(Intent.createChooser(sendIntent, dialogTitle))
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
    }
}
