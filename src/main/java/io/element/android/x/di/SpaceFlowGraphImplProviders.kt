/*
 * Declares the module-internal SpaceFlowGraph implementation as a holder of read-only references:
 * one to an enclosing room graph, and many to generated MetroFactory objects and Metro
 * InstanceFactory wrappers. Every nested factory class has the same simple name MetroFactory, so
 * the imports rename each one after its outer class, and the fields are typed by those aliases.
 * Many fields share one alias, so a field's declared type, not its name, decides which factory it
 * can hold. All members are private vals, so they are assigned once per instance and cannot be
 * reached from outside the class.
 */
package io.element.android.x.di

import dev.zacsweers.metro.internal.InstanceFactory
import io.element.android.appnav.di.MatrixSessionCache.MetroFactory as MatrixSessionCacheMetroFactory
import io.element.android.appnav.intent.IntentResolver.MetroFactory as IntentResolverMetroFactory
import io.element.android.appnav.loggedin.SendQueues.MetroFactory as SendQueuesMetroFactory
import io.element.android.appnav.root.RootNavStateFlowFactory.MetroFactory as RootNavStateFlowFactoryMetroFactory
import io.element.android.appnav.root.RootPresenter.MetroFactory as RootPresenterMetroFactory
import io.element.android.features.createroom.impl.DefaultCreateRoomEntryPoint.MetroFactory as DefaultCreateRoomEntryPointMetroFactory
import io.element.android.features.enterprise.impl.DefaultEnterpriseService.MetroFactory as DefaultEnterpriseServiceMetroFactory
import io.element.android.features.forward.impl.DefaultForwardEntryPoint.MetroFactory as DefaultForwardEntryPointMetroFactory
import io.element.android.features.home.impl.HomePresenter.MetroFactory as HomePresenterMetroFactory
import io.element.android.features.invite.impl.DefaultAcceptInvite.MetroFactory as DefaultAcceptInviteMetroFactory
import io.element.android.features.invite.impl.acceptdecline.DefaultAcceptDeclineInviteView.MetroFactory as DefaultAcceptDeclineInviteViewMetroFactory
import io.element.android.features.invite.impl.declineandblock.DefaultDeclineAndBlockEntryPoint.MetroFactory as DefaultDeclineAndBlockEntryPointMetroFactory
import io.element.android.features.invitepeople.impl.DefaultInvitePeopleRenderer.MetroFactory as DefaultInvitePeopleRendererMetroFactory
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom.MetroFactory as DefaultKnockRoomMetroFactory
import io.element.android.features.knockrequests.impl.list.DefaultKnockRequestsListEntryPoint.MetroFactory as DefaultKnockRequestsListEntryPointMetroFactory
import io.element.android.features.leaveroom.impl.InternalLeaveRoomRenderer.MetroFactory as InternalLeaveRoomRendererMetroFactory
import io.element.android.features.location.impl.DefaultLocationService.MetroFactory as DefaultLocationServiceMetroFactory
import io.element.android.features.location.impl.common.userlocation.DefaultUserLocationStateFactory.MetroFactory as DefaultUserLocationStateFactoryMetroFactory
import io.element.android.features.lockscreen.impl.DefaultLockScreenEntryPoint.MetroFactory as DefaultLockScreenEntryPointMetroFactory
import io.element.android.features.logout.impl.DefaultLogoutUseCase.MetroFactory as DefaultLogoutUseCaseMetroFactory
import io.element.android.features.logout.impl.LogoutPresenter.MetroFactory as LogoutPresenterMetroFactory
import io.element.android.features.logout.impl.direct.DefaultDirectLogoutView.MetroFactory as DefaultDirectLogoutViewMetroFactory
import io.element.android.features.messages.impl.DefaultMessagesEntryPoint.MetroFactory as DefaultMessagesEntryPointMetroFactory
import io.element.android.features.messages.impl.attachments.video.VideoCompressionPresetSelector.MetroFactory as VideoCompressionPresetSelectorMetroFactory
import io.element.android.features.messages.impl.link.LinkPresenter.MetroFactory as LinkPresenterMetroFactory
import io.element.android.features.poll.impl.create.DefaultCreatePollEntryPoint.MetroFactory as DefaultCreatePollEntryPointMetroFactory
import io.element.android.features.preferences.impl.DefaultCacheService.MetroFactory as DefaultCacheServiceMetroFactory
import io.element.android.features.reportroom.impl.DefaultReportRoom.MetroFactory as DefaultReportRoomMetroFactory
import io.element.android.features.reportroom.impl.DefaultReportRoomEntryPoint.MetroFactory as DefaultReportRoomEntryPointMetroFactory
import io.element.android.features.rolesandpermissions.impl.DefaultRolesAndPermissionsEntryPoint.MetroFactory as DefaultRolesAndPermissionsEntryPointMetroFactory
import io.element.android.features.rolesandpermissions.impl.roles.DefaultChangeRoomMemberRolesEntyPoint.MetroFactory as DefaultChangeRoomMemberRolesEntyPointMetroFactory
import io.element.android.features.roomdetailsedit.impl.DefaultRoomDetailsEditEntryPoint.MetroFactory as DefaultRoomDetailsEditEntryPointMetroFactory
import io.element.android.features.roommembermoderation.impl.DefaultRoomMemberModerationRenderer.MetroFactory as DefaultRoomMemberModerationRendererMetroFactory
import io.element.android.features.securebackup.impl.DefaultSecureBackupEntryPoint.MetroFactory as DefaultSecureBackupEntryPointMetroFactory
import io.element.android.features.securityandprivacy.impl.DefaultSecurityAndPrivacyEntryPoint.MetroFactory as DefaultSecurityAndPrivacyEntryPointMetroFactory
import io.element.android.features.space.impl.di.SpaceFlowGraph
import io.element.android.features.verifysession.impl.outgoing.DefaultOutgoingVerificationEntryPoint.MetroFactory as DefaultOutgoingVerificationEntryPointMetroFactory
import io.element.android.features.viewfolder.impl.DefaultTextFileViewer.MetroFactory as DefaultTextFileViewerMetroFactory
import io.element.android.libraries.audio.impl.DefaultAudioFocus.MetroFactory as DefaultAudioFocusMetroFactory
import io.element.android.libraries.dateformatter.impl.DateFormatterFull.MetroFactory as DateFormatterFullMetroFactory
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser.MetroFactory as DefaultPermalinkParserMetroFactory
import io.element.android.libraries.matrix.impl.room.alias.DefaultRoomAliasHelper.MetroFactory as DefaultRoomAliasHelperMetroFactory
import io.element.android.libraries.mediaupload.impl.ImageCompressor.MetroFactory as ImageCompressorMetroFactory
import io.element.android.libraries.mediaviewer.impl.DefaultMediaViewerEntryPoint.MetroFactory as DefaultMediaViewerEntryPointMetroFactory
import io.element.android.libraries.mediaviewer.impl.util.FileExtensionExtractorWithValidation.MetroFactory as FileExtensionExtractorWithValidationMetroFactory
import io.element.android.libraries.network.RetrofitFactory.MetroFactory as RetrofitFactoryMetroFactory
import io.element.android.libraries.push.impl.test.DefaultTestPush.MetroFactory as DefaultTestPushMetroFactory
import io.element.android.libraries.push.impl.troubleshoot.IgnoredUsersTest.MetroFactory as IgnoredUsersTestMetroFactory
import io.element.android.libraries.push.impl.troubleshoot.NotificationTest.MetroFactory as NotificationTestMetroFactory
import io.element.android.libraries.roomselect.impl.DefaultRoomSelectEntryPoint.MetroFactory as DefaultRoomSelectEntryPointMetroFactory
import io.element.android.libraries.troubleshoot.impl.TroubleshootTestSuite.MetroFactory as TroubleshootTestSuiteMetroFactory
import io.element.android.services.analytics.noop.NoopScreenTracker.MetroFactory as NoopScreenTrackerMetroFactory
import io.element.android.services.analytics.noop.watchers.NoopAnalyticsColdStartWatcher.MetroFactory as NoopAnalyticsColdStartWatcherMetroFactory
import io.element.android.services.toolbox.impl.sdk.DefaultBuildVersionSdkIntProvider.MetroFactory as DefaultBuildVersionSdkIntProviderMetroFactory
import io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock.MetroFactory as DefaultSystemClockMetroFactory
import io.element.android.x.intent.DefaultIntentProvider.MetroFactory as DefaultIntentProviderMetroFactory
import io.element.android.x.oidc.DefaultOAuthRedirectUrlProvider.MetroFactory as DefaultOAuthRedirectUrlProviderMetroFactory

