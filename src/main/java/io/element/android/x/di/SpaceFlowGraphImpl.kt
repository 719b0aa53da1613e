/*
 * Builds, in one init block, the providers that the space flow's room list and the screens
 * reachable from it take their dependencies from. Each provider is one of three kinds: a shared
 * MetroFactory INSTANCE; an InstanceFactory around an object the enclosing graphs already hold
 * (the space room list, matrixClientInstance, contextInstance, joinedRoomInstance,
 * baseRoomInstance or the session graph itself); or a factory composed from providers built
 * earlier. App-wide and session-wide providers are read through roomGraphImpl.sessionGraphImpl and
 * its appGraphImpl rather than rebuilt here. Statements run in dependency order: a provider is
 * assigned only after every provider it takes. Long chains for date formatting, mentions, timeline
 * items and media feed presenter factories that are stored as InstanceFactory wrappers around
 * Factory.Impl objects.
 */
package io.element.android.x.di

import coil3.ImageLoader
import dev.zacsweers.metro.internal.InstanceFactory
import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.appnav.intent.IntentResolver
import io.element.android.appnav.loggedin.SendQueues
import io.element.android.appnav.root.RootNavStateFlowFactory
import io.element.android.appnav.root.RootPresenter
import io.element.android.features.createroom.impl.DefaultCreateRoomEntryPoint
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.forward.impl.DefaultForwardEntryPoint
import io.element.android.features.home.impl.HomePresenter
import io.element.android.features.invite.impl.DefaultAcceptInvite
import io.element.android.features.invite.impl.acceptdecline.DefaultAcceptDeclineInviteView
import io.element.android.features.invite.impl.declineandblock.DefaultDeclineAndBlockEntryPoint
import io.element.android.features.invitepeople.impl.DefaultInvitePeoplePresenter
import io.element.android.features.invitepeople.impl.DefaultInvitePeopleRenderer
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom
import io.element.android.features.knockrequests.impl.list.DefaultKnockRequestsListEntryPoint
import io.element.android.features.leaveroom.impl.InternalLeaveRoomRenderer
import io.element.android.features.location.impl.DefaultLocationService
import io.element.android.features.location.impl.common.userlocation.DefaultUserLocationStateFactory
import io.element.android.features.lockscreen.impl.DefaultLockScreenEntryPoint
import io.element.android.features.login.impl.LoginFlowNode
import io.element.android.features.logout.impl.DefaultLogoutUseCase
import io.element.android.features.logout.impl.LogoutPresenter
import io.element.android.features.logout.impl.direct.DefaultDirectLogoutView
import io.element.android.features.messages.impl.DefaultMessagesEntryPoint
import io.element.android.features.messages.impl.MessagesPresenter
import io.element.android.features.messages.impl.actionlist.DefaultActionListPresenter
import io.element.android.features.messages.impl.attachments.video.VideoCompressionPresetSelector
import io.element.android.features.messages.impl.link.LinkPresenter
import io.element.android.features.messages.impl.messagecomposer.MessageComposerPresenter
import io.element.android.features.messages.impl.messagecomposer.create
import io.element.android.features.messages.impl.timeline.TimelinePresenter
import io.element.android.features.messages.impl.timeline.factories.TimelineItemsFactory
import io.element.android.features.messages.impl.timeline.factories.event.TimelineItemEventFactory
import io.element.android.features.messages.impl.voicemessages.composer.DefaultVoiceMessageComposerPresenter
import io.element.android.features.poll.impl.create.DefaultCreatePollEntryPoint
import io.element.android.features.poll.impl.data.PollRepository
import io.element.android.features.preferences.impl.DefaultCacheService
import io.element.android.features.reportroom.impl.DefaultReportRoom
import io.element.android.features.reportroom.impl.DefaultReportRoomEntryPoint
import io.element.android.features.rolesandpermissions.impl.DefaultRolesAndPermissionsEntryPoint
import io.element.android.features.rolesandpermissions.impl.roles.DefaultChangeRoomMemberRolesEntyPoint
import io.element.android.features.roomdetailsedit.impl.DefaultRoomDetailsEditEntryPoint
import io.element.android.features.roommembermoderation.impl.DefaultRoomMemberModerationRenderer
import io.element.android.features.securebackup.impl.DefaultSecureBackupEntryPoint
import io.element.android.features.securityandprivacy.impl.DefaultSecurityAndPrivacyEntryPoint
import io.element.android.features.space.impl.di.SpaceFlowGraph
import io.element.android.features.userprofile.impl.root.UserProfileNode
import io.element.android.features.userprofile.impl.root.UserProfilePresenter
import io.element.android.features.verifysession.impl.outgoing.DefaultOutgoingVerificationEntryPoint
import io.element.android.features.viewfolder.impl.DefaultTextFileViewer
import io.element.android.libraries.audio.impl.DefaultAudioFocus
import io.element.android.libraries.dateformatter.impl.DateFormatterFull
import io.element.android.libraries.dateformatter.impl.di.DateFormatterModule
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser
import io.element.android.libraries.matrix.impl.room.alias.DefaultRoomAliasHelper
import io.element.android.libraries.matrix.impl.spaces.RustSpaceRoomList
import io.element.android.libraries.mediaupload.impl.ImageCompressor
import io.element.android.libraries.mediaviewer.impl.DefaultMediaViewerEntryPoint
import io.element.android.libraries.mediaviewer.impl.util.FileExtensionExtractorWithValidation
import io.element.android.libraries.network.RetrofitFactory
import io.element.android.libraries.permissions.impl.DefaultPermissionsPresenter
import io.element.android.libraries.push.impl.test.DefaultTestPush
import io.element.android.libraries.push.impl.troubleshoot.IgnoredUsersTest
import io.element.android.libraries.push.impl.troubleshoot.NotificationTest
import io.element.android.libraries.roomselect.impl.DefaultRoomSelectEntryPoint
import io.element.android.libraries.troubleshoot.impl.TroubleshootTestSuite
import io.element.android.services.analytics.noop.NoopScreenTracker
import io.element.android.services.analytics.noop.watchers.NoopAnalyticsColdStartWatcher
import io.element.android.services.toolbox.impl.sdk.DefaultBuildVersionSdkIntProvider
import io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock
import io.element.android.x.intent.DefaultIntentProvider
import io.element.android.x.oidc.DefaultOAuthRedirectUrlProvider
import okhttp3.Request

import org.maplibre.android.gestures.AndroidGesturesManager
import org.gallarel.rustcomponents.sdk.RoomType

import retrofit2.Retrofit

