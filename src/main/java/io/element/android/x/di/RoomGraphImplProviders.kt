/*
 * Declares the room-level graph object, built from one joined room, a base room and the parent
 * session graph. It keeps those values alongside a long set of provider fields through which
 * room-scoped objects are obtained, such as timeline, media gallery, voice recording and
 * entry-point classes. The two room values enter through InstanceFactory wrappers, and most other
 * fields hold Metro factory classes or Provider handles. Internal Provider fields can be read by
 * other code in the module, while private fields serve only this class. Fields from
 * changeServerPresenterProvider onward are var and may be reassigned after construction; all
 * fields before them are val.
 */
package io.element.android.x.di

import dev.zacsweers.metro.Provider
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
import io.element.android.features.invitepeople.impl.DefaultInvitePeopleRenderer
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom
import io.element.android.features.knockrequests.impl.data.KnockRequestsService
import io.element.android.features.knockrequests.impl.list.DefaultKnockRequestsListEntryPoint
import io.element.android.features.leaveroom.impl.InternalLeaveRoomRenderer
import io.element.android.features.location.impl.DefaultLocationService
import io.element.android.features.location.impl.common.userlocation.DefaultUserLocationStateFactory
import io.element.android.features.lockscreen.impl.DefaultLockScreenEntryPoint
import io.element.android.features.logout.impl.DefaultLogoutUseCase
import io.element.android.features.logout.impl.LogoutPresenter
import io.element.android.features.logout.impl.direct.DefaultDirectLogoutView
import io.element.android.features.messages.impl.DefaultMessagesEntryPoint
import io.element.android.features.messages.impl.attachments.video.VideoCompressionPresetSelector
import io.element.android.features.messages.impl.link.LinkPresenter
import io.element.android.features.messages.impl.messagecomposer.DefaultMessageComposerContext
import io.element.android.features.messages.impl.pinned.DefaultPinnedEventsTimelineProvider
import io.element.android.features.messages.impl.timeline.DefaultHtmlConverterProvider
import io.element.android.features.messages.impl.timeline.TimelineController
import io.element.android.features.messages.impl.timeline.di.TimelineItemPresenterFactories
import io.element.android.features.messages.impl.timeline.groups.TimelineItemGrouper
import io.element.android.features.poll.impl.create.DefaultCreatePollEntryPoint
import io.element.android.features.preferences.impl.DefaultCacheService
import io.element.android.features.reportroom.impl.DefaultReportRoom
import io.element.android.features.reportroom.impl.DefaultReportRoomEntryPoint
import io.element.android.features.rolesandpermissions.impl.roles.DefaultChangeRoomMemberRolesEntyPoint
import io.element.android.features.roommembermoderation.impl.DefaultRoomMemberModerationRenderer
import io.element.android.features.securebackup.impl.DefaultSecureBackupEntryPoint
import io.element.android.features.securityandprivacy.impl.manageauthorizedspaces.SpaceSelectionStateHolder
import io.element.android.features.space.impl.di.SpaceFlowGraph
import io.element.android.features.verifysession.impl.outgoing.DefaultOutgoingVerificationEntryPoint
import io.element.android.features.viewfolder.impl.DefaultTextFileViewer
import io.element.android.libraries.audio.impl.DefaultAudioFocus
import io.element.android.libraries.dateformatter.impl.DateFormatterFull
import io.element.android.libraries.matrix.api.room.BaseRoom
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser
import io.element.android.libraries.matrix.impl.room.JoinedRustRoom
import io.element.android.libraries.matrix.impl.room.alias.DefaultRoomAliasHelper
import io.element.android.libraries.matrix.ui.messages.RoomMemberProfilesCache
import io.element.android.libraries.matrix.ui.messages.RoomNamesCache
import io.element.android.libraries.mediaplayer.impl.DefaultMediaPlayer
import io.element.android.libraries.mediaupload.impl.ImageCompressor
import io.element.android.libraries.mediaviewer.impl.DefaultMediaViewerEntryPoint
import io.element.android.libraries.mediaviewer.impl.datasource.LiveMediaTimeline
import io.element.android.libraries.mediaviewer.impl.datasource.MediaItemsPostProcessor
import io.element.android.libraries.mediaviewer.impl.datasource.TimelineMediaGalleryDataSource
import io.element.android.libraries.mediaviewer.impl.gallery.di.MediaItemPresenterFactories
import io.element.android.libraries.mediaviewer.impl.util.FileExtensionExtractorWithValidation
import io.element.android.libraries.network.RetrofitFactory
import io.element.android.libraries.push.impl.test.DefaultTestPush
import io.element.android.libraries.push.impl.troubleshoot.IgnoredUsersTest
import io.element.android.libraries.push.impl.troubleshoot.NotificationTest
import io.element.android.libraries.roomselect.impl.DefaultRoomSelectEntryPoint
import io.element.android.libraries.troubleshoot.impl.TroubleshootTestSuite
import io.element.android.libraries.voicerecorder.impl.DefaultVoiceRecorder
import io.element.android.libraries.voicerecorder.impl.di.VoiceRecorderModule
import io.element.android.services.analytics.noop.NoopScreenTracker
import io.element.android.services.analytics.noop.watchers.NoopAnalyticsColdStartWatcher
import io.element.android.services.toolbox.impl.sdk.DefaultBuildVersionSdkIntProvider
import io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock
import io.element.android.x.intent.DefaultIntentProvider
import io.element.android.x.oidc.DefaultOAuthRedirectUrlProvider

