/*
 * Builds one of many objects from two injected providers and picks the target by an integer id
 * fixed when the factory is created. Each invoke reads classId, calls the first provider and then
 * the second, casts each result to the type its branch expects, and passes both to a constructor,
 * sometimes with an extra integer. Nothing is kept between calls, so every invoke builds a new
 * object from whatever the providers return at that moment. Branch 23 does more than call a
 * constructor: it fills in a Retrofit instance and wires flows built from a media player into it.
 */
package io.element.android.features.logout.impl

import android.content.Context
import androidx.room.coroutines.`FlowUtil$createFlow$$inlined$map$1`
import androidx.work.impl.WorkLauncherImpl
import coil3.request.AndroidRequestService
import com.bumble.appyx.core.`FlowExtKt$withPrevious$1`
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.appnav.loggedin.`LoggedInPresenter$present$3$1$1`
import io.element.android.appnav.root.RootPresenter
import io.element.android.features.analytics.impl.AnalyticsOptInPresenter
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.invite.impl.DefaultSeenInvitesStore
import io.element.android.features.knockrequests.impl.data.KnockRequestsService
import io.element.android.features.licenses.impl.AssetLicensesProvider
import io.element.android.features.linknewdevice.impl.LinkNewMobileHandler
import io.element.android.features.location.impl.live.LiveLocationStore
import io.element.android.features.lockscreen.impl.LockScreenConfig
import io.element.android.features.lockscreen.impl.biometric.DefaultBiometricAuthenticatorManager
import io.element.android.features.lockscreen.impl.pin.DefaultPinCodeManager
import io.element.android.features.lockscreen.impl.storage.PreferencesLockScreenStore
import io.element.android.features.login.impl.accountprovider.AccountProviderDataSource
import io.element.android.features.login.impl.classic.DefaultElementClassicConnection
import io.element.android.features.login.impl.login.LoginHelper
import io.element.android.features.messages.impl.crypto.sendfailure.VerifiedUserSendFailureFactory
import io.element.android.features.messages.impl.voicemessages.composer.VoiceMessageComposerPlayer
import io.element.android.features.messages.impl.voicemessages.timeline.DefaultRedactedVoiceMessageManager
import io.element.android.features.migration.impl.migrations.AppMigration02
import io.element.android.features.migration.impl.migrations.AppMigration05
import io.element.android.features.preferences.impl.analytics.AnalyticsSettingsPresenter
import io.element.android.features.reportroom.impl.ReportRoomPresenter
import io.element.android.features.space.impl.leave.LeaveSpacePresenter
import io.element.android.libraries.androidutils.filesize.AndroidFileSizeFormatter
import io.element.android.libraries.androidutils.json.DefaultJsonProvider
import io.element.android.libraries.architecture.Presenter
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.matrix.api.MatrixClientProvider
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.auth.RustHomeServerLoginCompatibilityChecker
import io.element.android.libraries.matrix.impl.encryption.RustEncryptionService
import io.element.android.libraries.matrix.impl.room.JoinedRustRoom
import io.element.android.libraries.mediaplayer.api.MediaPlayer
import io.element.android.libraries.mediaplayer.impl.DefaultMediaPlayer
import io.element.android.libraries.mediaviewer.impl.util.FileExtensionExtractorWithValidation
import io.element.android.libraries.permissions.impl.DefaultPermissionsPresenter
import io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory
import io.element.android.libraries.preferences.impl.store.DefaultSessionPreferencesStore
import io.element.android.libraries.preferences.impl.store.DefaultSessionPreferencesStoreFactory
import io.element.android.libraries.recentemojis.impl.DefaultEmojibaseProvider
import io.element.android.libraries.recentemojis.impl.DefaultGetRecentEmojis
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.libraries.workmanager.impl.DefaultWorkManagerScheduler
import io.element.android.services.analytics.api.AnalyticsService
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.`FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1`
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import retrofit2.Retrofit

/**
 * Shared factory for several two-dependency bindings; [classId] selects which binding is built.
 */
