/*
 * Bundles many unrelated one-argument callbacks into one class. The integer chosen at construction
 * picks a branch of invoke, and the two stored values and the call argument are cast to the types
 * that branch expects. The branches cover replacing editor text with watcher notification, media
 * picking and playback control, push history inserts, a camera preview view, room selection lists,
 * accessibility and lifecycle listeners, map source registration, and storing a push registration.
 * Several branches that receive a DisposableEffectScope set something up and return a value built
 * from the same objects, which the effect keeps for disposal. A value of the wrong type fails with
 * a ClassCastException at its cast.
 */
package io.element.android.wysiwyg

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.accessibility.AccessibilityManager
import androidx.activity.result.ActivityResult
import androidx.camera.core.Preview
import androidx.camera.core.`SurfaceRequest$$ExternalSyntheticLambda7`
import androidx.camera.view.PreviewView
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.material.`ButtonKt$$ExternalSyntheticOutline0`
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.window.`AndroidPopup_androidKt$Popup$2$1$invoke$$inlined$onDispose$1`
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.compose.`NavHostKt$NavHost$11$invoke$$inlined$onDispose$1`
import androidx.navigation.compose.`NavHostKt$NavHost$16$1$invoke$$inlined$onDispose$1`
import androidx.tracing.TraceApi29Impl
import androidx.work.Data
import androidx.work.impl.`Processor$$ExternalSyntheticLambda0`
import app.cash.sqldelight.TransactionWrapper
import io.element.android.features.space.impl.root.SpaceViewItemFunction
import io.element.android.libraries.matrix.impl.spaces.RustLeaveSpaceHandle1
import io.element.android.libraries.matrix.impl.timeline.RustTimelineCallback
import io.element.android.libraries.mediaviewer.impl.datasource.MediaGalleryDataSource
import io.element.android.libraries.mediaviewer.impl.local.AndroidLocalMediaActions
import io.element.android.libraries.mediaviewer.impl.local.audio.MediaAudioPlayerListener
import io.element.android.libraries.mediaviewer.impl.local.player.MediaPlayerControllerState
import io.element.android.libraries.mediaviewer.impl.viewer.MediaViewerEvent
import io.element.android.libraries.mediaviewer.impl.viewer.MediaViewerPageData
import io.element.android.libraries.mediaviewer.impl.viewer.MediaViewerPresenter
import io.element.android.libraries.mediaviewer.impl.viewer.MediaViewerState
import io.element.android.libraries.push.impl.db.PushHistoryKeyFunction
import io.element.android.libraries.push.impl.db.PushRequest
import io.element.android.libraries.push.impl.history.DefaultPushHistoryService
import io.element.android.libraries.qrcode.QrCodeCameraViewObserver
import io.element.android.libraries.roomselect.impl.RoomSelectState
import io.element.android.libraries.roomselect.impl.RoomSelectItemsFunction
import io.element.android.libraries.roomselect.impl.SelectedRoomsItemsFunction
import io.element.android.libraries.ui.utils.a11y.IsTalkbackListener
import io.element.android.wysiwyg.utils.HtmlToSpansParser
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.collections.`AbstractMap$$ExternalSyntheticLambda0`
import kotlin.io.removeFormattingSpans
import kotlin.reflect.jvm.internal.impl.resolve.`OverridingUtil$7`
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.android.HandlerContext
import okhttp3.ConnectionPool
import okhttp3.internal.`_UtilJvmKt$$ExternalSyntheticLambda0`
import org.maplibre.android.maps.AnnotationManager
import org.maplibre.compose.expressions.ast.Expression
import org.maplibre.compose.layers.LayerPropertyCompiler
import org.maplibre.compose.map.MapViewLifecycleObserver
import org.maplibre.compose.sources.GeoJsonData
import org.maplibre.compose.sources.GeoJsonOptions
import org.maplibre.compose.sources.GeoJsonSource
import org.maplibre.compose.sources.Source
import org.maplibre.compose.style.`SourceManager$$ExternalSyntheticLambda0`
import org.maplibre.compose.style.StyleNode
import org.unifiedpush.android.connector.internal.DBStore
import org.unifiedpush.android.connector.internal.data.Connection
import org.unifiedpush.android.connector.internal.data.WebPushKeysRecord
import timber.log.Timber