// Room-scoped dependency graph nested in the session graph. It holds the providers and
// instances that the room bindings depend on.
internal class RoomGraphImpl(
    internal val joinedRoomInstance: JoinedRustRoom,
    internal val baseRoomInstance: BaseRoom,
    internal val sessionGraphImpl: AppGraph.Impl.SessionGraphImpl,
) : RoomGraph, SpaceFlowGraph.Factory {
    /**
     * Wraps the constructor's joinedRoomInstance in a Metro InstanceFactory, a Provider that hands
     * back an already built value instead of constructing one. Every invoke therefore yields that
     * one JoinedRustRoom object, so anything in this graph that depends on JoinedRustRoom sees the
     * room this graph was created for.
     */
    private val joinedRoomInstanceProvider: InstanceFactory<JoinedRustRoom>

    /**
     * Separate wrapper under the BaseRoom type, so requests for BaseRoom receive the constructor's
     * baseRoomInstance rather than going through the JoinedRustRoom wrapper above.
     */
    private val baseRoomInstanceProvider: InstanceFactory<BaseRoom>

    /**
     * The graph's own reference. Because the class implements both RoomGraph and
     * SpaceFlowGraph.Factory, this one value satisfies either type wherever a binding asks for it.
     */
    private val thisGraphInstance: RoomGraphImpl

    /**
     * Internal rather than private, so code elsewhere in the module can read it. Typed as the
     * Provider interface, a reader only calls invoke() to get a KnockRequestsService and does not
     * depend on which factory class stands behind it. The other internal Provider fields below
     * follow the same pattern.
     */
    internal val knockRequestsServiceProvider: Provider<KnockRequestsService>

    private val providesSyncServiceProvider: DefaultIntentProvider.MetroFactory

    /**
     * Whether repeated invoke calls return one shared DefaultPinnedEventsTimelineProvider or a
     * fresh one each time depends on the Provider implementation stored here, not on this
     * declaration. Code that keeps state in the result must not assume either case from the field
     * type alone.
     */
    internal val defaultPinnedEventsTimelineProvider: Provider<DefaultPinnedEventsTimelineProvider>

    internal val defaultMessageComposerContextProvider: Provider<DefaultMessageComposerContext>

    /**
     * Private and typed with the concrete MetroFactory class instead of Provider, so it is
     * reachable only from inside this graph. Changing its type changes nothing for module code
     * outside the class, unlike the internal Provider fields.
     */
    private val defaultPermalinkParserProvider: DefaultPermalinkParser.MetroFactory

    /**
     * The member profile cache and the room names cache below are both exposed internally. A
     * caller that needs the same cache across several reads should keep the object from one invoke
     * instead of calling invoke again, since sharing is not guaranteed by the Provider type.
     */
    internal val roomMemberProfilesCacheProvider: Provider<RoomMemberProfilesCache>

    internal val roomNamesCacheProvider: Provider<RoomNamesCache>

    private val defaultMentionSpanFormatterProvider: IgnoredUsersTest.MetroFactory

    private val mentionSpanProvider: IntentResolver.MetroFactory

    internal val defaultHtmlConverterProvider: Provider<DefaultHtmlConverterProvider>

    /**
     * Readers in the module depend on invoke() returning TimelineController. Narrowing or changing
     * the type argument here breaks those readers at compile time rather than at run time.
     */
    internal val timelineControllerProvider: Provider<TimelineController>

    private val providesSessionCoroutineScopeProvider: DefaultAudioFocus.MetroFactory

    private val defaultAudioFocusProvider: DefaultAudioFocus.MetroFactory

    internal val defaultMediaPlayerProvider: Provider<DefaultMediaPlayer>

    /**
     * Factory for a provider function declared in AppModule rather than a class's own nested
     * MetroFactory. AppModule is used without an import, so it resolves from this same package.
     */
    private val providesCacheDirectoryProvider: AppModule.ProvidesCacheDirectoryMetroFactory

    private val providesMatrixMediaLoaderProvider: DefaultAudioFocus.MetroFactory

    private val defaultVoiceMessagePresenterFactoryProvider: TroubleshootTestSuite.MetroFactory

    /**
     * Internal like the grouper and space selection fields that follow. Together with the gallery,
     * media presenter and voice recorder providers further down, these are the objects module code
     * can pull from this graph.
     */
    internal val timelineItemPresenterFactoriesProvider: Provider<TimelineItemPresenterFactories>

    internal val timelineItemGrouperProvider: Provider<TimelineItemGrouper>

    /**
     * Gives module code a SpaceSelectionStateHolder through invoke(). How long one holder's state
     * lives depends on whether this Provider reuses an instance, which the declaration does not
     * fix.
     */
    internal val spaceSelectionStateHolderProvider: Provider<SpaceSelectionStateHolder>

    private val mediaItemsPostProcessorProvider: MediaItemsPostProcessor.MetroFactory

    /**
     * Private yet held as the Provider interface rather than a concrete factory. It can hold any
     * implementation whose invoke returns a LiveMediaTimeline, and this class alone decides which.
     */
    private val liveMediaTimelineProvider: Provider<LiveMediaTimeline>

    private val defaultBuildVersionSdkIntProvider: DefaultBuildVersionSdkIntProvider.MetroFactory

    private val androidFileSizeFormatterProvider: RetrofitFactory.MetroFactory

    private val localDateTimeProvider: RetrofitFactory.MetroFactory

    private val defaultDateFormatterDayProvider: RetrofitFactory.MetroFactory

    private val androidStringProvider: DefaultTestPush.MetroFactory

    private val defaultDateFormatterProvider: RootPresenter.MetroFactory

    private val fileExtensionExtractorWithValidationProvider: FileExtensionExtractorWithValidation.MetroFactory

    private val timelineMediaItemsFactoryProvider: IntentResolver.MetroFactory

    /**
     * The gallery data source is exposed internally while its inputs, such as the media
     * post-processor and live timeline providers above, stay private. Outside code therefore sees
     * only the finished TimelineMediaGalleryDataSource, not how it is assembled.
     */
    internal val timelineMediaGalleryDataSourceProvider: Provider<TimelineMediaGalleryDataSource>

    /**
     * Internal handle on MediaItemPresenterFactories. Callers get the whole factories object
     * through one invoke instead of reaching individual presenter factories in this graph.
     */
    internal val mediaItemPresenterFactoriesProvider: Provider<MediaItemPresenterFactories>

    /**
     * Factory class nested in VoiceRecorderModule for its ProvideAudioConfig function. It belongs
     * with the voice recorder fields that follow.
     */
    private val provideAudioConfigProvider: VoiceRecorderModule.ProvideAudioConfigMetroFactory

    private val provideVoiceFileConfigProvider: VoiceRecorderModule.ProvideAudioConfigMetroFactory

    /**
     * Internal Provider for DefaultVoiceRecorder. A caller that records and later stops should
     * keep the object from a single invoke, since the Provider type does not promise that the next
     * invoke returns the same recorder.
     */
    internal val defaultVoiceRecorderProvider: Provider<DefaultVoiceRecorder>

    private val defaultSystemClockProvider: DefaultSystemClock.MetroFactory

    private val providesSessionVerificationServiceProvider: DefaultIntentProvider.MetroFactory

    private val defaultSecureBackupEntryPointProvider: DefaultSecureBackupEntryPoint.MetroFactory

    private val defaultOutgoingVerificationEntryPointProvider: DefaultOutgoingVerificationEntryPoint.MetroFactory

    private val providesSeenInvitesStoreProvider: ImageCompressor.MetroFactory

    private val defaultDeclineInviteProvider: MatrixSessionCache.MetroFactory

    private val defaultDirectLogoutViewProvider: DefaultDirectLogoutView.MetroFactory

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
     * DefaultRoomGraphFactory is referenced without an import, so it sits in this same package.
     * Its factory is held privately inside the room graph it relates to.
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

    private val defaultMediaViewerEntryPointProvider: DefaultMediaViewerEntryPoint.MetroFactory

    private val defaultPreferencesEntryPointProvider: DefaultCacheService.MetroFactory

    private val defaultEnterpriseServiceProvider: DefaultEnterpriseService.MetroFactory

    private val defaultRageshakeFeatureAvailabilityProvider: DefaultReportRoom.MetroFactory

    private val defaultIndicatorServiceProvider: RetrofitFactory.MetroFactory

    private val providesNotificationSettingsServiceProvider: DefaultAudioFocus.MetroFactory

    private val defaultStartDMActionProvider: ImageCompressor.MetroFactory

    private val matrixUserRepositoryProvider: SendQueues.MetroFactory

    private val defaultPermalinkBuilderProvider: DefaultPermalinkParser.MetroFactory

    private val defaultInviteFriendsUseCaseProvider: DefaultAcceptInvite.MetroFactory

    private val defaultTemporaryUriDeleterProvider: DefaultAudioFocus.MetroFactory

    private val defaultPickerProvider: DefaultIntentProvider.MetroFactory

    private val providesSessionIdProvider: DefaultAudioFocus.MetroFactory

    private val providesSessionPreferencesStoreProvider: LogoutPresenter.MetroFactory

    private val defaultMediaOptimizationConfigProvider: RetrofitFactory.MetroFactory

    private val androidMediaPreProcessorProvider: NotificationTest.MetroFactory

    private val androidPermissionActionsProvider: DefaultOAuthRedirectUrlProvider.MetroFactory

    /**
     * The star projection leaves the wrapped value's type open at this declaration. Anything read
     * through invoke() comes out as Any? and needs a cast before typed code can use it. The other
     * InstanceFactory<*> fields below share this rule.
     */
    private val factoryProvider: InstanceFactory<*>

    private val noopAnalyticsColdStartWatcherProvider: NoopAnalyticsColdStartWatcher.MetroFactory

    private val factoryProvider2: InstanceFactory<*>

    private val defaultInvitePeopleRendererProvider: DefaultInvitePeopleRenderer.MetroFactory

    private val defaultCreatePollEntryPointProvider: DefaultCreatePollEntryPoint.MetroFactory

    private val defaultMediaSenderFactoryProvider: LogoutPresenter.MetroFactory

    private val linkPresenterProvider: LinkPresenter.MetroFactory

    private val defaultGetRecentEmojisProvider: MatrixSessionCache.MetroFactory

    private val providesMediaPreviewServiceProvider: DefaultAudioFocus.MetroFactory

    private val timelineProtectionPresenterProvider: SendQueues.MetroFactory

    private val roomCallStatePresenterProvider: LogoutPresenter.MetroFactory

    private val roomMemberModerationPresenterProvider: LogoutPresenter.MetroFactory

    private val factoryProvider3: InstanceFactory<*>

    private val verifiedUserSendFailureFactoryProvider: DefaultKnockRoom.MetroFactory

    private val defaultAppPreferencesStoreProvider: RetrofitFactory.MetroFactory

    private val factoryProvider4: InstanceFactory<*>

    private val defaultLocationServiceProvider: DefaultLocationService.MetroFactory

    private val providesRoomListServiceProvider: DefaultAudioFocus.MetroFactory

    private val defaultSlashCommandServiceProvider: NotificationTest.MetroFactory

    private val defaultTextPillificationHelperProvider: LogoutPresenter.MetroFactory

    private val androidLocalMediaFactoryProvider: MatrixSessionCache.MetroFactory

    private val factoryProvider5: InstanceFactory<*>

    private val profileChangeContentFormatterProvider: DefaultReportRoom.MetroFactory

    private val roomMembershipContentFormatterProvider: ImageCompressor.MetroFactory

    private val stateContentFormatterProvider: DefaultReportRoom.MetroFactory

    private val defaultTimelineEventFormatterProvider: RootNavStateFlowFactory.MetroFactory

    private val timelineItemContentFactoryProvider: HomePresenter.MetroFactory

    private val defaultMessageSummaryFormatterProvider: DefaultAudioFocus.MetroFactory

    /**
     * Also an InstanceFactory<*>, so invoke returns the same wrapped value on every call. The
     * value arrives as Any? and must be cast before use.
     */
    private val creatorProvider: InstanceFactory<*>

    private val factoryProvider6: InstanceFactory<*>

    private val defaultRoomMemberModerationRendererProvider: DefaultRoomMemberModerationRenderer.MetroFactory

    private val defaultTextFileViewerProvider: DefaultTextFileViewer.MetroFactory

    private val androidLocalMediaActionsProvider: MatrixSessionCache.MetroFactory

    private val noopScreenTrackerProvider: NoopScreenTracker.MetroFactory

    private val defaultAnnouncementServiceProvider: SendQueues.MetroFactory

    private val leaveRoomPresenterProvider: LogoutPresenter.MetroFactory

    private val defaultPushDataStoreProvider: DateFormatterFull.MetroFactory

    private val internalLeaveRoomRendererProvider: InternalLeaveRoomRenderer.MetroFactory

    private val androidLocationActionsProvider: DefaultAudioFocus.MetroFactory

    private val factoryProvider7: InstanceFactory<*>

    private val defaultUserLocationStateFactoryProvider: DefaultUserLocationStateFactory.MetroFactory

    private val retrofitFactoryProvider: RetrofitFactory.MetroFactory

    private val defaultWellknownRetrieverProvider: DefaultOAuthRedirectUrlProvider.MetroFactory

    private val defaultAccountProviderAccessControlProvider: SendQueues.MetroFactory

    private val loginHelperProvider: IntentResolver.MetroFactory

    /**
     * From here to the end, fields are declared var, so they can be reassigned after the graph is
     * built. Code reading one gets whatever factory was stored last. Being non-null types, they
     * can never be set to null.
     */
    private var changeServerPresenterProvider: LogoutPresenter.MetroFactory

    /**
     * Reassignable InstanceFactory<*>. Replacing it swaps the single value handed out by every
     * later invoke, while objects already taken from the old wrapper keep the old value.
     */
    private var factoryProvider8: InstanceFactory<*>

    private var provideRoomMemberDetailsPresenterFactoryProvider: TroubleshootTestSuite.MetroFactory

    private var defaultRoomSelectEntryPointProvider: DefaultRoomSelectEntryPoint.MetroFactory

    private var providesLockScreenConfigProvider: DefaultLockScreenEntryPoint.MetroFactory

    private var preferencesLockScreenStoreProvider: DefaultLogoutUseCase.MetroFactory

    private var defaultClearCacheUseCaseProvider: HomePresenter.MetroFactory

    private var defaultLockScreenEntryPointProvider: DefaultLockScreenEntryPoint.MetroFactory

    private var preferencesCrashDataStoreProvider: DefaultReportRoom.MetroFactory

    private var defaultRageshakePreferencesPresenterProvider: IntentResolver.MetroFactory

    private var appDeveloperSettingsPresenterProvider: LogoutPresenter.MetroFactory

    private var videoCompressionPresetSelectorProvider: VideoCompressionPresetSelector.MetroFactory

    private var defaultUnifiedPushDistributorProvider: DefaultIntentProvider.MetroFactory

    private var notificationActionIdsProvider: DefaultOAuthRedirectUrlProvider.MetroFactory

    private var sharedPreferencesUnifiedPushStoreProvider: ImageCompressor.MetroFactory

    private var defaultPushClientSecretProvider: DefaultTestPush.MetroFactory

    /**
     * Last of the reassignable fields. As a non-null var typed to IgnoredUsersTest.MetroFactory,
     * any reassignment must supply another instance of exactly that factory type.
     */
    private var defaultUnifiedPushPushConfigProvider: IgnoredUsersTest.MetroFactory
}