// Part of the SpaceFlowGraph implementation inside the session's room graph: it wires the
// space room list and the providers for its features and entry points. Members used here
// but declared in other parts of the class:
//   defaultPermalinkParserProvider: DefaultPermalinkParser.MetroFactory
//   defaultAppPreferencesStoreProvider: RetrofitFactory.MetroFactory
//   providesSessionPreferencesStoreProvider: LogoutPresenter.MetroFactory
//   androidFileSizeFormatterProvider: RetrofitFactory.MetroFactory
//   defaultTimelineEventFormatterProvider: RootNavStateFlowFactory.MetroFactory
//   fileExtensionExtractorWithValidationProvider: FileExtensionExtractorWithValidation.MetroFactory
//   defaultBuildVersionSdkIntProvider: DefaultBuildVersionSdkIntProvider.MetroFactory
//   defaultGetRecentEmojisProvider: MatrixSessionCache.MetroFactory
//   defaultMediaOptimizationConfigProvider: RetrofitFactory.MetroFactory
//   defaultMediaSenderFactoryProvider: LogoutPresenter.MetroFactory
//   defaultSlashCommandServiceProvider: NotificationTest.MetroFactory
//   defaultTextPillificationHelperProvider: LogoutPresenter.MetroFactory
//   defaultWellknownRetrieverProvider: DefaultOAuthRedirectUrlProvider.MetroFactory
//   verifiedUserSendFailureFactoryProvider: DefaultKnockRoom.MetroFactory
//   androidMediaPreProcessorProvider: NotificationTest.MetroFactory
//   androidPermissionActionsProvider: DefaultOAuthRedirectUrlProvider.MetroFactory
//   defaultAccountProviderAccessControlProvider: SendQueues.MetroFactory
//   defaultAudioFocusProvider: DefaultAudioFocus.MetroFactory
//   defaultMessageSummaryFormatterProvider: DefaultAudioFocus.MetroFactory
//   defaultRageshakePreferencesPresenterProvider: IntentResolver.MetroFactory
//   factoryProvider8: InstanceFactory
//   profileChangeContentFormatterProvider: DefaultReportRoom.MetroFactory
internal class SpaceFlowGraphImpl(
    private val roomGraphImpl: AppGraph.Impl.SessionGraphImpl.RoomGraphImpl,
    list: RustSpaceRoomList,
) : SpaceFlowGraph {
    /**
     * Holds the RustSpaceRoomList given to the constructor, wrapped at the first step of init. No
     * other statement reads the list argument, so each SpaceFlowGraphImpl is tied to exactly one
     * space room list for its lifetime.
     */
    private val spaceRoomListInstanceProvider: InstanceFactory<RustSpaceRoomList>
    private val defaultSystemClockProvider: DefaultSystemClock.MetroFactory
    /**
     * Read by the session preferences store, the voice composer chain, the messages presenter, the
     * composer presenter and the timeline presenter. Moving its assignment below any of those
     * would break them, because each of them copies this field when it is built.
     */
    private val providesSessionCoroutineScopeProvider: DefaultAudioFocus.MetroFactory
    private val providesSessionVerificationServiceProvider: DefaultIntentProvider.MetroFactory
    private val localDateTimeProvider: RetrofitFactory.MetroFactory
    private val defaultDateFormatterDayProvider: RetrofitFactory.MetroFactory
    /**
     * Assigned from a two-step chain: contextInstance, then resources, then this provider. It is
     * then read by about a dozen later factories, including the date formatters, the version
     * formatter, invite friends, slash commands and all three timeline content formatters, so it
     * has to stay near the top of init.
     */
    private val androidStringProvider: DefaultTestPush.MetroFactory
    /**
     * The combined date formatter built from five parts. Later readers include the action list
     * presenter, the timeline item content factory, the timeline event builder, the factory that
     * feeds the timeline items creator, and the push data store.
     */
    private val defaultDateFormatterProvider: RootPresenter.MetroFactory
    private val defaultSecureBackupEntryPointProvider: DefaultSecureBackupEntryPoint.MetroFactory
    private val defaultOutgoingVerificationEntryPointProvider: DefaultOutgoingVerificationEntryPoint.MetroFactory
    /**
     * The seen-invites store is shared by three consumers: the decline-invite provider, the
     * accept-invite factory and the clear-cache use case. Each of them receives this one provider
     * object.
     */
    private val providesSeenInvitesStoreProvider: ImageCompressor.MetroFactory
    private val defaultDeclineInviteProvider: MatrixSessionCache.MetroFactory
    private val defaultDirectLogoutViewProvider: DefaultDirectLogoutView.MetroFactory
    /**
     * Built once from a matrixClientInstance wrapper and then passed to the direct logout
     * presenter, the indicator service, a timeline-related factory, the messages presenter and the
     * room member details factory. All of them share this one provider.
     */
    private val providesEncryptionServiceProvider: DefaultAudioFocus.MetroFactory
    private val directLogoutPresenterProvider: ImageCompressor.MetroFactory
    private val defaultAcceptDeclineInviteViewProvider: DefaultAcceptDeclineInviteView.MetroFactory
    private val defaultDeclineAndBlockEntryPointProvider: DefaultDeclineAndBlockEntryPoint.MetroFactory
    private val defaultJoinRoomProvider: ImageCompressor.MetroFactory
    private val acceptDeclineInvitePresenterProvider: SendQueues.MetroFactory
    private val defaultEndPollActionProvider: DefaultReportRoom.MetroFactory
    private val defaultSendPollResponseActionProvider: DefaultReportRoom.MetroFactory
    private val defaultPollContentStateFactoryProvider: DefaultAudioFocus.MetroFactory
    private val defaultSessionEnterpriseServiceProvider: DefaultEnterpriseService.MetroFactory
    private val defaultRoomAliasHelperProvider: DefaultRoomAliasHelper.MetroFactory
    /**
     * The only provider here that wraps the session graph object itself rather than a service
     * taken from it.
     */
    private val defaultRoomGraphFactoryProvider: DefaultRoomGraphFactory.MetroFactory
    private val defaultForwardEntryPointProvider: DefaultForwardEntryPoint.MetroFactory
    private val defaultMessagesEntryPointProvider: DefaultMessagesEntryPoint.MetroFactory
    private val defaultVersionFormatterProvider: RetrofitFactory.MetroFactory
    private val defaultCreateRoomEntryPointProvider: DefaultCreateRoomEntryPoint.MetroFactory
    private val defaultElementCallEntryPointProvider: ImageCompressor.MetroFactory
    private val defaultKnockRequestsListEntryPointProvider: DefaultKnockRequestsListEntryPoint.MetroFactory
    private val defaultReportRoomEntryPointProvider: DefaultReportRoomEntryPoint.MetroFactory
    private val defaultChangeRoomMemberRolesEntyPointProvider: DefaultChangeRoomMemberRolesEntyPoint.MetroFactory
    private val defaultRolesAndPermissionsEntryPointProvider: DefaultRolesAndPermissionsEntryPoint.MetroFactory
    private val defaultRoomDetailsEditEntryPointProvider: DefaultRoomDetailsEditEntryPoint.MetroFactory
    private val defaultSecurityAndPrivacyEntryPointProvider: DefaultSecurityAndPrivacyEntryPoint.MetroFactory
    private val defaultMediaViewerEntryPointProvider: DefaultMediaViewerEntryPoint.MetroFactory
    private val defaultPreferencesEntryPointProvider: DefaultCacheService.MetroFactory
    private val providesSyncServiceProvider: DefaultIntentProvider.MetroFactory
    private val defaultEnterpriseServiceProvider: DefaultEnterpriseService.MetroFactory
    private val defaultRageshakeFeatureAvailabilityProvider: DefaultReportRoom.MetroFactory
    private val defaultIndicatorServiceProvider: RetrofitFactory.MetroFactory
    private val providesNotificationSettingsServiceProvider: DefaultAudioFocus.MetroFactory
    private val defaultStartDMActionProvider: ImageCompressor.MetroFactory
    /**
     * Feeds the invite-people presenter factory. It is composed from two separate
     * matrixClientInstance wrappers, one used directly and one passed through a
     * DefaultIntentProvider factory.
     */
    private val matrixUserRepositoryProvider: SendQueues.MetroFactory
    private val defaultPermalinkBuilderProvider: DefaultPermalinkParser.MetroFactory
    private val defaultInviteFriendsUseCaseProvider: DefaultAcceptInvite.MetroFactory
    private val defaultTemporaryUriDeleterProvider: DefaultAudioFocus.MetroFactory
    private val defaultPickerProvider: DefaultIntentProvider.MetroFactory
    private val providesSessionIdProvider: DefaultAudioFocus.MetroFactory
    /**
     * Permissions presenter factory for this flow. The voice message composer chain and the
     * message composer presenter both receive this one InstanceFactory. It is a different class
     * from the location-feature DefaultPermissionsPresenter wrapped near the end of init, even
     * though the two share a simple name.
     */
    private val factoryProvider: InstanceFactory<DefaultPermissionsPresenter.Factory.Impl>

    /**
     * Runs once per instance and assigns every provider field in a single pass. Many statements
     * copy a field into a local val before passing it on. The local only mirrors the field's
     * current value, so the order of assignments still decides what each factory receives.
     */
    init {
        spaceRoomListInstanceProvider = InstanceFactory(list)
        // A shared singleton factory. Many fields below are filled the same way from an INSTANCE
        // member; these take no per-session input.
        defaultSystemClockProvider = DefaultSystemClock.MetroFactory.INSTANCE
        // Each InstanceFactory(...matrixClientInstance) in this block is a separate wrapper, but
        // every one reads the same property of the session graph. The
        // DefaultAudioFocus.MetroFactory class is reused at many lines with such a wrapper and a
        // different trailing integer, and each call yields its own provider object.
        val factory = InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance)
        this.providesSessionCoroutineScopeProvider = DefaultAudioFocus.MetroFactory(factory, 28)
        val factory1 = InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance)
        this.providesSessionVerificationServiceProvider = DefaultIntentProvider.MetroFactory(factory1, 1)
        // The two clock factories feed localDateTimeProvider. That provider must exist before the
        // day formatter, the full formatter and the two RetrofitFactory formatters below, because
        // each of them takes it.
        val factory2 = DateFormatterModule.ProvidesClockMetroFactory.INSTANCE
        val factory3 = DateFormatterModule.ProvidesClockMetroFactory.`INSTANCE$2`
        this.localDateTimeProvider = RetrofitFactory.MetroFactory(factory2, factory3, 16)
        val provider = roomGraphImpl.sessionGraphImpl.appGraphImpl.dateFormattersProvider
        // Reads localDateTimeProvider assigned just above together with the app graph's
        // dateFormattersProvider, so these two assignments cannot swap places.
        this.defaultDateFormatterDayProvider = RetrofitFactory.MetroFactory(this.localDateTimeProvider, provider,
            14)
        // Resources are derived from the application context wrapper and passed into the string
        // provider. Every string-based formatter later in init depends on this chain.
        val factory4 = InstanceFactory(roomGraphImpl.sessionGraphImpl.appGraphImpl.contextInstance)
        val factory5 = AppModule.ProvidesResourcesMetroFactory(factory4)
        this.androidStringProvider = DefaultTestPush.MetroFactory(factory5, 12)
        val localDateTimeProvider = this.localDateTimeProvider
        val provider1 = roomGraphImpl.sessionGraphImpl.appGraphImpl.dateFormattersProvider
        val defaultDateFormatterDayProvider = this.defaultDateFormatterDayProvider
        val factory6 = DateFormatterFull.MetroFactory(this.androidStringProvider,
            localDateTimeProvider, provider1, defaultDateFormatterDayProvider, 0)
        val androidStringProvider = this.androidStringProvider
        val localDateTimeProvider1 = this.localDateTimeProvider
        val provider2 = roomGraphImpl.sessionGraphImpl.appGraphImpl.dateFormattersProvider
        val factory7 = LogoutPresenter.MetroFactory(androidStringProvider,
            localDateTimeProvider1, provider2, 17)
        val defaultDateFormatterDayProvider1 = this.defaultDateFormatterDayProvider
        val localDateTimeProvider2 = this.localDateTimeProvider
        val provider3 = roomGraphImpl.sessionGraphImpl.appGraphImpl.dateFormattersProvider
        val factory8 = RetrofitFactory.MetroFactory(localDateTimeProvider2, provider3, 12)
        val localDateTimeProvider3 = this.localDateTimeProvider
        val provider4 = roomGraphImpl.sessionGraphImpl.appGraphImpl.dateFormattersProvider
        val factory9 = RetrofitFactory.MetroFactory(localDateTimeProvider3, provider4, 13)
        // Five inputs in this order: full formatter, factory7, day formatter, factory8, factory9.
        // Changing the argument order would hand the wrong part to each parameter, because the
        // declared types of several of them do not tell them apart.
        this.defaultDateFormatterProvider = RootPresenter.MetroFactory(factory6, factory7,
            defaultDateFormatterDayProvider1, factory8, factory9, 3)
        defaultSecureBackupEntryPointProvider = DefaultSecureBackupEntryPoint.MetroFactory.INSTANCE
        defaultOutgoingVerificationEntryPointProvider = DefaultOutgoingVerificationEntryPoint.MetroFactory.INSTANCE
        // The seen-invites store combines an app-level store factory with this session's client
        // wrapper. It is assigned here so the decline-invite and accept-invite factories below can
        // read it.
        val provider5 = roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultSeenInvitesStoreFactoryProvider
        val factory10 = InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance)
        this.providesSeenInvitesStoreProvider = ImageCompressor.MetroFactory(provider5, factory10, 3)
        val factory11 = InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance)
        val provider6 = roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultNotificationDrawerManagerProvider
        val providesSeenInvitesStoreProvider = this.providesSeenInvitesStoreProvider
        // The decline-invite provider takes the client, the app's notification drawer manager and
        // the seen-invites store. It must come after the seen-invites store assignment above.
        this.defaultDeclineInviteProvider = MatrixSessionCache.MetroFactory(factory11, provider6,
            providesSeenInvitesStoreProvider, 1)
        defaultDirectLogoutViewProvider = DefaultDirectLogoutView.MetroFactory.INSTANCE
        val factory12 = InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance)
        // The encryption service provider is built before the direct logout presenter, which takes
        // it as its second input.
        this.providesEncryptionServiceProvider = DefaultAudioFocus.MetroFactory(factory12, 22)
        val factory13 = InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance)
        val providesEncryptionServiceProvider = this.providesEncryptionServiceProvider
        directLogoutPresenterProvider = ImageCompressor.MetroFactory(factory13, providesEncryptionServiceProvider,
            5)
        defaultAcceptDeclineInviteViewProvider = DefaultAcceptDeclineInviteView.MetroFactory.INSTANCE
        defaultDeclineAndBlockEntryPointProvider = DefaultDeclineAndBlockEntryPoint.MetroFactory.INSTANCE
        // Chain for accepting and declining invites. The join-room provider feeds the
        // accept-invite factory (factory16), and that factory plus the decline-invite provider
        // feed acceptDeclineInvitePresenterProvider. Each step reads the one before it.
        val factory14 = InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance)
        val provider7 = roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider
        this.defaultJoinRoomProvider = ImageCompressor.MetroFactory(factory14, provider7, 12)
        val factory15 = InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance)
        val defaultJoinRoomProvider = this.defaultJoinRoomProvider
        val provider8 = roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultNotificationDrawerManagerProvider
        val providesSeenInvitesStoreProvider1 = this.providesSeenInvitesStoreProvider
        val factory16 = DefaultAcceptInvite.MetroFactory(factory15,
            defaultJoinRoomProvider, provider8, providesSeenInvitesStoreProvider1, 0)
        val defaultDeclineInviteProvider = this.defaultDeclineInviteProvider
        acceptDeclineInvitePresenterProvider = SendQueues.MetroFactory(factory16, defaultDeclineInviteProvider, 3)
        val provider9 = roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider
        // Both poll actions take only the app's no-op analytics provider and differ only in their
        // trailing integer. They are later passed to the timeline presenter together.
        this.defaultEndPollActionProvider = DefaultReportRoom.MetroFactory(provider9, 3)
        val provider10 = roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider
        this.defaultSendPollResponseActionProvider = DefaultReportRoom.MetroFactory(provider10, 4)
        val factory17 = InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance)
        this.defaultPollContentStateFactoryProvider = DefaultAudioFocus.MetroFactory(factory17, 10)
        this.defaultSessionEnterpriseServiceProvider = DefaultEnterpriseService.MetroFactory.`INSTANCE$1`
        defaultRoomAliasHelperProvider = DefaultRoomAliasHelper.MetroFactory.INSTANCE
        // Wraps the session graph itself, so room graphs created through this factory are tied to
        // the same session graph as this flow.
        val impl = roomGraphImpl.sessionGraphImpl
        val factory18 = InstanceFactory(impl)
        defaultRoomGraphFactoryProvider = DefaultRoomGraphFactory.MetroFactory(factory18)
        defaultForwardEntryPointProvider = DefaultForwardEntryPoint.MetroFactory.INSTANCE
        defaultMessagesEntryPointProvider = DefaultMessagesEntryPoint.MetroFactory.INSTANCE
        val androidStringProvider1 = this.androidStringProvider
        val provider11 = roomGraphImpl.sessionGraphImpl.appGraphImpl.providesBuildMetaProvider
        // The version formatter combines the string provider with the app's build metadata
        // provider.
        defaultVersionFormatterProvider = RetrofitFactory.MetroFactory(androidStringProvider1, provider11, 3)
        defaultCreateRoomEntryPointProvider = DefaultCreateRoomEntryPoint.MetroFactory.INSTANCE
        // The call entry point takes the application context and the app-level active call
        // manager, and no session-specific input.
        val factory19 = InstanceFactory(roomGraphImpl.sessionGraphImpl.appGraphImpl.contextInstance)
        val provider12 = roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultActiveCallManagerProvider
        defaultElementCallEntryPointProvider = ImageCompressor.MetroFactory(factory19, provider12, 1)
        defaultKnockRequestsListEntryPointProvider = DefaultKnockRequestsListEntryPoint.MetroFactory.INSTANCE
        defaultReportRoomEntryPointProvider = DefaultReportRoomEntryPoint.MetroFactory.INSTANCE
        defaultChangeRoomMemberRolesEntyPointProvider = DefaultChangeRoomMemberRolesEntyPoint.MetroFactory.INSTANCE
        defaultRolesAndPermissionsEntryPointProvider = DefaultRolesAndPermissionsEntryPoint.MetroFactory.INSTANCE
        defaultRoomDetailsEditEntryPointProvider = DefaultRoomDetailsEditEntryPoint.MetroFactory.INSTANCE
        defaultSecurityAndPrivacyEntryPointProvider = DefaultSecurityAndPrivacyEntryPoint.MetroFactory.INSTANCE
        defaultMediaViewerEntryPointProvider = DefaultMediaViewerEntryPoint.MetroFactory.INSTANCE
        defaultPreferencesEntryPointProvider = DefaultCacheService.MetroFactory.`INSTANCE$1`
        val factory20 = InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance)
        providesSyncServiceProvider = DefaultIntentProvider.MetroFactory(factory20, 3)
        this.defaultEnterpriseServiceProvider = DefaultEnterpriseService.MetroFactory.INSTANCE
        // Rageshake availability is a two-step chain: the enterprise service and the database
        // session store feed factory21, which is then wrapped once more. The rageshake preferences
        // presenter near the end of init reads the result.
        val provider13 = roomGraphImpl.sessionGraphImpl.appGraphImpl.databaseSessionStoreProvider
        val factory21 = RetrofitFactory.MetroFactory(this.defaultEnterpriseServiceProvider,
            provider13, 4)
        this.defaultRageshakeFeatureAvailabilityProvider = DefaultReportRoom.MetroFactory(factory21, 9)
        val providesSessionVerificationServiceProvider = this.providesSessionVerificationServiceProvider
        val providesEncryptionServiceProvider1 = this.providesEncryptionServiceProvider
        // The indicator service needs both the session verification service and the encryption
        // service, so it sits after both are assigned.
        defaultIndicatorServiceProvider = RetrofitFactory.MetroFactory(providesSessionVerificationServiceProvider,
            providesEncryptionServiceProvider1, 19)
        val factory22 = InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance)
        providesNotificationSettingsServiceProvider = DefaultAudioFocus.MetroFactory(factory22, 26)
        val factory23 = InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance)
        val provider14 = roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider
        this.defaultStartDMActionProvider = ImageCompressor.MetroFactory(factory23, provider14, 9)
        // Two separate client wrappers are built here. factory24 goes straight into the
        // repository, while factory25 is first passed through a DefaultIntentProvider factory.
        val factory24 = InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance)
        val factory25 = InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance)
        val factory26 = DefaultIntentProvider.MetroFactory(factory25, 20)
        this.matrixUserRepositoryProvider = SendQueues.MetroFactory(factory24, factory26, 17)
        this.defaultPermalinkBuilderProvider = DefaultPermalinkParser.MetroFactory.INSTANCE
        val androidStringProvider2 = this.androidStringProvider
        val factory27 = InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance)
        val provider15 = roomGraphImpl.sessionGraphImpl.appGraphImpl.providesBuildMetaProvider
        val defaultPermalinkBuilderProvider = this.defaultPermalinkBuilderProvider
        // Invite friends takes strings, the client, build metadata and the permalink builder
        // assigned on the line above. It is the only use of that builder before the composer and
        // pillification chains.
        defaultInviteFriendsUseCaseProvider = DefaultAcceptInvite.MetroFactory(androidStringProvider2, factory27,
            provider15, defaultPermalinkBuilderProvider)
        val factory28 = InstanceFactory(roomGraphImpl.sessionGraphImpl.appGraphImpl.contextInstance)
        // The temporary URI deleter is built from the context here, but only the media
        // pre-processor chain further down reads it.
        this.defaultTemporaryUriDeleterProvider = DefaultAudioFocus.MetroFactory(factory28, 16)
        val factory29 = InstanceFactory(roomGraphImpl.sessionGraphImpl.appGraphImpl.contextInstance)
        defaultPickerProvider = DefaultIntentProvider.MetroFactory(factory29, 5)
        val factory30 = InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance)
        this.providesSessionIdProvider = DefaultAudioFocus.MetroFactory(factory30, 29)
        val provider16 = roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultSessionPreferencesStoreFactoryProvider
        val providesSessionIdProvider = this.providesSessionIdProvider
        val providesSessionCoroutineScopeProvider = this.providesSessionCoroutineScopeProvider
        // The session preferences store combines the app-level store factory with this session's
        // id and coroutine scope providers. The media optimization config, the composer and the
        // timeline presenter read this field after this line.
        this.providesSessionPreferencesStoreProvider = LogoutPresenter.MetroFactory(provider16,
            providesSessionIdProvider, providesSessionCoroutineScopeProvider, 21)
        val provider17 = roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultFeatureFlagServiceProvider
        // Takes the session preferences store assigned just above together with the feature flag
        // service, so it must follow that assignment.
        this.defaultMediaOptimizationConfigProvider = RetrofitFactory.MetroFactory(this.providesSessionPreferencesStoreProvider,
            provider17, 23)
        this.defaultBuildVersionSdkIntProvider = DefaultBuildVersionSdkIntProvider.MetroFactory.INSTANCE
        // Gathers the pieces for the media pre-processor: context, an image compressor chain
        // (context plus SDK version), a context-and-dispatchers factory, a context-only factory,
        // dispatchers and the URI deleter. They are combined at the assignment below.
        val factory31 = InstanceFactory(roomGraphImpl.sessionGraphImpl.appGraphImpl.contextInstance)
        val factory32 = InstanceFactory(roomGraphImpl.sessionGraphImpl.appGraphImpl.contextInstance)
        val defaultBuildVersionSdkIntProvider = this.defaultBuildVersionSdkIntProvider
        val factory33 = ImageCompressor.MetroFactory(factory32,
            defaultBuildVersionSdkIntProvider, 14)
        val factory34 = InstanceFactory(roomGraphImpl.sessionGraphImpl.appGraphImpl.contextInstance)
        val provider18 = roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider
        val factory35 = ImageCompressor.MetroFactory(factory34, provider18, 0)
        val factory36 = InstanceFactory(roomGraphImpl.sessionGraphImpl.appGraphImpl.contextInstance)
        val factory37 = DefaultIntentProvider.MetroFactory(factory36, 8)
        val provider19 = roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider
        val defaultTemporaryUriDeleterProvider = this.defaultTemporaryUriDeleterProvider
        // Six inputs in order: context, factory33, factory35, factory37, dispatchers, URI deleter.
        // The media sender factory built later depends on this result.
        this.androidMediaPreProcessorProvider = NotificationTest.MetroFactory(factory31, factory33, factory35,
            factory37, provider19, defaultTemporaryUriDeleterProvider)
        val factory38 = InstanceFactory(roomGraphImpl.sessionGraphImpl.appGraphImpl.contextInstance)
        this.androidPermissionActionsProvider = DefaultOAuthRedirectUrlProvider.MetroFactory(factory38, 8)
        // Permissions presenter chain: a preferences datastore factory (factory39) and the
        // permission actions provider feed PollRepository.MetroFactory. Its result is placed
        // inside DefaultPermissionsPresenter.Factory.Impl and wrapped in factoryProvider.
        val provider20 = roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultPreferencesDataStoreFactoryProvider
        val factory39 = DefaultOAuthRedirectUrlProvider.MetroFactory(provider20,
            7)
        val androidPermissionActionsProvider = this.androidPermissionActionsProvider
        val factory40 = PollRepository.MetroFactory(factory39,
            androidPermissionActionsProvider)
        this.factoryProvider = InstanceFactory(DefaultPermissionsPresenter.Factory.Impl(factory40))
        noopAnalyticsColdStartWatcherProvider = NoopAnalyticsColdStartWatcher.MetroFactory.INSTANCE
        // The invite-people presenter factory is built from the user repository, dispatchers,
        // session scope, the app error state service and a client wrapper. It is stored as
        // factoryProvider2.
        val matrixUserRepositoryProvider = this.matrixUserRepositoryProvider
        val provider21 = roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider
        val providesSessionCoroutineScopeProvider1 = this.providesSessionCoroutineScopeProvider
        val provider22 = roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultAppErrorStateServiceProvider
        val factory41 = InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance)
        val factory42 = LoginFlowNode.MetroFactory(matrixUserRepositoryProvider, provider21,
            providesSessionCoroutineScopeProvider1, provider22, factory41)
        factoryProvider2 = InstanceFactory(DefaultInvitePeoplePresenter.Factory.Impl(factory42))
        defaultInvitePeopleRendererProvider = DefaultInvitePeopleRenderer.MetroFactory.INSTANCE
        defaultCreatePollEntryPointProvider = DefaultCreatePollEntryPoint.MetroFactory.INSTANCE
        val factory43 = InstanceFactory(roomGraphImpl.sessionGraphImpl.appGraphImpl.contextInstance)
        // The audio focus provider needs only the context. It is built here because the voice
        // composer chain below takes it.
        this.defaultAudioFocusProvider = DefaultAudioFocus.MetroFactory(factory43, 0)
        val androidMediaPreProcessorProvider = this.androidMediaPreProcessorProvider
        val room = roomGraphImpl.joinedRoomInstance
        val factory44 = InstanceFactory(room)
        val defaultMediaOptimizationConfigProvider = this.defaultMediaOptimizationConfigProvider
        // The media sender factory combines the pre-processor, the joined room and the media
        // optimization config. Both the voice composer chain and the message composer presenter
        // read it, so it must precede both.
        this.defaultMediaSenderFactoryProvider = LogoutPresenter.MetroFactory(androidMediaPreProcessorProvider,
            factory44, defaultMediaOptimizationConfigProvider, 18)
        // These two factories take only an integer and no other providers. They are assigned
        // before the messages presenter and mention chains that read them.
        this.linkPresenterProvider = LinkPresenter.MetroFactory(0)
        this.defaultPermalinkParserProvider = DefaultPermalinkParser.MetroFactory(0)
        val factory45 = InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance)
        val provider23 = roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider
        val provider24 = roomGraphImpl.sessionGraphImpl.appGraphImpl.providesEmojibaseProvider
        // Recent emojis come from the client, dispatchers and the app's emojibase provider. The
        // emoji factory passed to the messages presenter and the action list presenter both read
        // this field.
        this.defaultGetRecentEmojisProvider = MatrixSessionCache.MetroFactory(factory45, provider23, provider24, 7)
        val factory46 = InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance)
        providesMediaPreviewServiceProvider = DefaultAudioFocus.MetroFactory(factory46, 25)
        // Timeline protection is the first provider built on baseRoomInstance rather than
        // joinedRoomInstance. It also takes the media preview service assigned on the line above.
        val room1 = roomGraphImpl.baseRoomInstance
        val factory47 = InstanceFactory(room1)
        this.timelineProtectionPresenterProvider = SendQueues.MetroFactory(providesMediaPreviewServiceProvider,
            factory47, 8)
        val room2 = roomGraphImpl.joinedRoomInstance
        val factory48 = InstanceFactory(room2)
        val provider25 = roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultCurrentCallServiceProvider
        val defaultSessionEnterpriseServiceProvider = this.defaultSessionEnterpriseServiceProvider
        // The call state and member moderation presenters both start from the joined room. They
        // are later passed to the messages presenter, and the call state presenter is also passed
        // to the timeline presenter.
        this.roomCallStatePresenterProvider = LogoutPresenter.MetroFactory(factory48, provider25,
            defaultSessionEnterpriseServiceProvider, 13)
        val room3 = roomGraphImpl.joinedRoomInstance
        val factory49 = InstanceFactory(room3)
        val provider26 = roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider
        val provider27 = roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider
        this.roomMemberModerationPresenterProvider = LogoutPresenter.MetroFactory(factory49, provider26, provider27,
            14)
        val factory50 = InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance)
        providesMatrixMediaLoaderProvider = DefaultAudioFocus.MetroFactory(factory50, 24)
        // Voice message composer chain. factory51 (the joined room) is created here but is first
        // used as the first argument of the messages presenter further down, not by the voice
        // composer itself.
        val room4 = roomGraphImpl.joinedRoomInstance
        val factory51 = InstanceFactory(room4)
        val providesSessionCoroutineScopeProvider2 = this.providesSessionCoroutineScopeProvider
        val provider28 = roomGraphImpl.defaultVoiceRecorderProvider
        val provider29 = roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider
        val defaultAudioFocusProvider = this.defaultAudioFocusProvider
        val defaultMediaSenderFactoryProvider = this.defaultMediaSenderFactoryProvider
        val provider30 = roomGraphImpl.defaultMediaPlayerProvider
        val providesSessionCoroutineScopeProvider3 = this.providesSessionCoroutineScopeProvider
        val factory52 = DefaultLogoutUseCase.MetroFactory(provider30,
            providesSessionCoroutineScopeProvider3, 23)
        val provider31 = roomGraphImpl.defaultMessageComposerContextProvider
        val factoryProvider = this.factoryProvider
        // Takes eight providers: session scope, voice recorder, analytics, audio focus, media
        // sender, factory52 (media player plus scope), composer context and the permissions
        // factoryProvider. Because of that last input, it must run after factoryProvider is
        // assigned.
        val manager = AndroidGesturesManager(providesSessionCoroutineScopeProvider2, provider28,
            provider29, defaultAudioFocusProvider, defaultMediaSenderFactoryProvider, factory52, provider31,
            factoryProvider)
        // The voice composer presenter factory is wrapped so that the messages presenter can
        // receive it as its second argument.
        val factory53 = InstanceFactory(DefaultVoiceMessageComposerPresenter.Factory.Impl(manager))
        val timelineProtectionPresenterProvider = this.timelineProtectionPresenterProvider
        val room5 = roomGraphImpl.joinedRoomInstance
        val factory54 = InstanceFactory(room5)
        val providesEncryptionServiceProvider2 = this.providesEncryptionServiceProvider
        val factory55 = DefaultLogoutUseCase.MetroFactory(factory54,
            providesEncryptionServiceProvider2, 18)
        val linkPresenterProvider = this.linkPresenterProvider
        val provider32 = roomGraphImpl.sessionGraphImpl.appGraphImpl.providesEmojibaseProvider
        val defaultGetRecentEmojisProvider = this.defaultGetRecentEmojisProvider
        val factory56 = DefaultLogoutUseCase.MetroFactory(provider32,
            defaultGetRecentEmojisProvider, 20)
        // Pinned events chain. factory58 wraps the base room. factory62 combines a second base
        // room wrapper, dispatchers with a string-and-permalink formatter (factory60 into
        // factory61), and the room graph's pinned events timeline provider.
        val room6 = roomGraphImpl.baseRoomInstance
        val factory57 = InstanceFactory(room6)
        val factory58 = DefaultKnockRoom.MetroFactory(factory57, 21)
        val room7 = roomGraphImpl.baseRoomInstance
        val factory59 = InstanceFactory(room7)
        val provider33 = roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider
        val androidStringProvider3 = this.androidStringProvider
        val defaultPermalinkParserProvider = this.defaultPermalinkParserProvider
        val factory60 = RetrofitFactory.MetroFactory(androidStringProvider3,
            defaultPermalinkParserProvider, 17)
        val factory61 = SendQueues.MetroFactory(provider33, factory60, 6)
        val provider34 = roomGraphImpl.defaultPinnedEventsTimelineProvider
        val factory62 = IntentResolver.MetroFactory(factory59, factory61, provider34, 3)
        val roomCallStatePresenterProvider = this.roomCallStatePresenterProvider
        val roomMemberModerationPresenterProvider = this.roomMemberModerationPresenterProvider
        val provider35 = roomGraphImpl.sessionGraphImpl.appGraphImpl.provideSnackbarDispatcherProvider
        val provider36 = roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider
        val provider37 = roomGraphImpl.sessionGraphImpl.appGraphImpl.androidClipboardHelperProvider
        val provider38 = roomGraphImpl.defaultHtmlConverterProvider
        val provider39 = roomGraphImpl.sessionGraphImpl.appGraphImpl.providesBuildMetaProvider
        val provider40 = roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider
        val provider41 = roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultFeatureFlagServiceProvider
        val factory63 = InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance)
        val provider42 = roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider
        val factory64 = ImageCompressor.MetroFactory(factory63, provider42, 21)
        val factory65 = InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance)
        val provider43 = roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider
        // The messages presenter takes 25 inputs in a fixed order, from the joined room and voice
        // composer through the pinned events chain, the app-level snackbar, clipboard and build
        // providers, down to the media loader and the session database store. Each positional
        // argument must match its parameter.
        val factory66 = RoomType.create(factory51, factory53,
            timelineProtectionPresenterProvider, factory55, linkPresenterProvider, factory56, factory58, factory62,
            roomCallStatePresenterProvider, roomMemberModerationPresenterProvider, provider35, provider36,
            provider37, provider38, provider39, this.defaultPermalinkParserProvider, provider40,
            this.providesEncryptionServiceProvider, provider41, factory64,
            ImageCompressor.MetroFactory(factory65, provider43, 7),
            roomGraphImpl.sessionGraphImpl.defaultActiveLiveLocationShareManagerProvider,
            this.providesSessionCoroutineScopeProvider, providesMatrixMediaLoaderProvider,
            roomGraphImpl.sessionGraphImpl.appGraphImpl.databaseSessionStoreProvider)
        factoryProvider3 = InstanceFactory(MessagesPresenter.Factory.Impl(factory66))
        val room8 = roomGraphImpl.baseRoomInstance
        val factory67 = InstanceFactory(room8)
        // The verified-user send failure factory uses the base room. It is shared by the action
        // list presenter and by factory99 in the timeline presenter chain.
        this.verifiedUserSendFailureFactoryProvider = DefaultKnockRoom.MetroFactory(factory67, 18)
        val provider44 = roomGraphImpl.sessionGraphImpl.appGraphImpl.providesBuildMetaProvider
        val provider45 = roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultPreferencesDataStoreFactoryProvider
        // The app preferences store combines build metadata with the app's datastore factory. The
        // action list, slash command and developer settings providers read it.
        this.defaultAppPreferencesStoreProvider = RetrofitFactory.MetroFactory(provider44, provider45, 27)
        val room9 = roomGraphImpl.baseRoomInstance
        val factory68 = InstanceFactory(room9)
        val verifiedUserSendFailureFactoryProvider = this.verifiedUserSendFailureFactoryProvider
        val defaultDateFormatterProvider = this.defaultDateFormatterProvider
        val provider46 = roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultFeatureFlagServiceProvider
        val defaultGetRecentEmojisProvider1 = this.defaultGetRecentEmojisProvider
        // The action list presenter factory receives app preferences, the base room, the send
        // failure factory, the date formatter, feature flags and recent emojis. The result is
        // stored as factoryProvider4.
        val retrofit = Retrofit(this.defaultAppPreferencesStoreProvider, factory68,
            verifiedUserSendFailureFactoryProvider, defaultDateFormatterProvider, provider46,
            defaultGetRecentEmojisProvider1)
        factoryProvider4 = InstanceFactory(DefaultActionListPresenter.Factory.Impl(retrofit))
        defaultLocationServiceProvider = DefaultLocationService.MetroFactory.INSTANCE
        val factory69 = InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance)
        // The room list service provider is read only by factory79 in the composer chain below.
        this.providesRoomListServiceProvider = DefaultAudioFocus.MetroFactory(factory69, 27)
        val defaultAppPreferencesStoreProvider = this.defaultAppPreferencesStoreProvider
        val provider47 = roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultFeatureFlagServiceProvider
        val androidStringProvider4 = this.androidStringProvider
        val factory70 = LogoutPresenter.MetroFactory(defaultAppPreferencesStoreProvider,
            provider47, androidStringProvider4, 28)
        val factory71 = InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance)
        val room10 = roomGraphImpl.joinedRoomInstance
        val factory72 = InstanceFactory(room10)
        val androidStringProvider5 = this.androidStringProvider
        val factory73 = MatrixSessionCache.MetroFactory(factory71, factory72,
            androidStringProvider5, 8)
        val androidStringProvider6 = this.androidStringProvider
        val defaultAppPreferencesStoreProvider1 = this.defaultAppPreferencesStoreProvider
        val provider48 = roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultFeatureFlagServiceProvider
        val factory74 = InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance)
        val factory75 = DefaultAudioFocus.MetroFactory(factory74, 23)
        // The slash command service is built from six inputs, including factory73, which combines
        // the client, the joined room and strings. The composer presenter receives this provider
        // twice: once wrapped in a DefaultKnockRoom factory and once directly as its last
        // argument.
        this.defaultSlashCommandServiceProvider = NotificationTest.MetroFactory(factory70, factory73,
            androidStringProvider6, defaultAppPreferencesStoreProvider1, provider48, factory75)
        // Mention chain, which must run in this order. Member-profile and room-name caches give
        // the span formatter. The formatter, the permalink parser and the session's theme give
        // mentionSpanProvider. That provider, the parser and the builder give the pillification
        // helper.
        val provider49 = roomGraphImpl.roomMemberProfilesCacheProvider
        val provider50 = roomGraphImpl.roomNamesCacheProvider
        defaultMentionSpanFormatterProvider = IgnoredUsersTest.MetroFactory(provider49, provider50, 4)
        val defaultPermalinkParserProvider1 = this.defaultPermalinkParserProvider
        val provider51 = roomGraphImpl.sessionGraphImpl.mentionSpanThemeProvider
        mentionSpanProvider = IntentResolver.MetroFactory(defaultPermalinkParserProvider1,
            defaultMentionSpanFormatterProvider, provider51, 10)
        val defaultPermalinkParserProvider2 = this.defaultPermalinkParserProvider
        val defaultPermalinkBuilderProvider1 = this.defaultPermalinkBuilderProvider
        this.defaultTextPillificationHelperProvider = LogoutPresenter.MetroFactory(mentionSpanProvider,
            defaultPermalinkParserProvider2, defaultPermalinkBuilderProvider1, 6)
        val factory76 = InstanceFactory(roomGraphImpl.sessionGraphImpl.appGraphImpl.contextInstance)
        val defaultBuildVersionSdkIntProvider1 = this.defaultBuildVersionSdkIntProvider
        // The file size formatter and the extension extractor are each used by the local media
        // factory here and again by two of the timeline item content parts further down.
        this.androidFileSizeFormatterProvider = RetrofitFactory.MetroFactory(factory76,
            defaultBuildVersionSdkIntProvider1, 11)
        this.fileExtensionExtractorWithValidationProvider = FileExtensionExtractorWithValidation.MetroFactory.INSTANCE
        val factory77 = InstanceFactory(roomGraphImpl.sessionGraphImpl.appGraphImpl.contextInstance)
        val androidFileSizeFormatterProvider = this.androidFileSizeFormatterProvider
        val fileExtensionExtractorWithValidationProvider = this.fileExtensionExtractorWithValidationProvider
        androidLocalMediaFactoryProvider = MatrixSessionCache.MetroFactory(factory77,
            androidFileSizeFormatterProvider, fileExtensionExtractorWithValidationProvider, 4)
        val providesSessionCoroutineScopeProvider4 = this.providesSessionCoroutineScopeProvider
        val room11 = roomGraphImpl.joinedRoomInstance
        val factory78 = InstanceFactory(room11)
        val provider52 = roomGraphImpl.sessionGraphImpl.appGraphImpl.provideSnackbarDispatcherProvider
        val provider53 = roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider
        val provider54 = roomGraphImpl.defaultMessageComposerContextProvider
        val providesRoomListServiceProvider = this.providesRoomListServiceProvider
        val factory79 = DefaultKnockRoom.MetroFactory(providesRoomListServiceProvider, 19)
        val factory80 = InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance)
        val factory81 = DefaultAudioFocus.MetroFactory(factory80, 7)
        val factory82 = DefaultTestPush.MetroFactory(factory81, 3)
        val defaultSlashCommandServiceProvider = this.defaultSlashCommandServiceProvider
        // The composer presenter takes 21 positional inputs. The location service assigned earlier
        // at the action list step, the permissions factoryProvider, the mention and pillification
        // providers, and both slash command entries all have to be assigned before this line.
        val factory83 = create(providesSessionCoroutineScopeProvider4,
            factory78, defaultPickerProvider, this.providesSessionPreferencesStoreProvider,
            androidLocalMediaFactoryProvider, this.defaultMediaSenderFactoryProvider, provider52, provider53,
            defaultLocationServiceProvider, provider54, factory79, this.defaultPermalinkParserProvider,
            this.defaultPermalinkBuilderProvider, this.factoryProvider, factory82, mentionSpanProvider,
            this.defaultTextPillificationHelperProvider,
            DefaultKnockRoom.MetroFactory(defaultSlashCommandServiceProvider, 20),
            this.defaultMediaOptimizationConfigProvider,
            roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultNotificationConversationServiceProvider,
            this.defaultSlashCommandServiceProvider)
        factoryProvider5 = InstanceFactory(MessageComposerPresenter.Factory.Impl(factory83))
        val androidStringProvider7 = this.androidStringProvider
        // The profile-change, membership and state content formatters are each built from the
        // string provider. The timeline event formatter then combines all three with build
        // metadata.
        this.profileChangeContentFormatterProvider = DefaultReportRoom.MetroFactory(androidStringProvider7, 23)
        val factory84 = InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance)
        val androidStringProvider8 = this.androidStringProvider
        this.roomMembershipContentFormatterProvider = ImageCompressor.MetroFactory(factory84,
            androidStringProvider8, 10)
        val androidStringProvider9 = this.androidStringProvider
        this.stateContentFormatterProvider = DefaultReportRoom.MetroFactory(androidStringProvider9, 24)
        val androidStringProvider10 = this.androidStringProvider
        val provider55 = roomGraphImpl.sessionGraphImpl.appGraphImpl.providesBuildMetaProvider
        val roomMembershipContentFormatterProvider = this.roomMembershipContentFormatterProvider
        val profileChangeContentFormatterProvider = this.profileChangeContentFormatterProvider
        val stateContentFormatterProvider = this.stateContentFormatterProvider
        this.defaultTimelineEventFormatterProvider = RootNavStateFlowFactory.MetroFactory(androidStringProvider10,
            provider55, roomMembershipContentFormatterProvider, profileChangeContentFormatterProvider,
            stateContentFormatterProvider, 4)
        val androidFileSizeFormatterProvider1 = this.androidFileSizeFormatterProvider
        val fileExtensionExtractorWithValidationProvider1 = this.fileExtensionExtractorWithValidationProvider
        val provider56 = roomGraphImpl.defaultHtmlConverterProvider
        val defaultPermalinkParserProvider3 = this.defaultPermalinkParserProvider
        val defaultTextPillificationHelperProvider = this.defaultTextPillificationHelperProvider
        // Parts of the timeline item content factory. factory85 and factory86 reuse the file size
        // formatter and the extension extractor. factory87 wraps the poll content state factory.
        // factory88 to factory90 each wrap the same timeline event formatter with a different
        // trailing integer.
        val factory85 = RootNavStateFlowFactory.MetroFactory(androidFileSizeFormatterProvider1,
            fileExtensionExtractorWithValidationProvider1, provider56, defaultPermalinkParserProvider3,
            defaultTextPillificationHelperProvider, 2)
        val androidFileSizeFormatterProvider2 = this.androidFileSizeFormatterProvider
        val fileExtensionExtractorWithValidationProvider2 = this.fileExtensionExtractorWithValidationProvider
        val factory86 = DefaultLogoutUseCase.MetroFactory(androidFileSizeFormatterProvider2,
            fileExtensionExtractorWithValidationProvider2, 21)
        val defaultPollContentStateFactoryProvider = this.defaultPollContentStateFactoryProvider
        val factory87 = DefaultKnockRoom.MetroFactory(defaultPollContentStateFactoryProvider,
            23)
        val defaultTimelineEventFormatterProvider = this.defaultTimelineEventFormatterProvider
        val factory88 = DefaultKnockRoom.MetroFactory(defaultTimelineEventFormatterProvider,
            25)
        val defaultTimelineEventFormatterProvider1 = this.defaultTimelineEventFormatterProvider
        val factory89 = DefaultKnockRoom.MetroFactory(defaultTimelineEventFormatterProvider1,
            24)
        val defaultTimelineEventFormatterProvider2 = this.defaultTimelineEventFormatterProvider
        val factory90 = DefaultKnockRoom.MetroFactory(defaultTimelineEventFormatterProvider2,
            26)
        val providesSessionIdProvider1 = this.providesSessionIdProvider
        val defaultDateFormatterProvider1 = this.defaultDateFormatterProvider
        val androidStringProvider11 = this.androidStringProvider
        // Nine inputs: the six parts above, then the session id, the date formatter and strings.
        // The event factory builder below reads this field.
        this.timelineItemContentFactoryProvider = HomePresenter.MetroFactory(factory85, factory86, factory87,
            factory88, factory89, factory90, providesSessionIdProvider1, defaultDateFormatterProvider1,
            androidStringProvider11)
        val factory91 = InstanceFactory(roomGraphImpl.sessionGraphImpl.appGraphImpl.contextInstance)
        this.defaultMessageSummaryFormatterProvider = DefaultAudioFocus.MetroFactory(factory91, 8)
        val timelineItemContentFactoryProvider = this.timelineItemContentFactoryProvider
        val factory92 = InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance)
        val defaultDateFormatterProvider2 = this.defaultDateFormatterProvider
        val defaultPermalinkParserProvider4 = this.defaultPermalinkParserProvider
        val defaultMessageSummaryFormatterProvider = this.defaultMessageSummaryFormatterProvider
        // The event creator's builder combines the content factory, the client, the date
        // formatter, the permalink parser and the message summary formatter. It is then wrapped as
        // TimelineItemEventFactory.Creator.Impl.
        val builder = Request.Builder(timelineItemContentFactoryProvider, factory92,
            defaultDateFormatterProvider2, defaultPermalinkParserProvider4, defaultMessageSummaryFormatterProvider)
        val factory93 = InstanceFactory(TimelineItemEventFactory.Creator.Impl(builder))
        val provider57 = roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider
        val defaultDateFormatterProvider3 = this.defaultDateFormatterProvider
        val factory94 = DefaultKnockRoom.MetroFactory(defaultDateFormatterProvider3, 27)
        val factory95 = DefaultTestPush.MetroFactory(factory94, 5)
        val provider58 = roomGraphImpl.timelineItemGrouperProvider
        // The items factory builder adds dispatchers, a date-formatter chain (factory94 into
        // factory95) and the room graph's item grouper to the event creator. The result fills
        // creatorProvider.
        val builder1 = ImageLoader.Builder(factory93, provider57, factory95, provider58)
        creatorProvider = InstanceFactory(TimelineItemsFactory.Creator.Impl(builder1))
        val room12 = roomGraphImpl.joinedRoomInstance
        val factory96 = InstanceFactory(room12)
        val provider59 = roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider
        val providesSessionCoroutineScopeProvider5 = this.providesSessionCoroutineScopeProvider
        val provider60 = roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider
        val provider61 = roomGraphImpl.defaultMediaPlayerProvider
        val factory97 = DefaultLogoutUseCase.MetroFactory(provider60, provider61, 24)
        val defaultSendPollResponseActionProvider = this.defaultSendPollResponseActionProvider
        val defaultEndPollActionProvider = this.defaultEndPollActionProvider
        val providesSessionPreferencesStoreProvider = this.providesSessionPreferencesStoreProvider
        val room13 = roomGraphImpl.joinedRoomInstance
        val factory98 = InstanceFactory(room13)
        val verifiedUserSendFailureFactoryProvider1 = this.verifiedUserSendFailureFactoryProvider
        val factory99 = DefaultLogoutUseCase.MetroFactory(factory98,
            verifiedUserSendFailureFactoryProvider1, 19)
        val room14 = roomGraphImpl.joinedRoomInstance
        val factory100 = InstanceFactory(room14)
        val providesSessionPreferencesStoreProvider1 = this.providesSessionPreferencesStoreProvider
        val factory101 = DefaultLogoutUseCase.MetroFactory(factory100,
            providesSessionPreferencesStoreProvider1, 22)
        val roomCallStatePresenterProvider1 = this.roomCallStatePresenterProvider
        val provider62 = roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultFeatureFlagServiceProvider
        val provider63 = roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider
        val provider64 = roomGraphImpl.sessionGraphImpl.defaultActiveLiveLocationShareManagerProvider
        // The timeline presenter takes 14 inputs, starting with creatorProvider. It also receives
        // both poll actions, the session preferences store, two joined-room factories (send
        // failure and preferences) and the call state presenter, so all of them must already be
        // assigned.
        val factory102 = TimelinePresenter.MetroFactory(creatorProvider, factory96,
            provider59, providesSessionCoroutineScopeProvider5, factory97, defaultSendPollResponseActionProvider,
            defaultEndPollActionProvider, providesSessionPreferencesStoreProvider, factory99, factory101,
            roomCallStatePresenterProvider1, provider62, provider63, provider64)
        factoryProvider6 = InstanceFactory(TimelinePresenter.Factory.Impl(factory102))
        defaultRoomMemberModerationRendererProvider = DefaultRoomMemberModerationRenderer.MetroFactory.INSTANCE
        defaultTextFileViewerProvider = DefaultTextFileViewer.MetroFactory.INSTANCE
        val factory103 = InstanceFactory(roomGraphImpl.sessionGraphImpl.appGraphImpl.contextInstance)
        val provider65 = roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider
        val provider66 = roomGraphImpl.sessionGraphImpl.appGraphImpl.providesBuildMetaProvider
        androidLocalMediaActionsProvider = MatrixSessionCache.MetroFactory(factory103, provider65, provider66, 3)
        val factory104 = InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance)
        providesSpaceServiceProvider = DefaultIntentProvider.MetroFactory(factory104, 2)
        noopScreenTrackerProvider = NoopScreenTracker.MetroFactory.INSTANCE
        // factory105 is passed both directly and inside factory106, so the announcement service
        // receives that single provider object along two paths.
        val provider67 = roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultPreferencesDataStoreFactoryProvider
        val factory105 = DefaultKnockRoom.MetroFactory(provider67, 2)
        val factory106 = DefaultKnockRoom.MetroFactory(factory105, 1)
        defaultAnnouncementServiceProvider = SendQueues.MetroFactory(factory105, factory106, 1)
        val factory107 = InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance)
        val provider68 = roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider
        val provider69 = roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultNotificationConversationServiceProvider
        leaveRoomPresenterProvider = LogoutPresenter.MetroFactory(factory107, provider68, provider69, 2)
        val provider70 = roomGraphImpl.sessionGraphImpl.appGraphImpl.providePushDatabaseProvider
        val defaultDateFormatterProvider4 = this.defaultDateFormatterProvider
        val provider71 = roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider
        val provider72 = roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultPreferencesDataStoreFactoryProvider
        // The push data store mixes the push database, the date formatter, dispatchers and the
        // preferences datastore factory. It is one of the last readers of
        // defaultDateFormatterProvider.
        defaultPushDataStoreProvider = DateFormatterFull.MetroFactory(provider70, defaultDateFormatterProvider4,
            provider71, provider72, 6)
        internalLeaveRoomRendererProvider = InternalLeaveRoomRenderer.MetroFactory.INSTANCE
        val factory108 = InstanceFactory(roomGraphImpl.sessionGraphImpl.appGraphImpl.contextInstance)
        androidLocationActionsProvider = DefaultAudioFocus.MetroFactory(factory108, 5)
        // Built with no arguments. This is the location feature's own DefaultPermissionsPresenter,
        // a different class from the one wrapped in factoryProvider.
        factoryProvider7 = InstanceFactory(io.element.android.features.location.impl.common.permissions.DefaultPermissionsPresenter.Factory.Impl())
        defaultUserLocationStateFactoryProvider = DefaultUserLocationStateFactory.MetroFactory.INSTANCE
        val provider73 = roomGraphImpl.sessionGraphImpl.appGraphImpl.providesOkHttpClientProvider
        val provider74 = roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultJsonProvider
        // Account and login chain. The OkHttp client and JSON provider feed
        // retrofitFactoryProvider. That feeds the well-known retriever, which in turn feeds the
        // access control provider here and the login helper below.
        retrofitFactoryProvider = RetrofitFactory.MetroFactory(provider73, provider74, 0)
        this.defaultWellknownRetrieverProvider = DefaultOAuthRedirectUrlProvider.MetroFactory(retrofitFactoryProvider,
            21)
        val defaultEnterpriseServiceProvider = this.defaultEnterpriseServiceProvider
        this.defaultAccountProviderAccessControlProvider = SendQueues.MetroFactory(defaultEnterpriseServiceProvider,
            this.defaultWellknownRetrieverProvider, 4)
        val provider75 = roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultOAuthActionFlowProvider
        val provider76 = roomGraphImpl.sessionGraphImpl.appGraphImpl.rustMatrixAuthenticationServiceProvider
        val defaultWellknownRetrieverProvider = this.defaultWellknownRetrieverProvider
        val factory109 = DefaultKnockRoom.MetroFactory(defaultWellknownRetrieverProvider,
            16)
        loginHelperProvider = IntentResolver.MetroFactory(provider75, provider76, factory109, 1)
        val provider77 = roomGraphImpl.sessionGraphImpl.appGraphImpl.rustMatrixAuthenticationServiceProvider
        val provider78 = roomGraphImpl.sessionGraphImpl.appGraphImpl.accountProviderDataSourceProvider
        val defaultAccountProviderAccessControlProvider = this.defaultAccountProviderAccessControlProvider
        // The change-server presenter reads the access control provider assigned just above,
        // together with the authentication service and the account provider data source.
        changeServerPresenterProvider = LogoutPresenter.MetroFactory(provider77, provider78,
            defaultAccountProviderAccessControlProvider, 4)
        val factory110 = InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance)
        val defaultStartDMActionProvider = this.defaultStartDMActionProvider
        val defaultSessionEnterpriseServiceProvider1 = this.defaultSessionEnterpriseServiceProvider
        // The user profile presenter factory takes the client, the start-DM action and the session
        // enterprise service. Its InstanceFactory (factoryProvider8) is then wrapped again for the
        // room member details factory.
        val factory111 = UserProfileNode.MetroFactory(factory110,
            defaultStartDMActionProvider, defaultSessionEnterpriseServiceProvider1)
        this.factoryProvider8 = InstanceFactory(UserProfilePresenter.Factory.Impl(factory111))
        val room15 = roomGraphImpl.joinedRoomInstance
        val factory112 = InstanceFactory(room15)
        val factoryProvider8 = this.factoryProvider8
        val factory113 = DefaultReportRoom.MetroFactory(factoryProvider8, 17)
        val providesEncryptionServiceProvider3 = this.providesEncryptionServiceProvider
        val provider79 = roomGraphImpl.sessionGraphImpl.appGraphImpl.androidClipboardHelperProvider
        provideRoomMemberDetailsPresenterFactoryProvider = TroubleshootTestSuite.MetroFactory(factory112,
            factory113, providesEncryptionServiceProvider3, provider79, 4)
        defaultRoomSelectEntryPointProvider = DefaultRoomSelectEntryPoint.MetroFactory.INSTANCE
        this.providesLockScreenConfigProvider = DefaultLockScreenEntryPoint.MetroFactory.`INSTANCE$1`
        val provider80 = roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultPreferencesDataStoreFactoryProvider
        val providesLockScreenConfigProvider = this.providesLockScreenConfigProvider
        // Reads the lock screen config assigned on the line above, so the two assignments must
        // stay in this order.
        preferencesLockScreenStoreProvider = DefaultLogoutUseCase.MetroFactory(provider80,
            providesLockScreenConfigProvider, 10)
        val factory114 = InstanceFactory(roomGraphImpl.sessionGraphImpl.appGraphImpl.contextInstance)
        val factory115 = InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance)
        val provider81 = roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider
        val provider82 = roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultCacheServiceProvider
        val provider83 = roomGraphImpl.sessionGraphImpl.appGraphImpl.providesOkHttpClientProvider
        val provider84 = roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultPushServiceProvider
        val providesSeenInvitesStoreProvider2 = this.providesSeenInvitesStoreProvider
        val provider85 = roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultActiveRoomsHolderProvider
        val provider86 = roomGraphImpl.sessionGraphImpl.appGraphImpl.databaseCacheStoreProvider
        // The clear-cache use case gathers nine inputs from the context, the client, dispatchers,
        // cache, HTTP, push, seen invites, active rooms and the cache database. Its only
        // session-local input is the seen-invites store assigned near the top.
        defaultClearCacheUseCaseProvider = HomePresenter.MetroFactory(factory114, factory115, provider81,
            provider82, provider83, provider84, providesSeenInvitesStoreProvider2, provider85, provider86)
        defaultLockScreenEntryPointProvider = DefaultLockScreenEntryPoint.MetroFactory.INSTANCE
        val provider87 = roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultPreferencesDataStoreFactoryProvider
        preferencesCrashDataStoreProvider = DefaultReportRoom.MetroFactory(provider87, 10)
        val provider88 = roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultRageShakeProvider
        val provider89 = roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultPreferencesDataStoreFactoryProvider
        val factory116 = DefaultReportRoom.MetroFactory(provider89, 12)
        val defaultRageshakeFeatureAvailabilityProvider = this.defaultRageshakeFeatureAvailabilityProvider
        // The rageshake preferences presenter combines the app's rageshake provider, a
        // datastore-backed factory (factory116) and the availability provider built earlier. The
        // developer settings presenter reads it on the next statement.
        this.defaultRageshakePreferencesPresenterProvider = IntentResolver.MetroFactory(provider88, factory116,
            defaultRageshakeFeatureAvailabilityProvider, 5)
        val provider90 = roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultFeatureFlagServiceProvider
        val defaultRageshakePreferencesPresenterProvider = this.defaultRageshakePreferencesPresenterProvider
        val defaultAppPreferencesStoreProvider2 = this.defaultAppPreferencesStoreProvider
        appDeveloperSettingsPresenterProvider = LogoutPresenter.MetroFactory(provider90,
            defaultRageshakePreferencesPresenterProvider, defaultAppPreferencesStoreProvider2, 8)
        videoCompressionPresetSelectorProvider = VideoCompressionPresetSelector.MetroFactory.INSTANCE
        val factory117 = InstanceFactory(roomGraphImpl.sessionGraphImpl.appGraphImpl.contextInstance)
        // Push chain, which ends with defaultUnifiedPushPushConfigProvider. That last provider
        // combines the client secret provider (preferences datastore through two factories) with
        // the shared-preferences store, so both must be assigned first.
        defaultUnifiedPushDistributorProvider = DefaultIntentProvider.MetroFactory(factory117, 16)
        val provider91 = roomGraphImpl.sessionGraphImpl.appGraphImpl.providesBuildMetaProvider
        notificationActionIdsProvider = DefaultOAuthRedirectUrlProvider.MetroFactory(provider91, 12)
        val factory118 = InstanceFactory(roomGraphImpl.sessionGraphImpl.appGraphImpl.contextInstance)
        val provider92 = roomGraphImpl.sessionGraphImpl.appGraphImpl.providesSharedPreferencesProvider
        this.sharedPreferencesUnifiedPushStoreProvider = ImageCompressor.MetroFactory(factory118, provider92, 19)
        val provider93 = roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultPreferencesDataStoreFactoryProvider
        val factory119 = DefaultOAuthRedirectUrlProvider.MetroFactory(provider93,
            18)
        defaultPushClientSecretProvider = DefaultTestPush.MetroFactory(factory119, 11)
        val sharedPreferencesUnifiedPushStoreProvider = this.sharedPreferencesUnifiedPushStoreProvider
        defaultUnifiedPushPushConfigProvider = IgnoredUsersTest.MetroFactory(defaultPushClientSecretProvider,
            sharedPreferencesUnifiedPushStoreProvider, 2)
    }
}