/**
 * classId is fixed at construction and selects the branch, and first and second carry that
 * branch's captured values, so each instance must be built with the pair its branch casts to.
 */
class EditorEditTextCallback(
    val classId: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {
    /**
     * Any classId outside 0 to 18 falls to the final branch, which treats the values as a push
     * store, a connection pool and a registration.
     */
    override fun invoke(value: Any?): Any? {
        when (classId) {
            0 -> {
                // Replaces the whole text, notifying the nested watchers around the change.
                val view = first as EditorEditText
                val sequence = second as CharSequence
                val watcher = value as EditorTextWatcher
                // The old length must be read before the replace below, because the watchers get
                // it as the removed count. For example, replacing "hello" with "hi" reports start
                // 0, removed 5 and added 2 to both beforeTextChanged and onTextChanged.
                val removeLength = view.editableText.length
                val textBuffer = view.editableText
                val addLength = sequence.length
                // Only the nested watchers are called, and they are called before the buffer
                // changes, so they still see the old text.
                for (nested in watcher.nestedWatchers) nested.beforeTextChanged(
                    textBuffer,
                    0,
                    removeLength,
                    addLength
                )
                val spans = HtmlToSpansParser.spans
                // This runs before the replace, so it acts on the old content.
                view.editableText.removeFormattingSpans()
                view.editableText.replace(0, view.editableText.length, sequence)
                // The buffer is read again after the replace and passed to onTextChanged and then
                // afterTextChanged, which keeps the TextWatcher call order.
                val textBuffer2 = view.editableText
                for (nested in watcher.nestedWatchers) nested.onTextChanged(
                    textBuffer2,
                    0,
                    removeLength,
                    addLength
                )
                val textBuffer3 = view.editableText
                for (nested in watcher.nestedWatchers) nested.afterTextChanged(textBuffer3)
                return Unit
            }

            1 -> {
                val actions = first as AndroidLocalMediaActions
                val scope = second as CoroutineScope
                val result = value as ActivityResult
                // Only a successful result launches the follow-up for the pending media. The let
                // captures the media, so clearing the field below does not affect the launched
                // block.
                if (result.resultCode == Activity.RESULT_OK) {
                    actions.pendingMedia?.let { media ->
                        scope.launch(block = RustLeaveSpaceHandle1(actions, media, null, 29))
                    }
                }
                // The field is cleared on every result, including a cancelled one, so a later
                // result never picks up an old pending item.
                actions.pendingMedia = null
                return Unit
            }

            2 -> {
                val actions = first as AndroidLocalMediaActions
                val context = second as Context
                val disposableEffectScope = value as DisposableEffectScope
                // The context is stored on the actions object when the effect starts. The returned
                // object is what the effect keeps for disposal.
                actions.activityContext = context
                return `AndroidPopup_androidKt$Popup$2$1$invoke$$inlined$onDispose$1`(20, actions)
            }

            3 -> {
                val mediaPlayer = first as ExoPlayer
                val playerState = second as MutableState<MediaPlayerControllerState>
                val newSliderValue = value as Float
                // The float slider value is truncated to a whole position, so 1500.9 becomes 1500.
                // The state is updated before the player so the slider shows the new position at
                // once.
                playerState.value = playerState.value.copy(
                    currentPosition = newSliderValue.toLong(),
                )
                // A paused player is started before the seek, so moving the slider also resumes
                // playback.
                if (!mediaPlayer.isPlaying) {
                    mediaPlayer.play()
                }
                mediaPlayer.seekTo(newSliderValue.toLong())
                return Unit
            }

            4 -> {
                val mediaPlayer = first as ExoPlayer
                val listener = second as MediaAudioPlayerListener
                val disposableEffectScope = value as DisposableEffectScope
                // The listener is attached when the effect starts, and the returned object holds
                // both the player and the listener for disposal.
                mediaPlayer.addListener(listener)
                return `NavHostKt$NavHost$16$1$invoke$$inlined$onDispose$1`(19, mediaPlayer, listener)
            }

            5 -> {
                val controlsClickedCount = first as ParcelableSnapshotMutableIntState
                val playerState = second as MutableState<MediaPlayerControllerState>
                // The tap offset is not used. Each tap adds one to the count and flips the
                // controls' visibility, so two taps bring it back to where it started.
                val offset = value as Offset?
                controlsClickedCount.intValue++
                playerState.value = playerState.value.copy(
                    isVisible = !playerState.value.isVisible,
                )
                return Unit
            }

            6 -> {
                val exoPlayer = first as ExoPlayer
                val exoPlayerListener = second as Player.Listener
                val disposableEffectScope = value as DisposableEffectScope
                Timber.d("ExoPlayerMediaVideoView DisposableEffect: initializing exoPlayer")
                // The listener is added before prepare so that it receives the state changes that
                // preparing starts.
                exoPlayer.addListener(exoPlayerListener)
                exoPlayer.prepare()
                return `NavHostKt$NavHost$16$1$invoke$$inlined$onDispose$1`(20, exoPlayer, exoPlayerListener)
            }

            7 -> {
                val presenter = first as MediaViewerPresenter
                val scope = second as CoroutineScope
                val disposableEffectScope = value as DisposableEffectScope
                // The gallery data source is started with the caller's coroutine scope when the
                // effect begins.
                val dataSource = presenter.dataSource as AnnotationManager
                (dataSource.iconManager as MediaGalleryDataSource).start(scope)
                return `AndroidPopup_androidKt$Popup$2$1$invoke$$inlined$onDispose$1`(23, presenter)
            }

            8 -> {
                val state = first as MediaViewerState
                val item = second as MediaViewerPageData.MediaViewerData
                val foreground = value as Boolean
                // A true value asks the presenter to load this page's media, and false cancels
                // that loading, so a page moving in and out of the foreground switches between the
                // two events.
                if (foreground) {
                    state.eventSink(MediaViewerEvent.LoadMedia(item))
                } else {
                    state.eventSink(MediaViewerEvent.CancelLoadingMedia(item))
                }
                return Unit
            }

            9 -> {
                val list = first as ArrayList<PushRequest>
                val service = second as DefaultPushHistoryService
                // The transaction wrapper is only checked for its type and is not otherwise used.
                value as TransactionWrapper
                // Requests are inserted one by one in list order, and an empty list inserts
                // nothing.
                list.forEach { request ->
                    service.pushDatabase.pushRequestQueries.insertPushRequest(request)
                }
                return Unit
            }

            10 -> {
                val useCase = first as Preview
                val lifecycleOwner = second as LifecycleOwner
                val context = value as Context
                // A new PreviewView is built for the given context, and the preview use case
                // renders into its surface provider.
                return PreviewView(context).apply {
                    useCase.setSurfaceProvider(surfaceProvider)
                    // Stream state is observed under the lifecycle owner, so the observer gets
                    // updates only while that owner is active and is removed when the owner is
                    // destroyed.
                    previewStreamState.observe(
                        lifecycleOwner,
                        QrCodeCameraViewObserver(EditorEditTextSingleCallback(24, this))
                    )
                }
            }

            11 -> {
                val items = first as ImmutableList<*>
                val state = second as RoomSelectState
                val lazyListScope = value as LazyListIntervalContent
                // One leading item comes before the list entries, so entry i of items sits at lazy
                // list index i + 1.
                lazyListScope.item(
                    content = ComposableLambdaImpl(-28374950, SpaceViewItemFunction(29, state), true)
                )
                // After it comes one item per entry of items, with the key, the content type and
                // the content built from the same list and state.
                lazyListScope.items(
                    items.size,
                    `OverridingUtil$7`(14, PushHistoryKeyFunction(26), items),
                    SelectedRoomsItemsFunction(17, items),
                    ComposableLambdaImpl(802480018, RoomSelectItemsFunction(items, state, 1), true),
                )
                return Unit
            }

            12 -> {
                val activity = first as Activity
                val state = second as MutableState<Boolean>
                val disposableEffectScope = value as DisposableEffectScope
                // The activity, state and effect scope are passed straight to the helper, and
                // whatever it returns is returned.
                return TraceApi29Impl.`$r8$lambda$pM3OaXlDCWOq3uEVpvMFdRKObAc`(activity, state, disposableEffectScope)
            }

            13 -> {
                val manager = first as AccessibilityManager
                val state = second as MutableState<Boolean>
                val disposableEffectScope = value as DisposableEffectScope
                // The listener writes touch exploration changes into the state. The returned
                // object holds the manager and the listener for disposal.
                val listener = IsTalkbackListener(state)
                manager.addTouchExplorationStateChangeListener(listener)
                return `NavHostKt$NavHost$16$1$invoke$$inlined$onDispose$1`(21, manager, listener)
            }

            14 -> {
                val handler = first as HandlerContext
                val block = second as `Processor$$ExternalSyntheticLambda0`
                // The cancellation cause is ignored. For any cause, including null, the posted
                // block is removed from the handler's queue, so it will not run if it is still
                // pending.
                val cancellationCause = value as Throwable?
                handler.handler.removeCallbacks(block)
                return Unit
            }

            15 -> {
                val expression = first as Expression<*>
                val compiler = second as LayerPropertyCompiler
                val disposableEffectScope = value as DisposableEffectScope
                // Nothing is registered when the effect starts. The expression and the compiler
                // are only kept in the returned object.
                return `NavHostKt$NavHost$16$1$invoke$$inlined$onDispose$1`(23, expression, compiler)
            }

            16 -> {
                val lifecycleRegistry = first as LifecycleRegistry
                val lifecycleObserver = second as MapViewLifecycleObserver
                val disposableEffectScope = value as DisposableEffectScope
                // Adding the observer makes the registry replay events up to its current state, so
                // the map view catches up at once.
                lifecycleRegistry.addObserver(lifecycleObserver)
                return `NavHostKt$NavHost$16$1$invoke$$inlined$onDispose$1`(24, lifecycleRegistry, lifecycleObserver)
            }

            17 -> {
                val data = first as GeoJsonData
                val options = second as GeoJsonOptions
                val id = value as String
                // The id comes from the call argument, while the data and options are fixed at
                // construction.
                return GeoJsonSource(id, data, options)
            }

            18 -> {
                val node = first as StyleNode
                val source = second as Source
                val disposableEffectScope = value as DisposableEffectScope
                // This stays null unless the source is newly registered or the same source is
                // already present.
                var result: Any? = null
                val sourceManager = node.sourceManager
                // A null here means either that the id is not a key or that it is a key mapped to
                // null, and the next check tells these two cases apart.
                val existing = (sourceManager.method as LinkedHashMap<*, *>)[source.id] as Source?
                if (existing == null) {
                    val sourceManager2 = node.sourceManager
                    // Only an id absent from the map is registered, and only in that case is the
                    // returned object built from the node and the source.
                    if (!(sourceManager2.method as LinkedHashMap<*, *>).containsKey(source.id)) {
                        (sourceManager2.headers as Data.Builder).increment(
                            source,
                            `SourceManager$$ExternalSyntheticLambda0`(sourceManager2, source, 0)
                        )
                        result = `NavHostKt$NavHost$16$1$invoke$$inlined$onDispose$1`(25, node, source)
                    } else {
                        // When the key is present but holds no source, the message names the id as
                        // already in the base style, and the result stays null.
                        `_UtilJvmKt$$ExternalSyntheticLambda0`.`m$1`(
                            `SurfaceRequest$$ExternalSyntheticLambda7`.m(
                                "Source ID '",
                                source.id,
                                "' already exists in base style"
                            )
                        )
                    }
                } else if (existing == source) {
                    // An equal source is already registered under this id, so nothing is added,
                    // and the returned object is not tied to this node or source.
                    result = `NavHostKt$NavHost$11$invoke$$inlined$onDispose$1`(4)
                } else {
                    // A different source under the same id produces a conflict message, and the
                    // result stays null.
                    `_UtilJvmKt$$ExternalSyntheticLambda0`.`m$3`(
                        `ButtonKt$$ExternalSyntheticOutline0`.m(
                            "Source id '",
                            source.id,
                            "' conflicts with a base source"
                        )
                    )
                }
                return result
            }

            else -> {
                // Stores the registration, hands on any saved WebPush keys and clears them from the preferences.
                val store = first as DBStore
                val pool = second as ConnectionPool
                val registration = value as Connection.Registration
                val registrations = store.registrations
                val registrationData = registration.registration
                val instance = registrationData.instance
                val messageForDistributor = registrationData.messageForDistributor
                val vapid = registrationData.vapid
                // Exactly one token, pairing the registration's distributor with its token, is
                // passed into the transaction.
                val tokens = setOf(Connection.Token(registration.distributor, registration.token))
                val keyStoreOwner = registrations.`this$0`
                val writableDatabase = keyStoreOwner.writableDatabase
                // The instance, the token set, the distributor message and the vapid are written
                // in one database transaction before any preferences are read.
                val savedTokens = DBStore.`_access$runTransaction`(
                    keyStoreOwner,
                    writableDatabase,
                    RustTimelineCallback(
                        instance,
                        writableDatabase,
                        keyStoreOwner,
                        null,
                        tokens,
                        messageForDistributor,
                        vapid,
                        registrations
                    )
                ) as Set<*>
                val updatedEndpoint = `AbstractMap$$ExternalSyntheticLambda0`(19, store)
                val prefs = pool.delegate as SharedPreferences
                // Each key is the instance followed by a fixed suffix, so instance "default" reads
                // "default/unifiedpush.webpush.auth". Each read returns null when its key is
                // absent.
                val authSecret = prefs.getString(String.format("%s/unifiedpush.webpush.auth", instance), null)
                val publicKey = prefs.getString(String.format("%s/unifiedpush.webpush.pubkey", instance), null)
                val privateKey = prefs.getString(String.format("%s/unifiedpush.webpush.privkey", instance), null)
                val iv = prefs.getString(String.format("%s/unifiedpush.webpush.iv", instance), null)
                // A record is handed on only when the auth secret, the public key and the private
                // key are all present. The iv may still be null.
                if (authSecret != null && publicKey != null && privateKey != null) {
                    val webPushKeysRecord = WebPushKeysRecord(
                        instance,
                        authSecret,
                        publicKey,
                        privateKey,
                        iv
                    )
                    updatedEndpoint.invoke(webPushKeysRecord)
                }
                // All four keys are removed whether or not a record was built, so a partial set is
                // dropped. apply writes the removal asynchronously.
                prefs.edit()
                    .remove(String.format("%s/unifiedpush.webpush.auth", instance))
                    .remove(String.format("%s/unifiedpush.webpush.pubkey", instance))
                    .remove(String.format("%s/unifiedpush.webpush.privkey", instance))
                    .remove(String.format("%s/unifiedpush.webpush.iv", instance))
                    .apply()
                // This branch returns true once the removal has been queued.
                return true
            }
        }
    }
}
