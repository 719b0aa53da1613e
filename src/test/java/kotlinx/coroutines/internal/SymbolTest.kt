/*
 * Exercises Symbol in each role it plays in the app: coroutine machinery, a SQL query, an offset
 * mapping that groups text in fours, a parser error, an emoji-scan callback, a periodic work
 * request builder and a user-sharing action. Most roles are reached through the constructor with 8
 * as its second argument. Robolectric supplies the application, database, activity and toast
 * shadows that the tests read.
 */
package kotlinx.coroutines.internal

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.util.Log
import androidx.emoji2.text.testRasterizer
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import chat.impuls.app.R
import io.element.android.libraries.matrix.api.core.SessionId
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkBuilder
import io.element.android.libraries.matrix.impl.workmanager.VacuumDatabaseWorker
import io.element.android.libraries.workmanager.api.WorkManagerRequestType
import io.element.android.libraries.workmanager.api.WorkManagerWorkerType
import io.element.android.libraries.workmanager.api.workManagerTag
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class SymbolTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun coroutinesRunWithTheAppsSymbol() {
        // The app's class is the one loaded under the coroutines library's name.
        assertTrue(SupportSQLiteQuery::class.java.isAssignableFrom(Symbol::class.java))
        // The launched sender suspends until receive runs and async gives 2, so the sum is 40 + 2
        // = 42; withTimeout fails the test after five seconds instead of letting it hang.
        val sum = runBlocking {
            val channel = Channel<Int>()
            launch { channel.send(40) }
            val two = async { 2 }
            withTimeout(5_000) { channel.receive() + two.await() }
        }
        assertEquals(42, sum)
    }

    @Test
    fun toStringByClassIdAndPaths() {
        // One argument wraps the text in angle brackets, 8 as the second argument gives the text
        // bare, and no argument falls back to the default class-and-hash form.
        assertEquals("<CLOSED>", Symbol("CLOSED").toString())
        assertEquals("bare", Symbol("bare", 8).toString())
        assertTrue(Symbol().toString().startsWith("kotlinx.coroutines.internal.Symbol@"))
        // symbol puts the parent's symbol and a slash in front of the name; a null parent leaves
        // just the name.
        assertEquals("a/b", Symbol("b", Symbol("a", 8)).symbol)
        assertEquals("b", Symbol("b", null as Symbol?).symbol)
    }

    @Test
    fun sqlRunsUnchangedWithNothingBound() {
        // A null name gives an in-memory database, and the callback is empty because the query
        // needs no tables.
        val config = SupportSQLiteOpenHelper.Configuration.builder(app).name(null)
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: SupportSQLiteDatabase) {}
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()
        val db = FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase
        // The constructor text runs as SQL; argCount 0 means nothing is bound, and the slash in
        // 'a/b' comes back unchanged.
        val query = Symbol("SELECT 40 + 2, 'a/b'", 8)
        assertEquals(0, query.argCount)
        db.query(query).use { cursor ->
            assertTrue(cursor.moveToFirst())
            assertEquals(42, cursor.getInt(0))
            assertEquals("a/b", cursor.getString(1))
        }
        db.close()
    }

    @Test
    fun keyIsGroupedInFoursBothWays() {
        val key = Symbol("ABCDEFGH", 8)
        // For eight characters a separator follows the fourth, so offset 4 maps to 5 and offset 8
        // to 9; mapping back sends both 4 and 5 to 4.
        assertEquals(listOf(0, 1, 2, 3, 5, 6, 7, 8, 9), (0..8).map { key.originalToTransformed(it) })
        assertEquals(listOf(0, 1, 2, 3, 4, 4, 5, 6, 7, 8), (0..9).map { key.transformedToOriginal(it) })
        // Any length: the end maps to the grouped length (no separator after the last group), and
        // mapping back gives every offset again.
        (1..13).forEach { n ->
            val k = Symbol("K".repeat(n), 8)
            // For n = 13 this is 13 + 12 / 4 = 16: four groups with three separators.
            assertEquals(n + (n - 1) / 4, k.originalToTransformed(n))
            (0..n).forEach { assertEquals(it, k.transformedToOriginal(k.originalToTransformed(it))) }
        }
    }

    @Test
    fun parseErrorNamesTheExpectedToken() {
        assertEquals("expected 'T'", Symbol("T", 8).errorMessage())
    }

    @Test
    fun matchedEmojiIsExcludedAndStopsTheScan() {
        val callback = Symbol("\uD83D\uDE00", 8)
        val matched = testRasterizer().apply { setHasGlyph(true) }
        // The range 1 to 3 covers the surrogate pair. A match returns false to stop the scan,
        // marks the rasterizer for system rendering, and leaves its hasGlyph reading 2.
        assertFalse(callback.handleEmoji("a\uD83D\uDE00b", 1, 3, matched))
        assertTrue(matched.isPreferredSystemRender)
        assertEquals(2, matched.hasGlyph)
        val other = testRasterizer()
        // A different emoji returns true so the scan goes on, and the rasterizer is not marked.
        assertTrue(callback.handleEmoji("a\uD83D\uDE03b", 1, 3, other))
        assertFalse(other.isPreferredSystemRender)
        assertEquals(callback, callback.getResult())
    }

    @Test
    fun buildGivesOneDailyIdleVacuumRequestForTheSession() {
        // build returns a Result, so getOrThrow turns a failure into a test error. The request
        // must be periodic, daily and idle-only, need storage not low, and need no network.
        val wrappers = runBlocking { Symbol("@alice:example.org", 8).build() }.getOrThrow()
        assertEquals(1, wrappers.size)
        assertEquals(WorkManagerWorkerType.Default, wrappers[0].type)
        val request = wrappers[0].request as PeriodicWorkRequest
        val spec = request.workSpec
        assertEquals(VacuumDatabaseWorker::class.java.name, spec.workerClassName)
        assertEquals(TimeUnit.DAYS.toMillis(1), spec.intervalDuration)
        assertEquals("@alice:example.org", spec.input.getString("session_id"))
        assertTrue(workManagerTag(SessionId("@alice:example.org"), WorkManagerRequestType.DB_VACUUM) in request.tags)
        assertTrue(spec.constraints.requiresDeviceIdle())
        assertTrue(spec.constraints.requiresStorageNotLow())
        assertEquals(NetworkType.NOT_REQUIRED, spec.constraints.requiredNetworkType)
    }

    @Test
    fun shareUserOpensAChooserOrShowsTheErrorOrOnlyLogs() {
        // Shared from a screen: a chooser needs an activity context to start without a new task.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The chooser is recorded on the application's shadow; it wraps a text/plain send of the
        // user's permalink and is titled with the share string.
        Symbol("@alice:example.org", 8).onShareUser(activity, DefaultPermalinkBuilder())
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(app.getString(R.string.action_share), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("https://matrix.to/#/@alice:example.org", send.getStringExtra(Intent.EXTRA_TEXT))

        // With activity checks on, starting an activity that no app handles fails, so the action
        // shows the no-compatible-app toast and starts nothing.
        shadowOf(app).checkActivities(true)
        Symbol("@alice:example.org", 8).onShareUser(activity, DefaultPermalinkBuilder())
        assertEquals(app.getString(R.string.error_no_compatible_app_found), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)

        val logged = mutableListOf<Throwable?>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (priority == Log.ERROR) logged += t
            }
        }
        // The tree records only error-level throwables and is uprooted in finally, so it does not
        // outlive the test.
        Timber.plant(tree)
        try {
            // This ID ends in an IllegalArgumentException that is only logged: no activity starts,
            // and the toast count stays at 1 from the previous case.
            Symbol("alice", 8).onShareUser(activity, DefaultPermalinkBuilder())
        } finally {
            Timber.uproot(tree)
        }
        assertTrue(logged.single() is IllegalArgumentException)
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
