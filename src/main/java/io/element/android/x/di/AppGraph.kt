/*
 * Lays out the app's dependency graph: a nested Impl and, inside it, a session graph class that
 * implements SessionGraph. SessionGraphImpl takes the app-level Impl and a RustMatrixClient
 * through its constructor. Apart from a self-reference, its body is all lateinit fields, each
 * holding a Metro Provider, an InstanceFactory or a generated MetroFactory. None of these fields
 * has a value at construction, so each must be assigned before it is first read. Reading an
 * unassigned lateinit property throws UninitializedPropertyAccessException. Internal fields can be
 * read by other code in the same module, while private ones are reachable only from inside
 * SessionGraphImpl.
 */
package io.element.android.x.di

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.InstanceFactory
import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.appnav.intent.IntentResolver
import io.element.android.appnav.loggedin.SendQueues
import io.element.android.appnav.root.RootPresenter
import io.element.android.features.createroom.impl.DefaultCreateRoomEntryPoint
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.ftue.impl.state.DefaultFtueService
import io.element.android.features.home.impl.HomePresenter
import io.element.android.features.home.impl.datasource.RoomListDataSource
import io.element.android.features.invite.impl.DefaultAcceptInvite
import io.element.android.features.invite.impl.acceptdecline.DefaultAcceptDeclineInviteView
import io.element.android.features.invite.impl.declineandblock.DefaultDeclineAndBlockEntryPoint
import io.element.android.features.linknewdevice.impl.LinkNewDesktopHandler
import io.element.android.features.linknewdevice.impl.LinkNewMobileHandler
import io.element.android.features.location.impl.live.DefaultActiveLiveLocationShareManager
import io.element.android.features.location.impl.live.LiveLocationStore
import io.element.android.features.lockscreen.impl.DefaultLockScreenEntryPoint
import io.element.android.features.logout.impl.DefaultLogoutUseCase
import io.element.android.features.logout.impl.LogoutPresenter
import io.element.android.features.logout.impl.direct.DefaultDirectLogoutView
import io.element.android.features.preferences.impl.DefaultCacheService
import io.element.android.features.preferences.impl.advanced.DefaultMediaPreviewConfigStateStore
import io.element.android.features.reportroom.impl.DefaultReportRoom
import io.element.android.features.securebackup.impl.DefaultSecureBackupEntryPoint
import io.element.android.features.verifysession.impl.outgoing.DefaultOutgoingVerificationEntryPoint
import io.element.android.libraries.audio.impl.DefaultAudioFocus
import io.element.android.libraries.dateformatter.impl.DateFormatterFull
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser
import io.element.android.libraries.matrix.impl.room.alias.DefaultRoomAliasHelper
import io.element.android.libraries.mediaupload.impl.ImageCompressor
import io.element.android.libraries.network.RetrofitFactory
import io.element.android.libraries.push.impl.test.DefaultTestPush
import io.element.android.libraries.push.impl.troubleshoot.IgnoredUsersTest
import io.element.android.libraries.push.impl.troubleshoot.NotificationTest
import io.element.android.libraries.roomselect.impl.DefaultRoomSelectEntryPoint
import io.element.android.libraries.textcomposer.mentions.MentionSpanTheme
import io.element.android.services.analytics.noop.NoopScreenTracker
import io.element.android.services.analytics.noop.watchers.NoopAnalyticsColdStartWatcher
import io.element.android.services.toolbox.impl.sdk.DefaultBuildVersionSdkIntProvider
import io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock
import io.element.android.x.intent.DefaultIntentProvider
import io.element.android.x.oidc.DefaultOAuthRedirectUrlProvider

/**
 * AppGraph itself declares no members besides Impl. Impl is nested rather than inner, so it holds
 * no reference to an AppGraph instance and can be created without one.
 */
