/*
 * Wires the app's dependency graph in two levels. AppGraph.Impl holds one lazy provider per
 * app-level binding, and each SessionGraphImpl, an inner class created for one SessionId, builds
 * session-level providers on top of them. Most session providers are factory objects assembled
 * from matrixClientInstanceProvider, from Impl's providers (reached directly or through
 * appGraphImpl) and from each other, so declaration order matters: Kotlin initializes them top to
 * bottom, and the init block then fills the lateinit providers from values already built. The
 * SessionGraph members do one of three things: re-export app-level providers, wrap lambdas that
 * fetch dependencies only when a factory runs, or delegate to AppGraph's provide methods through
 * instance. buildNodeFactories maps each node class to an assisted node factory put together from
 * these providers, and it reads lateinit properties, so calling it before the init block has run
 * throws.
 */
package io.element.android.x.di

import androidx.compose.material.AnchoredDraggableState
import androidx.core.app.Person
import androidx.work.impl.WorkLauncherImpl

import coil3.ImageLoader
import coil3.request.AndroidRequestService
import coil3.util.UtilsKt

import dev.chrisbanes.haze.Pool
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.InstanceFactory
import dev.zacsweers.metro.internal.SetFactory

import io.element.android.appnav.LoggedInAppScopeFlowNode
import io.element.android.appnav.LoggedInFlowNode
import io.element.android.appnav.NotLoggedInFlowNode
import io.element.android.appnav.RootFlowNode
import io.element.android.appnav.RootFlowNode_AssistedFactory
import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.appnav.di.SyncOrchestrator
import io.element.android.appnav.intent.IntentResolver
import io.element.android.appnav.loggedin.LoggedInNode
import io.element.android.appnav.loggedin.LoggedInPresenter
import io.element.android.appnav.loggedin.SendQueues
import io.element.android.appnav.room.RoomFlowNode
import io.element.android.appnav.room.joined.JoinedRoomFlowNode
import io.element.android.appnav.room.joined.JoinedRoomLoadedFlowNode
import io.element.android.appnav.root.RootNavStateFlowFactory
import io.element.android.appnav.root.RootPresenter
import io.element.android.features.analytics.impl.AnalyticsOptInNode
import io.element.android.features.createroom.impl.CreateRoomFlowNode
import io.element.android.features.createroom.impl.CreateRoomFlowNode_AssistedFactory
import io.element.android.features.createroom.impl.DefaultCreateRoomEntryPoint
import io.element.android.features.createroom.impl.addpeople.AddPeopleNode
import io.element.android.features.createroom.impl.configureroom.ConfigureRoomNode
import io.element.android.features.createroom.impl.configureroom.ConfigureRoomPresenter
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.forward.impl.DefaultForwardEntryPoint
import io.element.android.features.forward.impl.ForwardMessagesNode
import io.element.android.features.forward.impl.ForwardMessagesPresenter
import io.element.android.features.ftue.impl.FtueFlowNode
import io.element.android.features.ftue.impl.notifications.NotificationsOptInNode
import io.element.android.features.ftue.impl.notifications.NotificationsOptInPresenter
import io.element.android.features.ftue.impl.sessionverification.FtueSessionVerificationFlowNode
import io.element.android.features.ftue.impl.sessionverification.choosemode.ChooseSelfVerificationModeNode
import io.element.android.features.ftue.impl.state.DefaultFtueService
import io.element.android.features.home.impl.HomeFlowNode
import io.element.android.features.home.impl.HomePresenter
import io.element.android.features.home.impl.datasource.RoomListDataSource
import io.element.android.features.home.impl.filters.RoomListFiltersPresenter
import io.element.android.features.home.impl.roomlist.RoomListPresenter
import io.element.android.features.home.impl.search.RoomListSearchDataSource
import io.element.android.features.invite.impl.DefaultAcceptInvite
import io.element.android.features.invite.impl.acceptdecline.DefaultAcceptDeclineInviteView
import io.element.android.features.invite.impl.declineandblock.DeclineAndBlockNode
import io.element.android.features.invite.impl.declineandblock.DeclineAndBlockPresenter
import io.element.android.features.invite.impl.declineandblock.DefaultDeclineAndBlockEntryPoint
import io.element.android.features.invitepeople.impl.DefaultInvitePeoplePresenter
import io.element.android.features.invitepeople.impl.DefaultInvitePeopleRenderer
import io.element.android.features.joinroom.impl.JoinRoomFlowNode
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom
import io.element.android.features.leaveroom.impl.InternalLeaveRoomRenderer
import io.element.android.features.licenses.impl.DependenciesFlowNode
import io.element.android.features.licenses.impl.DependenciesFlowNode_AssistedFactory
import io.element.android.features.licenses.impl.details.DependenciesDetailsNode
import io.element.android.features.licenses.impl.list.DependencyLicensesListNode
import io.element.android.features.linknewdevice.impl.LinkNewDesktopHandler
import io.element.android.features.linknewdevice.impl.LinkNewDeviceFlowNode
import io.element.android.features.linknewdevice.impl.LinkNewMobileHandler
import io.element.android.features.linknewdevice.impl.screens.confirmation.CodeConfirmationNode
import io.element.android.features.linknewdevice.impl.screens.desktop.DesktopNoticeNode
import io.element.android.features.linknewdevice.impl.screens.error.ErrorNode
import io.element.android.features.linknewdevice.impl.screens.number.EnterNumberNode
import io.element.android.features.linknewdevice.impl.screens.number.EnterNumberPresenter
import io.element.android.features.linknewdevice.impl.screens.qrcode.ShowQrCodeNode
import io.element.android.features.linknewdevice.impl.screens.qrcode.ShowQrCodePresenter
import io.element.android.features.linknewdevice.impl.screens.root.LinkNewDeviceRootNode
import io.element.android.features.linknewdevice.impl.screens.scan.ScanQrCodeNode
import io.element.android.features.location.impl.live.DefaultActiveLiveLocationShareManager
import io.element.android.features.lockscreen.impl.DefaultLockScreenEntryPoint
import io.element.android.features.lockscreen.impl.LockScreenFlowNode
import io.element.android.features.lockscreen.impl.LockScreenFlowNode_AssistedFactory
import io.element.android.features.lockscreen.impl.settings.LockScreenSettingsFlowNode
import io.element.android.features.lockscreen.impl.settings.LockScreenSettingsNode
import io.element.android.features.lockscreen.impl.setup.LockScreenSetupFlowNode
import io.element.android.features.lockscreen.impl.setup.biometric.SetupBiometricNode
import io.element.android.features.lockscreen.impl.setup.pin.SetupPinNode
import io.element.android.features.lockscreen.impl.unlock.PinUnlockNode
import io.element.android.features.login.impl.LoginFlowNode
import io.element.android.features.login.impl.qrcode.QrCodeLoginFlowNode
import io.element.android.features.login.impl.screens.changeaccountprovider.ChangeAccountProviderNode
import io.element.android.features.login.impl.screens.chooseaccountprovider.ChooseAccountProviderNode
import io.element.android.features.login.impl.screens.classic.ClassicFlowNode
import io.element.android.features.login.impl.screens.classic.loginwithclassic.LoginWithClassicNode
import io.element.android.features.login.impl.screens.classic.loginwithclassic.LoginWithClassicPresenter
import io.element.android.features.login.impl.screens.classic.missingkeybackup.MissingKeyBackupNode
import io.element.android.features.login.impl.screens.classic.root.RootNode
import io.element.android.features.login.impl.screens.classic.root.RootNode_AssistedFactory
import io.element.android.features.login.impl.screens.confirmaccountprovider.ConfirmAccountProviderNode
import io.element.android.features.login.impl.screens.confirmaccountprovider.ConfirmAccountProviderPresenter
import io.element.android.features.login.impl.screens.createaccount.CreateAccountNode
import io.element.android.features.login.impl.screens.createaccount.CreateAccountPresenter
import io.element.android.features.login.impl.screens.loginpassword.LoginPasswordNode
import io.element.android.features.login.impl.screens.loginpassword.LoginPasswordPresenter
import io.element.android.features.login.impl.screens.onboarding.OnBoardingNode
import io.element.android.features.login.impl.screens.onboarding.OnBoardingPresenter
import io.element.android.features.login.impl.screens.searchaccountprovider.SearchAccountProviderNode
import io.element.android.features.logout.impl.AccountDeactivationNode
import io.element.android.features.logout.impl.DefaultLogoutUseCase
import io.element.android.features.logout.impl.LogoutNode
import io.element.android.features.logout.impl.LogoutNode_AssistedFactory
import io.element.android.features.logout.impl.LogoutPresenter
import io.element.android.features.logout.impl.direct.DefaultDirectLogoutView
import io.element.android.features.messages.impl.DefaultMessagesEntryPoint
import io.element.android.features.poll.impl.create.CreatePollNode
import io.element.android.features.poll.impl.data.PollRepository
import io.element.android.features.preferences.impl.DefaultCacheService
import io.element.android.features.preferences.impl.PreferencesFlowNode
import io.element.android.features.preferences.impl.about.AboutNode
import io.element.android.features.preferences.impl.advanced.AdvancedSettingsNode
import io.element.android.features.preferences.impl.advanced.DefaultMediaPreviewConfigStateStore
import io.element.android.features.preferences.impl.analytics.AnalyticsSettingsNode
import io.element.android.features.preferences.impl.blockedusers.BlockedUsersNode
import io.element.android.features.preferences.impl.developer.DeveloperSettingsNode
import io.element.android.features.preferences.impl.developer.appsettings.AppDeveloperSettingsNode
import io.element.android.features.preferences.impl.diagnostics.DiagnosticsNode
import io.element.android.features.preferences.impl.labs.LabsNode
import io.element.android.features.preferences.impl.labs.LabsNode_AssistedFactory
import io.element.android.features.preferences.impl.notifications.NotificationSettingsNode
import io.element.android.features.preferences.impl.notifications.edit.EditDefaultNotificationSettingNode
import io.element.android.features.preferences.impl.notifications.edit.EditDefaultNotificationSettingPresenter
import io.element.android.features.preferences.impl.root.PreferencesRootNode
import io.element.android.features.preferences.impl.user.editprofile.EditUserProfileNode
import io.element.android.features.preferences.impl.user.editprofile.EditUserProfilePresenter
import io.element.android.features.rageshake.impl.bugreport.BugReportFlowNode
import io.element.android.features.rageshake.impl.bugreport.BugReportFlowNode_AssistedFactory
import io.element.android.features.rageshake.impl.bugreport.BugReportNode
import io.element.android.features.rageshake.impl.bugreport.DefaultBugReportEntryPoint
import io.element.android.features.reportroom.impl.DefaultReportRoom
import io.element.android.features.reportroom.impl.DefaultReportRoomEntryPoint
import io.element.android.features.reportroom.impl.ReportRoomNode
import io.element.android.features.reportroom.impl.ReportRoomPresenter
import io.element.android.features.rolesandpermissions.impl.roles.ChangeRoomMemberRolesRootNode
import io.element.android.features.rolesandpermissions.impl.roles.DefaultChangeRoomMemberRolesEntyPoint
import io.element.android.features.roomaliasresolver.impl.RoomAliasResolverNode
import io.element.android.features.roomdirectory.impl.root.RoomDirectoryNode
import io.element.android.features.securebackup.impl.DefaultSecureBackupEntryPoint
import io.element.android.features.securebackup.impl.SecureBackupFlowNode
import io.element.android.features.securebackup.impl.SecureBackupFlowNode_AssistedFactory
import io.element.android.features.securebackup.impl.disable.SecureBackupDisableNode
import io.element.android.features.securebackup.impl.enter.SecureBackupEnterRecoveryKeyNode
import io.element.android.features.securebackup.impl.reset.ResetIdentityFlowNode
import io.element.android.features.securebackup.impl.reset.password.ResetIdentityPasswordNode
import io.element.android.features.securebackup.impl.reset.root.ResetIdentityRootNode
import io.element.android.features.securebackup.impl.root.SecureBackupRootNode
import io.element.android.features.securebackup.impl.setup.SecureBackupSetupNode
import io.element.android.features.securebackup.impl.setup.SecureBackupSetupPresenter
import io.element.android.features.share.impl.ShareNode
import io.element.android.features.share.impl.ShareNode_AssistedFactory
import io.element.android.features.share.impl.SharePresenter
import io.element.android.features.signedout.impl.SignedOutNode
import io.element.android.features.signedout.impl.SignedOutPresenter
import io.element.android.features.startchat.impl.StartChatFlowNode
import io.element.android.features.startchat.impl.joinbyaddress.JoinRoomByAddressNode
import io.element.android.features.startchat.impl.joinbyaddress.JoinRoomByAddressPresenter
import io.element.android.features.startchat.impl.root.StartChatNode
import io.element.android.features.startchat.impl.userlist.DefaultUserListPresenter
import io.element.android.features.userprofile.impl.UserProfileFlowNode
import io.element.android.features.userprofile.impl.root.UserProfileNode
import io.element.android.features.userprofile.impl.root.UserProfilePresenter
import io.element.android.features.verifysession.impl.incoming.IncomingVerificationNode
import io.element.android.features.verifysession.impl.incoming.IncomingVerificationPresenter
import io.element.android.features.verifysession.impl.outgoing.DefaultOutgoingVerificationEntryPoint
import io.element.android.features.verifysession.impl.outgoing.OutgoingVerificationNode
import io.element.android.features.verifysession.impl.outgoing.OutgoingVerificationPresenter
import io.element.android.features.viewfolder.impl.file.ViewFileNode
import io.element.android.features.viewfolder.impl.file.ViewFilePresenter
import io.element.android.features.viewfolder.impl.folder.ViewFolderNode
import io.element.android.features.viewfolder.impl.folder.ViewFolderPresenter
import io.element.android.features.viewfolder.impl.root.ViewFolderFlowNode
import io.element.android.features.viewfolder.impl.root.ViewFolderFlowNode_AssistedFactory
import io.element.android.libraries.accountselect.impl.AccountSelectNode
import io.element.android.libraries.audio.impl.DefaultAudioFocus
import io.element.android.libraries.dateformatter.impl.DateFormatterFull
import io.element.android.libraries.matrix.impl.RustSdkMetadata
import io.element.android.libraries.matrix.impl.certificates.DefaultUserCertificatesProvider
import io.element.android.libraries.matrix.impl.core.RustSendHandle
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser
import io.element.android.libraries.matrix.impl.room.alias.DefaultRoomAliasHelper
import io.element.android.libraries.mediaupload.impl.ImageCompressor
import io.element.android.libraries.mediaviewer.impl.DefaultMediaViewerEntryPoint
import io.element.android.libraries.mediaviewer.impl.gallery.MediaGalleryPresenter
import io.element.android.libraries.network.RetrofitFactory
import io.element.android.libraries.push.impl.push.DefaultPushHandler
import io.element.android.libraries.push.impl.test.DefaultTestPush
import io.element.android.libraries.push.impl.troubleshoot.NotificationTest
import io.element.android.libraries.roomselect.impl.DefaultRoomSelectEntryPoint
import io.element.android.libraries.roomselect.impl.RoomSelectNode
import io.element.android.libraries.roomselect.impl.RoomSelectNode_AssistedFactory
import io.element.android.libraries.roomselect.impl.RoomSelectPresenter
import io.element.android.libraries.roomselect.impl.RoomSelectSearchDataSource
import io.element.android.libraries.troubleshoot.impl.TroubleshootNotificationsNode
import io.element.android.libraries.troubleshoot.impl.TroubleshootNotificationsPresenter
import io.element.android.libraries.troubleshoot.impl.TroubleshootTestSuite
import io.element.android.libraries.troubleshoot.impl.history.PushHistoryNode
import io.element.android.libraries.troubleshoot.impl.history.PushHistoryPresenter
import io.element.android.services.analytics.noop.NoopScreenTracker
import io.element.android.services.analytics.noop.watchers.NoopAnalyticsColdStartWatcher
import io.element.android.services.toolbox.impl.sdk.DefaultBuildVersionSdkIntProvider
import io.element.android.x.intent.DefaultIntentProvider
import io.element.android.x.oidc.DefaultOAuthRedirectUrlProvider

