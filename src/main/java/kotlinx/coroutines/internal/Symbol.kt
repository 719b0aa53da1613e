/*
 * One class uses a single string, symbol, for several unrelated jobs, and classId, set by the
 * constructor, only changes how toString renders it. The string can be the emoji sequence a
 * processing callback stops at, the SQL text of a query with no bound arguments, or the text an
 * offset mapping groups in fours. It can also be the token named in a parse error, the session id
 * for a daily database vacuum job, or a user id shared as a permalink. Members that read symbol
 * with !! need it set to a non-null value first.
 */
package kotlinx.coroutines.internal

import android.content.Context
import android.text.TextUtils

import androidx.compose.ui.text.input.OffsetMapping
import androidx.emoji2.text.TypefaceEmojiRasterizer
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.workDataOf

import chat.impuls.app.R

import io.element.android.libraries.androidutils.system.startSharePlainTextIntent
import io.element.android.libraries.matrix.api.core.SessionId
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkBuilder
import io.element.android.libraries.matrix.impl.workmanager.VacuumDatabaseWorker
import io.element.android.libraries.workmanager.api.WorkManagerRequestBuilder
import io.element.android.libraries.workmanager.api.WorkManagerRequestType
import io.element.android.libraries.workmanager.api.WorkManagerRequestWrapper
import io.element.android.libraries.workmanager.api.WorkManagerWorkerType
import io.element.android.libraries.workmanager.api.workManagerTag

import java.util.concurrent.TimeUnit

import timber.log.Timber

public open class Symbol : SupportSQLiteQuery, OffsetMapping, WorkManagerRequestBuilder {
    // Selects which of the roles this instance plays (see toString).
    @JvmField
    val classId: Int

    @JvmField
    var symbol: String? = null

    constructor(symbol: String, classId: Int) {
        this.classId = classId
        this.symbol = symbol
    }

    // kotlinx-coroutines builds its own markers with this one; classId 0 renders them as <symbol>.
    constructor(symbol: String) : this(symbol, 0)

    constructor(classId: Int, symbol: String?, unused: Boolean) {
        this.classId = classId
        this.symbol = symbol
    }

    /**
     * symbol stays null here, so sql, build, onShareUser and the offset mapping throw until symbol
     * is assigned.
     */
    constructor() {
        classId = 10
    }

    /**
     * Builds a slash path from the parent's symbol, e.g. parent "a" and name "b" give "a/b"; with
     * no parent the name is used alone.
     */
    constructor(name: String?, parent: Symbol?) {
        classId = 6
        symbol = if (parent != null) "${parent.symbol}/$name" else name
    }

    val value: String?
        get() = symbol

    fun handleEmoji(
        charSequence: CharSequence?,
        start: Int,
        end: Int,
        rasterizer: TypefaceEmojiRasterizer?
    ): Boolean {
        // Returning false on the first match ends the scan at that emoji; every other emoji
        // returns true so processing continues.
        return if (TextUtils.equals(charSequence!!.subSequence(start, end), symbol)) {
            // Keeps the glyph bits and marks the emoji as excluded.
            rasterizer!!.setExclusion(true)
            false
        } else {
            true
        }
    }

    /**
     * classId 0 wraps the symbol in angle brackets, 8 returns it bare, and any other id falls back
     * to the default object string.
     */
    override fun toString(): String {
        return when (classId) {
            0 -> {
                "<$symbol>"
            }
            8 -> {
                symbol!!
            }
            else -> {
                super.toString()
            }
        }
    }

    /**
     * Symbol must hold a session id. It is passed as input data and is also used in the tag with
     * the vacuum request type. The work repeats once a day and runs only while the device is idle
     * and storage is not low, with no network needed.
     */
    override suspend fun build(): Result<List<WorkManagerRequestWrapper>> {
        val inputData = workDataOf(
            "session_id" to symbol
        )

        // Called for its check of the serialized data; the bytes are not used.
        Data.toByteArrayInternalV1(inputData)

        val periodicWorkRequest = PeriodicWorkRequest.Builder(
            VacuumDatabaseWorker::class, 1, TimeUnit.DAYS
        )
            .setInputData(inputData)
            .addTag(
                workManagerTag(
                    SessionId(symbol!!),
                    WorkManagerRequestType.DB_VACUUM
                )
            )
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                    .setRequiresDeviceIdle(true)
                    .setRequiresStorageNotLow(true)
                    .build()
            )
            .build()

        return Result.success(
            listOf(
                WorkManagerRequestWrapper(
                    periodicWorkRequest,
                    WorkManagerWorkerType.Default
                )
            )
        )
    }

    /**
     * Nothing is bound, so sql must be the complete statement.
     */
    override fun bindTo(statement: SupportSQLiteProgram) {
    }

    override val sql: String
        get() = symbol!!

    override val argCount: Int
        get() = 0

    // One separator is inserted after every group of four characters, but not after the last group.
    override fun originalToTransformed(offset: Int): Int {
        if (offset == 0) return 0
        // With symbol length 8, offset 8 maps to 8 + 2 - 1 = 9 because no separator follows the
        // last group. Offset 5 maps to 5 + 1 = 6.
        return if (offset == symbol!!.length && offset % 4 == 0) {
            offset + offset / 4 - 1
        } else offset + offset / 4
    }

    fun errorMessage(): String {
        return "expected '$symbol'"
    }

    override fun transformedToOriginal(offset: Int): Int {
        // Every fifth transformed position holds a separator, so transformed 9 gives 9 - 1 = 8 and
        // 5 gives 4.
        return offset - offset / 5
    }

    /**
     * The callback itself is the result, so a caller can read symbol back after processing.
     */
    fun getResult(): Any = this

    /**
     * On success a share chooser opens with the permalink text and shows the error string if no
     * app can handle it. On failure the error is only logged.
     */
    fun onShareUser(context: Context, permalinkBuilder: DefaultPermalinkBuilder) {
        val permalink = permalinkBuilder.permalinkForUser(UserId(symbol!!))
        permalink.onSuccess { url ->
            val subject = context.getString(R.string.action_share)
            val failureMessage = context.getString(R.string.error_no_compatible_app_found)
            startSharePlainTextIntent(
                context = context,
                dialogTitle = subject,
                plainText = url,
                errorMessage = failureMessage,
            )
        }.onFailure { failure ->
            Timber.e(failure)
        }
    }
}