class AppGraph {
    /**
     * Impl declares no state of its own here. Any number of SessionGraphImpl instances can point
     * back at the same Impl through their appGraphImpl parameter.
     */
    class Impl {
        // Per-session dependency graph: holds the session's matrix client and
        // the providers and factories scoped to the lifetime of the session.
        internal class SessionGraphImpl(
            internal val appGraphImpl: Impl,
            internal val matrixClientInstance: RustMatrixClient,
        ) : SessionGraph {
            /**
             * SessionGraphImpl is also nested rather than inner, so it gets no implicit link to
             * its enclosing Impl; the appGraphImpl constructor parameter supplies that link
             * explicitly. This field is a star-projected InstanceFactory, so a value read from it
             * has no static type beyond Any? and needs a cast where it is used.
             */
            private lateinit var matrixClientInstanceProvider: InstanceFactory<*>
            /**
             * This is the only field with an initializer. Initializers run in declaration order
             * during construction, so this reference is set before any later initializer could
             * need it. Being a val, it can never be reassigned, unlike the lateinit fields that
             * follow.
             */
            private val thisGraphInstance: SessionGraphImpl = this
            /**
             * The lateinit fields from here on have no initializer, so Kotlin requires non-null,
             * non-primitive types for them. Whether a field has been assigned can be checked from
             * inside the class with ::field.isInitialized before reading it.
             */
            private lateinit var providesSyncServiceProvider: DefaultIntentProvider.MetroFactory
            /**
             * Unlike the private fields, which are typed with concrete MetroFactory classes, this
             * one is internal and typed as Provider<SendQueues>. Module code obtains a SendQueues
             * by invoking it, but only after it has been assigned. Whether each call yields a
             * fresh or a shared instance depends on the Provider stored here, not on this
             * declaration.
             */
            internal lateinit var sendQueuesProvider: Provider<SendQueues>
            private lateinit var providesSessionCoroutineScopeProvider: DefaultAudioFocus.MetroFactory
            private lateinit var providesSessionVerificationServiceProvider: DefaultIntentProvider.MetroFactory
            private lateinit var providesSessionIdProvider: DefaultAudioFocus.MetroFactory
            private lateinit var providesSessionPreferencesStoreProvider: LogoutPresenter.MetroFactory
            private lateinit var defaultBuildVersionSdkIntProvider: DefaultBuildVersionSdkIntProvider.MetroFactory
            /**
             * Follows the same pattern as sendQueuesProvider: an internal Provider that other
             * module code may invoke, valid only once assigned.
             */
            internal lateinit var defaultFtueServiceProvider: Provider<DefaultFtueService>
            private lateinit var localDateTimeProvider: RetrofitFactory.MetroFactory
            private lateinit var defaultDateFormatterDayProvider: RetrofitFactory.MetroFactory
            private lateinit var androidStringProvider: DefaultTestPush.MetroFactory
            private lateinit var defaultDateFormatterProvider: RootPresenter.MetroFactory
            private lateinit var defaultPermalinkParserProvider: DefaultPermalinkParser.MetroFactory
            private lateinit var roomListRoomSummaryFactoryProvider: SendQueues.MetroFactory
            private lateinit var providesNotificationSettingsServiceProvider: DefaultAudioFocus.MetroFactory
            private lateinit var providesRoomListServiceProvider: DefaultAudioFocus.MetroFactory
            /**
             * The internal Provider fields from here through mentionSpanThemeProvider share the
             * sendQueuesProvider rule. Reading any of them before assignment fails with
             * UninitializedPropertyAccessException rather than returning null.
             */
            internal lateinit var roomListDataSourceProvider: Provider<RoomListDataSource>
            internal lateinit var linkNewDesktopHandlerProvider: Provider<LinkNewDesktopHandler>
            internal lateinit var linkNewMobileHandlerProvider: Provider<LinkNewMobileHandler>
            internal lateinit var liveLocationStoreProvider: Provider<LiveLocationStore>
            private lateinit var defaultSystemClockProvider: DefaultSystemClock.MetroFactory
            /**
             * Exposed as a Provider rather than as the manager instance itself. A caller obtains
             * the manager by invoking the provider each time it needs one, instead of holding a
             * value fixed at graph construction.
             */
            internal lateinit var defaultActiveLiveLocationShareManagerProvider: Provider<DefaultActiveLiveLocationShareManager>
            private lateinit var providesMediaPreviewServiceProvider: DefaultAudioFocus.MetroFactory
            internal lateinit var defaultMediaPreviewConfigStateStoreProvider: Provider<DefaultMediaPreviewConfigStateStore>
            internal lateinit var mentionSpanThemeProvider: Provider<MentionSpanTheme>
            private lateinit var defaultSecureBackupEntryPointProvider: DefaultSecureBackupEntryPoint.MetroFactory
            private lateinit var defaultOutgoingVerificationEntryPointProvider: DefaultOutgoingVerificationEntryPoint.MetroFactory
            private lateinit var providesSeenInvitesStoreProvider: ImageCompressor.MetroFactory
            private lateinit var defaultDeclineInviteProvider: MatrixSessionCache.MetroFactory
            private lateinit var defaultDirectLogoutViewProvider: DefaultDirectLogoutView.MetroFactory
            private lateinit var providesEncryptionServiceProvider: DefaultAudioFocus.MetroFactory
            private lateinit var directLogoutPresenterProvider: ImageCompressor.MetroFactory
            private lateinit var defaultAcceptDeclineInviteViewProvider: DefaultAcceptDeclineInviteView.MetroFactory
            private lateinit var defaultDeclineAndBlockEntryPointProvider: DefaultDeclineAndBlockEntryPoint.MetroFactory
            private lateinit var defaultJoinRoomProvider: ImageCompressor.MetroFactory
            private lateinit var acceptDeclineInvitePresenterProvider: SendQueues.MetroFactory
            private lateinit var defaultSessionEnterpriseServiceProvider: DefaultEnterpriseService.MetroFactory
            private lateinit var defaultRoomAliasHelperProvider: DefaultRoomAliasHelper.MetroFactory
            /**
             * DefaultRoomGraphFactory is not imported, so it resolves to a class in this same
             * package, unlike every other factory type in the field list.
             */
            private lateinit var defaultRoomGraphFactoryProvider: DefaultRoomGraphFactory.MetroFactory
            private lateinit var defaultVersionFormatterProvider: RetrofitFactory.MetroFactory
            private lateinit var defaultCreateRoomEntryPointProvider: DefaultCreateRoomEntryPoint.MetroFactory
            private lateinit var defaultPreferencesEntryPointProvider: DefaultCacheService.MetroFactory
            private lateinit var defaultEnterpriseServiceProvider: DefaultEnterpriseService.MetroFactory
            private lateinit var defaultRageshakeFeatureAvailabilityProvider: DefaultReportRoom.MetroFactory
            private lateinit var defaultIndicatorServiceProvider: RetrofitFactory.MetroFactory
            private lateinit var defaultStartDMActionProvider: ImageCompressor.MetroFactory
            private lateinit var matrixUserRepositoryProvider: SendQueues.MetroFactory
            private lateinit var defaultPermalinkBuilderProvider: DefaultPermalinkParser.MetroFactory
            private lateinit var defaultInviteFriendsUseCaseProvider: DefaultAcceptInvite.MetroFactory
            private lateinit var defaultTemporaryUriDeleterProvider: DefaultAudioFocus.MetroFactory
            private lateinit var defaultPickerProvider: DefaultIntentProvider.MetroFactory
            private lateinit var defaultMediaOptimizationConfigProvider: RetrofitFactory.MetroFactory
            private lateinit var androidMediaPreProcessorProvider: NotificationTest.MetroFactory
            private lateinit var androidPermissionActionsProvider: DefaultOAuthRedirectUrlProvider.MetroFactory
            /**
             * This is the second star-projected InstanceFactory alongside
             * matrixClientInstanceProvider, so the same cast-at-use rule applies to anything read
             * from it.
             */
            private lateinit var factoryProvider: InstanceFactory<*>
            private lateinit var noopAnalyticsColdStartWatcherProvider: NoopAnalyticsColdStartWatcher.MetroFactory
            private lateinit var noopScreenTrackerProvider: NoopScreenTracker.MetroFactory
            private lateinit var defaultAnnouncementServiceProvider: SendQueues.MetroFactory
            private lateinit var defaultPushDataStoreProvider: DateFormatterFull.MetroFactory
            private lateinit var defaultAppPreferencesStoreProvider: RetrofitFactory.MetroFactory
            private lateinit var retrofitFactoryProvider: RetrofitFactory.MetroFactory
            private lateinit var defaultWellknownRetrieverProvider: DefaultOAuthRedirectUrlProvider.MetroFactory
            private lateinit var defaultAccountProviderAccessControlProvider: SendQueues.MetroFactory
            private lateinit var loginHelperProvider: IntentResolver.MetroFactory
            private lateinit var changeServerPresenterProvider: LogoutPresenter.MetroFactory
            private lateinit var defaultRoomSelectEntryPointProvider: DefaultRoomSelectEntryPoint.MetroFactory
            private lateinit var providesLockScreenConfigProvider: DefaultLockScreenEntryPoint.MetroFactory
            private lateinit var preferencesLockScreenStoreProvider: DefaultLogoutUseCase.MetroFactory
            private lateinit var defaultClearCacheUseCaseProvider: HomePresenter.MetroFactory
            private lateinit var androidFileSizeFormatterProvider: RetrofitFactory.MetroFactory
            private lateinit var defaultLockScreenEntryPointProvider: DefaultLockScreenEntryPoint.MetroFactory
            private lateinit var preferencesCrashDataStoreProvider: DefaultReportRoom.MetroFactory
            private lateinit var defaultRageshakePreferencesPresenterProvider: IntentResolver.MetroFactory
            private lateinit var appDeveloperSettingsPresenterProvider: LogoutPresenter.MetroFactory
            private lateinit var defaultUnifiedPushDistributorProvider: DefaultIntentProvider.MetroFactory
            private lateinit var notificationActionIdsProvider: DefaultOAuthRedirectUrlProvider.MetroFactory
            private lateinit var sharedPreferencesUnifiedPushStoreProvider: ImageCompressor.MetroFactory
            private lateinit var defaultPushClientSecretProvider: DefaultTestPush.MetroFactory
            /**
             * This is the last field. Like every private lateinit field above it, it can only be
             * assigned by code inside SessionGraphImpl; code outside the class can neither set nor
             * read it.
             */
            private lateinit var defaultUnifiedPushPushConfigProvider: IgnoredUsersTest.MetroFactory
        }
    }
}