/**
 * Internal, so only code in the same module can see it. Its body is made up of field declarations
 * only, with no methods or accessors of its own.
 */
internal class SpaceFlowGraphImpl : SpaceFlowGraph {
    /**
     * The type is nested in AppGraph.Impl.SessionGraphImpl. AppGraph needs no import because it
     * resolves in this same package, io.element.android.x.di.
     */
    private val roomGraphImpl: AppGraph.Impl.SessionGraphImpl.RoomGraphImpl
    /**
     * Star-projected InstanceFactory, so this declaration does not fix the type of the instance it
     * wraps. Code that reads through it cannot rely on a concrete element type without a cast.
     */
    private val spaceRoomListInstanceProvider: InstanceFactory<*>
    /**
     * This field's name matches its factory alias, DefaultSystemClockMetroFactory; no other field
     * uses that alias.
     */
    private val defaultSystemClockProvider: DefaultSystemClockMetroFactory
    /**
     * Declared as DefaultAudioFocusMetroFactory, the alias with the most users in this class.
     * Twelve fields use it, including defaultAudioFocusProvider, providesSessionIdProvider and
     * androidLocationActionsProvider. Changing the alias at its import changes the type of all
     * twelve at once.
     */
    private val providesSessionCoroutineScopeProvider: DefaultAudioFocusMetroFactory
    /**
     * The name and the DefaultIntentProviderMetroFactory type sit on two lines. The same alias
     * also types providesSyncServiceProvider, defaultPickerProvider, providesSpaceServiceProvider
     * and defaultUnifiedPushDistributorProvider.
     */
    private val providesSessionVerificationServiceProvider:
        DefaultIntentProviderMetroFactory
    /**
     * One of eight fields typed RetrofitFactoryMetroFactory. The others are
     * defaultDateFormatterDayProvider, defaultVersionFormatterProvider,
     * defaultIndicatorServiceProvider, defaultMediaOptimizationConfigProvider,
     * defaultAppPreferencesStoreProvider, androidFileSizeFormatterProvider and
     * retrofitFactoryProvider, which is the only one whose name matches the type.
     */
    private val localDateTimeProvider: RetrofitFactoryMetroFactory
    private val defaultDateFormatterDayProvider: RetrofitFactoryMetroFactory
    /**
     * Shares the DefaultTestPushMetroFactory alias with defaultPushClientSecretProvider near the
     * end of the class.
     */
    private val androidStringProvider: DefaultTestPushMetroFactory
    /**
     * The only field typed RootPresenterMetroFactory, whatever its name suggests.
     */
    private val defaultDateFormatterProvider: RootPresenterMetroFactory
    /**
     * For this field and the outgoing-verification one below it, name and factory alias agree.
     * Each of these two aliases is used by one field only.
     */
    private val defaultSecureBackupEntryPointProvider:
        DefaultSecureBackupEntryPointMetroFactory
    private val defaultOutgoingVerificationEntryPointProvider:
        DefaultOutgoingVerificationEntryPointMetroFactory
    /**
     * One of seven fields typed ImageCompressorMetroFactory, together with
     * directLogoutPresenterProvider, defaultJoinRoomProvider,
     * defaultElementCallEntryPointProvider, defaultStartDMActionProvider,
     * roomMembershipContentFormatterProvider and sharedPreferencesUnifiedPushStoreProvider.
     */
    private val providesSeenInvitesStoreProvider: ImageCompressorMetroFactory
    /**
     * Typed MatrixSessionCacheMetroFactory. The alias is also used by
     * defaultGetRecentEmojisProvider, androidLocalMediaFactoryProvider and
     * androidLocalMediaActionsProvider.
     */
    private val defaultDeclineInviteProvider: MatrixSessionCacheMetroFactory
    private val defaultDirectLogoutViewProvider: DefaultDirectLogoutViewMetroFactory
    private val providesEncryptionServiceProvider: DefaultAudioFocusMetroFactory
    private val directLogoutPresenterProvider: ImageCompressorMetroFactory
    private val defaultAcceptDeclineInviteViewProvider:
        DefaultAcceptDeclineInviteViewMetroFactory
    private val defaultDeclineAndBlockEntryPointProvider:
        DefaultDeclineAndBlockEntryPointMetroFactory
    private val defaultJoinRoomProvider: ImageCompressorMetroFactory
    /**
     * One of five SendQueuesMetroFactory fields, with matrixUserRepositoryProvider,
     * timelineProtectionPresenterProvider, defaultAnnouncementServiceProvider and
     * defaultAccountProviderAccessControlProvider.
     */
    private val acceptDeclineInvitePresenterProvider: SendQueuesMetroFactory
    /**
     * DefaultReportRoomMetroFactory types six fields, including this one and the next. It is a
     * different alias from DefaultReportRoomEntryPointMetroFactory, which types only
     * defaultReportRoomEntryPointProvider.
     */
    private val defaultEndPollActionProvider: DefaultReportRoomMetroFactory
    private val defaultSendPollResponseActionProvider: DefaultReportRoomMetroFactory
    private val defaultPollContentStateFactoryProvider:
        DefaultAudioFocusMetroFactory
    /**
     * DefaultEnterpriseServiceMetroFactory is shared with defaultEnterpriseServiceProvider. The
     * two fields therefore hold the same factory type despite their different names.
     */
    private val defaultSessionEnterpriseServiceProvider:
        DefaultEnterpriseServiceMetroFactory
    private val defaultRoomAliasHelperProvider: DefaultRoomAliasHelperMetroFactory
    /**
     * The only factory type written without an alias. DefaultRoomGraphFactory lives in this
     * package, so its nested MetroFactory is named directly and cannot clash with the imported
     * ones.
     */
    private val defaultRoomGraphFactoryProvider: DefaultRoomGraphFactory.MetroFactory
    private val defaultForwardEntryPointProvider: DefaultForwardEntryPointMetroFactory
    private val defaultMessagesEntryPointProvider: DefaultMessagesEntryPointMetroFactory
    private val defaultVersionFormatterProvider: RetrofitFactoryMetroFactory
    private val defaultCreateRoomEntryPointProvider: DefaultCreateRoomEntryPointMetroFactory
    private val defaultElementCallEntryPointProvider:
        ImageCompressorMetroFactory
    private val defaultKnockRequestsListEntryPointProvider:
        DefaultKnockRequestsListEntryPointMetroFactory
    private val defaultReportRoomEntryPointProvider:
        DefaultReportRoomEntryPointMetroFactory
    private val defaultChangeRoomMemberRolesEntyPointProvider:
        DefaultChangeRoomMemberRolesEntyPointMetroFactory
    private val defaultRolesAndPermissionsEntryPointProvider:
        DefaultRolesAndPermissionsEntryPointMetroFactory
    private val defaultRoomDetailsEditEntryPointProvider:
        DefaultRoomDetailsEditEntryPointMetroFactory
    private val defaultSecurityAndPrivacyEntryPointProvider:
        DefaultSecurityAndPrivacyEntryPointMetroFactory
    private val defaultMediaViewerEntryPointProvider:
        DefaultMediaViewerEntryPointMetroFactory
    /**
     * The only field typed DefaultCacheServiceMetroFactory.
     */
    private val defaultPreferencesEntryPointProvider: DefaultCacheServiceMetroFactory
    private val providesSyncServiceProvider: DefaultIntentProviderMetroFactory
    private val defaultEnterpriseServiceProvider: DefaultEnterpriseServiceMetroFactory
    private val defaultRageshakeFeatureAvailabilityProvider:
        DefaultReportRoomMetroFactory
    private val defaultIndicatorServiceProvider: RetrofitFactoryMetroFactory
    private val providesNotificationSettingsServiceProvider:
        DefaultAudioFocusMetroFactory
    private val defaultStartDMActionProvider: ImageCompressorMetroFactory
    private val matrixUserRepositoryProvider: SendQueuesMetroFactory
    /**
     * DefaultPermalinkParserMetroFactory also types defaultPermalinkParserProvider. That field's
     * name matches the alias; this one's does not.
     */
    private val defaultPermalinkBuilderProvider: DefaultPermalinkParserMetroFactory
    /**
     * The only field typed DefaultAcceptInviteMetroFactory.
     */
    private val defaultInviteFriendsUseCaseProvider: DefaultAcceptInviteMetroFactory
    private val defaultTemporaryUriDeleterProvider: DefaultAudioFocusMetroFactory
    private val defaultPickerProvider: DefaultIntentProviderMetroFactory
    private val providesSessionIdProvider: DefaultAudioFocusMetroFactory
    /**
     * One of eight LogoutPresenterMetroFactory fields. The others are
     * defaultMediaSenderFactoryProvider, roomCallStatePresenterProvider,
     * roomMemberModerationPresenterProvider, defaultTextPillificationHelperProvider,
     * leaveRoomPresenterProvider, changeServerPresenterProvider and
     * appDeveloperSettingsPresenterProvider.
     */
    private val providesSessionPreferencesStoreProvider: LogoutPresenterMetroFactory
    private val defaultMediaOptimizationConfigProvider: RetrofitFactoryMetroFactory
    /**
     * Name and alias agree here; DefaultBuildVersionSdkIntProviderMetroFactory has no other field.
     */
    private val defaultBuildVersionSdkIntProvider: DefaultBuildVersionSdkIntProviderMetroFactory
    /**
     * NotificationTestMetroFactory also types defaultSlashCommandServiceProvider.
     */
    private val androidMediaPreProcessorProvider: NotificationTestMetroFactory
    /**
     * DefaultOAuthRedirectUrlProviderMetroFactory types three fields: this one,
     * defaultWellknownRetrieverProvider and notificationActionIdsProvider.
     */
    private val androidPermissionActionsProvider: DefaultOAuthRedirectUrlProviderMetroFactory
    /**
     * First of a numbered series, factoryProvider through factoryProvider8. The series is
     * star-projected InstanceFactory like spaceRoomListInstanceProvider and creatorProvider. Only
     * the suffix tells them apart, so renaming or reordering them must keep each suffix tied to
     * the same wrapped value.
     */
    private val factoryProvider: InstanceFactory<*>
    private val noopAnalyticsColdStartWatcherProvider:
        NoopAnalyticsColdStartWatcherMetroFactory
    /**
     * Second of the numbered InstanceFactory series; its element type is likewise left open.
     */
    private val factoryProvider2: InstanceFactory<*>
    private val defaultInvitePeopleRendererProvider:
        DefaultInvitePeopleRendererMetroFactory
    private val defaultCreatePollEntryPointProvider: DefaultCreatePollEntryPointMetroFactory
    private val defaultAudioFocusProvider: DefaultAudioFocusMetroFactory
    private val defaultMediaSenderFactoryProvider: LogoutPresenterMetroFactory
    private val linkPresenterProvider: LinkPresenterMetroFactory
    private val defaultPermalinkParserProvider: DefaultPermalinkParserMetroFactory
    private val defaultGetRecentEmojisProvider: MatrixSessionCacheMetroFactory
    private val providesMediaPreviewServiceProvider: DefaultAudioFocusMetroFactory
    private val timelineProtectionPresenterProvider: SendQueuesMetroFactory
    private val roomCallStatePresenterProvider: LogoutPresenterMetroFactory
    private val roomMemberModerationPresenterProvider:
        LogoutPresenterMetroFactory
    private val providesMatrixMediaLoaderProvider: DefaultAudioFocusMetroFactory
    private val factoryProvider3: InstanceFactory<*>
    /**
     * The only field typed DefaultKnockRoomMetroFactory.
     */
    private val verifiedUserSendFailureFactoryProvider:
        DefaultKnockRoomMetroFactory
    private val defaultAppPreferencesStoreProvider: RetrofitFactoryMetroFactory
    private val factoryProvider4: InstanceFactory<*>
    private val defaultLocationServiceProvider: DefaultLocationServiceMetroFactory
    private val providesRoomListServiceProvider: DefaultAudioFocusMetroFactory
    private val defaultSlashCommandServiceProvider: NotificationTestMetroFactory
    /**
     * IgnoredUsersTestMetroFactory also types defaultUnifiedPushPushConfigProvider at the end of
     * the class.
     */
    private val defaultMentionSpanFormatterProvider: IgnoredUsersTestMetroFactory
    /**
     * One of three IntentResolverMetroFactory fields, with loginHelperProvider and
     * defaultRageshakePreferencesPresenterProvider.
     */
    private val mentionSpanProvider: IntentResolverMetroFactory
    private val defaultTextPillificationHelperProvider: LogoutPresenterMetroFactory
    private val androidFileSizeFormatterProvider: RetrofitFactoryMetroFactory
    private val fileExtensionExtractorWithValidationProvider:
        FileExtensionExtractorWithValidationMetroFactory
    private val androidLocalMediaFactoryProvider: MatrixSessionCacheMetroFactory
    private val factoryProvider5: InstanceFactory<*>
    private val profileChangeContentFormatterProvider: DefaultReportRoomMetroFactory
    private val roomMembershipContentFormatterProvider: ImageCompressorMetroFactory
    private val stateContentFormatterProvider: DefaultReportRoomMetroFactory
    /**
     * The only field typed RootNavStateFlowFactoryMetroFactory.
     */
    private val defaultTimelineEventFormatterProvider:
        RootNavStateFlowFactoryMetroFactory
    /**
     * HomePresenterMetroFactory also types defaultClearCacheUseCaseProvider.
     */
    private val timelineItemContentFactoryProvider: HomePresenterMetroFactory
    private val defaultMessageSummaryFormatterProvider: DefaultAudioFocusMetroFactory
    /**
     * A star-projected InstanceFactory whose name is outside the numbered factoryProvider series
     * but has the same declared type.
     */
    private val creatorProvider: InstanceFactory<*>
    private val factoryProvider6: InstanceFactory<*>
    private val defaultRoomMemberModerationRendererProvider:
        DefaultRoomMemberModerationRendererMetroFactory
    private val defaultTextFileViewerProvider: DefaultTextFileViewerMetroFactory
    private val androidLocalMediaActionsProvider: MatrixSessionCacheMetroFactory
    private val providesSpaceServiceProvider: DefaultIntentProviderMetroFactory
    private val noopScreenTrackerProvider: NoopScreenTrackerMetroFactory
    private val defaultAnnouncementServiceProvider: SendQueuesMetroFactory
    private val leaveRoomPresenterProvider: LogoutPresenterMetroFactory
    /**
     * The only field typed DateFormatterFullMetroFactory.
     */
    private val defaultPushDataStoreProvider: DateFormatterFullMetroFactory
    private val internalLeaveRoomRendererProvider: InternalLeaveRoomRendererMetroFactory
    private val androidLocationActionsProvider: DefaultAudioFocusMetroFactory
    private val factoryProvider7: InstanceFactory<*>
    private val defaultUserLocationStateFactoryProvider:
        DefaultUserLocationStateFactoryMetroFactory
    /**
     * Its name matches RetrofitFactoryMetroFactory, but seven other fields declared earlier hold
     * the same factory type under unrelated names.
     */
    private val retrofitFactoryProvider: RetrofitFactoryMetroFactory
    private val defaultWellknownRetrieverProvider: DefaultOAuthRedirectUrlProviderMetroFactory
    private val defaultAccountProviderAccessControlProvider:
        SendQueuesMetroFactory
    private val loginHelperProvider: IntentResolverMetroFactory
    private val changeServerPresenterProvider: LogoutPresenterMetroFactory
    /**
     * Last of the numbered InstanceFactory series that starts at factoryProvider.
     */
    private val factoryProvider8: InstanceFactory<*>
    /**
     * The only field typed TroubleshootTestSuiteMetroFactory.
     */
    private val provideRoomMemberDetailsPresenterFactoryProvider:
        TroubleshootTestSuiteMetroFactory
    private val defaultRoomSelectEntryPointProvider: DefaultRoomSelectEntryPointMetroFactory
    /**
     * DefaultLockScreenEntryPointMetroFactory types both this field and
     * defaultLockScreenEntryPointProvider just below it.
     */
    private val providesLockScreenConfigProvider: DefaultLockScreenEntryPointMetroFactory
    /**
     * The only field typed DefaultLogoutUseCaseMetroFactory.
     */
    private val preferencesLockScreenStoreProvider: DefaultLogoutUseCaseMetroFactory
    private val defaultClearCacheUseCaseProvider: HomePresenterMetroFactory
    private val defaultLockScreenEntryPointProvider:
        DefaultLockScreenEntryPointMetroFactory
    private val preferencesCrashDataStoreProvider: DefaultReportRoomMetroFactory
    private val defaultRageshakePreferencesPresenterProvider:
        IntentResolverMetroFactory
    private val appDeveloperSettingsPresenterProvider:
        LogoutPresenterMetroFactory
    /**
     * Name and alias agree; no other field uses VideoCompressionPresetSelectorMetroFactory.
     */
    private val videoCompressionPresetSelectorProvider:
        VideoCompressionPresetSelectorMetroFactory
    private val defaultUnifiedPushDistributorProvider: DefaultIntentProviderMetroFactory
    private val notificationActionIdsProvider: DefaultOAuthRedirectUrlProviderMetroFactory
    private val sharedPreferencesUnifiedPushStoreProvider:
        ImageCompressorMetroFactory
    /**
     * Second DefaultTestPushMetroFactory field, after androidStringProvider.
     */
    private val defaultPushClientSecretProvider: DefaultTestPushMetroFactory
    /**
     * Last field of the class and the second IgnoredUsersTestMetroFactory one. Like every field
     * here, it is a private val and is not exposed through any member.
     */
    private val defaultUnifiedPushPushConfigProvider:
        IgnoredUsersTestMetroFactory
}