class `DefaultLogoutUseCase$MetroFactory`(
    @JvmField val sessionStore: Provider<*>,
    @JvmField val matrixClientProvider: Provider<*>,
    @JvmField val classId: Int,
) : Factory<Any> {
    /**
     * Whatever the property names suggest, sessionStore always supplies the first dependency and
     * matrixClientProvider the second. Each as cast is checked only at runtime, so a provider
     * returning another type throws ClassCastException when invoke reaches that branch, not when
     * the factory is constructed.
     */
    override fun invoke(): Any {
        // The when has no error case: any classId outside 0 to 28, including negative values,
        // falls to the else branch and builds an AppMigration02.
        return when (classId) {
            0 -> {
                val store = sessionStore() as DatabaseSessionStore
                val provider = matrixClientProvider() as MatrixClientProvider
                // WorkLauncherImpl is also built in branches 15 and 16, each time from a different
                // pair of dependencies.
                WorkLauncherImpl(store, provider)
            }
            1 -> {
                val meta = sessionStore() as BuildMeta
                val service = matrixClientProvider() as AnalyticsService
                AnalyticsOptInPresenter(meta, service)
            }
            2 -> {
                // These are the same two types as branch 1 but read in swapped order, so a factory
                // made with classId 2 must be given the AnalyticsService provider first.
                val service = sessionStore() as AnalyticsService
                val meta = matrixClientProvider() as BuildMeta
                // ReportRoomPresenter is reached from several branches, each passing its own
                // leading integer (1, 2, 3, 5, 8, 9, 12, 13, 14, 15) with its two dependencies;
                // the integer is forwarded exactly as written here.
                ReportRoomPresenter(1, service, meta)
            }
            3 -> {
                val service = sessionStore() as RustEncryptionService
                val presenter = matrixClientProvider() as Presenter<*>
                ReportRoomPresenter(2, service, presenter)
            }
            4 -> {
                val client = sessionStore() as RustMatrixClient
                val store = matrixClientProvider() as DefaultSeenInvitesStore
                ReportRoomPresenter(3, client, store)
            }
            5 -> {
                val service = sessionStore() as KnockRequestsService
                val scope = matrixClientProvider() as CoroutineScope
                ReportRoomPresenter(5, service, scope)
            }
            6 -> {
                val context = sessionStore() as Context
                val dispatchers = matrixClientProvider() as CoroutineDispatchers
                AssetLicensesProvider(context, dispatchers)
            }
            7 -> {
                val client = sessionStore() as RustMatrixClient
                val handler = matrixClientProvider() as LinkNewMobileHandler
                ReportRoomPresenter(8, client, handler)
            }
            8 -> {
                val factory = sessionStore() as DefaultPreferencesDataStoreFactory
                // The provider must return a UserId, but only its value property is passed on to
                // LiveLocationStore.
                val value = (matrixClientProvider() as UserId).value
                LiveLocationStore(factory, value)
            }
            9 -> {
                val store = sessionStore() as PreferencesLockScreenStore
                val manager = matrixClientProvider() as DefaultBiometricAuthenticatorManager
                ReportRoomPresenter(9, store, manager)
            }
            10 -> {
                val factory = sessionStore() as DefaultPreferencesDataStoreFactory
                val config = matrixClientProvider() as LockScreenConfig
                // This branch builds a PreferencesLockScreenStore, the same type that branch 9
                // expects from its first provider.
                PreferencesLockScreenStore(factory, config)
            }
            11 -> {
                val manager = sessionStore() as DefaultBiometricAuthenticatorManager
                val pinCodeManager = matrixClientProvider() as DefaultPinCodeManager
                // AndroidRequestService is constructed here and in branch 12 from unrelated pairs,
                // so the classId alone decides which pair is used.
                AndroidRequestService(manager, pinCodeManager)
            }
            12 -> {
                val dispatchers = sessionStore() as CoroutineDispatchers
                val checker = matrixClientProvider() as RustHomeServerLoginCompatibilityChecker
                AndroidRequestService(dispatchers, checker)
            }
            13 -> {
                val presenter = sessionStore() as Presenter<*>
                val service = matrixClientProvider() as DefaultEnterpriseService
                AnalyticsSettingsPresenter(presenter, service)
            }
            14 -> {
                val service = sessionStore() as DefaultEnterpriseService
                val helper = matrixClientProvider() as LoginHelper
                LeaveSpacePresenter(service, helper)
            }
            15 -> {
                val connection = sessionStore() as DefaultElementClassicConnection
                val store = matrixClientProvider() as DatabaseSessionStore
                WorkLauncherImpl(connection, store)
            }
            16 -> {
                val source = sessionStore() as AccountProviderDataSource
                val provider = matrixClientProvider() as DefaultJsonProvider
                WorkLauncherImpl(source, provider)
            }
            17 -> {
                val meta = sessionStore() as BuildMeta
                // The cast needs the concrete DefaultPermissionsPresenter.Factory.Impl, so any
                // other implementation of that factory fails here.
                val permissionsPresenterFactory = matrixClientProvider() as DefaultPermissionsPresenter.Factory.Impl
                RootPresenter(meta, permissionsPresenterFactory)
            }
            18 -> {
                val room = sessionStore() as JoinedRustRoom
                val service = matrixClientProvider() as RustEncryptionService
                ReportRoomPresenter(12, room, service)
            }
            19 -> {
                val room = sessionStore() as JoinedRustRoom
                val factory = matrixClientProvider() as VerifiedUserSendFailureFactory
                ReportRoomPresenter(13, room, factory)
            }
            20 -> {
                val provider = sessionStore() as DefaultEmojibaseProvider
                val emojis = matrixClientProvider() as DefaultGetRecentEmojis
                ReportRoomPresenter(14, provider, emojis)
            }
            21 -> {
                val formatter = sessionStore() as AndroidFileSizeFormatter
                val extractor = matrixClientProvider() as FileExtensionExtractorWithValidation
                // This branch returns a `LogoutNode$MetroFactory` instance built from the
                // formatter and the extractor.
                `LogoutNode$MetroFactory`(formatter, extractor)
            }
            22 -> {
                val room = sessionStore() as JoinedRustRoom
                val store = matrixClientProvider() as DefaultSessionPreferencesStore
                ReportRoomPresenter(15, room, store)
            }
            23 -> {
                val player = sessionStore() as MediaPlayer
                val scope = matrixClientProvider() as CoroutineScope
                // From here to the end of the branch, the steps are ordered: the Retrofit fields
                // and the state flow must exist before the flows that use them are built.
                val retrofit = Retrofit()
                retrofit.serviceMethodCache = player
                retrofit.callFactory = scope
                // The flow starts at null. The same instance is stored on retrofit and passed into
                // the combined flow below, so any later write through
                // retrofit.callAdapterFactories reaches that flow.
                val mutableState = MutableStateFlow<Any?>(null)
                retrofit.callAdapterFactories = mutableState
                // This cast is narrower than the MediaPlayer cast above. A MediaPlayer that is not
                // a DefaultMediaPlayer throws ClassCastException here, after retrofit already has
                // three of its fields set.
                val state = (player as DefaultMediaPlayer).state
                val withPrevious = `FlowExtKt$withPrevious$1`(3, null, 4)
                // The player's state and the null-started state flow are passed together with
                // withPrevious into one flow.
                val combined = `FlowUtil$createFlow$$inlined$map$1`(state, mutableState, withPrevious, 6)
                val initialState = VoiceMessageComposerPlayer.InternalState.NotLoaded
                // onState receives the retrofit instance itself, so every field assigned above is
                // already in place when it is captured.
                val onState = `LoggedInPresenter$present$3$1$1`(retrofit, null, 1)
                // NotLoaded is passed in alongside the combined flow and onState to build the
                // mapped flow.
                val mapped = `FlowUtil$createFlow$$inlined$map$1`(initialState, combined, onState)
                // distinctUntilChanged drops consecutive equal values, so a collector of
                // callbackExecutor sees a value only when it differs from the previous one.
                retrofit.callbackExecutor = `FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1`(9, mapped, retrofit).distinctUntilChanged()
                // The branch returns the configured Retrofit object, not the flow assigned to it.
                retrofit
            }
            24 -> {
                val dispatchers = sessionStore() as CoroutineDispatchers
                val player = matrixClientProvider() as MediaPlayer
                DefaultRedactedVoiceMessageManager(dispatchers, player)
            }
            25 -> {
                val store = sessionStore() as DatabaseSessionStore
                val factory = matrixClientProvider() as DefaultSessionPreferencesStoreFactory
                // AppMigration02 is built here with 0, in branch 28 with 1 and in else with 2.
                // Each time the second dependency has a different type.
                AppMigration02(store, factory, 0)
            }
            26 -> {
                val store = sessionStore() as DatabaseSessionStore
                val file = matrixClientProvider() as File
                // Branches 26 and 27 read the same two types and differ only in the trailing
                // integer, so swapping their ids builds the other variant without any cast
                // failing.
                AppMigration05(store, file, 0)
            }
            27 -> {
                val store = sessionStore() as DatabaseSessionStore
                val file = matrixClientProvider() as File
                AppMigration05(store, file, 1)
            }
            28 -> {
                val store = sessionStore() as DatabaseSessionStore
                val provider = matrixClientProvider() as MatrixClientProvider
                // This pairing of DatabaseSessionStore with MatrixClientProvider matches branch 0,
                // but here it goes to AppMigration02 with 1 instead of to WorkLauncherImpl.
                AppMigration02(store, provider, 1)
            }
            else -> {
                // The else branch still casts both results, so an unexpected classId whose
                // providers return other types ends in ClassCastException instead of a migration
                // object.
                val store = sessionStore() as DatabaseSessionStore
                val scheduler = matrixClientProvider() as DefaultWorkManagerScheduler
                AppMigration02(store, scheduler, 2)
            }
        }
    }
}