import kotlin.reflect.KClass

import okhttp3.ConnectionPool

import org.maplibre.android.gestures.AndroidGesturesManager
import org.maplibre.android.maps.AnnotationManager

import retrofit2.Retrofit

/**
 * Has an empty constructor, so it needs no dependencies. Impl keeps it as instance and calls its
 * provide methods for bindings that need custom construction.
 */
@Inject
class AppGraph(
) {
    /**
     * Holds one provider for each app-level binding, and nothing is created until a provider's
     * get() is called. Because the constructor is private, instances come only from code inside
     * Impl.
     */
    @ContributesTo(AppScope::class)
    @OptIn(ExperimentalAtomicApi::class)
    class Impl private constructor(
        private val accountProviderDataSourceProvider: Provider<AccountProviderDataSource>,
        private val defaultActiveCallManagerProvider: Provider<ActiveCallManager>,
        private val defaultBiometricAuthenticatorManagerProvider: Provider<BiometricAuthenticatorManager>,
        private val defaultBugReporterProvider: Provider<BugReporter>,
        private val defaultCacheServiceProvider: Provider<DefaultCacheService>,
        private val defaultElementClassicConnectionProvider: Provider<DefaultElementClassicConnection>,
        private val defaultFeatureFlagServiceProvider: Provider<DefaultFeatureFlagService>,
        private val defaultImageLoaderHolderProvider: Provider<DefaultImageLoaderHolder>,
        private val defaultNotificationChannelsProvider: Provider<DefaultNotificationChannels>,
        private val defaultNotificationConversationServiceProvider: Provider<DefaultNotificationConversationService>,
        private val defaultNotificationDrawerManagerProvider: Provider<DefaultNotificationDrawerManager>,
        private val defaultOAuthActionFlowProvider: Provider<DefaultOAuthActionFlow>,
        private val defaultPermissionStateProvider: Provider<DefaultPermissionState>,
        private val defaultPinCodeManagerProvider: Provider<DefaultPinCodeManager>,
        private val defaultPushServiceProvider: Provider<DefaultPushService>,
        private val defaultQrCodeDecodeImplProvider: Provider<DefaultQrCodeDecodeImpl>,
        private val defaultRageShakeProvider: Provider<DefaultRageShake>,
        private val defaultScreenshotHolderProvider: Provider<DefaultScreenshotHolder>,
        private val instance: AppGraph,
        private val noopAnalyticsServiceProvider: Provider<NoopAnalyticsService>,
        private val provideSnackbarDispatcherProvider: Provider<SnackbarDispatcher>,
        private val rustMatrixAuthenticationServiceProvider: Provider<RustMatrixAuthenticationService>,
        private val defaultActiveRoomsHolderProvider: Provider<DefaultActiveRoomsHolder>,
        private val defaultAppErrorStateServiceProvider: Provider<DefaultAppErrorStateService>,
        private val defaultAppNavigationStateServiceProvider: Provider<DefaultAppNavigationStateService>,
        private val defaultAppPreferencesStoreProvider: Provider<DefaultAppPreferencesStore>,
        private val defaultBiometricAuthProvider: Provider<BiometricAuth>,
        private val defaultDateTimeObserverProvider: Provider<DefaultDateTimeObserver>,
        private val defaultDefaultPlaceholderProvider: Provider<DefaultDefaultPlaceholder>,
        private val defaultJsonProvider: Provider<DefaultJson>,
        private val defaultLeaveRoomHandlerProvider: Provider<DefaultLeaveRoomHandler>,
        private val defaultMediaOptimizationConfigProvider12: Provider<DefaultMediaOptimizationConfig>,
        private val defaultMemoryInfoProvider: Provider<DefaultMemoryInfo>,
        private val defaultMobileSdkProvider: Provider<DefaultMobileSdk>,
        private val defaultNetworkMonitorProvider: Provider<DefaultNetworkMonitor>,
        private val defaultNodeOnBackPressedProvider: Provider<DefaultNodeOnBackPressed>,
        private val defaultOAuthRedirectUrlProvider3: Provider<DefaultOAuthRedirectUrlProvider>,
        private val defaultSessionLockScreenTimeoutProvider: Provider<DefaultSessionLockScreenTimeout>,
        private val defaultSessionPreferencesStoreFactoryProvider: Provider<DefaultSessionPreferencesStore.Factory>,
        private val defaultSystemClockProvider: Provider<DefaultSystemClock>,
        private val defaultSystemNotificationsEnabledProvider: Provider<DefaultSystemNotificationsEnabled>,
        private val defaultTestPushProvider: Provider<DefaultTestPush>,
        private val defaultTimelineMediaPreviewServiceProvider: Provider<DefaultTimelineMediaPreviewService>,
        private val defaultTypingNotificationHandlerProvider: Provider<DefaultTypingNotificationHandler>,
        private val defaultUpdateTextSizeUseCaseProvider: Provider<DefaultUpdateTextSizeUseCase>,
        private val androidFragmentHandlerProvider: Provider<AndroidFragmentHandler>,
        private val androidMediaCacheCleanerProvider: Provider<AndroidMediaCacheCleaner>,
        private val androidStringProvider3: Provider<AndroidStringProvider>,
        private val bootCompletedEventReceiverProvider: Provider<BootCompletedEventReceiver>,
        private val bootCompletedEventReceiverBindingProvider: Provider<BootCompletedEventReceiverBinding>,
        private val goAsyncAndroidBroadcastReceiverProvider: Provider<GoAsyncAndroidBroadcastReceiver>,
        private val goAsyncAndroidBroadcastReceiverHandlerProvider: Provider<GoAsyncAndroidBroadcastReceiverHandler>,
        private val goAsyncBroadcastReceiverHandlerProvider: Provider<GoAsyncBroadcastReceiverHandler>,
        private val goAsyncBroadcastReceiverOTelHandlerProvider: Provider<GoAsyncBroadcastReceiverOTelHandler>,
        private val mediaPickerProvider: Provider<MediaPicker>,
        private val androidQrCodeGeneratorProvider: Provider<AndroidQrCodeGenerator>,
        private val openIdAuthenticationServiceProvider: Provider<OpenIdAuthenticationService>,
        private val persistentIntentProviderProvider: Provider<PersistentIntentProvider>,
        private val permalinkParserProvider2: Provider<PermalinkParser>,
        private val androidMatrixClientServiceProvider: Provider<AndroidMatrixClientService>,
        private val defaultServiceTimezoneProvider: Provider<DefaultServiceTimezone>,
        private val egressActorProvider: Provider<EgressActor>,
        private val noopClipboardManagerProvider: Provider<NoopClipboardManager>,
        private val oneTimePasswordDataSourceProvider: Provider<OneTimePasswordDataSource>,
        private val sdkPushServiceProvider: Provider<SdkPushService>,
        private val elementClassicConnectionProvider: Provider<ElementClassicConnection>,
        private val bugReporterProvider: Provider<BugReporter>,
        private val pinCodeManagerProvider: Provider<PinCodeManager>,
        private val chooseAccountProviderEntryPointProvider: Provider<ChooseAccountProviderEntryPoint>,
        private val directLogoutProvider: Provider<DirectLogout>,
        private val workManagerSchedulerProvider: Provider<WorkManagerScheduler>,
        private val foregroundViewModelProvider: Provider<ForegroundViewModel>,
        private val imageLoaderHolderProvider: Provider<ImageLoaderHolder>,
        private val networkMonitorProvider: Provider<NetworkMonitor>,
    ) : SessionGraph <io.element.android.services.analytics.noop.NoopScreenTracker> {

        // Session-level graph. As an inner class, each instance is bound to the Impl that created
        // it and reads that Impl's app-level providers directly. The providers declared here are
        // created once for each SessionGraphImpl, when it is constructed.
        internal inner class SessionGraphImpl(
            private val sessionId: SessionId,
        ) : SessionGraph {
          /**
           * Members of SessionGraphImpl that share a name with Impl's constructor properties hide
           * those properties inside this class. Going through appGraphImpl is how the map below
           * reaches the app-level provider when a session-level property has the same name.
           */
          internal val appGraphImpl: Impl = this@Impl

          // Declared first: the initializers below read these providers, and Kotlin runs property
          // initializers from top to bottom.
          /**
           * Every get() returns the same matrixClient object. All session bindings built on this
           * provider therefore work against one client.
           */
          private val matrixClientInstanceProvider: InstanceFactory = InstanceFactory(matrixClient)

          /**
           * Built from the same class and the same input as providesMediaPreviewServiceProvider,
           * providesRoomListServiceProvider and providesSessionIdProvider. Only the trailing
           * integer tells them apart, so that argument must not be copied from one to another.
           */
          private val providesEncryptionServiceProvider: DefaultAudioFocus.MetroFactory = DefaultAudioFocus.MetroFactory(matrixClientInstanceProvider, 0)

          /**
           * Built by DefaultAudioFocus.MetroFactory like its siblings, but from
           * providesMapLibreInitProvider rather than from the client.
           * defaultActiveLiveLocationShareManagerProvider, declared further down, takes it as
           * input, so this line must stay above that one.
           */
          private val providesLocationServiceProvider: DefaultAudioFocus.MetroFactory = DefaultAudioFocus.MetroFactory(providesMapLibreInitProvider, 1)

          /**
           * Besides the roomListService() method, which goes through client instead, this provider
           * feeds defaultDeclineInviteProvider, roomListDataSourceProvider and the HomeFlowNode,
           * EditDefaultNotificationSettingNode and RoomSelectNode entries.
           */
          private val providesRoomListServiceProvider: DefaultAudioFocus.MetroFactory = DefaultAudioFocus.MetroFactory(matrixClientInstanceProvider, 2)

          /**
           * Built from providesMediaPlayerProvider with 3. Many readers depend on it.
           * displayMediaPreviewConfigurationPresenter calls its get() each time it creates a
           * presenter, and entries such as IncomingVerificationNode, ResetIdentityFlowNode,
           * AddPeopleNode, ShareNode and LoggedInFlowNode take the provider itself.
           */
          private val providesSessionCoroutineScopeProvider: DefaultAudioFocus.MetroFactory = DefaultAudioFocus.MetroFactory(providesMediaPlayerProvider, 3)

          /**
           * Client-based with trailing 5. defaultAppPreferencesStoreProvider and
           * sendQueuesProvider, both declared below, read it, as do the DeveloperSettingsNode,
           * TroubleshootNotificationsNode and UserProfileFlowNode entries.
           */
          private val providesSessionIdProvider: DefaultAudioFocus.MetroFactory = DefaultAudioFocus.MetroFactory(matrixClientInstanceProvider, 5)

          /**
           * A LogoutPresenter.MetroFactory with 3 over the session store, classic connection,
           * feature flags, app build version and account provider data source.
           * defaultTemporaryUriDeleterProvider takes it, as do the HomeFlowNode and
           * AdvancedSettingsNode entries, so it must stay declared above the first of them.
           */
          private val providesSessionPreferencesStoreProvider: LogoutPresenter.MetroFactory = LogoutPresenter.MetroFactory(sessionStoreProvider, elementClassicConnectionProvider, featureFlagServiceProvider, appBuildVersionProvider, accountProviderDataSourceProvider, 3)

          /**
           * A NotificationTest.MetroFactory with 3 over mediaProvider, featureFlagServiceProvider
           * and androidFileMimeTypeMapProvider. It sits above defaultCreateRoomEntryPointProvider,
           * which takes it as its first argument.
           */
          private val androidMediaPreProcessorProvider: NotificationTest.MetroFactory = NotificationTest.MetroFactory(mediaProvider, featureFlagServiceProvider, androidFileMimeTypeMapProvider, 3)

          /**
           * Read from a field of DefaultLockScreenEntryPoint.MetroFactory instead of being
           * constructed here. preferencesLockScreenStoreProvider below takes it, as do the
           * LockScreenSettingsNode and SetupPinNode entries.
           */
          private val providesLockScreenConfigProvider: DefaultLockScreenEntryPoint.MetroFactory = DefaultLockScreenEntryPoint.MetroFactory.`INSTANCE$1`

          /**
           * Reaches the app-level defaultPreferencesDataStoreFactoryProvider through appGraphImpl
           * and takes providesLockScreenConfigProvider, declared just above.
           * defaultLockScreenEntryPointProvider and the SetupBiometricNode and
           * LockScreenSettingsNode entries read it.
           */
          private val preferencesLockScreenStoreProvider: DefaultLogoutUseCase.MetroFactory = DefaultLogoutUseCase.MetroFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, providesLockScreenConfigProvider, 10)

          /**
           * Uses the same app-level data store factory as preferencesLockScreenStoreProvider, but
           * through DefaultReportRoom.MetroFactory with 12.
           * defaultRageshakePreferencesPresenterProvider takes it, so it is declared above that
           * property.
           */
          private val preferencesRageshakeDataStoreProvider: DefaultReportRoom.MetroFactory = DefaultReportRoom.MetroFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 12)

          /**
           * lateinit: the JoinRoomFlowNode and HomeFlowNode entries read it, so it must be
           * assigned before the node factory map is built. Reading it unassigned throws
           * UninitializedPropertyAccessException.
           */
          private lateinit var acceptDeclineInvitePresenterProvider: SendQueues.MetroFactory

          /**
           * Wraps the app-level androidStringProvider3. The LabsNode, NotificationSettingsNode and
           * RootFlowNode entries share this one object.
           */
          private val androidStringProvider: DefaultTestPush.MetroFactory = DefaultTestPush.MetroFactory(androidStringProvider3)

          /**
           * The JoinRoomFlowNode and HomeFlowNode entries also read this one, so it must be
           * assigned before the map is built. An earlier read throws
           * UninitializedPropertyAccessException.
           */
          private lateinit var defaultAcceptDeclineInviteViewProvider: DefaultAcceptDeclineInviteView.MetroFactory

          /**
           * The OnBoardingNode and RootFlowNode entries use it.
           */
          private val defaultAccountProviderAccessControlProvider: SendQueues.MetroFactory = SendQueues.MetroFactory(defaultElementClassicConnectionProvider, accountProviderDataSourceProvider, elementClassicConnectionProvider, 5)

          /**
           * Built from providesLocationServiceProvider and fed into the LoggedInFlowNode entry.
           */
          internal val defaultActiveLiveLocationShareManagerProvider: Provider<DefaultActiveLiveLocationShareManager> = DefaultActiveLiveLocationShareManager_Factory_Impl.create(providesLocationServiceProvider, ::DefaultActiveLiveLocationShareManager)

          /**
           * Reuses the app-level provider object instead of creating a session-level one, so the
           * session and the app graph share this provider for this binding.
           */
          private val defaultActiveRoomsHolderProvider: Provider<DefaultActiveRoomsHolder> = appGraphImpl.defaultActiveRoomsHolderProvider

          /**
           * A SendQueues.MetroFactory with 6 built from the client, the app-level analytics
           * service and peopleServiceProvider. The HomeFlowNode and RootFlowNode entries both
           * receive this one object.
           */
          private val defaultAnnouncementServiceProvider: SendQueues.MetroFactory = SendQueues.MetroFactory(matrixClientInstanceProvider, noopAnalyticsServiceProvider, peopleServiceProvider, 6)

          /**
           * Reused from the app graph, like defaultActiveRoomsHolderProvider.
           */
          private val defaultAppErrorStateServiceProvider: Provider<DefaultAppErrorStateService> = appGraphImpl.defaultAppErrorStateServiceProvider

          /**
           * Reused from the app graph. The JoinedRoomLoadedFlowNode and LoggedInFlowNode entries
           * reach it through appGraphImpl.
           */
          private val defaultAppNavigationStateServiceProvider: Provider<DefaultAppNavigationStateService> = appGraphImpl.defaultAppNavigationStateServiceProvider

          /**
           * A RetrofitFactory.MetroFactory with 8 that combines the app-level session preferences
           * store factory with providesSessionIdProvider. Its name hides Impl's
           * defaultAppPreferencesStoreProvider, so every unprefixed use in this class reaches this
           * factory, not the app-level provider. The HomeFlowNode, AdvancedSettingsNode and
           * NotificationSettingsNode entries read it, and LoggedInFlowNode reads it twice, once
           * directly and once inside a LogoutPresenter factory.
           */
          private val defaultAppPreferencesStoreProvider: RetrofitFactory.MetroFactory = RetrofitFactory.MetroFactory(defaultSessionPreferencesStoreFactoryProvider, providesSessionIdProvider, 8)

          private val defaultAudioFocusProvider: DefaultAudioFocus.MetroFactory = DefaultAudioFocus.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), 0)

          /**
           * Only the NotificationsOptInNode entry reads it, and it must be assigned before the map
           * is built.
           */
          private lateinit var defaultBuildVersionSdkIntProvider: DefaultBuildVersionSdkIntProvider.MetroFactory

          /**
           * The LoginFlowNode and LoggedInFlowNode entries use it.
           */
          private val defaultPreferencesEntryPointProvider: DefaultCacheService.MetroFactory = DefaultCacheService.MetroFactory(matrixSessionCacheProvider, defaultCacheServiceProvider)

          /**
           * The LabsNode and DeveloperSettingsNode entries use it.
           */
          private val defaultClearCacheUseCaseProvider: HomePresenter.MetroFactory = HomePresenter.MetroFactory(matrixSessionCacheProvider, buildMetaProvider, noopAnalyticsServiceProvider, providesCoroutineDispatchersProvider, 12)

          /**
           * Takes the media pre-processor, the client, mediaOptimizationConfigProvider,
           * puriDeleterProvider and the app-level media picker, with 0.
           * mediaOptimizationConfigProvider is a different name from the session's
           * defaultMediaOptimizationConfigProvider declared below. The StartChatFlowNode and
           * LoggedInFlowNode entries share this object.
           */
          private val defaultCreateRoomEntryPointProvider: DefaultCreateRoomEntryPoint.MetroFactory = DefaultCreateRoomEntryPoint.MetroFactory(androidMediaPreProcessorProvider, matrixClientInstanceProvider, mediaOptimizationConfigProvider, puriDeleterProvider, mediaPickerProvider, 0)

          /**
           * A RootPresenter.MetroFactory with 1 that combines four date and time formatter
           * providers with the app-level date-time observer. The IncomingVerificationNode entry
           * passes it to its presenter builder.
           */
          private val defaultDateFormatterProvider: RootPresenter.MetroFactory = RootPresenter.MetroFactory(defaultLocalDateTimeFormatterProvider, defaultLocalDateFormatterProvider, defaultLocalTimeFormatterProvider, defaultDateTimeObserverProvider, defaultLocalDateTimeTextFormatterProvider, 1)

          /**
           * The JoinRoomFlowNode and HomeFlowNode entries read it, so it must be assigned before
           * the map is built.
           */
          private lateinit var defaultDeclineAndBlockEntryPointProvider: DefaultDeclineAndBlockEntryPoint.MetroFactory

          /**
           * Pairs rustNotificationServiceProvider with providesRoomListServiceProvider, which is
           * declared higher up. The DeclineAndBlockNode entry takes it, and so does the
           * accept/decline presenter that the init block builds; the init block can read it
           * because it runs after this line.
           */
          private val defaultDeclineInviteProvider: MatrixSessionCache.MetroFactory = MatrixSessionCache.MetroFactory(rustNotificationServiceProvider, providesRoomListServiceProvider)

          /**
           * Built from matrixSessionCacheProvider alone. The ChooseSelfVerificationModeNode,
           * PreferencesRootNode and HomeFlowNode entries share it, and each of them also reads
           * directLogoutPresenterProvider.
           */
          private val defaultDirectLogoutViewProvider: DefaultDirectLogoutView.MetroFactory = DefaultDirectLogoutView.MetroFactory(matrixSessionCacheProvider)

          /**
           * A DefaultEnterpriseService.MetroFactory with 0 over the session account provider data
           * source, the app-level classic connection and the coroutine dispatchers.
           * defaultFtueServiceProvider fetches from it, and the OnBoardingNode,
           * ChangeAccountProviderNode, ChooseAccountProviderNode, DeveloperSettingsNode and
           * LoggedInFlowNode entries take it.
           */
          private val defaultEnterpriseServiceProvider: DefaultEnterpriseService.MetroFactory = DefaultEnterpriseService.MetroFactory(sessionAccountProviderDataSourceProvider, defaultElementClassicConnectionProvider, providesCoroutineDispatchersProvider, 0)

          /**
           * guid, sessionCoroutineScope and ftueSessionDataStoreFactory come from the caller. The
           * enterprise service is fetched inside the lambda, so that read happens each time a
           * service is built, not when the graph is constructed. The FtueFlowNode and
           * LoggedInFlowNode entries receive this provider.
           */
          internal val defaultFtueServiceProvider: Provider<DefaultFtueService> = DefaultFtueService_Factory_Impl.create { guid, sessionCoroutineScope, ftueSessionDataStoreFactory -> DefaultFtueService(defaultFtueServiceProvider.get(), defaultEnterpriseServiceProvider.get(), guid, sessionCoroutineScope, ftueSessionDataStoreFactory) }

          /**
           * A RetrofitFactory.MetroFactory with 0 over the app-level network monitor and the
           * session coroutine scope. The PreferencesRootNode and HomeFlowNode entries use it.
           * defaultVersionFormatterProvider uses the same class and integer with other inputs.
           */
          private val defaultIndicatorServiceProvider: RetrofitFactory.MetroFactory = RetrofitFactory.MetroFactory(defaultNetworkMonitorProvider, providesSessionCoroutineScopeProvider, 0)

          /**
           * Takes the app-level session preferences store factory, the coroutine dispatchers and
           * the client, with 0. The init block builds another DefaultAcceptInvite.MetroFactory
           * with the same trailing 0 but four inputs. The StartChatNode and HomeFlowNode entries
           * receive this one.
           */
          private val defaultInviteFriendsUseCaseProvider: DefaultAcceptInvite.MetroFactory = DefaultAcceptInvite.MetroFactory(defaultSessionPreferencesStoreFactoryProvider, providesCoroutineDispatchersProvider, matrixClientInstanceProvider, 0)

          /**
           * An ImageCompressor.MetroFactory with 0 built from the build meta and the
           * pattern-matcher text formatter. The JoinRoomFlowNode entry takes it, and so does the
           * accept-invite factory built in the init block.
           */
          private val defaultJoinRoomProvider: ImageCompressor.MetroFactory = ImageCompressor.MetroFactory(androidBuildMetaProvider, patternMatcherTextFormatterProvider, 0)

          /**
           * Reused from the app graph and passed to roomListDataSourceProvider.
           */
          private val defaultLeaveRoomHandlerProvider: Provider<DefaultLeaveRoomHandler> = appGraphImpl.defaultLeaveRoomHandlerProvider

          /**
           * Built from the pin code manager and the lock screen store.
           */
          private val defaultLockScreenEntryPointProvider: DefaultLockScreenEntryPoint.MetroFactory = DefaultLockScreenEntryPoint.MetroFactory(defaultPinCodeManagerProvider, preferencesLockScreenStoreProvider)

          /**
           * A RetrofitFactory.MetroFactory with 1 over sessionMyUserAvatarServiceProvider and
           * providesEncryptionServiceProvider. The EditUserProfileNode, ConfigureRoomNode and
           * ShareNode entries take it. ShareNode passes it twice, once alone and once inside a
           * RetrofitFactory.MetroFactory with 24.
           */
          private val defaultMediaOptimizationConfigProvider: RetrofitFactory.MetroFactory = RetrofitFactory.MetroFactory(sessionMyUserAvatarServiceProvider, providesEncryptionServiceProvider, 1)

          /**
           * Reused from the app graph and passed to the AdvancedSettingsNode entry.
           */
          internal val defaultMediaPreviewConfigStateStoreProvider: Provider<DefaultMediaPreviewConfigStateStore> = appGraphImpl.defaultMediaPreviewConfigStateStoreProvider

          /**
           * Built from providesNetworkServiceProvider and the encryption service. The
           * FtueSessionVerificationFlowNode and UserProfileFlowNode entries take it.
           */
          private val defaultOutgoingVerificationEntryPointProvider: DefaultOutgoingVerificationEntryPoint.MetroFactory = DefaultOutgoingVerificationEntryPoint.MetroFactory(providesNetworkServiceProvider, providesEncryptionServiceProvider)

          /**
           * Its only input is the app-level defaultMobileSdkProvider, which
           * defaultRageshakeFeatureAvailabilityProvider also wraps.
           */
          private val defaultPermalinkBuilderProvider: DefaultPermalinkParser.MetroFactory = DefaultPermalinkParser.MetroFactory(defaultMobileSdkProvider)

          /**
           * Takes the same argument as defaultPermalinkBuilderProvider but is a distinct object.
           * The builder feeds the UserProfileNode entry and the parser feeds the RootFlowNode
           * entry, so both must be changed together to stay in step.
           */
          private val defaultPermalinkParserProvider: DefaultPermalinkParser.MetroFactory = DefaultPermalinkParser.MetroFactory(defaultMobileSdkProvider)

          /**
           * A DefaultIntentProvider.MetroFactory with 1 built from appBuildVersionProvider, shared
           * by the EditUserProfileNode and ConfigureRoomNode entries. The same class builds the
           * client-based verification and sync providers with 6 and 7, and Context-based factories
           * in the map with 13, 14 and 23.
           */
          private val defaultPickerProvider: DefaultIntentProvider.MetroFactory = DefaultIntentProvider.MetroFactory(appBuildVersionProvider, 1)

          /**
           * A DateFormatterFull.MetroFactory with 0 that combines the app-level push service and
           * system clock with the session scope and the client. The HomeFlowNode entry reads it
           * twice, once directly in an IntentResolver factory and once inside
           * DefaultOAuthRedirectUrlProvider.MetroFactory with 14.
           */
          private val defaultPushDataStoreProvider: DateFormatterFull.MetroFactory = DateFormatterFull.MetroFactory(defaultPushServiceProvider, defaultSystemClockProvider, providesSessionCoroutineScopeProvider, matrixClientInstanceProvider, 0)

          /**
           * An IntentResolver.MetroFactory with 0 over the app-level rageshake,
           * providesBugReporterProvider and the rageshake data store from above.
           * loginHelperProvider uses the same class and integer with other inputs. The
           * RootFlowNode entry nests this one inside a LogoutPresenter factory with 11.
           */
          private val defaultRageshakePreferencesPresenterProvider: IntentResolver.MetroFactory = IntentResolver.MetroFactory(defaultRageShakeProvider, providesBugReporterProvider, preferencesRageshakeDataStoreProvider, 0)

          /**
           * The PreferencesRootNode, HomeFlowNode, OnBoardingNode and RootFlowNode entries use it.
           */
          private val defaultRageshakeFeatureAvailabilityProvider: DefaultReportRoom.MetroFactory = DefaultReportRoom.MetroFactory(defaultMobileSdkProvider, 24)

          /**
           * A DefaultRoomAliasHelper.MetroFactory with 0 over the pattern-matcher text formatter.
           * JoinRoomByAddressNode takes it once. ConfigureRoomNode takes it twice, once directly
           * and once inside DefaultKnockRoom.MetroFactory with 4.
           */
          private val defaultRoomAliasHelperProvider: DefaultRoomAliasHelper.MetroFactory = DefaultRoomAliasHelper.MetroFactory(patternMatcherTextFormatterProvider, 0)

          /**
           * Receives the session graph itself, like factoryProvider, so the same
           * construction-order rule applies. The JoinedRoomLoadedFlowNode and
           * ChangeRoomMemberRolesRootNode entries share this one provider.
           */
          private val defaultRoomGraphFactoryProvider: DefaultRoomGraphFactory.MetroFactory = DefaultRoomGraphFactory.MetroFactory(this, 0)

          /**
           * The ForwardMessagesNode and ShareNode entries use it.
           */
          private val defaultRoomSelectEntryPointProvider: DefaultRoomSelectEntryPoint.MetroFactory = DefaultRoomSelectEntryPoint.MetroFactory(matrixClientInstanceProvider)

          /**
           * Built from the session account provider data source, the app-level classic connection
           * and the network service. The FtueSessionVerificationFlowNode and LoggedInFlowNode
           * entries share it.
           */
          private val defaultSecureBackupEntryPointProvider: DefaultSecureBackupEntryPoint.MetroFactory = DefaultSecureBackupEntryPoint.MetroFactory(sessionAccountProviderDataSourceProvider, defaultElementClassicConnectionProvider, providesNetworkServiceProvider)

          /**
           * Same class as defaultEnterpriseServiceProvider, but with 1 and with
           * providesNetworkServiceProvider in place of the dispatchers, so the two must not be
           * swapped. ResetIdentityFlowNode, PreferencesRootNode, LoggedInFlowNode,
           * LinkNewDeviceFlowNode and the UserProfileNode presenter factory take it.
           */
          private val defaultSessionEnterpriseServiceProvider: DefaultEnterpriseService.MetroFactory = DefaultEnterpriseService.MetroFactory(sessionAccountProviderDataSourceProvider, providesNetworkServiceProvider, defaultElementClassicConnectionProvider, 1)

          /**
           * An ImageCompressor.MetroFactory with 2 over the client and
           * androidSelectFileActionProvider. The StartChatNode entry takes it, and so does the
           * presenter factory inside the UserProfileNode entry.
           */
          private val defaultStartDMActionProvider: ImageCompressor.MetroFactory = ImageCompressor.MetroFactory(matrixClientInstanceProvider, androidSelectFileActionProvider, 2)

          /**
           * A DefaultAudioFocus.MetroFactory with 2, the same integer as
           * providesRoomListServiceProvider but over defaultFileCleanerProvider and
           * providesSessionPreferencesStoreProvider. providesTemporaryUriDeleter() and the
           * EditUserProfileNode entry both use this one object.
           */
          private val defaultTemporaryUriDeleterProvider: DefaultAudioFocus.MetroFactory = DefaultAudioFocus.MetroFactory(defaultFileCleanerProvider, providesSessionPreferencesStoreProvider, 2)

          /**
           * A RetrofitFactory.MetroFactory with 0 over apiVersionFormatterProvider and
           * networkServicePermanentServiceUrlResolverProvider. AboutNode wraps it in
           * DefaultReportRoom.MetroFactory with 5, while PreferencesRootNode takes it unwrapped.
           */
          private val defaultVersionFormatterProvider: RetrofitFactory.MetroFactory = RetrofitFactory.MetroFactory(apiVersionFormatterProvider, networkServicePermanentServiceUrlResolverProvider, 0)

          /**
           * The ChooseSelfVerificationModeNode, PreferencesRootNode and HomeFlowNode entries read
           * it, so it must be assigned before the map is built.
           */
          private lateinit var directLogoutPresenterProvider: ImageCompressor.MetroFactory

          /**
           * Wraps the session graph itself so that factories can take it as a dependency. The
           * reference is captured while this object is still under construction, so get() must not
           * be called from a property initializer. The EditUserProfileNode, DesktopNoticeNode,
           * NotificationsOptInNode and ConfigureRoomNode entries take this wrapper.
           */
          private val factoryProvider: InstanceFactory = InstanceFactory(this)

          /**
           * The ScanQrCodeNode and LinkNewDeviceFlowNode entries share this one provider object.
           */
          internal val linkNewDesktopHandlerProvider: Provider<LinkNewDesktopHandler> = LinkNewDesktopHandler_Factory.create(androidConfigProvider, oidcConfigurationProvider)

          /**
           * The ShowQrCodeNode, EnterNumberNode, LinkNewDeviceRootNode and LinkNewDeviceFlowNode
           * entries share this one provider object.
           */
          internal val linkNewMobileHandlerProvider: Provider<LinkNewMobileHandler> = LinkNewMobileHandler_Factory.create(androidConfigProvider, showQrCodePresenterFactoryProvider, enterNumberPresenterFactoryProvider)

          /**
           * The OnBoardingNode, ConfirmAccountProviderNode, LoginWithClassicNode and
           * ChooseAccountProviderNode entries use it.
           */
          private val loginHelperProvider: IntentResolver.MetroFactory = IntentResolver.MetroFactory(defaultLoginHelperProvider, rustMatrixAuthenticationServiceProvider, oneTimePasswordDataSourceProvider, 0)

          /**
           * A SendQueues.MetroFactory with 2 that places the client between the two app-level
           * repository caches, matrixUserRepositoryCacheProvider and
           * matrixUserRepositoryCacheProvider1. The StartChatNode and AddPeopleNode entries
           * receive it.
           */
          private val matrixUserRepositoryProvider: SendQueues.MetroFactory = SendQueues.MetroFactory(matrixUserRepositoryCacheProvider, matrixClientInstanceProvider, matrixUserRepositoryCacheProvider1, 2)

          /**
           * Besides defaultSessionStartupAnalyticsServiceProvider and androidPerformanceProvider,
           * it reads defaultActiveRoomsHolderProvider, the session property declared above, which
           * points at the app-level provider. NotLoggedInFlowNode, HomeFlowNode and RootFlowNode
           * share this watcher provider.
           */
          private val noopAnalyticsColdStartWatcherProvider: NoopAnalyticsColdStartWatcher.MetroFactory = NoopAnalyticsColdStartWatcher.MetroFactory(defaultSessionStartupAnalyticsServiceProvider, androidPerformanceProvider, defaultActiveRoomsHolderProvider, 0)

          /**
           * Its single input is
           * io_element_android_services_analytics_noop_DefaultTimelineAnalyticsService_Factory_Impl_create.
           * The PushHistoryNode and TroubleshootNotificationsNode entries share it.
           */
          private val noopScreenTrackerProvider: NoopScreenTracker.MetroFactory = NoopScreenTracker.MetroFactory(io_element_android_services_analytics_noop_DefaultTimelineAnalyticsService_Factory_Impl_create)

          private val personDisplayNameFormatterProvider: Provider<PersonDisplayNameFormatter> = PersonDisplayNameFormatter_Factory.create(defaultDisplayNamePreprocessorProvider, patternMatcherTextFormatterProvider, ::PersonDisplayNameFormatter)

          /**
           * Takes context directly, while the map entries reach the Context through
           * appGraphImpl.contextInstance. BugReportNode takes it, and so does RootFlowNode, inside
           * LogoutPresenter.MetroFactory with 10.
           */
          private val preferencesCrashDataStoreProvider: DefaultReportRoom.MetroFactory = DefaultReportRoom.MetroFactory(context, 5)

          /**
           * A client-based DefaultAudioFocus factory with 1. The LoggedInFlowNode entry nests it
           * inside LogoutPresenter.MetroFactory with 1.
           */
          private val providesMediaPreviewServiceProvider: DefaultAudioFocus.MetroFactory = DefaultAudioFocus.MetroFactory(matrixClientInstanceProvider, 1)

          /**
           * Unlike the client-based siblings, this one is built on providesNetworkServiceProvider,
           * with 4. The EditDefaultNotificationSettingNode and NotificationSettingsNode entries
           * read this provider, while notificationSettingsService() goes through client instead.
           */
          private val providesNotificationSettingsServiceProvider: DefaultAudioFocus.MetroFactory = DefaultAudioFocus.MetroFactory(providesNetworkServiceProvider, 4)

          /**
           * An ImageCompressor.MetroFactory with 3 over contextInstance and the app-level feature
           * flag service. The init block's accept-invite factory and the JoinRoomFlowNode entry
           * read it. HomeFlowNode reads it twice, once in its room list presenter and once inside
           * DefaultLogoutUseCase.MetroFactory with 4.
           */
          private val providesSeenInvitesStoreProvider: ImageCompressor.MetroFactory = ImageCompressor.MetroFactory(contextInstance, defaultFeatureFlagServiceProvider, 3)

          /**
           * A DefaultIntentProvider.MetroFactory with 6 over the client. IncomingVerificationNode
           * takes it twice, once inside DefaultReportRoom.MetroFactory with 18. LoggedInNode,
           * PreferencesRootNode and OutgoingVerificationNode each take it once.
           */
          private val providesSessionVerificationServiceProvider: DefaultIntentProvider.MetroFactory = DefaultIntentProvider.MetroFactory(matrixClientInstanceProvider, 6)

          /**
           * Same class and input as providesSessionVerificationServiceProvider, told apart only by
           * 7. LoggedInNode, HomeFlowNode and LoggedInFlowNode read it, while syncService() takes
           * a separate route through client.
           */
          private val providesSyncServiceProvider: DefaultIntentProvider.MetroFactory = DefaultIntentProvider.MetroFactory(matrixClientInstanceProvider, 7)

          /**
           * The room list presenter inside the HomeFlowNode entry reads it.
           */
          internal val roomListDataSourceProvider: Provider<RoomListDataSource> = RoomListDataSource_Factory.create(providesNetworkServiceProvider, providesRoomListServiceProvider, defaultSessionStartupAnalyticsServiceProvider, defaultActiveRoomsHolderProvider, defaultLeaveRoomHandlerProvider, providesSessionCoroutineScopeProvider)

          /**
           * A SendQueues.MetroFactory with 8 over providesTimelineDispatcherProvider,
           * roomListSmartReplyDetectorProvider and the client. roomListRoomSummaryFactory()
           * returns a get() from this one object.
           */
          private val roomListRoomSummaryFactoryProvider: SendQueues.MetroFactory = SendQueues.MetroFactory(providesTimelineDispatcherProvider, roomListSmartReplyDetectorProvider, matrixClientInstanceProvider, 8)

          /**
           * The LoggedInFlowNode entry consumes it.
           * RoomMembershipContentSerializer_Factory.create() is evaluated here, once per session
           * graph.
           */
          internal val sendQueuesProvider: Provider<SendQueues> = SendQueues_Factory.create(providesBuildMetaProvider, providesSessionIdProvider, clientProvider, accountDataServiceProvider, sessionStoreProvider, providesEncryptionProvider, featureFlagServiceProvider, encryptionServiceProvider, localMediaFactoryProvider, audioConverterProvider, providesTimelineMediaVideoFrameExtractorProvider, timelineMediaPreProcessorProvider, defaultEventFactoryProvider, RoomMembershipContentSerializer_Factory.create(), ::SendQueues)

          private val smartReplyCoreSmartReplyProvider: Provider<SmartReplyCore> = SmartReplyCore_Factory.create(smartReplyRemoteJsonSanitizerProvider, ::SmartReplyCore)

          private val userDisplayNameResolverProvider: Provider<UserDisplayNameResolver> = UserDisplayNameResolver_Factory.create(appCoroutineScopeProvider, matrixClientFactoryProvider, ::UserDisplayNameResolver)

          /**
           * Has no backing field: each read goes back to the app graph's
           * matrixSessionCacheProvider. Every session graph from the same Impl therefore sees the
           * same provider object.
           */
          private val matrixSessionCache: Provider<MatrixSessionCache>
            get() = appGraphImpl.matrixSessionCacheProvider

          /**
           * The app-level DefaultFeatureFlagService is fetched each time the factory produces a
           * service, not once when the session graph is created. featureFlagService is the value
           * supplied by the caller.
           */
          override val featureFlags: Provider<FeatureFlagService> =
              DefaultFeatureFlagService_Factory_Impl.create { featureFlagService -> DefaultFeatureFlagService(defaultFeatureFlagServiceProvider.get(), featureFlagService) }

          /**
           * The session coroutine scope is fetched when each presenter is created. The preview
           * config store and userId come from the caller, so one factory serves presenters for
           * different users.
           */
          override val displayMediaPreviewConfigurationPresenter: Provider<PresenterFactory2<DisplayMediaPreviewConfigurationEvents, DisplayMediaPreviewConfigurationState>> =
              DisplayMediaPreviewConfigurationPresenter_Factory_Impl.create { defaultMediaPreviewConfigStateStore, userId -> DisplayMediaPreviewConfigurationPresenter(defaultMediaPreviewConfigStateStore, providesSessionCoroutineScopeProvider.get(), userId) }

          /**
           * Re-exported unchanged from the app graph, as are accountDataService, client,
           * encryptionService, mediaPlayer and both matrixUserRepository members below.
           */
          override val appDataRootProvider: Provider<File> = appGraphImpl.appDataRootProvider

          /**
           * Builds a new SetFactory on every call, holding exactly the two troubleshooting tests
           * added below. The expected size of 2 matches those two adds and should be raised along
           * with any new test.
           */
          private fun getSetOfNotificationTroubleshootTestProvider(): SetFactory<NotificationTroubleshootTest> {
            // The builder is local, so each call starts from an empty set and keeps nothing from
            // an earlier call.
            val elementBuilder: ElementSet.Builder<NotificationTroubleshootTest> =
                ElementSet.builderWithExpectedSize<NotificationTroubleshootTest>(2)
            // IntentProvider() is constructed on every call, so each set gets its own instance.
            elementBuilder.add<NotificationTroubleshootTest>(NotificationTestPermissionsProvider.MetroFactory(
                    IntentProvider()))
            // Takes the app-level notification channels provider and
            // fullScreenIntentPermissionProvider.
            elementBuilder.add<NotificationTroubleshootTest>(NotificationTestChannelsProvider.MetroFactory(
                    defaultNotificationChannelsProvider,
                    fullScreenIntentPermissionProvider))
            // Turns the finished element set into the SetFactory that the
            // TroubleshootNotificationsNode entry hands to TroubleshootTestSuite.MetroFactory.
            return elementBuilder.build().toSetFactory<NotificationTroubleshootTest>()
          }

          override val accountDataService: Provider<AccountDataService> = appGraphImpl.accountDataServiceProvider

          /**
           * client is Impl's clientProvider. That is a separate provider from
           * matrixClientInstanceProvider, which always returns the matrixClient object. The node
           * entries use matrixClientInstanceProvider, while syncService(),
           * notificationSettingsService() and roomListService() use this one.
           */
          override val client: Provider<MatrixClient> = appGraphImpl.clientProvider

          /**
           * One of three routes to encryption in this class, alongside encryptionService1() and
           * the client-based providesEncryptionServiceProvider that the map entries use.
           */
          override val encryptionService: Provider<EncryptionService> = appGraphImpl.encryptionServiceProvider

          /**
           * The typing handler and coroutine dispatchers are fetched for each presenter. roomInfo
           * and roomTimelineController come from the caller for each room.
           */
          override val memberTypingPresenterFactory: Provider<MemberTypingPresenter.Factory> =
              MemberTypingPresenter_Factory_Impl.create { roomInfo, roomTimelineController ->
                    MemberTypingPresenter(defaultTypingNotificationHandlerProvider.get(), roomInfo, roomTimelineController, providesCoroutineDispatchersProvider.get())
                  }

          /**
           * matrixUserRepository and matrixUserRepository1 come from two different app-level
           * providers: matrixUserRepositoryCacheProvider and matrixUserRepositoryCacheProvider1.
           */
          override val matrixUserRepository: Provider<MatrixUserRepository> = appGraphImpl.matrixUserRepositoryCacheProvider

          override val matrixUserRepository1: Provider<MatrixUserRepository> = appGraphImpl.matrixUserRepositoryCacheProvider1

          /**
           * Follows the same pattern as memberTypingPresenterFactory. The handler comes from the
           * graph, while both avatar resolvers and the room objects come from the caller.
           */
          override val memberTypingPresenterFactory1: Provider<MemberTypingPresenterMatrix.Factory> =
              MemberTypingPresenterMatrix_Factory_Impl.create { memberAvatarUrlResolver, memberAvatarUrlResolver2, roomInfo, roomTimelineController ->
                    MemberTypingPresenterMatrix(defaultTypingNotificationHandlerProvider.get(), memberAvatarUrlResolver, memberAvatarUrlResolver2, roomInfo, roomTimelineController)
                  }

          override val mediaPlayer: Provider<MediaPlayer> = appGraphImpl.mediaPlayerProvider

          // The lateinit providers that the node factory map reads, assigned once every provider
          // they take is initialized.
          init {
            // Runs after every property declared above, so defaultJoinRoomProvider,
            // providesSeenInvitesStoreProvider and defaultDeclineInviteProvider are already built.
            // The inner DefaultAcceptInvite factory with 0 is wrapped by SendQueues.MetroFactory
            // with 3.
            acceptDeclineInvitePresenterProvider = SendQueues.MetroFactory(DefaultAcceptInvite.MetroFactory(matrixClientInstanceProvider, defaultJoinRoomProvider, defaultNotificationDrawerManagerProvider, providesSeenInvitesStoreProvider, 0), defaultDeclineInviteProvider, 3)
            // Read from the INSTANCE field rather than constructed, as are the decline-and-block
            // entry point and the build version provider just below.
            defaultAcceptDeclineInviteViewProvider = DefaultAcceptDeclineInviteView.MetroFactory.INSTANCE
            defaultDeclineAndBlockEntryPointProvider = DefaultDeclineAndBlockEntryPoint.MetroFactory.INSTANCE
            // An ImageCompressor.MetroFactory with 5 over the client and the encryption service.
            // The property-level ImageCompressor factories use 0, 2 and 3.
            directLogoutPresenterProvider = ImageCompressor.MetroFactory(matrixClientInstanceProvider, providesEncryptionServiceProvider, 5)
            defaultBuildVersionSdkIntProvider = DefaultBuildVersionSdkIntProvider.MetroFactory.INSTANCE
          }

          /**
           * Delegates to client on every call, and the graph keeps no copy. The same holds for
           * notificationSettingsService and roomListService below.
           */
          override fun syncService(): SyncService {
            // Goes through the app-level client, not through providesSyncServiceProvider, which
            // the node entries take.
            return client.get().syncService()
          }

          override fun notificationSettingsService(): NotificationSettingsService {
            return client.get().notificationSettingsService()
          }

          override fun roomListService(): RoomListService {
            return client.get().roomListService()
          }

          /**
           * Passes the flag through unchanged, together with the default handler's provider. Which
           * handler comes back is decided in provideTypingNotificationHandler.
           */
          override fun typingNotificationHandler(sendTypingNotifications: Boolean): TypingNotificationHandler {
            // The default handler is handed over as a provider, so
            // provideTypingNotificationHandler can decide whether to call get() at all.
            return instance.provideTypingNotificationHandler(sendTypingNotifications, defaultTypingNotificationHandlerProvider)
          }

          /**
           * Wraps next through the same provideMatrixUserRepositoryCache call that
           * matrixUserRepositoryCache1 uses.
           */
          override fun matrixUserRepositoryCache(next: MatrixUserRepository): MatrixUserRepository {
            return instance.provideMatrixUserRepositoryCache(next)
          }

          /**
           * Hands over the provider, not an instance, so provideTemporaryUriDeleter controls when
           * the deleter is created.
           */
          override fun providesTemporaryUriDeleter(): TemporaryUriDeleter {
            return instance.provideTemporaryUriDeleter(defaultTemporaryUriDeleterProvider)
          }

          /**
           * Makes the same call as matrixUserRepositoryCache, so both give the same result for a
           * given next.
           */
          override fun matrixUserRepositoryCache1(next: MatrixUserRepository): MatrixUserRepository {
            return instance.provideMatrixUserRepositoryCache(next)
          }

          /**
           * Calls get() on every use; whether the same service comes back is up to the app-level
           * provider.
           */
          override fun rustMatrixAuthenticationService(): RustMatrixAuthenticationService {
            return rustMatrixAuthenticationServiceProvider.get()
          }

          /**
           * The room list search data source inside the HomeFlowNode entry uses the same provider
           * object.
           */
          override fun roomListRoomSummaryFactory(): RoomListRoomSummaryFactory {
            return roomListRoomSummaryFactoryProvider.get()
          }

          /**
           * The ConfigureRoomNode, EditUserProfileNode and ShareNode entries, and
           * defaultCreateRoomEntryPointProvider, use the same provider object.
           */
          override fun mediaPreProcessor(): MediaPreProcessor {
            return androidMediaPreProcessorProvider.get()
          }

          /**
           * Builds a new entry point on every call. The encryption service is fetched when the
           * entry point's factory runs, not when this method returns, and the other seven values
           * come from the caller.
           */
          override fun userProfileEntryPoint(): UserProfileEntryPoint {
            return DefaultUserProfileEntryPoint_Factory_Impl.create { callback, openPermalinkCallback, matrixUser, callAvailabilityPresenterFactory, memberAvatarUrlResolverFactory, callbackOnBackPressed, callbackOnBackPressed2 ->
                  DefaultUserProfileEntryPoint(encryptionServiceProvider.get(), callback, openPermalinkCallback, matrixUser, callAvailabilityPresenterFactory, memberAvatarUrlResolverFactory, callbackOnBackPressed, callbackOnBackPressed2)
                }
          }

          /**
           * localMediaFactory and localMediaFactory1 both read the same provider.
           */
          override fun localMediaFactory(): LocalMediaFactory {
            return defaultLocalMediaFactoryProvider.get()
          }

          override fun localMediaFactory1(): LocalMediaFactory {
            return defaultLocalMediaFactoryProvider.get()
          }

          override fun providesTimelineMediaVideoFrameExtractor(): TimelineMediaVideoFrameExtractor {
            // Returns the instance from the app-level DefaultTimelineMediaPreviewService provider
            // as the frame extractor.
            return defaultTimelineMediaPreviewServiceProvider.get()
          }

          override fun audioConverter(): AudioConverter {
            // Builds a new factory object on every call, and nothing is kept between calls.
            return FakeAudioConverter_Factory_Impl.create { FakeAudioConverter(localMediaFactoryProvider, ::FakeAudioConverter) }
          }

          override fun timelineMediaPreProcessor(): TimelineMediaPreProcessor {
            return defaultTimelineMediaPreProcessorProvider.get()
          }

          /**
           * The lambda parameter named defaultPermalinkBuilderProvider hides the session property
           * of the same name. Both of the last two constructor arguments therefore come from the
           * lambda, not from the property. A new factory is created on every call and queried
           * once, so separate calls share no instance here.
           */
          override fun defaultEventFactory(): DefaultEventFactory {
            return DefaultEventFactory_Factory.create({ timeUtcProvider, defaultPermalinkBuilderProvider -> DefaultEventFactory(timeUtcProvider, defaultPermalinkBuilderProvider, defaultPermalinkBuilderProvider) })
                .get()
          }

          /**
           * Goes through providesEncryption(), not through the encryptionService provider declared
           * above.
           */
          override fun encryptionService1(): EncryptionService {
            return providesEncryption()
          }

          // Assisted node factories of the session, keyed by node class.
          private fun buildNodeFactories(): Map<KClass<out Node>, AssistedNodeFactory<*>> {
            // Every call builds a fresh map and fresh factory objects, and nothing is cached
            // between calls. Each value is an InstanceFactory that is invoked right away, so the
            // map holds the factory itself, not a provider of it. The 96 given to buildMap is only
            // an initial capacity: more entries make the map grow, fewer only leave unused room.
            // Keys must stay unique, because a second put for the same node class silently
            // replaces the first.
            return buildMap<KClass<out Node>, AssistedNodeFactory<*>>(96) {
              // ShareNode_AssistedFactory.Impl with 24 wraps a presenter factory. Its builder
              // takes the session scope, the verification service twice (once inside
              // DefaultReportRoom.MetroFactory with 18) and the date formatter. Every provider
              // passed here is session-level, and none goes through appGraphImpl.
              put(IncomingVerificationNode::class,
                  InstanceFactory(ShareNode_AssistedFactory.Impl(24, SignedOutNode.MetroFactory(InstanceFactory(
                      IncomingVerificationPresenter.Factory.Impl(ImageLoader.Builder(providesSessionCoroutineScopeProvider,
                          providesSessionVerificationServiceProvider,
                          DefaultReportRoom.MetroFactory(providesSessionVerificationServiceProvider, 18),
                          defaultDateFormatterProvider)))))).invoke())
              // Combines the outgoing verification and secure backup entry points, both
              // session-level providers.
              put(FtueSessionVerificationFlowNode::class,
                  InstanceFactory(RootFlowNode_AssistedFactory.Impl(14, PollRepository.MetroFactory(
                      defaultOutgoingVerificationEntryPointProvider, defaultSecureBackupEntryPointProvider))).invoke())
              // RootFlowNode_AssistedFactory.Impl with 17. The presenter factory pairs the
              // session's defaultDeclineInviteProvider with the app-level snackbar dispatcher,
              // which it reaches through appGraphImpl.
              put(DeclineAndBlockNode::class,
                  InstanceFactory(RootFlowNode_AssistedFactory.Impl(17, SignedOutNode.MetroFactory(InstanceFactory(
                      DeclineAndBlockPresenter.Factory.Impl(NotLoggedInFlowNode.MetroFactory(defaultDeclineInviteProvider,
                          appGraphImpl.provideSnackbarDispatcherProvider)))))).invoke())
              // LabsNode_AssistedFactory.Impl with 10 around a RetrofitFactory.MetroFactory with 2
              // that joins the app-level build meta to the client.
              put(DiagnosticsNode::class,
                  InstanceFactory(LabsNode_AssistedFactory.Impl(10, LogoutNode.MetroFactory(RetrofitFactory.MetroFactory(
                      appGraphImpl.providesBuildMetaProvider, matrixClientInstanceProvider, 2)))).invoke())
              // Reads the lateinit directLogoutPresenterProvider while the map is being built.
              put(ChooseSelfVerificationModeNode::class,
                  InstanceFactory(RootFlowNode_AssistedFactory.Impl(15, WorkLauncherImpl(DefaultLogoutUseCase.MetroFactory(
                      providesEncryptionServiceProvider, directLogoutPresenterProvider, 3),
                      defaultDirectLogoutViewProvider))).invoke())
              // Reads acceptDeclineInvitePresenterProvider, defaultAcceptDeclineInviteViewProvider
              // and defaultDeclineAndBlockEntryPointProvider. All three are lateinit and must be
              // assigned first.
              put(JoinRoomFlowNode::class,
                  InstanceFactory(RootFlowNode_AssistedFactory.Impl(18, Person.Builder(LoggedInPresenter.MetroFactory(
                      matrixClientInstanceProvider, defaultJoinRoomProvider,
                      DefaultKnockRoom.MetroFactory(matrixClientInstanceProvider, 0),
                      DefaultKnockRoom.MetroFactory(matrixClientInstanceProvider, 6),
                      DefaultKnockRoom.MetroFactory(matrixClientInstanceProvider, 7),
                      acceptDeclineInvitePresenterProvider, appGraphImpl.providesBuildMetaProvider,
                      providesSeenInvitesStoreProvider), defaultAcceptDeclineInviteViewProvider,
                      defaultDeclineAndBlockEntryPointProvider, 16))).invoke())
              // Built only from app-level providers. Person.Builder with 17 gathers the
              // authentication service, the account provider data source and JSON (inside
              // DefaultLogoutUseCase.MetroFactory with 16) and the build meta.
              put(CreateAccountNode::class,
                  InstanceFactory(LogoutNode_AssistedFactory.Impl(14, SignedOutNode.MetroFactory(InstanceFactory(
                      CreateAccountPresenter.Factory.Impl(Person.Builder(appGraphImpl.rustMatrixAuthenticationServiceProvider,
                          DefaultLogoutUseCase.MetroFactory(appGraphImpl.accountProviderDataSourceProvider,
                              appGraphImpl.defaultJsonProvider, 16),
                          appGraphImpl.providesBuildMetaProvider, 17)))))).invoke())
              // ShareNode_AssistedFactory.Impl with 4. The session coroutine scope is passed
              // twice, once inside RetrofitFactory.MetroFactory with 8 next to the encryption
              // service and once directly, and the session enterprise service follows.
              put(ResetIdentityFlowNode::class,
                  InstanceFactory(ShareNode_AssistedFactory.Impl(4, Person.Builder(RetrofitFactory.MetroFactory(
                      providesEncryptionServiceProvider, providesSessionCoroutineScopeProvider, 8),
                      providesSessionCoroutineScopeProvider, defaultSessionEnterpriseServiceProvider, 23))).invoke())
              // The presenter factory joins the client with defaultRoomAliasHelperProvider through
              // PollRepository.MetroFactory.
              put(JoinRoomByAddressNode::class,
                  InstanceFactory(ShareNode_AssistedFactory.Impl(20, SignedOutNode.MetroFactory(InstanceFactory(
                      JoinRoomByAddressPresenter.Factory.Impl(PollRepository.MetroFactory(matrixClientInstanceProvider,
                          defaultRoomAliasHelperProvider)))))).invoke())
              // Passes DefaultMessagesEntryPoint.MetroFactory and
              // DefaultForwardEntryPoint.MetroFactory as they are, without a constructor call. It
              // then mixes app-level navigation state, active rooms and analytics with the session
              // scope, the client and defaultRoomGraphFactoryProvider.
              // appGraphImpl.defaultActiveRoomsHolderProvider here is the same object as the
              // session's defaultActiveRoomsHolderProvider.
              put(JoinedRoomLoadedFlowNode::class,
                  InstanceFactory(RootFlowNode_AssistedFactory.Impl(7, AndroidGesturesManager(DefaultMessagesEntryPoint.MetroFactory,
                      DefaultForwardEntryPoint.MetroFactory, appGraphImpl.defaultAppNavigationStateServiceProvider,
                      providesSessionCoroutineScopeProvider, matrixClientInstanceProvider,
                      appGraphImpl.defaultActiveRoomsHolderProvider, appGraphImpl.noopAnalyticsServiceProvider,
                      defaultRoomGraphFactoryProvider))).invoke())
              // LabsNode_AssistedFactory.Impl with 4 over a LogoutNode.MetroFactory. Its one
              // session input is the version formatter.
              put(AboutNode::class,
                  InstanceFactory(LabsNode_AssistedFactory.Impl(4, LogoutNode.MetroFactory(DefaultReportRoom.MetroFactory(
                      defaultVersionFormatterProvider, 5)))).invoke())
              // Built with no session providers at all, like the CodeConfirmationNode,
              // ResetIdentityRootNode, RootNode and ErrorNode entries.
              put(DependenciesDetailsNode::class,
                  InstanceFactory(RootNode_AssistedFactory.Impl(1)).invoke())
              // StartChatFlowNode.MetroFactory gets only the create-room entry point here. The
              // same class also wraps a single provider in the ShowQrCodeNode, EnterNumberNode,
              // ResetIdentityPasswordNode, ChangeRoomMemberRolesRootNode, PreferencesFlowNode,
              // AppDeveloperSettingsNode, LockScreenSettingsFlowNode, SecureBackupSetupNode,
              // ForwardMessagesNode and StartChatNode entries.
              put(StartChatFlowNode::class,
                  InstanceFactory(ShareNode_AssistedFactory.Impl(19, StartChatFlowNode.MetroFactory(
                      defaultCreateRoomEntryPointProvider))).invoke())
              // A presenter factory over linkNewMobileHandlerProvider, wrapped in
              // RootFlowNode_AssistedFactory.Impl with 24.
              put(ShowQrCodeNode::class,
                  InstanceFactory(RootFlowNode_AssistedFactory.Impl(24, SignedOutNode.MetroFactory(InstanceFactory(
                      ShowQrCodePresenter.Factory.Impl(StartChatFlowNode.MetroFactory(linkNewMobileHandlerProvider)))))).invoke())
              // Uses a parameterless factory, as do the LockScreenFlowNode, DependenciesFlowNode,
              // SecureBackupFlowNode and CreateRoomFlowNode entries.
              put(ViewFolderFlowNode::class,
                  InstanceFactory(ViewFolderFlowNode_AssistedFactory.Impl()).invoke())
              // Takes four app-level providers plus the session's
              // defaultPreferencesEntryPointProvider, which draws on the matrix session cache and
              // the cache service.
              put(LoginFlowNode::class,
                  InstanceFactory(LogoutNode_AssistedFactory.Impl(6, LoginFlowNode.MetroFactory(
                      appGraphImpl.accountProviderDataSourceProvider, appGraphImpl.defaultOAuthActionFlowProvider,
                      appGraphImpl.providesAppCoroutineScopeProvider, appGraphImpl.defaultElementClassicConnectionProvider,
                      defaultPreferencesEntryPointProvider))).invoke())
              // Built the same way as ShowQrCodeNode, with the same handler provider and a
              // different presenter factory, under RootFlowNode_AssistedFactory.Impl with 23.
              put(EnterNumberNode::class,
                  InstanceFactory(RootFlowNode_AssistedFactory.Impl(23, SignedOutNode.MetroFactory(InstanceFactory(
                      EnterNumberPresenter.Factory.Impl(StartChatFlowNode.MetroFactory(linkNewMobileHandlerProvider)))))).invoke())
              // LoggedInPresenter.MetroFactory takes eight providers inside Pool with 17. The
              // client, sync, verification and encryption providers come from the session; push,
              // analytics, build meta and the network monitor come from the app.
              put(LoggedInNode::class,
                  InstanceFactory(RootFlowNode_AssistedFactory.Impl(4, Pool(17, LoggedInPresenter.MetroFactory(
                      matrixClientInstanceProvider, providesSyncServiceProvider, appGraphImpl.defaultPushServiceProvider,
                      providesSessionVerificationServiceProvider, appGraphImpl.noopAnalyticsServiceProvider,
                      providesEncryptionServiceProvider, appGraphImpl.providesBuildMetaProvider,
                      appGraphImpl.defaultNetworkMonitorProvider)))).invoke())
              // Reads the lateinit directLogoutPresenterProvider while the map is being built. It
              // also shares defaultVersionFormatterProvider with the AboutNode entry.
              put(PreferencesRootNode::class,
                  InstanceFactory(LabsNode_AssistedFactory.Impl(13, AndroidRequestService(DefaultPushHandler.MetroFactory(
                      matrixClientInstanceProvider, providesSessionVerificationServiceProvider,
                      appGraphImpl.noopAnalyticsServiceProvider, defaultVersionFormatterProvider,
                      appGraphImpl.provideSnackbarDispatcherProvider, defaultIndicatorServiceProvider,
                      directLogoutPresenterProvider, DefaultReportRoom.MetroFactory(appGraphImpl.providesBuildMetaProvider, 8),
                      defaultRageshakeFeatureAvailabilityProvider, appGraphImpl.defaultFeatureFlagServiceProvider,
                      appGraphImpl.databaseSessionStoreProvider, defaultSessionEnterpriseServiceProvider),
                      defaultDirectLogoutViewProvider))).invoke())
              put(LockScreenFlowNode::class,
                  InstanceFactory(LockScreenFlowNode_AssistedFactory.Impl()).invoke())
              // RootNode_AssistedFactory.Impl takes only an integer. The five entries built this
              // way use 0, 1, 2, 3 and 6, one each.
              put(CodeConfirmationNode::class,
                  InstanceFactory(RootNode_AssistedFactory.Impl(2)).invoke())
              // Uses only app-level inputs: the Context in a fresh InstanceFactory and the
              // dispatchers. They pass through DefaultLogoutUseCase.MetroFactory with 6 and then
              // DefaultTestPush.MetroFactory with 2.
              put(DependencyLicensesListNode::class,
                  InstanceFactory(RootFlowNode_AssistedFactory.Impl(20, Pool(22, DefaultTestPush.MetroFactory(
                      DefaultLogoutUseCase.MetroFactory(InstanceFactory(appGraphImpl.contextInstance),
                          appGraphImpl.providesCoroutineDispatchersProvider, 6), 2)))).invoke())
              put(ResetIdentityRootNode::class,
                  InstanceFactory(RootNode_AssistedFactory.Impl(6)).invoke())
              // Nests a user-list factory built on the client inside
              // DefaultAcceptInvite.MetroFactory with 3, beside the session user repository, the
              // start-DM action and the build meta. Person.Builder with 25 then adds analytics and
              // the invite-friends use case.
              put(StartChatNode::class,
                  InstanceFactory(ShareNode_AssistedFactory.Impl(21, Person.Builder(DefaultAcceptInvite.MetroFactory(
                      InstanceFactory(DefaultUserListPresenter.DefaultUserListFactory.Impl(
                          StartChatFlowNode.MetroFactory(matrixClientInstanceProvider))),
                      matrixUserRepositoryProvider, defaultStartDMActionProvider, appGraphImpl.providesBuildMetaProvider, 3),
                      appGraphImpl.noopAnalyticsServiceProvider, defaultInviteFriendsUseCaseProvider, 25))).invoke())
              // Takes only the app-level pin code and biometric managers, through
              // NotLoggedInFlowNode.MetroFactory.
              put(LockScreenSetupFlowNode::class,
                  InstanceFactory(LogoutNode_AssistedFactory.Impl(2, NotLoggedInFlowNode.MetroFactory(
                      appGraphImpl.defaultPinCodeManagerProvider,
                      appGraphImpl.defaultBiometricAuthenticatorManagerProvider))).invoke())
              // MediaGalleryPresenter.MetroFactory takes the client, the picker, the media
              // pre-processor, the temporary URI deleter, the optimization config and
              // factoryProvider. All of them are session-level, so the graph itself reaches this
              // presenter.
              put(EditUserProfileNode::class,
                  InstanceFactory(LabsNode_AssistedFactory.Impl(14, SignedOutNode.MetroFactory(InstanceFactory(
                      EditUserProfilePresenter.Factory.Impl(MediaGalleryPresenter.MetroFactory(matrixClientInstanceProvider,
                          defaultPickerProvider, androidMediaPreProcessorProvider, defaultTemporaryUriDeleterProvider,
                          defaultMediaOptimizationConfigProvider, factoryProvider)))))).invoke())
              // Pairs the app-level image loader holder with the session's cold-start watcher,
              // under RootFlowNode_AssistedFactory.Impl with 3.
              put(NotLoggedInFlowNode::class,
                  InstanceFactory(RootFlowNode_AssistedFactory.Impl(3, NotLoggedInFlowNode.MetroFactory(
                      appGraphImpl.defaultImageLoaderHolderProvider, noopAnalyticsColdStartWatcherProvider))).invoke())
              // Its only input is the app-level session store, wrapped in
              // DefaultReportRoom.MetroFactory with 20 and then in RustSendHandle.
              put(AccountSelectNode::class,
                  InstanceFactory(ShareNode_AssistedFactory.Impl(28, RustSendHandle(DefaultReportRoom.MetroFactory(
                      appGraphImpl.databaseSessionStoreProvider, 20)))).invoke())
              // Takes just the app-level coroutine dispatchers.
              put(ResetIdentityPasswordNode::class,
                  InstanceFactory(ShareNode_AssistedFactory.Impl(5, StartChatFlowNode.MetroFactory(
                      appGraphImpl.providesCoroutineDispatchersProvider))).invoke())
              // Wraps the client in DefaultReportRoom.MetroFactory with 13 and then
              // RustSendHandle, the same layering AccountSelectNode uses for the session store.
              put(RoomAliasResolverNode::class,
                  InstanceFactory(LabsNode_AssistedFactory.Impl(22, RustSendHandle(DefaultReportRoom.MetroFactory(
                      matrixClientInstanceProvider, 13)))).invoke())
              // A new DefaultBugReportEntryPoint is created every time the map is built.
              put(BugReportFlowNode::class,
                  InstanceFactory(BugReportFlowNode_AssistedFactory.Impl(DefaultBugReportEntryPoint())).invoke())
              // Passes factoryProvider, the session graph itself, into
              // DefaultKnockRoom.MetroFactory with 9, inside Pool with 23.
              put(DesktopNoticeNode::class,
                  InstanceFactory(RootFlowNode_AssistedFactory.Impl(22, Pool(23, DefaultKnockRoom.MetroFactory(
                      factoryProvider, 9)))).invoke())
              // Routes the app-level analytics and build meta through
              // DefaultLogoutUseCase.MetroFactory with 2 and then DefaultTestPush.MetroFactory
              // with 7.
              put(AnalyticsSettingsNode::class,
                  InstanceFactory(LabsNode_AssistedFactory.Impl(6, LogoutNode.MetroFactory(DefaultTestPush.MetroFactory(
                      DefaultLogoutUseCase.MetroFactory(appGraphImpl.noopAnalyticsServiceProvider,
                          appGraphImpl.providesBuildMetaProvider, 2), 7)))).invoke())
              put(DependenciesFlowNode::class,
                  InstanceFactory(DependenciesFlowNode_AssistedFactory.Impl()).invoke())
              // Puts the client and linkNewMobileHandlerProvider in
              // DefaultLogoutUseCase.MetroFactory with 7, inside Pool with 24 and
              // RootFlowNode_AssistedFactory.Impl with 25.
              put(LinkNewDeviceRootNode::class,
                  InstanceFactory(RootFlowNode_AssistedFactory.Impl(25, Pool(24, DefaultLogoutUseCase.MetroFactory(
                      matrixClientInstanceProvider, linkNewMobileHandlerProvider, 7)))).invoke())
              // Uses RoomSelectNode_AssistedFactory.Impl with 4. Its presenter factory takes the
              // app-level push service and the client, and the screen tracker is passed beside the
              // presenter factory.
              put(PushHistoryNode::class,
                  InstanceFactory(RoomSelectNode_AssistedFactory.Impl(4, ShareNode.MetroFactory(InstanceFactory(
                      PushHistoryPresenter.Factory.Impl(NotLoggedInFlowNode.MetroFactory(appGraphImpl.defaultPushServiceProvider,
                          matrixClientInstanceProvider))), noopScreenTrackerProvider))).invoke())
              // This is the deepest wiring in the map. It reads four lateinit properties:
              // acceptDeclineInvitePresenterProvider, defaultAcceptDeclineInviteViewProvider,
              // defaultDeclineAndBlockEntryPointProvider and directLogoutPresenterProvider. All
              // four must be set before the map is built.
              put(HomeFlowNode::class,
                  InstanceFactory(RootFlowNode_AssistedFactory.Impl(16, AnchoredDraggableState(matrixClientInstanceProvider,
                      HomePresenter.MetroFactory(matrixClientInstanceProvider, providesSyncServiceProvider,
                          appGraphImpl.provideSnackbarDispatcherProvider, defaultIndicatorServiceProvider,
                          RoomListPresenter.MetroFactory(matrixClientInstanceProvider,
                              LogoutPresenter.MetroFactory(matrixClientInstanceProvider,
                                  appGraphImpl.providesCoroutineDispatchersProvider,
                                  appGraphImpl.defaultNotificationConversationServiceProvider, 2),
                              roomListDataSourceProvider, RoomListFiltersPresenter.MetroFactory(),
                              DefaultAudioFocus.MetroFactory(InstanceFactory(RoomListSearchDataSource.Factory.Impl(
                                  UserProfileNode.MetroFactory(providesRoomListServiceProvider,
                                      appGraphImpl.providesCoroutineDispatchersProvider,
                                      roomListRoomSummaryFactoryProvider))), 1),
                              providesSessionPreferencesStoreProvider, appGraphImpl.noopAnalyticsServiceProvider,
                              acceptDeclineInvitePresenterProvider,
                              appGraphImpl.fullScreenIntentPermissionsPresenterProvider,
                              IntentResolver.MetroFactory(defaultPushDataStoreProvider,
                                  DefaultOAuthRedirectUrlProvider.MetroFactory(defaultPushDataStoreProvider, 14),
                                  SendQueues.MetroFactory(InstanceFactory(appGraphImpl.contextInstance),
                                      DefaultIntentProvider.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), 23),
                                      16), 8),
                              appGraphImpl.defaultNotificationDrawerManagerProvider, defaultAppPreferencesStoreProvider,
                              providesSeenInvitesStoreProvider, defaultAnnouncementServiceProvider,
                              noopAnalyticsColdStartWatcherProvider,
                              DefaultKnockRoom.MetroFactory(matrixClientInstanceProvider, 5),
                              appGraphImpl.defaultFeatureFlagServiceProvider),
                          DefaultLogoutUseCase.MetroFactory(matrixClientInstanceProvider, providesSeenInvitesStoreProvider, 4),
                          directLogoutPresenterProvider, defaultRageshakeFeatureAvailabilityProvider,
                          appGraphImpl.databaseSessionStoreProvider),
                      defaultInviteFriendsUseCaseProvider, appGraphImpl.noopAnalyticsServiceProvider,
                      defaultAcceptDeclineInviteViewProvider, defaultDirectLogoutViewProvider,
                      DefaultReportRoomEntryPoint.MetroFactory, defaultDeclineAndBlockEntryPointProvider,
                      DefaultChangeRoomMemberRolesEntyPoint.MetroFactory, InternalLeaveRoomRenderer.MetroFactory,
                      providesSessionCoroutineScopeProvider))).invoke())
              // Its only input is defaultRoomGraphFactoryProvider, which wraps this session graph.
              put(ChangeRoomMemberRolesRootNode::class,
                  InstanceFactory(LabsNode_AssistedFactory.Impl(20, StartChatFlowNode.MetroFactory(
                      defaultRoomGraphFactoryProvider))).invoke())
              put(SecureBackupFlowNode::class,
                  InstanceFactory(SecureBackupFlowNode_AssistedFactory.Impl()).invoke())
              // Wraps the client in DefaultKnockRoom.MetroFactory with 17, under
              // LogoutNode_AssistedFactory.Impl with 21.
              put(AccountDeactivationNode::class,
                  InstanceFactory(LogoutNode_AssistedFactory.Impl(21, LogoutNode.MetroFactory(DefaultKnockRoom.MetroFactory(
                      matrixClientInstanceProvider, 17)))).invoke())
              // SendQueues.MetroFactory with 10 joins the app dispatchers to a client factory,
              // DefaultReportRoom.MetroFactory with 28.
              put(RoomDirectoryNode::class,
                  InstanceFactory(ShareNode_AssistedFactory.Impl(1, RustSendHandle(SendQueues.MetroFactory(
                      appGraphImpl.providesCoroutineDispatchersProvider,
                      DefaultReportRoom.MetroFactory(matrixClientInstanceProvider, 28), 10)))).invoke())
              // The presenter factory draws on eight inputs: build meta, the enterprise service,
              // account provider access control, rageshake availability, the login helper, a
              // Context-based DefaultKnockRoom factory with 15, the session store and the account
              // provider data source.
              put(OnBoardingNode::class,
                  InstanceFactory(LogoutNode_AssistedFactory.Impl(16, SignedOutNode.MetroFactory(InstanceFactory(
                      OnBoardingPresenter.Factory.Impl(AndroidGesturesManager(appGraphImpl.providesBuildMetaProvider,
                          defaultEnterpriseServiceProvider, defaultAccountProviderAccessControlProvider,
                          defaultRageshakeFeatureAvailabilityProvider, loginHelperProvider,
                          DefaultKnockRoom.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), 15),
                          appGraphImpl.databaseSessionStoreProvider,
                          appGraphImpl.accountProviderDataSourceProvider)))))).invoke())
              // Takes only the app-level classic connection and session store, through
              // DefaultLogoutUseCase.MetroFactory with 15.
              put(ClassicFlowNode::class,
                  InstanceFactory(LogoutNode_AssistedFactory.Impl(10, LogoutNode.MetroFactory(DefaultLogoutUseCase.MetroFactory(
                      appGraphImpl.defaultElementClassicConnectionProvider, appGraphImpl.databaseSessionStoreProvider,
                      15)))).invoke())
              // Joins changeServerPresenterProvider with the enterprise service under
              // DefaultLogoutUseCase.MetroFactory with 13. SearchAccountProviderNode also takes
              // changeServerPresenterProvider.
              put(ChangeAccountProviderNode::class,
                  InstanceFactory(LogoutNode_AssistedFactory.Impl(8, LogoutNode.MetroFactory(DefaultLogoutUseCase.MetroFactory(
                      changeServerPresenterProvider, defaultEnterpriseServiceProvider, 13)))).invoke())
              // Reads the lateinit defaultBuildVersionSdkIntProvider while the map is being built.
              put(NotificationsOptInNode::class,
                  InstanceFactory(RootFlowNode_AssistedFactory.Impl(13, SignedOutNode.MetroFactory(InstanceFactory(
                      NotificationsOptInPresenter.Factory.Impl(SyncOrchestrator.MetroFactory(factoryProvider,
                          appGraphImpl.providesAppCoroutineScopeProvider, appGraphImpl.defaultPermissionStateProvider,
                          defaultBuildVersionSdkIntProvider)))))).invoke())
              // Puts the encryption service and build meta under RetrofitFactory.MetroFactory with
              // 7, wrapped by RustSendHandle.
              put(SecureBackupDisableNode::class,
                  InstanceFactory(ShareNode_AssistedFactory.Impl(2, RustSendHandle(RetrofitFactory.MetroFactory(
                      providesEncryptionServiceProvider, appGraphImpl.providesBuildMetaProvider, 7)))).invoke())
              // The presenter factory pairs the app-level account provider data source with the
              // session's login helper.
              put(ConfirmAccountProviderNode::class,
                  InstanceFactory(LogoutNode_AssistedFactory.Impl(13, SignedOutNode.MetroFactory(InstanceFactory(
                      ConfirmAccountProviderPresenter.Factory.Impl(PollRepository.MetroFactory(
                          appGraphImpl.accountProviderDataSourceProvider, loginHelperProvider)))))).invoke())
              // Takes only the app-level build meta, through DefaultKnockRoom.MetroFactory with
              // 14.
              put(MissingKeyBackupNode::class,
                  InstanceFactory(LogoutNode_AssistedFactory.Impl(12, LogoutNode.MetroFactory(DefaultKnockRoom.MetroFactory(
                      appGraphImpl.providesBuildMetaProvider, 14)))).invoke())
              // The invite-people presenter factory gets the user repository, the dispatchers, the
              // session scope, the app error state and the client.
              // DefaultInvitePeopleRenderer.MetroFactory is passed without being constructed here.
              put(AddPeopleNode::class,
                  InstanceFactory(RootFlowNode_AssistedFactory.Impl(9, NotLoggedInFlowNode.MetroFactory(InstanceFactory(
                      DefaultInvitePeoplePresenter.Factory.Impl(LoginFlowNode.MetroFactory(matrixUserRepositoryProvider,
                          appGraphImpl.providesCoroutineDispatchersProvider, providesSessionCoroutineScopeProvider,
                          appGraphImpl.defaultAppErrorStateServiceProvider, matrixClientInstanceProvider))),
                      DefaultInvitePeopleRenderer.MetroFactory))).invoke())
              // A presenter factory over the session scope, with
              // defaultRoomSelectEntryPointProvider beside it. ShareNode gets the same room-select
              // provider.
              put(ForwardMessagesNode::class,
                  InstanceFactory(RootFlowNode_AssistedFactory.Impl(11, ShareNode.MetroFactory(InstanceFactory(
                      ForwardMessagesPresenter.Factory.Impl(StartChatFlowNode.MetroFactory(providesSessionCoroutineScopeProvider))),
                      defaultRoomSelectEntryPointProvider))).invoke())
              // Uses only app-level inputs. The dispatchers appear in three factories, twice next
              // to the Context and once with the build meta, and Person.Builder with 27 collects
              // them.
              put(ViewFileNode::class,
                  InstanceFactory(ShareNode_AssistedFactory.Impl(26, SignedOutNode.MetroFactory(InstanceFactory(
                      ViewFilePresenter.Factory.Impl(Person.Builder(
                          DefaultReportRoom.MetroFactory(appGraphImpl.providesCoroutineDispatchersProvider, 19),
                          LogoutPresenter.MetroFactory(InstanceFactory(appGraphImpl.contextInstance),
                              appGraphImpl.providesCoroutineDispatchersProvider, appGraphImpl.providesBuildMetaProvider, 16),
                          RetrofitFactory.MetroFactory(InstanceFactory(appGraphImpl.contextInstance),
                              appGraphImpl.providesCoroutineDispatchersProvider, 9),
                          27)))))).invoke())
              // Combines the session lock screen store with the app-level biometric manager,
              // through DefaultLogoutUseCase.MetroFactory with 9.
              put(SetupBiometricNode::class,
                  InstanceFactory(LogoutNode_AssistedFactory.Impl(3, Pool(27, DefaultLogoutUseCase.MetroFactory(
                      preferencesLockScreenStoreProvider, appGraphImpl.defaultBiometricAuthenticatorManagerProvider,
                      9)))).invoke())
              // UserProfileNode.MetroFactory appears twice. The outer one takes analytics, the
              // permalink builder and the presenter factory; the inner one takes the client, the
              // start-DM action and the session enterprise service. The same class also builds the
              // room list search source inside HomeFlowNode.
              put(UserProfileNode::class,
                  InstanceFactory(ShareNode_AssistedFactory.Impl(23, UserProfileNode.MetroFactory(
                      appGraphImpl.noopAnalyticsServiceProvider, defaultPermalinkBuilderProvider,
                      InstanceFactory(UserProfilePresenter.Factory.Impl(UserProfileNode.MetroFactory(matrixClientInstanceProvider,
                          defaultStartDMActionProvider, defaultSessionEnterpriseServiceProvider)))))).invoke())
              // Receives the whole app graph rather than a chosen set of providers.
              put(QrCodeLoginFlowNode::class,
                  InstanceFactory(LogoutNode_AssistedFactory.Impl(7, CreatePollNode.MetroFactory(InstanceFactory(appGraphImpl),
                      appGraphImpl.providesCoroutineDispatchersProvider))).invoke())
              // SyncOrchestrator.MetroFactory gathers the login helper, the classic connection,
              // the account provider data source and build meta for the presenter.
              put(LoginWithClassicNode::class,
                  InstanceFactory(LogoutNode_AssistedFactory.Impl(11, SignedOutNode.MetroFactory(InstanceFactory(
                      LoginWithClassicPresenter.Factory.Impl(SyncOrchestrator.MetroFactory(loginHelperProvider,
                          appGraphImpl.defaultElementClassicConnectionProvider, appGraphImpl.accountProviderDataSourceProvider,
                          appGraphImpl.providesBuildMetaProvider)))))).invoke())
              // RootNavStateFlowFactory.MetroFactory with 1 takes the lock screen config and store
              // from the session, and the pin code manager, biometric manager and app scope from
              // the app graph.
              put(LockScreenSettingsNode::class,
                  InstanceFactory(LogoutNode_AssistedFactory.Impl(1, Pool(26, RootNavStateFlowFactory.MetroFactory(
                      providesLockScreenConfigProvider, appGraphImpl.defaultPinCodeManagerProvider,
                      preferencesLockScreenStoreProvider, appGraphImpl.defaultBiometricAuthenticatorManagerProvider,
                      appGraphImpl.providesAppCoroutineScopeProvider, 1)))).invoke())
              // LabsNode_AssistedFactory.Impl with 0 around LogoutPresenter.MetroFactory with 9,
              // over the string provider, the feature flags and the clear-cache use case.
              put(LabsNode::class,
                  InstanceFactory(LabsNode_AssistedFactory.Impl(0, LogoutNode.MetroFactory(LogoutPresenter.MetroFactory(
                      androidStringProvider, appGraphImpl.defaultFeatureFlagServiceProvider,
                      defaultClearCacheUseCaseProvider, 9)))).invoke())
              // LogoutPresenter.MetroFactory with 0 over the client, the encryption service and
              // the app-level defaultWorkManagerSchedulerProvider.
              put(LogoutNode::class,
                  InstanceFactory(LogoutNode_AssistedFactory.Impl(0, LogoutNode.MetroFactory(LogoutPresenter.MetroFactory(
                      matrixClientInstanceProvider, providesEncryptionServiceProvider,
                      appGraphImpl.defaultWorkManagerSchedulerProvider, 0)))).invoke())
              // Puts androidFileSizeFormatterProvider and the dispatchers in
              // RetrofitFactory.MetroFactory with 10, then AndroidRequestService adds build meta.
              put(ViewFolderNode::class,
                  InstanceFactory(ShareNode_AssistedFactory.Impl(27, SignedOutNode.MetroFactory(InstanceFactory(
                      ViewFolderPresenter.Factory.Impl(AndroidRequestService(RetrofitFactory.MetroFactory(
                          androidFileSizeFormatterProvider, appGraphImpl.providesCoroutineDispatchersProvider, 10),
                          appGraphImpl.providesBuildMetaProvider)))))).invoke())
              put(RootNode::class,
                  InstanceFactory(RootNode_AssistedFactory.Impl(0)).invoke())
              // The presenter factory takes the session store and build meta, both app-level.
              put(SignedOutNode::class,
                  InstanceFactory(ShareNode_AssistedFactory.Impl(12, SignedOutNode.MetroFactory(InstanceFactory(
                      SignedOutPresenter.Factory.Impl(NotLoggedInFlowNode.MetroFactory(appGraphImpl.databaseSessionStoreProvider,
                          appGraphImpl.providesBuildMetaProvider)))))).invoke())
              // Uses linkNewDesktopHandlerProvider, in DefaultKnockRoom.MetroFactory with 10,
              // inside Pool with 25.
              put(ScanQrCodeNode::class,
                  InstanceFactory(RootFlowNode_AssistedFactory.Impl(26, Pool(25, DefaultKnockRoom.MetroFactory(
                      linkNewDesktopHandlerProvider, 10)))).invoke())
              // RetrofitFactory.MetroFactory with 1, the same class and integer as
              // defaultMediaOptimizationConfigProvider, but over the client and the feature flags.
              put(BlockedUsersNode::class,
                  InstanceFactory(LabsNode_AssistedFactory.Impl(7, LogoutNode.MetroFactory(RetrofitFactory.MetroFactory(
                      matrixClientInstanceProvider, appGraphImpl.defaultFeatureFlagServiceProvider, 1)))).invoke())
              // Its only input is the session-level lock screen entry point.
              put(PreferencesFlowNode::class,
                  InstanceFactory(LabsNode_AssistedFactory.Impl(3, StartChatFlowNode.MetroFactory(
                      defaultLockScreenEntryPointProvider))).invoke())
              // A presenter factory over the encryption service. CreatePollNode.MetroFactory adds
              // the app-level snackbar dispatcher.
              put(SecureBackupSetupNode::class,
                  InstanceFactory(ShareNode_AssistedFactory.Impl(7, CreatePollNode.MetroFactory(InstanceFactory(
                      SecureBackupSetupPresenter.Factory.Impl(StartChatFlowNode.MetroFactory(providesEncryptionServiceProvider))),
                      appGraphImpl.provideSnackbarDispatcherProvider))).invoke())
              // Depends on defaultFtueServiceProvider, sendQueuesProvider and
              // defaultActiveLiveLocationShareManagerProvider, along with many app-level
              // providers.
              put(LoggedInFlowNode::class,
                  InstanceFactory(RootFlowNode_AssistedFactory.Impl(2, UtilsKt.create(defaultPreferencesEntryPointProvider,
                      appGraphImpl.defaultAppNavigationStateServiceProvider, defaultSecureBackupEntryPointProvider,
                      providesSessionCoroutineScopeProvider, defaultFtueServiceProvider, matrixClientInstanceProvider,
                      sendQueuesProvider,
                      LogoutPresenter.MetroFactory(providesMediaPreviewServiceProvider, defaultAppPreferencesStoreProvider,
                          providesSessionCoroutineScopeProvider, 1),
                      defaultSessionEnterpriseServiceProvider, appGraphImpl.defaultNetworkMonitorProvider,
                      appGraphImpl.defaultNotificationConversationServiceProvider, providesSyncServiceProvider,
                      defaultEnterpriseServiceProvider, defaultAppPreferencesStoreProvider,
                      appGraphImpl.defaultFeatureFlagServiceProvider, appGraphImpl.providesBuildMetaProvider,
                      appGraphImpl.provideSnackbarDispatcherProvider, appGraphImpl.noopAnalyticsServiceProvider,
                      defaultCreateRoomEntryPointProvider, defaultActiveLiveLocationShareManagerProvider))).invoke())
              // The app-level bug reporter goes in twice. One copy sits inside
              // DateFormatterFull.MetroFactory with 2, next to the crash data store, the
              // screenshot holder and the app scope; the other is passed directly.
              put(BugReportNode::class,
                  InstanceFactory(LabsNode_AssistedFactory.Impl(15, WorkLauncherImpl(DateFormatterFull.MetroFactory(
                      appGraphImpl.defaultBugReporterProvider, preferencesCrashDataStoreProvider,
                      appGraphImpl.defaultScreenshotHolderProvider, appGraphImpl.providesAppCoroutineScopeProvider, 2),
                      appGraphImpl.defaultBugReporterProvider))).invoke())
              // Takes appDeveloperSettingsPresenterProvider alone, the same provider
              // DeveloperSettingsNode reads.
              put(AppDeveloperSettingsNode::class,
                  InstanceFactory(LabsNode_AssistedFactory.Impl(9, StartChatFlowNode.MetroFactory(
                      appDeveloperSettingsPresenterProvider))).invoke())
              // Pairs defaultFtueServiceProvider with the lock screen entry point.
              put(FtueFlowNode::class,
                  InstanceFactory(RootFlowNode_AssistedFactory.Impl(12, NotLoggedInFlowNode.MetroFactory(
                      defaultFtueServiceProvider, defaultLockScreenEntryPointProvider))).invoke())
              // Takes only the app-level pin code manager, under RootFlowNode_AssistedFactory.Impl
              // with 29.
              put(LockScreenSettingsFlowNode::class,
                  InstanceFactory(RootFlowNode_AssistedFactory.Impl(29, StartChatFlowNode.MetroFactory(
                      appGraphImpl.defaultPinCodeManagerProvider))).invoke())
              // Draws mostly on app-level providers. The session-level ones it uses are the
              // account provider access control, the crash data store, rageshake availability and
              // preferences, the string provider, the permalink parser, the announcement service
              // and the cold-start watcher.
              put(RootFlowNode::class,
                  InstanceFactory(RootFlowNode_AssistedFactory.Impl(0, RootFlowNode.MetroFactory(
                      appGraphImpl.databaseSessionStoreProvider, defaultAccountProviderAccessControlProvider,
                      RootNavStateFlowFactory.MetroFactory(appGraphImpl.databaseSessionStoreProvider,
                          appGraphImpl.defaultCacheServiceProvider, appGraphImpl.matrixSessionCacheProvider,
                          appGraphImpl.defaultImageLoaderHolderProvider,
                          appGraphImpl.defaultSessionPreferencesStoreFactoryProvider, 0),
                      appGraphImpl.matrixSessionCacheProvider,
                      RootPresenter.MetroFactory(
                          LogoutPresenter.MetroFactory(appGraphImpl.providesBuildMetaProvider,
                              preferencesCrashDataStoreProvider, defaultRageshakeFeatureAvailabilityProvider, 10),
                          LogoutPresenter.MetroFactory(appGraphImpl.defaultScreenshotHolderProvider,
                              appGraphImpl.defaultRageShakeProvider, defaultRageshakePreferencesPresenterProvider, 11),
                          appGraphImpl.defaultAppErrorStateServiceProvider, appGraphImpl.noopAnalyticsServiceProvider,
                          RustSdkMetadata.MetroFactory, 0),
                      IntentResolver.MetroFactory(DefaultTestPush.MetroFactory(DefaultOAuthRedirectUrlProvider.MetroFactory(
                          DefaultOAuthRedirectUrlProvider.MetroFactory(androidStringProvider, 0), 6), 9),
                          defaultPermalinkParserProvider,
                          DefaultReportRoom.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), 16), 0),
                      appGraphImpl.defaultOAuthActionFlowProvider, appGraphImpl.defaultFeatureFlagServiceProvider,
                      defaultAnnouncementServiceProvider, appGraphImpl.noopAnalyticsServiceProvider,
                      noopAnalyticsColdStartWatcherProvider, appGraphImpl.providesAppCoroutineScopeProvider))).invoke())
              // LogoutPresenter.MetroFactory with 15 over encryption, build meta and the snackbar
              // dispatcher.
              put(SecureBackupRootNode::class,
                  InstanceFactory(ShareNode_AssistedFactory.Impl(6, RustSendHandle(LogoutPresenter.MetroFactory(
                      providesEncryptionServiceProvider, appGraphImpl.providesBuildMetaProvider,
                      appGraphImpl.provideSnackbarDispatcherProvider, 15)))).invoke())
              // Gets the pin code manager and biometric manager directly, and both again through a
              // DefaultLogoutUseCase factory.
              put(PinUnlockNode::class,
                  InstanceFactory(LogoutNode_AssistedFactory.Impl(5, LogoutNode.MetroFactory(RootPresenter.MetroFactory(
                      appGraphImpl.defaultPinCodeManagerProvider, appGraphImpl.defaultBiometricAuthenticatorManagerProvider,
                      DefaultLogoutUseCase.MetroFactory(appGraphImpl.databaseSessionStoreProvider,
                          appGraphImpl.matrixSessionCacheProvider, 0),
                      appGraphImpl.providesAppCoroutineScopeProvider,
                      DefaultLogoutUseCase.MetroFactory(appGraphImpl.defaultBiometricAuthenticatorManagerProvider,
                          appGraphImpl.defaultPinCodeManagerProvider, 11))))).invoke())
              // Three factory layers deep. The node factory wraps a presenter factory, which wraps
              // a search data source factory over the room list service and the dispatchers.
              // SignedOutNode.MetroFactory appears at two of these layers.
              put(RoomSelectNode::class,
                  InstanceFactory(RoomSelectNode_AssistedFactory.Impl(0, SignedOutNode.MetroFactory(InstanceFactory(
                      RoomSelectPresenter.Factory.Impl(SignedOutNode.MetroFactory(InstanceFactory(
                          RoomSelectSearchDataSource.Factory.Impl(PollRepository.MetroFactory(providesRoomListServiceProvider,
                              appGraphImpl.providesCoroutineDispatchersProvider))))))))).invoke())
              // Takes the client twice, once through DefaultReportRoom.MetroFactory with 27, plus
              // analytics, all gathered by Person.Builder with 15.
              put(RoomFlowNode::class,
                  InstanceFactory(RootFlowNode_AssistedFactory.Impl(5, Person.Builder(matrixClientInstanceProvider,
                      DefaultReportRoom.MetroFactory(matrixClientInstanceProvider, 27),
                      appGraphImpl.noopAnalyticsServiceProvider, 15))).invoke())
              // Puts the encryption service in DefaultReportRoom.MetroFactory with 14, under
              // RustSendHandle.
              put(SecureBackupEnterRecoveryKeyNode::class,
                  InstanceFactory(ShareNode_AssistedFactory.Impl(3, RustSendHandle(DefaultReportRoom.MetroFactory(
                      providesEncryptionServiceProvider, 14)))).invoke())
              // Uses providesLockScreenConfigProvider twice, once directly and once inside a
              // DefaultKnockRoom factory.
              put(SetupPinNode::class,
                  InstanceFactory(LogoutNode_AssistedFactory.Impl(4, Pool(28, TroubleshootTestSuite.MetroFactory(
                      providesLockScreenConfigProvider, DefaultKnockRoom.MetroFactory(providesLockScreenConfigProvider, 11),
                      appGraphImpl.providesBuildMetaProvider, appGraphImpl.defaultPinCodeManagerProvider, 2)))).invoke())
              // AnnotationManager gathers nine presenter inputs, among them factoryProvider and
              // the room alias helper, which appears twice (once inside
              // DefaultKnockRoom.MetroFactory with 4). Analytics is passed again beside the
              // presenter factory.
              put(ConfigureRoomNode::class,
                  InstanceFactory(RootFlowNode_AssistedFactory.Impl(10, ShareNode.MetroFactory(InstanceFactory(
                      ConfigureRoomPresenter.Factory.Impl(AnnotationManager(
                          DefaultKnockRoom.MetroFactory(defaultRoomAliasHelperProvider, 4), matrixClientInstanceProvider,
                          defaultPickerProvider, androidMediaPreProcessorProvider, appGraphImpl.noopAnalyticsServiceProvider,
                          factoryProvider, appGraphImpl.defaultFeatureFlagServiceProvider, defaultRoomAliasHelperProvider,
                          defaultMediaOptimizationConfigProvider))),
                      appGraphImpl.noopAnalyticsServiceProvider))).invoke())
              // Also receives the whole app graph, wrapped in an InstanceFactory, together with
              // the image loader holder.
              put(LoggedInAppScopeFlowNode::class,
                  InstanceFactory(RootFlowNode_AssistedFactory.Impl(1, AndroidRequestService(
                      DefaultSessionGraphFactory.MetroFactory(InstanceFactory(appGraphImpl)),
                      appGraphImpl.defaultImageLoaderHolderProvider))).invoke())
              // RootNavStateFlowFactory.MetroFactory with 3 over app preferences, session
              // preferences, the media preview config store, the session scope and the feature
              // flags.
              put(AdvancedSettingsNode::class,
                  InstanceFactory(LabsNode_AssistedFactory.Impl(5, LogoutNode.MetroFactory(RootNavStateFlowFactory.MetroFactory(
                      defaultAppPreferencesStoreProvider, providesSessionPreferencesStoreProvider,
                      defaultMediaPreviewConfigStateStoreProvider, providesSessionCoroutineScopeProvider,
                      appGraphImpl.defaultFeatureFlagServiceProvider, 3)))).invoke())
              // Of its eight inputs, androidFileSizeFormatterProvider appears twice: once inside
              // DefaultAcceptInvite.MetroFactory with 2 and once last.
              // DefaultReportRoom.MetroFactory supplies two more inputs, with 7 over the client
              // and with 25 over the session cache.
              put(DeveloperSettingsNode::class,
                  InstanceFactory(LabsNode_AssistedFactory.Impl(8, LogoutNode.MetroFactory(LoggedInPresenter.MetroFactory(
                      appDeveloperSettingsPresenterProvider, providesSessionIdProvider,
                      DefaultAcceptInvite.MetroFactory(InstanceFactory(appGraphImpl.contextInstance),
                          matrixClientInstanceProvider, appGraphImpl.providesCoroutineDispatchersProvider,
                          androidFileSizeFormatterProvider, 2),
                      defaultClearCacheUseCaseProvider, defaultEnterpriseServiceProvider,
                      DefaultReportRoom.MetroFactory(matrixClientInstanceProvider, 7),
                      DefaultReportRoom.MetroFactory(appGraphImpl.matrixSessionCacheProvider, 25),
                      androidFileSizeFormatterProvider)))).invoke())
              // DefaultLogoutUseCase.MetroFactory with 12 joins the dispatchers to a
              // certificates-based RetrofitFactory.MetroFactory with 21. SendQueues.MetroFactory
              // with 5, the class and integer defaultAccountProviderAccessControlProvider also
              // uses, then adds changeServerPresenterProvider.
              put(SearchAccountProviderNode::class,
                  InstanceFactory(LogoutNode_AssistedFactory.Impl(20, LogoutNode.MetroFactory(SendQueues.MetroFactory(
                      DefaultLogoutUseCase.MetroFactory(appGraphImpl.providesCoroutineDispatchersProvider,
                          RetrofitFactory.MetroFactory(RustSdkMetadata.MetroFactory.`INSTANCE$1`,
                              DefaultUserCertificatesProvider.MetroFactory, 21), 12),
                      changeServerPresenterProvider, 5)))).invoke())
              // getSetOfNotificationTroubleshootTestProvider() runs here, during the map build, so
              // every new map carries its own set of troubleshooting tests.
              put(TroubleshootNotificationsNode::class,
                  InstanceFactory(RoomSelectNode_AssistedFactory.Impl(3, CreatePollNode.MetroFactory(noopScreenTrackerProvider,
                      InstanceFactory(TroubleshootNotificationsPresenter.Factory.Impl(ConnectionPool(3,
                          TroubleshootTestSuite.MetroFactory(providesSessionIdProvider,
                              getSetOfNotificationTroubleshootTestProvider(),
                              DefaultOAuthRedirectUrlProvider.MetroFactory(appGraphImpl.defaultUserPushStoreFactoryProvider, 9),
                              appGraphImpl.noopAnalyticsServiceProvider, 0))))))).invoke())
              // Takes both link handlers, mobile and desktop, together with the session scope and
              // the session enterprise service.
              put(LinkNewDeviceFlowNode::class,
                  InstanceFactory(RootFlowNode_AssistedFactory.Impl(21, SyncOrchestrator.MetroFactory(
                      providesSessionCoroutineScopeProvider, linkNewMobileHandlerProvider, linkNewDesktopHandlerProvider,
                      defaultSessionEnterpriseServiceProvider))).invoke())
              // A Context-based ImageCompressor.MetroFactory with 1 over the app-level active call
              // manager comes first, followed by the session id,
              // DefaultMediaViewerEntryPoint.MetroFactory and the outgoing verification entry
              // point.
              put(UserProfileFlowNode::class,
                  InstanceFactory(ShareNode_AssistedFactory.Impl(22, SyncOrchestrator.MetroFactory(
                      ImageCompressor.MetroFactory(InstanceFactory(appGraphImpl.contextInstance),
                          appGraphImpl.defaultActiveCallManagerProvider, 1),
                      providesSessionIdProvider, DefaultMediaViewerEntryPoint.MetroFactory,
                      defaultOutgoingVerificationEntryPointProvider))).invoke())
              // Routes build meta and analytics through DefaultLogoutUseCase.MetroFactory with 1,
              // inside Pool with 18.
              put(AnalyticsOptInNode::class,
                  InstanceFactory(RootFlowNode_AssistedFactory.Impl(8, Pool(18, DefaultLogoutUseCase.MetroFactory(
                      appGraphImpl.providesBuildMetaProvider, appGraphImpl.noopAnalyticsServiceProvider, 1)))).invoke())
              // The presenter factory takes the notification settings service and the room list
              // service.
              put(EditDefaultNotificationSettingNode::class,
                  InstanceFactory(LabsNode_AssistedFactory.Impl(12, SignedOutNode.MetroFactory(InstanceFactory(
                      EditDefaultNotificationSettingPresenter.Factory.Impl(NotLoggedInFlowNode.MetroFactory(
                          providesNotificationSettingsServiceProvider, providesRoomListServiceProvider)))))).invoke())
              // Retrofit gathers six presenter inputs: the scope, the client, a media factory with
              // 24, the active rooms, the optimization config and a Context-based
              // DefaultAudioFocus factory with 13.
              put(ShareNode::class,
                  InstanceFactory(ShareNode_AssistedFactory.Impl(0, ShareNode.MetroFactory(InstanceFactory(
                      SharePresenter.Factory.Impl(Retrofit(providesSessionCoroutineScopeProvider, matrixClientInstanceProvider,
                          RetrofitFactory.MetroFactory(androidMediaPreProcessorProvider, defaultMediaOptimizationConfigProvider, 24),
                          appGraphImpl.defaultActiveRoomsHolderProvider, defaultMediaOptimizationConfigProvider,
                          DefaultAudioFocus.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), 13)))),
                      defaultRoomSelectEntryPointProvider))).invoke())
              // DefaultPushHandler.MetroFactory takes twelve inputs here, including two
              // Context-based DefaultIntentProvider factories with 14 and 13 and the shared string
              // provider.
              put(NotificationSettingsNode::class,
                  InstanceFactory(LabsNode_AssistedFactory.Impl(11, LogoutNode.MetroFactory(DefaultPushHandler.MetroFactory(
                      providesNotificationSettingsServiceProvider, appGraphImpl.defaultUserPushStoreFactoryProvider,
                      matrixClientInstanceProvider, appGraphImpl.defaultPushServiceProvider,
                      appGraphImpl.defaultSystemNotificationsEnabledProvider,
                      appGraphImpl.fullScreenIntentPermissionsPresenterProvider, defaultAppPreferencesStoreProvider,
                      appGraphImpl.defaultNotificationChannelsProvider,
                      DefaultIntentProvider.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), 14),
                      DefaultIntentProvider.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), 13),
                      androidStringProvider, providesSessionCoroutineScopeProvider)))).invoke())
              // Wraps the client in DefaultReportRoom.MetroFactory with 0 and then
              // LogoutNode.MetroFactory for the presenter factory.
              put(ReportRoomNode::class,
                  InstanceFactory(LabsNode_AssistedFactory.Impl(16, SignedOutNode.MetroFactory(InstanceFactory(
                      ReportRoomPresenter.Factory.Impl(LogoutNode.MetroFactory(DefaultReportRoom.MetroFactory(
                          matrixClientInstanceProvider, 0))))))).invoke())
              put(CreateRoomFlowNode::class,
                  InstanceFactory(CreateRoomFlowNode_AssistedFactory.Impl()).invoke())
              // PollRepository.MetroFactory pairs the app-level authentication service with the
              // account provider data source.
              put(LoginPasswordNode::class,
                  InstanceFactory(LogoutNode_AssistedFactory.Impl(15, SignedOutNode.MetroFactory(InstanceFactory(
                      LoginPasswordPresenter.Factory.Impl(PollRepository.MetroFactory(
                          appGraphImpl.rustMatrixAuthenticationServiceProvider,
                          appGraphImpl.accountProviderDataSourceProvider)))))).invoke())
              // PollRepository.MetroFactory pairs the verification and encryption services, both
              // session-level.
              put(OutgoingVerificationNode::class,
                  InstanceFactory(ShareNode_AssistedFactory.Impl(25, SignedOutNode.MetroFactory(InstanceFactory(
                      OutgoingVerificationPresenter.Factory.Impl(PollRepository.MetroFactory(
                          providesSessionVerificationServiceProvider, providesEncryptionServiceProvider)))))).invoke())
              // Puts the enterprise service and the login helper in
              // DefaultLogoutUseCase.MetroFactory with 14.
              put(ChooseAccountProviderNode::class,
                  InstanceFactory(LogoutNode_AssistedFactory.Impl(9, LogoutNode.MetroFactory(DefaultLogoutUseCase.MetroFactory(
                      defaultEnterpriseServiceProvider, loginHelperProvider, 14)))).invoke())
              // Wraps the client in DefaultOAuthRedirectUrlProvider.MetroFactory with 1 and adds
              // analytics, under RootFlowNode_AssistedFactory.Impl with 6.
              put(JoinedRoomFlowNode::class,
                  InstanceFactory(RootFlowNode_AssistedFactory.Impl(6, AndroidRequestService(
                      DefaultOAuthRedirectUrlProvider.MetroFactory(matrixClientInstanceProvider, 1),
                      appGraphImpl.noopAnalyticsServiceProvider))).invoke())
              // The last put, so once the lambda returns, buildMap hands back a read-only Map
              // holding every entry above.
              put(ErrorNode::class,
                  InstanceFactory(RootNode_AssistedFactory.Impl(3)).invoke())
            }
          }
        }
    }
}
