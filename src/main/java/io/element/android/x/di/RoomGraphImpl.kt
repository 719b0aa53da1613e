/*
 * Builds a per-room dependency graph on top of a session graph. The constructor takes the session
 * graph and the room in two forms, JoinedRustRoom and BaseRoom, and the init block assembles every
 * provider this graph holds. The room objects are wrapped once as fixed-value providers and passed
 * into factories. Session-wide and app-wide dependencies are read from sessionGraphImpl and
 * sessionGraphImpl.appGraphImpl. Each factory is built from providers assigned earlier in the same
 * block, so the block is a dependency-ordered chain. A few results are cached with DoubleCheck,
 * and presenter factories keyed by content class are registered through singleton.
 */
package io.element.android.x.di

import coil3.ImageLoader
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.DoubleCheck
import dev.zacsweers.metro.internal.InstanceFactory
import dev.zacsweers.metro.internal.provider
import dev.zacsweers.metro.internal.singleton
import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.appnav.intent.IntentResolver
import io.element.android.appnav.loggedin.SendQueues
import io.element.android.appnav.root.RootNavStateFlowFactory
import io.element.android.appnav.root.RootPresenter
import io.element.android.features.createroom.impl.DefaultCreateRoomEntryPoint
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.forward.impl.DefaultForwardEntryPoint
import io.element.android.features.home.impl.HomePresenter
import io.element.android.features.home.impl.datasource.RoomListDataSource
import io.element.android.features.invite.impl.DefaultAcceptInvite
import io.element.android.features.invite.impl.acceptdecline.DefaultAcceptDeclineInviteView
import io.element.android.features.invite.impl.declineandblock.DefaultDeclineAndBlockEntryPoint
import io.element.android.features.invitepeople.impl.DefaultInvitePeoplePresenter
import io.element.android.features.invitepeople.impl.DefaultInvitePeopleRenderer
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom
import io.element.android.features.knockrequests.impl.data.KnockRequestsService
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
import io.element.android.features.messages.impl.messagecomposer.DefaultMessageComposerContext
import io.element.android.features.messages.impl.messagecomposer.MessageComposerPresenter
import io.element.android.features.messages.impl.messagecomposer.create as createMessageComposerPresenterFactory
import io.element.android.features.messages.impl.pinned.DefaultPinnedEventsTimelineProvider
import io.element.android.features.messages.impl.timeline.DefaultHtmlConverterProvider
import io.element.android.features.messages.impl.timeline.TimelineController
import io.element.android.features.messages.impl.timeline.TimelinePresenter
import io.element.android.features.messages.impl.timeline.di.TimelineItemPresenterFactories
import io.element.android.features.messages.impl.timeline.factories.TimelineItemsFactory
import io.element.android.features.messages.impl.timeline.factories.event.TimelineItemEventFactory
import io.element.android.features.messages.impl.timeline.groups.TimelineItemGrouper
import io.element.android.features.messages.impl.timeline.model.event.TimelineItemVoiceContent
import io.element.android.features.messages.impl.voicemessages.composer.DefaultVoiceMessageComposerPresenter
import io.element.android.features.messages.impl.voicemessages.timeline.VoiceMessagePresenter
import io.element.android.features.poll.impl.create.DefaultCreatePollEntryPoint
import io.element.android.features.poll.impl.data.PollRepository
import io.element.android.features.preferences.impl.DefaultCacheService
import io.element.android.features.reportroom.impl.DefaultReportRoom
import io.element.android.features.reportroom.impl.DefaultReportRoomEntryPoint
import io.element.android.features.rolesandpermissions.impl.roles.DefaultChangeRoomMemberRolesEntyPoint
import io.element.android.features.roommembermoderation.impl.DefaultRoomMemberModerationRenderer
import io.element.android.features.securebackup.impl.DefaultSecureBackupEntryPoint
import io.element.android.features.securityandprivacy.impl.manageauthorizedspaces.SpaceSelectionStateHolder
import io.element.android.features.space.impl.di.SpaceFlowGraph
import io.element.android.features.startchat.impl.StartChatFlowNode
import io.element.android.features.userprofile.impl.root.UserProfileNode
import io.element.android.features.userprofile.impl.root.UserProfilePresenter
import io.element.android.features.verifysession.impl.outgoing.DefaultOutgoingVerificationEntryPoint
import io.element.android.features.viewfolder.impl.DefaultTextFileViewer
import io.element.android.libraries.audio.impl.DefaultAudioFocus
import io.element.android.libraries.dateformatter.impl.DateFormatterFull
import io.element.android.libraries.dateformatter.impl.di.DateFormatterModule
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
import io.element.android.libraries.mediaviewer.impl.model.MediaItem
import io.element.android.libraries.mediaviewer.impl.util.FileExtensionExtractorWithValidation
import io.element.android.libraries.network.RetrofitFactory
import io.element.android.libraries.permissions.impl.DefaultPermissionsPresenter
import io.element.android.libraries.push.impl.test.DefaultTestPush
import io.element.android.libraries.push.impl.troubleshoot.IgnoredUsersTest
import io.element.android.libraries.push.impl.troubleshoot.NotificationTest
import io.element.android.libraries.roomselect.impl.DefaultRoomSelectEntryPoint
import io.element.android.libraries.troubleshoot.impl.TroubleshootTestSuite
import io.element.android.libraries.voiceplayer.impl.DefaultVoiceMessageMediaRepo
import io.element.android.libraries.voicerecorder.impl.DefaultVoiceRecorder
import io.element.android.libraries.voicerecorder.impl.audio.AndroidAudioReader
import io.element.android.libraries.voicerecorder.impl.di.VoiceRecorderModule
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

/**
 * Room scoped graph: wires the providers of the joined room's bindings on top of the session graph.
 */
internal class RoomGraphImpl(
    sessionGraphImpl: AppGraph.Impl.SessionGraphImpl,
    joinedRoomInstance: JoinedRustRoom,
    baseRoomInstance: BaseRoom,
) : RoomGraph, SpaceFlowGraph.Factory {
    /**
     * Parent graph that supplies every session-level and app-level dependency used in init. It is
     * stored as a property so it stays reachable after construction.
     */
    internal val sessionGraphImpl: AppGraph.Impl.SessionGraphImpl
    /**
     * The joined room this graph serves. The same object is also reachable through
     * joinedRoomInstanceProvider.
     */
    internal val joinedRoomInstance: JoinedRustRoom
    /**
     * Fixed-value provider around joinedRoomInstance. It is created once in init and then passed
     * to every factory that needs the joined room, so each of them gets the same room object back
     * on every get().
     */
    private val joinedRoomInstanceProvider: InstanceFactory<JoinedRustRoom>
    /**
     * The room typed as BaseRoom. It is held separately because several factories below take a
     * BaseRoom input rather than a JoinedRustRoom.
     */
    internal val baseRoomInstance: BaseRoom
    /**
     * Fixed-value provider for baseRoomInstance. Among others, it is shared by the media gallery
     * data source, the voice file manager, the read receipt, pinned banner and action list
     * factories.
     */
    private val baseRoomInstanceProvider: InstanceFactory<BaseRoom>
    /**
     * Holds this graph itself. It is assigned in init before any provider is built.
     */
    private val thisGraphInstance: RoomGraphImpl
    /**
     * Room-scoped provider built from the joined room. Being internal, it can be read from outside
     * this class within the module.
     */
    internal val knockRequestsServiceProvider: Provider<KnockRequestsService>
    /**
     * Stored as a bare factory, without the provider(...) wrapper that some fields get. It is
     * built from the session's matrix client and is read by defaultPinnedEventsTimelineProvider.
     */
    private val providesSyncServiceProvider: DefaultIntentProvider.MetroFactory
    /**
     * Pinned-events timeline provider. It is built from the joined room,
     * providesSyncServiceProvider and the app-wide coroutine dispatchers, and it is reused by the
     * pinned messages banner chain later in init.
     */
    internal val defaultPinnedEventsTimelineProvider: Provider<DefaultPinnedEventsTimelineProvider>
    internal val defaultMessageComposerContextProvider: Provider<DefaultMessageComposerContext>
    private val defaultPermalinkParserProvider: DefaultPermalinkParser.MetroFactory
    internal val roomMemberProfilesCacheProvider: Provider<RoomMemberProfilesCache>
    internal val roomNamesCacheProvider: Provider<RoomNamesCache>
    private val defaultMentionSpanFormatterProvider: IgnoredUsersTest.MetroFactory
    private val mentionSpanProvider: IntentResolver.MetroFactory
    internal val defaultHtmlConverterProvider: Provider<DefaultHtmlConverterProvider>
    /**
     * Timeline controller provider. Its two inputs both come from the joined room: the room
     * provider itself and a separate factory over that same provider.
     */
    internal val timelineControllerProvider: Provider<TimelineController>
    private val providesSessionCoroutineScopeProvider: DefaultAudioFocus.MetroFactory
    private val defaultAudioFocusProvider: DefaultAudioFocus.MetroFactory
    /**
     * Media player provider shared by the voice player factory, the composer voice player factory
     * and the timeline voice player factory.
     */
    internal val defaultMediaPlayerProvider: Provider<DefaultMediaPlayer>
    private val providesCacheDirectoryProvider: AppModule.ProvidesCacheDirectoryMetroFactory
    private val providesMatrixMediaLoaderProvider: DefaultAudioFocus.MetroFactory
    private val defaultVoiceMessagePresenterFactoryProvider: TroubleshootTestSuite.MetroFactory
    /**
     * Provider for the timeline's per-content presenter factories. Its input registers exactly one
     * entry, keyed by TimelineItemVoiceContent.
     */
    internal val timelineItemPresenterFactoriesProvider: Provider<TimelineItemPresenterFactories>
    internal val timelineItemGrouperProvider: Provider<TimelineItemGrouper>
    internal val spaceSelectionStateHolderProvider: Provider<SpaceSelectionStateHolder>
    private val mediaItemsPostProcessorProvider: MediaItemsPostProcessor.MetroFactory
    /**
     * Live media timeline provider over the joined room. It feeds the media gallery data source.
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
     * Gallery data source, cached by DoubleCheck, so every get() after the first returns the same
     * instance.
     */
    internal val timelineMediaGalleryDataSourceProvider: Provider<TimelineMediaGalleryDataSource>
    /**
     * Gallery presenter factories, cached by DoubleCheck. Its input holds one entry keyed by
     * MediaItem.Voice.
     */
    internal val mediaItemPresenterFactoriesProvider: Provider<MediaItemPresenterFactories>
    private val provideAudioConfigProvider: VoiceRecorderModule.ProvideAudioConfigMetroFactory
    private val provideVoiceFileConfigProvider: VoiceRecorderModule.ProvideAudioConfigMetroFactory
    /**
     * Voice recorder, cached by DoubleCheck. The voice message composer presenter factory
     * therefore receives a provider that yields one recorder for the life of this graph.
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
    /**
     * Built from androidStringProvider and the app's build meta provider.
     */
    private val defaultVersionFormatterProvider: RetrofitFactory.MetroFactory

    /**
     * Assigns every provider in dependency order. Kotlin rejects reading a val of this class
     * before it is assigned, so moving a line above the assignment of a field it reads will not
     * compile. Local vals have the same constraint, because they must be declared before use.
     */
    init {
        // Stored before anything else. Inside init, the name sessionGraphImpl refers to the
        // constructor parameter, which shadows the property. Both hold the same object, so the
        // lines below read the parameter.
        this.sessionGraphImpl = sessionGraphImpl
        this.joinedRoomInstance = joinedRoomInstance
        // Wraps the joined room once. An InstanceFactory returns the instance it was given on each
        // get(), so every factory that receives this one provider sees the same room.
        joinedRoomInstanceProvider = InstanceFactory(joinedRoomInstance)
        this.baseRoomInstance = baseRoomInstance
        // Same pattern for the BaseRoom: one wrapper, shared by all of its users below.
        baseRoomInstanceProvider = InstanceFactory(baseRoomInstance)
        // Assigned before the providers are built. It holds the same object as this.
        thisGraphInstance = this
        // Feeds the joined room through DefaultAudioFocus.MetroFactory with trailing argument 2.
        // That factory class is reused many times below with other inputs and other trailing
        // arguments, so the receiving field, not the class name, tells which binding a line
        // builds.
        knockRequestsServiceProvider = provider(DefaultAudioFocus.MetroFactory(joinedRoomInstanceProvider, 2))
        // Wraps the session's matrix client in a fresh InstanceFactory. This pattern repeats
        // throughout init: each call makes a new wrapper, but every wrapper returns the same
        // client object.
        providesSyncServiceProvider = DefaultIntentProvider.MetroFactory(InstanceFactory(sessionGraphImpl.matrixClientInstance), 3)
        // The pinned timeline needs the joined room, the factory just built from the client and
        // the app's coroutine dispatchers, which is why it comes after them.
        defaultPinnedEventsTimelineProvider = provider(
            IntentResolver.MetroFactory(
                joinedRoomInstanceProvider,
                providesSyncServiceProvider,
                sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
            )
        )
        // Built from a shared INSTANCE with no inputs from this graph. It is handed to both the
        // voice message composer presenter factory and the message composer presenter factory.
        defaultMessageComposerContextProvider = provider(DefaultMessageComposerContext.MetroFactory.INSTANCE)
        // Parser factory with no graph inputs. It is reused by mention spans, pinned message
        // formatting, text pillification, the message composer, the messages presenter, the
        // message content factory and the timeline item event factory.
        defaultPermalinkParserProvider = DefaultPermalinkParser.MetroFactory(0)
        // Takes INSTANCE$1, while the next line takes INSTANCE from the same factory class. The
        // two fields therefore get separate providers.
        roomMemberProfilesCacheProvider = provider(RoomNamesCache.MetroFactory.`INSTANCE$1`)
        roomNamesCacheProvider = provider(RoomNamesCache.MetroFactory.INSTANCE)
        // Combines the member profiles cache and the room names cache from the two lines above.
        // Both must already be assigned here.
        defaultMentionSpanFormatterProvider = IgnoredUsersTest.MetroFactory(roomMemberProfilesCacheProvider, roomNamesCacheProvider, 4)
        // Mention spans depend on the permalink parser, the formatter from the line above and the
        // session's mention span theme. The result is reused by the HTML converter, text
        // pillification and the message composer.
        mentionSpanProvider = IntentResolver.MetroFactory(
            defaultPermalinkParserProvider,
            defaultMentionSpanFormatterProvider,
            sessionGraphImpl.mentionSpanThemeProvider,
            10,
        )
        // HTML converter built only from mentionSpanProvider. It feeds the messages presenter and
        // the message content factory.
        defaultHtmlConverterProvider = provider(DefaultTestPush.MetroFactory(mentionSpanProvider, 4))
        // Local factory over the joined room. The timeline controller on the next line is its only
        // user, so it is not kept as a field.
        val joinedRoomTimelineFactory = DefaultAudioFocus.MetroFactory(joinedRoomInstanceProvider, 6)
        timelineControllerProvider = provider(SendQueues.MetroFactory(joinedRoomInstanceProvider, joinedRoomTimelineFactory, 7))
        // Session coroutine scope factory built from the matrix client. It is one of the most
        // shared inputs in init, reaching the media player, voice presenters, voice recorder,
        // session preferences store, messages presenter and timeline presenter.
        providesSessionCoroutineScopeProvider = DefaultAudioFocus.MetroFactory(InstanceFactory(sessionGraphImpl.matrixClientInstance), 28)
        // Audio focus built from the app Context. It is shared by the media player and the voice
        // message composer presenter factory.
        defaultAudioFocusProvider = DefaultAudioFocus.MetroFactory(InstanceFactory(sessionGraphImpl.appGraphImpl.contextInstance), 0)
        // Local factory over the app Context. It is consumed only by the media player on the next
        // statement.
        val mediaPlayerEngineFactory = DefaultIntentProvider.MetroFactory(InstanceFactory(sessionGraphImpl.appGraphImpl.contextInstance), 6)
        // The media player depends on the engine factory, the session scope and audio focus. The
        // provider(...) call turns the factory into the Provider type the field declares.
        defaultMediaPlayerProvider = provider(
            IntentResolver.MetroFactory(mediaPlayerEngineFactory, providesSessionCoroutineScopeProvider, defaultAudioFocusProvider, 6)
        )
        // Cache directory built from the app Context. It is shared by the voice message media repo
        // and the voice file manager.
        providesCacheDirectoryProvider = AppModule.ProvidesCacheDirectoryMetroFactory(InstanceFactory(sessionGraphImpl.appGraphImpl.contextInstance))
        providesMatrixMediaLoaderProvider = DefaultAudioFocus.MetroFactory(InstanceFactory(sessionGraphImpl.matrixClientInstance), 24)
        // Repo factory that combines the cache directory provider and the matrix media loader
        // provider.
        val voiceMessageMediaRepoFactory = PollRepository.MetroFactory(providesCacheDirectoryProvider, providesMatrixMediaLoaderProvider)
        // Wraps the repo factory first in DefaultVoiceMessageMediaRepo.Factory.Impl and then in an
        // InstanceFactory. The voice player factory therefore receives one fixed factory object
        // rather than a new one per get().
        val voiceMessageMediaRepoFactoryProvider = InstanceFactory(DefaultVoiceMessageMediaRepo.Factory.Impl(voiceMessageMediaRepoFactory))
        // The voice player combines the shared media player with the repo factory, so playback
        // goes through the same player instance the rest of the room uses.
        val voicePlayerFactory = ImageCompressor.MetroFactory(defaultMediaPlayerProvider, voiceMessageMediaRepoFactoryProvider, 22)
        // Factory over the app's preferences data store factory. It feeds the voice message
        // presenter factory.
        val voicePlayerStoreFactory = DefaultOAuthRedirectUrlProvider.MetroFactory(
            sessionGraphImpl.appGraphImpl.defaultPreferencesDataStoreFactoryProvider,
            19,
        )
        // Voice message presenter factory built from analytics, the session scope, the voice
        // player and the store factory. This single field is the shared source for both the
        // timeline and the gallery voice presenter factories.
        defaultVoiceMessagePresenterFactoryProvider = TroubleshootTestSuite.MetroFactory(
            sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
            providesSessionCoroutineScopeProvider,
            voicePlayerFactory,
            voicePlayerStoreFactory,
            8,
        )
        // Timeline-side wrapper over the shared voice message presenter factory. The gallery
        // builds its own wrapper over the same field further down.
        val timelineVoicePresenterFactory = StartChatFlowNode.MetroFactory(defaultVoiceMessagePresenterFactoryProvider)
        // Registers the timeline voice presenter factory under the TimelineItemVoiceContent class
        // key. No other content class is registered here, so this registration holds a single
        // entry.
        val timelineVoicePresenterFactories = singleton(
            TimelineItemVoiceContent::class,
            InstanceFactory(VoiceMessagePresenter.Factory.Impl(timelineVoicePresenterFactory)),
        )
        // Provider for the keyed presenter factories, built from the single-entry registration
        // above.
        timelineItemPresenterFactoriesProvider = provider(DefaultKnockRoom.MetroFactory(timelineVoicePresenterFactories, 22))
        // Like the next line, this takes a shared INSTANCE and has no inputs from the graph.
        timelineItemGrouperProvider = provider(TimelineItemGrouper.MetroFactory.INSTANCE)
        spaceSelectionStateHolderProvider = provider(SpaceSelectionStateHolder.MetroFactory.INSTANCE)
        mediaItemsPostProcessorProvider = MediaItemsPostProcessor.MetroFactory.INSTANCE
        // Live media timeline over the joined room, wrapped with provider(...) to match the
        // field's Provider type.
        liveMediaTimelineProvider = provider(DefaultIntentProvider.MetroFactory(joinedRoomInstanceProvider, 9))
        defaultBuildVersionSdkIntProvider = DefaultBuildVersionSdkIntProvider.MetroFactory.INSTANCE
        // File size formatter built from the app Context and the SDK int provider. It is shared by
        // the media info, local media, message content and sticker content factories.
        androidFileSizeFormatterProvider = RetrofitFactory.MetroFactory(
            InstanceFactory(sessionGraphImpl.appGraphImpl.contextInstance),
            defaultBuildVersionSdkIntProvider,
            11,
        )
        // Built from two objects of DateFormatterModule.ProvidesClockMetroFactory, INSTANCE and
        // INSTANCE$2. It is the root of every date formatter assembled below.
        localDateTimeProvider = RetrofitFactory.MetroFactory(
            DateFormatterModule.ProvidesClockMetroFactory.INSTANCE,
            DateFormatterModule.ProvidesClockMetroFactory.`INSTANCE$2`,
            16,
        )
        // Day formatter built over localDateTimeProvider and the app's date formatters. It is used
        // directly by the combined formatter and also inside the full formatter.
        defaultDateFormatterDayProvider = RetrofitFactory.MetroFactory(
            localDateTimeProvider,
            sessionGraphImpl.appGraphImpl.dateFormattersProvider,
            14,
        )
        // The string provider reads Android Resources obtained from the app Context. Many
        // formatters, command factories and use cases below take it as an input.
        androidStringProvider = DefaultTestPush.MetroFactory(
            AppModule.ProvidesResourcesMetroFactory(InstanceFactory(sessionGraphImpl.appGraphImpl.contextInstance)),
            12,
        )
        // Full date formatter built from strings, local date time, the app date formatters and the
        // day formatter. It must follow all four of those.
        val fullDateFormatterFactory = DateFormatterFull.MetroFactory(
            androidStringProvider,
            localDateTimeProvider,
            sessionGraphImpl.appGraphImpl.dateFormattersProvider,
            defaultDateFormatterDayProvider,
            0,
        )
        // Month formatter built from the same strings, local date time and app formatter inputs as
        // the full formatter, minus the day formatter.
        val monthDateFormatterFactory = LogoutPresenter.MetroFactory(
            androidStringProvider,
            localDateTimeProvider,
            sessionGraphImpl.appGraphImpl.dateFormattersProvider,
            17,
        )
        // This line and the next build the same factory class with identical inputs. They differ
        // only in the trailing argument, 12 versus 13.
        val timeDateFormatterFactory = RetrofitFactory.MetroFactory(localDateTimeProvider, sessionGraphImpl.appGraphImpl.dateFormattersProvider, 12)
        val relativeDateFormatterFactory = RetrofitFactory.MetroFactory(localDateTimeProvider, sessionGraphImpl.appGraphImpl.dateFormattersProvider, 13)
        // Combines the full, month, day, time and relative formatters into one. The result is used
        // by the media, action list, timeline content, day separator and push data store paths.
        defaultDateFormatterProvider = RootPresenter.MetroFactory(
            fullDateFormatterFactory,
            monthDateFormatterFactory,
            defaultDateFormatterDayProvider,
            timeDateFormatterFactory,
            relativeDateFormatterFactory,
            3,
        )
        fileExtensionExtractorWithValidationProvider = FileExtensionExtractorWithValidation.MetroFactory.INSTANCE
        // Media date formatter factory built over the combined date formatter.
        val mediaDateFormatterFactory = DefaultOAuthRedirectUrlProvider.MetroFactory(defaultDateFormatterProvider, 2)
        // Media info factory built from file size formatting, extension extraction and the
        // combined date formatter.
        val mediaInfoFactory = LogoutPresenter.MetroFactory(
            androidFileSizeFormatterProvider,
            fileExtensionExtractorWithValidationProvider,
            defaultDateFormatterProvider,
            20,
        )
        // Media items factory built from the dispatchers, the media date formatter and the media
        // info factory.
        timelineMediaItemsFactoryProvider = IntentResolver.MetroFactory(
            sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
            mediaDateFormatterFactory,
            mediaInfoFactory,
            7,
        )
        // The gallery data source reads the base room, the live media timeline, the media items
        // factory and the post-processor.
        val timelineMediaGalleryDataSourceFactory = TroubleshootTestSuite.MetroFactory(
            baseRoomInstanceProvider,
            liveMediaTimelineProvider,
            timelineMediaItemsFactoryProvider,
            mediaItemsPostProcessorProvider,
        )
        // DoubleCheck builds the data source on the first get() and returns that instance
        // afterwards. It holds a lock while building, so concurrent first calls still yield one
        // instance.
        timelineMediaGalleryDataSourceProvider = DoubleCheck(timelineMediaGalleryDataSourceFactory)
        // Gallery-side wrapper over the same voice message presenter factory that the timeline
        // uses.
        val galleryVoicePresenterFactory = StartChatFlowNode.MetroFactory(defaultVoiceMessagePresenterFactoryProvider)
        // Keys the gallery voice presenter factory by MediaItem.Voice. The fully qualified
        // VoiceMessagePresenter name is required because the timeline's VoiceMessagePresenter is
        // imported under the same simple name.
        val galleryVoicePresenterFactories = singleton(
            MediaItem.Voice::class,
            InstanceFactory(io.element.android.libraries.mediaviewer.impl.gallery.voice.VoiceMessagePresenter.Factory.Impl(galleryVoicePresenterFactory)),
        )
        // Wraps the single-entry gallery registration.
        val mediaItemPresenterFactoriesFactory = DefaultOAuthRedirectUrlProvider.MetroFactory(galleryVoicePresenterFactories, 3)
        // Cached with DoubleCheck, so the gallery factories are built once per graph.
        mediaItemPresenterFactoriesProvider = DoubleCheck(mediaItemPresenterFactoriesFactory)
        // INSTANCE feeds provideAudioConfigProvider on this line, and INSTANCE$1 of the same class
        // feeds provideVoiceFileConfigProvider on the next. The two configs are separate objects.
        provideAudioConfigProvider = VoiceRecorderModule.ProvideAudioConfigMetroFactory.INSTANCE
        provideVoiceFileConfigProvider = VoiceRecorderModule.ProvideAudioConfigMetroFactory.`INSTANCE$1`
        // Wraps the AndroidAudioReader.Factory object as a fixed-value provider for the recorder.
        val audioReaderFactoryProvider = InstanceFactory(AndroidAudioReader.Factory)
        // Encoder factory built over the audio config.
        val voiceEncoderFactory = DefaultOAuthRedirectUrlProvider.MetroFactory(provideAudioConfigProvider, 20)
        // Voice file manager built from the cache directory, the voice file config and the base
        // room.
        val voiceFileManagerFactory = MatrixSessionCache.MetroFactory(
            providesCacheDirectoryProvider,
            provideVoiceFileConfigProvider,
            baseRoomInstanceProvider,
            9,
        )
        // The recorder combines the dispatchers, reader, encoder, file manager, both configs and
        // the session scope. The audio config reaches it twice: once directly and once through the
        // encoder.
        val voiceRecorderFactory = RoomListDataSource.MetroFactory(
            sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
            audioReaderFactoryProvider,
            voiceEncoderFactory,
            voiceFileManagerFactory,
            provideAudioConfigProvider,
            provideVoiceFileConfigProvider,
            providesSessionCoroutineScopeProvider,
        )
        // Cached, so later gets of the recorder return one instance for the life of this graph.
        defaultVoiceRecorderProvider = DoubleCheck(voiceRecorderFactory)
        defaultSystemClockProvider = DefaultSystemClock.MetroFactory.INSTANCE
        // Another client-backed factory. Together with providesEncryptionServiceProvider, it feeds
        // defaultIndicatorServiceProvider.
        providesSessionVerificationServiceProvider = DefaultIntentProvider.MetroFactory(InstanceFactory(sessionGraphImpl.matrixClientInstance), 1)
        defaultSecureBackupEntryPointProvider = DefaultSecureBackupEntryPoint.MetroFactory.INSTANCE
        defaultOutgoingVerificationEntryPointProvider = DefaultOutgoingVerificationEntryPoint.MetroFactory.INSTANCE
        // Seen-invites store built over the app's store factory and the client. It is shared by
        // the decline invite factory, the accept invite factory and the clear cache use case.
        providesSeenInvitesStoreProvider = ImageCompressor.MetroFactory(
            sessionGraphImpl.appGraphImpl.defaultSeenInvitesStoreFactoryProvider,
            InstanceFactory(sessionGraphImpl.matrixClientInstance),
            3,
        )
        // Decline invite factory built from the client, the notification drawer manager and the
        // seen-invites store.
        defaultDeclineInviteProvider = MatrixSessionCache.MetroFactory(
            InstanceFactory(sessionGraphImpl.matrixClientInstance),
            sessionGraphImpl.appGraphImpl.defaultNotificationDrawerManagerProvider,
            providesSeenInvitesStoreProvider,
            1,
        )
        defaultDirectLogoutViewProvider = DefaultDirectLogoutView.MetroFactory.INSTANCE
        // Client-backed factory reused by the direct logout presenter, the indicator service,
        // identity change state, member details and the messages presenter.
        providesEncryptionServiceProvider = DefaultAudioFocus.MetroFactory(InstanceFactory(sessionGraphImpl.matrixClientInstance), 22)
        // Direct logout presenter built from the client and providesEncryptionServiceProvider.
        directLogoutPresenterProvider = ImageCompressor.MetroFactory(
            InstanceFactory(sessionGraphImpl.matrixClientInstance),
            providesEncryptionServiceProvider,
            5,
        )
        defaultAcceptDeclineInviteViewProvider = DefaultAcceptDeclineInviteView.MetroFactory.INSTANCE
        defaultDeclineAndBlockEntryPointProvider = DefaultDeclineAndBlockEntryPoint.MetroFactory.INSTANCE
        // Join room factory built from the client and analytics. It is used only by the accept
        // invite factory.
        defaultJoinRoomProvider = ImageCompressor.MetroFactory(
            InstanceFactory(sessionGraphImpl.matrixClientInstance),
            sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
            12,
        )
        // The accept invite factory shares the notification drawer and seen-invites store
        // providers with the decline path, so both flows act through the same bindings.
        val defaultAcceptInviteFactory = DefaultAcceptInvite.MetroFactory(
            InstanceFactory(sessionGraphImpl.matrixClientInstance),
            defaultJoinRoomProvider,
            sessionGraphImpl.appGraphImpl.defaultNotificationDrawerManagerProvider,
            providesSeenInvitesStoreProvider,
            0,
        )
        // Accept/decline presenter built from the two invite factories above.
        acceptDeclineInvitePresenterProvider = SendQueues.MetroFactory(defaultAcceptInviteFactory, defaultDeclineInviteProvider, 3)
        // This line and the next use the same factory class with the same analytics provider. They
        // differ only in the trailing argument, 3 versus 4.
        defaultEndPollActionProvider = DefaultReportRoom.MetroFactory(sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider, 3)
        defaultSendPollResponseActionProvider = DefaultReportRoom.MetroFactory(sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider, 4)
        defaultPollContentStateFactoryProvider = DefaultAudioFocus.MetroFactory(InstanceFactory(sessionGraphImpl.matrixClientInstance), 10)
        defaultSessionEnterpriseServiceProvider = DefaultEnterpriseService.MetroFactory.`INSTANCE$1`
        defaultRoomAliasHelperProvider = DefaultRoomAliasHelper.MetroFactory.INSTANCE
        // The room graph factory receives the session graph wrapped as a fixed-value provider.
        defaultRoomGraphFactoryProvider = DefaultRoomGraphFactory.MetroFactory(InstanceFactory(sessionGraphImpl))
        defaultForwardEntryPointProvider = DefaultForwardEntryPoint.MetroFactory.INSTANCE
        defaultMessagesEntryPointProvider = DefaultMessagesEntryPoint.MetroFactory.INSTANCE
        // Version formatter built from strings and the app's build meta.
        defaultVersionFormatterProvider = RetrofitFactory.MetroFactory(
            androidStringProvider,
            sessionGraphImpl.appGraphImpl.providesBuildMetaProvider,
            3,
        )
        defaultCreateRoomEntryPointProvider = DefaultCreateRoomEntryPoint.MetroFactory.INSTANCE
        defaultElementCallEntryPointProvider = ImageCompressor.MetroFactory(
            InstanceFactory(sessionGraphImpl.appGraphImpl.contextInstance),
            sessionGraphImpl.appGraphImpl.defaultActiveCallManagerProvider,
            1,
        )
        defaultKnockRequestsListEntryPointProvider = DefaultKnockRequestsListEntryPoint.MetroFactory.INSTANCE
        defaultReportRoomEntryPointProvider = DefaultReportRoomEntryPoint.MetroFactory.INSTANCE
        defaultChangeRoomMemberRolesEntyPointProvider = DefaultChangeRoomMemberRolesEntyPoint.MetroFactory.INSTANCE
        defaultMediaViewerEntryPointProvider = DefaultMediaViewerEntryPoint.MetroFactory.INSTANCE
        defaultPreferencesEntryPointProvider = DefaultCacheService.MetroFactory.`INSTANCE$1`
        defaultEnterpriseServiceProvider = DefaultEnterpriseService.MetroFactory.INSTANCE
        // Intermediate factory built from the enterprise service and the session store. It is used
        // only to build defaultRageshakeFeatureAvailabilityProvider.
        val rageshakeFeatureFactory = RetrofitFactory.MetroFactory(
            defaultEnterpriseServiceProvider,
            sessionGraphImpl.appGraphImpl.databaseSessionStoreProvider,
            4,
        )
        // Rageshake availability, which the rageshake preferences presenter reads further down.
        defaultRageshakeFeatureAvailabilityProvider = DefaultReportRoom.MetroFactory(rageshakeFeatureFactory, 9)
        // Indicator service built from the two client-backed factories assigned earlier.
        defaultIndicatorServiceProvider = RetrofitFactory.MetroFactory(
            providesSessionVerificationServiceProvider,
            providesEncryptionServiceProvider,
            19,
        )
        providesNotificationSettingsServiceProvider = DefaultAudioFocus.MetroFactory(InstanceFactory(sessionGraphImpl.matrixClientInstance), 26)
        // Start-DM action factory built from the client and analytics. It feeds the user profile
        // presenter factory.
        defaultStartDMActionProvider = ImageCompressor.MetroFactory(
            InstanceFactory(sessionGraphImpl.matrixClientInstance),
            sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
            9,
        )
        val userListDataSourceFactory = DefaultIntentProvider.MetroFactory(InstanceFactory(sessionGraphImpl.matrixClientInstance), 20)
        // User repository built from the client and a user list data source over the same client.
        // It feeds the invite people presenter factory.
        matrixUserRepositoryProvider = SendQueues.MetroFactory(
            InstanceFactory(sessionGraphImpl.matrixClientInstance),
            userListDataSourceFactory,
            17,
        )
        defaultPermalinkBuilderProvider = DefaultPermalinkParser.MetroFactory.INSTANCE
        // Invite friends use case built from strings, the client, build meta and the permalink
        // builder.
        defaultInviteFriendsUseCaseProvider = DefaultAcceptInvite.MetroFactory(
            androidStringProvider,
            InstanceFactory(sessionGraphImpl.matrixClientInstance),
            sessionGraphImpl.appGraphImpl.providesBuildMetaProvider,
            defaultPermalinkBuilderProvider,
        )
        defaultTemporaryUriDeleterProvider = DefaultAudioFocus.MetroFactory(InstanceFactory(sessionGraphImpl.appGraphImpl.contextInstance), 16)
        defaultPickerProvider = DefaultIntentProvider.MetroFactory(InstanceFactory(sessionGraphImpl.appGraphImpl.contextInstance), 5)
        providesSessionIdProvider = DefaultAudioFocus.MetroFactory(InstanceFactory(sessionGraphImpl.matrixClientInstance), 29)
        // Session preferences store built from the app's store factory, the session id and the
        // session scope. It is shared by the media optimization config, the message composer and
        // the timeline presenter.
        providesSessionPreferencesStoreProvider = LogoutPresenter.MetroFactory(
            sessionGraphImpl.appGraphImpl.defaultSessionPreferencesStoreFactoryProvider,
            providesSessionIdProvider,
            providesSessionCoroutineScopeProvider,
            21,
        )
        // Media optimization config that reads the session preferences store and the feature
        // flags. It feeds the media sender and the message composer.
        defaultMediaOptimizationConfigProvider = RetrofitFactory.MetroFactory(
            providesSessionPreferencesStoreProvider,
            sessionGraphImpl.appGraphImpl.defaultFeatureFlagServiceProvider,
            23,
        )
        // Video compressor factory built from the app Context and the SDK int provider.
        val videoCompressorFactory = ImageCompressor.MetroFactory(
            InstanceFactory(sessionGraphImpl.appGraphImpl.contextInstance),
            defaultBuildVersionSdkIntProvider,
            14,
        )
        val imageCompressorFactory = ImageCompressor.MetroFactory(
            InstanceFactory(sessionGraphImpl.appGraphImpl.contextInstance),
            sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
            0,
        )
        val thumbnailFactory = DefaultIntentProvider.MetroFactory(InstanceFactory(sessionGraphImpl.appGraphImpl.contextInstance), 8)
        // The media pre-processor assembles the Context, the video and image compressors, the
        // thumbnail factory, the dispatchers and the temporary URI deleter.
        androidMediaPreProcessorProvider = NotificationTest.MetroFactory(
            InstanceFactory(sessionGraphImpl.appGraphImpl.contextInstance),
            videoCompressorFactory,
            imageCompressorFactory,
            thumbnailFactory,
            sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
            defaultTemporaryUriDeleterProvider,
        )
        androidPermissionActionsProvider = DefaultOAuthRedirectUrlProvider.MetroFactory(InstanceFactory(sessionGraphImpl.appGraphImpl.contextInstance), 8)
        // Permissions store built over the app's preferences data store factory.
        val permissionsStoreFactory = DefaultOAuthRedirectUrlProvider.MetroFactory(
            sessionGraphImpl.appGraphImpl.defaultPreferencesDataStoreFactoryProvider,
            7,
        )
        // Pairs the permissions store with the permission actions.
        val permissionsPresenterFactory = PollRepository.MetroFactory(permissionsStoreFactory, androidPermissionActionsProvider)
        // Permissions presenter factory, wrapped as an Impl and then as a fixed-value provider. It
        // is used by both the voice message composer and the message composer.
        factoryProvider = InstanceFactory(DefaultPermissionsPresenter.Factory.Impl(permissionsPresenterFactory))
        noopAnalyticsColdStartWatcherProvider = NoopAnalyticsColdStartWatcher.MetroFactory.INSTANCE
        // Invite people presenter factory built from the user repository, dispatchers, session
        // scope, app error state and the client.
        val invitePeoplePresenterFactory = LoginFlowNode.MetroFactory(
            matrixUserRepositoryProvider,
            sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
            providesSessionCoroutineScopeProvider,
            sessionGraphImpl.appGraphImpl.defaultAppErrorStateServiceProvider,
            InstanceFactory(sessionGraphImpl.matrixClientInstance),
        )
        // Fixed-value provider around the invite people presenter Factory.Impl.
        factoryProvider2 = InstanceFactory(DefaultInvitePeoplePresenter.Factory.Impl(invitePeoplePresenterFactory))
        defaultInvitePeopleRendererProvider = DefaultInvitePeopleRenderer.MetroFactory.INSTANCE
        defaultCreatePollEntryPointProvider = DefaultCreatePollEntryPoint.MetroFactory.INSTANCE
        // Media sender built from the pre-processor, the joined room and the media optimization
        // config. It is shared by the voice message composer and the message composer.
        defaultMediaSenderFactoryProvider = LogoutPresenter.MetroFactory(
            androidMediaPreProcessorProvider,
            joinedRoomInstanceProvider,
            defaultMediaOptimizationConfigProvider,
            18,
        )
        linkPresenterProvider = LinkPresenter.MetroFactory(0)
        // Recent emoji lookup built from the client, the dispatchers and the emojibase provider.
        // It is reused by the custom reaction factory and the action list factory.
        defaultGetRecentEmojisProvider = MatrixSessionCache.MetroFactory(
            InstanceFactory(sessionGraphImpl.matrixClientInstance),
            sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
            sessionGraphImpl.appGraphImpl.providesEmojibaseProvider,
            7,
        )
        providesMediaPreviewServiceProvider = DefaultAudioFocus.MetroFactory(InstanceFactory(sessionGraphImpl.matrixClientInstance), 25)
        // Timeline protection built from the media preview service and the base room. It is one
        // input of the messages presenter.
        timelineProtectionPresenterProvider = SendQueues.MetroFactory(providesMediaPreviewServiceProvider, baseRoomInstanceProvider, 8)
        // Room call state presenter. It is shared by the messages presenter and the timeline
        // presenter.
        roomCallStatePresenterProvider = LogoutPresenter.MetroFactory(
            joinedRoomInstanceProvider,
            sessionGraphImpl.appGraphImpl.defaultCurrentCallServiceProvider,
            defaultSessionEnterpriseServiceProvider,
            13,
        )
        roomMemberModerationPresenterProvider = LogoutPresenter.MetroFactory(
            joinedRoomInstanceProvider,
            sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
            sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
            14,
        )
        // Composer voice player built from the shared media player and the session scope.
        val composerVoicePlayerFactory = DefaultLogoutUseCase.MetroFactory(defaultMediaPlayerProvider, providesSessionCoroutineScopeProvider, 23)
        // The resulting object is passed only to
        // DefaultVoiceMessageComposerPresenter.Factory.Impl. Its inputs include the cached
        // recorder, audio focus, the media sender, the composer voice player, the composer context
        // and the permissions presenter factory.
        val voiceMessageComposerPresenterFactory = AndroidGesturesManager(
            providesSessionCoroutineScopeProvider,
            defaultVoiceRecorderProvider,
            sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
            defaultAudioFocusProvider,
            defaultMediaSenderFactoryProvider,
            composerVoicePlayerFactory,
            defaultMessageComposerContextProvider,
            factoryProvider,
        )
        // Fixed-value provider, so the messages presenter receives one voice composer factory
        // object.
        val voiceMessageComposerPresenterFactoryProvider = InstanceFactory(
            DefaultVoiceMessageComposerPresenter.Factory.Impl(voiceMessageComposerPresenterFactory)
        )
        // Identity change state factory built from the joined room and the encryption service
        // factory.
        val identityChangeStateFactory = DefaultLogoutUseCase.MetroFactory(joinedRoomInstanceProvider, providesEncryptionServiceProvider, 18)
        val customReactionFactory = DefaultLogoutUseCase.MetroFactory(
            sessionGraphImpl.appGraphImpl.providesEmojibaseProvider,
            defaultGetRecentEmojisProvider,
            20,
        )
        // Read receipt factory built over the base room, one input of the messages presenter.
        val readReceiptFactory = DefaultKnockRoom.MetroFactory(baseRoomInstanceProvider, 21)
        val pinnedMessagesFormatterFactory = RetrofitFactory.MetroFactory(androidStringProvider, defaultPermalinkParserProvider, 17)
        // Pinned-messages chain, step one: the formatter (strings and permalink parser) feeds this
        // items factory, which also takes the dispatchers.
        val pinnedMessagesItemsFactory = SendQueues.MetroFactory(
            sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
            pinnedMessagesFormatterFactory,
            6,
        )
        // Pinned-messages chain, step two: the banner combines the base room, the items factory
        // and the pinned events timeline provider built near the top of init.
        val pinnedMessagesBannerFactory = IntentResolver.MetroFactory(
            baseRoomInstanceProvider,
            pinnedMessagesItemsFactory,
            defaultPinnedEventsTimelineProvider,
            3,
        )
        val clientWorkerFactory = ImageCompressor.MetroFactory(
            InstanceFactory(sessionGraphImpl.matrixClientInstance),
            sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
            21,
        )
        val clientTaskFactory = ImageCompressor.MetroFactory(
            InstanceFactory(sessionGraphImpl.matrixClientInstance),
            sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
            7,
        )
        // Messages presenter factory produced by RoomType.create with 25 positional arguments.
        // Changing their order changes which provider lands in which parameter, so any edit must
        // follow the function's parameter list.
        val messagesPresenterFactory = RoomType.create(
            joinedRoomInstanceProvider,
            voiceMessageComposerPresenterFactoryProvider,
            timelineProtectionPresenterProvider,
            identityChangeStateFactory,
            linkPresenterProvider,
            customReactionFactory,
            readReceiptFactory,
            pinnedMessagesBannerFactory,
            roomCallStatePresenterProvider,
            roomMemberModerationPresenterProvider,
            sessionGraphImpl.appGraphImpl.provideSnackbarDispatcherProvider,
            sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
            sessionGraphImpl.appGraphImpl.androidClipboardHelperProvider,
            defaultHtmlConverterProvider,
            sessionGraphImpl.appGraphImpl.providesBuildMetaProvider,
            defaultPermalinkParserProvider,
            sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
            providesEncryptionServiceProvider,
            sessionGraphImpl.appGraphImpl.defaultFeatureFlagServiceProvider,
            clientWorkerFactory,
            clientTaskFactory,
            sessionGraphImpl.defaultActiveLiveLocationShareManagerProvider,
            providesSessionCoroutineScopeProvider,
            providesMatrixMediaLoaderProvider,
            sessionGraphImpl.appGraphImpl.databaseSessionStoreProvider,
        )
        // Fixed-value provider around MessagesPresenter.Factory.Impl.
        factoryProvider3 = InstanceFactory(MessagesPresenter.Factory.Impl(messagesPresenterFactory))
        // Built over the base room. It feeds both the action list factory and the timeline send
        // failure factory.
        verifiedUserSendFailureFactoryProvider = DefaultKnockRoom.MetroFactory(baseRoomInstanceProvider, 18)
        defaultAppPreferencesStoreProvider = RetrofitFactory.MetroFactory(
            sessionGraphImpl.appGraphImpl.providesBuildMetaProvider,
            sessionGraphImpl.appGraphImpl.defaultPreferencesDataStoreFactoryProvider,
            27,
        )
        // The resulting object is passed only to DefaultActionListPresenter.Factory.Impl. Its
        // inputs are app preferences, the base room, the send failure factory, the date formatter,
        // feature flags and recent emojis.
        val actionListPresenterFactory = Retrofit(
            defaultAppPreferencesStoreProvider,
            baseRoomInstanceProvider,
            verifiedUserSendFailureFactoryProvider,
            defaultDateFormatterProvider,
            sessionGraphImpl.appGraphImpl.defaultFeatureFlagServiceProvider,
            defaultGetRecentEmojisProvider,
        )
        factoryProvider4 = InstanceFactory(DefaultActionListPresenter.Factory.Impl(actionListPresenterFactory))
        defaultLocationServiceProvider = DefaultLocationService.MetroFactory.INSTANCE
        // Client-backed factory. Its only use here is room alias suggestions.
        providesRoomListServiceProvider = DefaultAudioFocus.MetroFactory(InstanceFactory(sessionGraphImpl.matrixClientInstance), 27)
        val slashCommandsFactory = LogoutPresenter.MetroFactory(
            defaultAppPreferencesStoreProvider,
            sessionGraphImpl.appGraphImpl.defaultFeatureFlagServiceProvider,
            androidStringProvider,
            28,
        )
        // Room slash commands built from the client, the joined room and strings.
        val roomSlashCommandsFactory = MatrixSessionCache.MetroFactory(
            InstanceFactory(sessionGraphImpl.matrixClientInstance),
            joinedRoomInstanceProvider,
            androidStringProvider,
            8,
        )
        val clientSlashCommandsFactory = DefaultAudioFocus.MetroFactory(InstanceFactory(sessionGraphImpl.matrixClientInstance), 23)
        // The slash command service combines the general, room and client slash command factories
        // with strings, app preferences and feature flags. The message composer receives it twice:
        // directly and wrapped in another factory.
        defaultSlashCommandServiceProvider = NotificationTest.MetroFactory(
            slashCommandsFactory,
            roomSlashCommandsFactory,
            androidStringProvider,
            defaultAppPreferencesStoreProvider,
            sessionGraphImpl.appGraphImpl.defaultFeatureFlagServiceProvider,
            clientSlashCommandsFactory,
        )
        // Pillification helper built from mention spans, the permalink parser and the permalink
        // builder.
        defaultTextPillificationHelperProvider = LogoutPresenter.MetroFactory(
            mentionSpanProvider,
            defaultPermalinkParserProvider,
            defaultPermalinkBuilderProvider,
            6,
        )
        // Local media factory built from the Context, file size formatting and extension
        // extraction.
        androidLocalMediaFactoryProvider = MatrixSessionCache.MetroFactory(
            InstanceFactory(sessionGraphImpl.appGraphImpl.contextInstance),
            androidFileSizeFormatterProvider,
            fileExtensionExtractorWithValidationProvider,
            4,
        )
        val roomAliasSuggestionsFactory = DefaultKnockRoom.MetroFactory(providesRoomListServiceProvider, 19)
        val clientSuggestionsFactory = DefaultAudioFocus.MetroFactory(InstanceFactory(sessionGraphImpl.matrixClientInstance), 7)
        // Suggestions factory built over a client-backed factory. It is one input of the message
        // composer.
        val suggestionsFactory = DefaultTestPush.MetroFactory(clientSuggestionsFactory, 3)
        // Message composer factory with 21 positional arguments. The slash command service appears
        // twice: once wrapped in DefaultKnockRoom.MetroFactory with argument 20, and once directly
        // as the last argument.
        val messageComposerPresenterFactory = createMessageComposerPresenterFactory(
            providesSessionCoroutineScopeProvider,
            joinedRoomInstanceProvider,
            defaultPickerProvider,
            providesSessionPreferencesStoreProvider,
            androidLocalMediaFactoryProvider,
            defaultMediaSenderFactoryProvider,
            sessionGraphImpl.appGraphImpl.provideSnackbarDispatcherProvider,
            sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
            defaultLocationServiceProvider,
            defaultMessageComposerContextProvider,
            roomAliasSuggestionsFactory,
            defaultPermalinkParserProvider,
            defaultPermalinkBuilderProvider,
            factoryProvider,
            suggestionsFactory,
            mentionSpanProvider,
            defaultTextPillificationHelperProvider,
            DefaultKnockRoom.MetroFactory(defaultSlashCommandServiceProvider, 20),
            defaultMediaOptimizationConfigProvider,
            sessionGraphImpl.appGraphImpl.defaultNotificationConversationServiceProvider,
            defaultSlashCommandServiceProvider,
        )
        // Fixed-value provider around MessageComposerPresenter.Factory.Impl.
        factoryProvider5 = InstanceFactory(MessageComposerPresenter.Factory.Impl(messageComposerPresenterFactory))
        profileChangeContentFormatterProvider = DefaultReportRoom.MetroFactory(androidStringProvider, 23)
        roomMembershipContentFormatterProvider = ImageCompressor.MetroFactory(
            InstanceFactory(sessionGraphImpl.matrixClientInstance),
            androidStringProvider,
            10,
        )
        stateContentFormatterProvider = DefaultReportRoom.MetroFactory(androidStringProvider, 24)
        // Timeline event formatter built from strings, build meta and the three content formatters
        // assigned just above.
        defaultTimelineEventFormatterProvider = RootNavStateFlowFactory.MetroFactory(
            androidStringProvider,
            sessionGraphImpl.appGraphImpl.providesBuildMetaProvider,
            roomMembershipContentFormatterProvider,
            profileChangeContentFormatterProvider,
            stateContentFormatterProvider,
            4,
        )
        // Message content factory built from file size, extension, HTML converter, permalink
        // parser and pillification inputs.
        val messageContentFactory = RootNavStateFlowFactory.MetroFactory(
            androidFileSizeFormatterProvider,
            fileExtensionExtractorWithValidationProvider,
            defaultHtmlConverterProvider,
            defaultPermalinkParserProvider,
            defaultTextPillificationHelperProvider,
            2,
        )
        val stickerContentFactory = DefaultLogoutUseCase.MetroFactory(
            androidFileSizeFormatterProvider,
            fileExtensionExtractorWithValidationProvider,
            21,
        )
        // Four item content factories from DefaultKnockRoom.MetroFactory. Three of them share
        // defaultTimelineEventFormatterProvider and differ only by trailing argument: 25, 24 and
        // 26.
        val pollContentFactory = DefaultKnockRoom.MetroFactory(defaultPollContentStateFactoryProvider, 23)
        val roomMembershipItemContentFactory = DefaultKnockRoom.MetroFactory(defaultTimelineEventFormatterProvider, 25)
        val profileChangeItemContentFactory = DefaultKnockRoom.MetroFactory(defaultTimelineEventFormatterProvider, 24)
        val stateItemContentFactory = DefaultKnockRoom.MetroFactory(defaultTimelineEventFormatterProvider, 26)
        // The content factory brings together the six content factories with the session id, the
        // date formatter and strings.
        timelineItemContentFactoryProvider = HomePresenter.MetroFactory(
            messageContentFactory,
            stickerContentFactory,
            pollContentFactory,
            roomMembershipItemContentFactory,
            profileChangeItemContentFactory,
            stateItemContentFactory,
            providesSessionIdProvider,
            defaultDateFormatterProvider,
            androidStringProvider,
        )
        defaultMessageSummaryFormatterProvider = DefaultAudioFocus.MetroFactory(InstanceFactory(sessionGraphImpl.appGraphImpl.contextInstance), 8)
        // The resulting object is passed only to TimelineItemEventFactory.Creator.Impl. Its inputs
        // are the content factory, the client, the date formatter, the permalink parser and the
        // message summary formatter.
        val timelineItemEventFactory = Request.Builder(
            timelineItemContentFactoryProvider,
            InstanceFactory(sessionGraphImpl.matrixClientInstance),
            defaultDateFormatterProvider,
            defaultPermalinkParserProvider,
            defaultMessageSummaryFormatterProvider,
        )
        val timelineItemEventFactoryCreatorProvider = InstanceFactory(TimelineItemEventFactory.Creator.Impl(timelineItemEventFactory))
        // Day separator factory built over the date formatter. It is wrapped on the next line as
        // the virtual item factory.
        val daySeparatorFactory = DefaultKnockRoom.MetroFactory(defaultDateFormatterProvider, 27)
        val virtualItemFactory = DefaultTestPush.MetroFactory(daySeparatorFactory, 5)
        // The resulting object is passed only to TimelineItemsFactory.Creator.Impl. It combines
        // the event factory creator, the dispatchers, the virtual item factory and the timeline
        // item grouper.
        val timelineItemsFactory = ImageLoader.Builder(
            timelineItemEventFactoryCreatorProvider,
            sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
            virtualItemFactory,
            timelineItemGrouperProvider,
        )
        // Fixed-value provider around the timeline items Creator.Impl. The timeline presenter
        // factory takes it as its first input.
        creatorProvider = InstanceFactory(TimelineItemsFactory.Creator.Impl(timelineItemsFactory))
        val timelineVoicePlayerFactory = DefaultLogoutUseCase.MetroFactory(
            sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
            defaultMediaPlayerProvider,
            24,
        )
        // This line and the next pair the joined room with a second input, the send failure
        // factory or the session preferences store. Both results go to the timeline presenter.
        val sendFailureFactory = DefaultLogoutUseCase.MetroFactory(joinedRoomInstanceProvider, verifiedUserSendFailureFactoryProvider, 19)
        val sessionPreferencesFactory = DefaultLogoutUseCase.MetroFactory(joinedRoomInstanceProvider, providesSessionPreferencesStoreProvider, 22)
        // Timeline presenter factory with 14 inputs, including the send poll response and end poll
        // actions assigned earlier in init.
        val timelinePresenterFactory = TimelinePresenter.MetroFactory(
            creatorProvider,
            joinedRoomInstanceProvider,
            sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
            providesSessionCoroutineScopeProvider,
            timelineVoicePlayerFactory,
            defaultSendPollResponseActionProvider,
            defaultEndPollActionProvider,
            providesSessionPreferencesStoreProvider,
            sendFailureFactory,
            sessionPreferencesFactory,
            roomCallStatePresenterProvider,
            sessionGraphImpl.appGraphImpl.defaultFeatureFlagServiceProvider,
            sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
            sessionGraphImpl.defaultActiveLiveLocationShareManagerProvider,
        )
        // Fixed-value provider around TimelinePresenter.Factory.Impl.
        factoryProvider6 = InstanceFactory(TimelinePresenter.Factory.Impl(timelinePresenterFactory))
        defaultRoomMemberModerationRendererProvider = DefaultRoomMemberModerationRenderer.MetroFactory.INSTANCE
        defaultTextFileViewerProvider = DefaultTextFileViewer.MetroFactory.INSTANCE
        androidLocalMediaActionsProvider = MatrixSessionCache.MetroFactory(
            InstanceFactory(sessionGraphImpl.appGraphImpl.contextInstance),
            sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
            sessionGraphImpl.appGraphImpl.providesBuildMetaProvider,
            3,
        )
        noopScreenTrackerProvider = NoopScreenTracker.MetroFactory.INSTANCE
        val announcementStoreFactory = DefaultKnockRoom.MetroFactory(sessionGraphImpl.appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 2)
        val announcementStateFactory = DefaultKnockRoom.MetroFactory(announcementStoreFactory, 1)
        // The announcement store feeds this service both directly and through the state factory on
        // the line above.
        defaultAnnouncementServiceProvider = SendQueues.MetroFactory(announcementStoreFactory, announcementStateFactory, 1)
        leaveRoomPresenterProvider = LogoutPresenter.MetroFactory(
            InstanceFactory(sessionGraphImpl.matrixClientInstance),
            sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
            sessionGraphImpl.appGraphImpl.defaultNotificationConversationServiceProvider,
            2,
        )
        // Push data store built from the push database, the date formatter, the dispatchers and
        // the preferences data store factory.
        defaultPushDataStoreProvider = DateFormatterFull.MetroFactory(
            sessionGraphImpl.appGraphImpl.providePushDatabaseProvider,
            defaultDateFormatterProvider,
            sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
            sessionGraphImpl.appGraphImpl.defaultPreferencesDataStoreFactoryProvider,
            6,
        )
        internalLeaveRoomRendererProvider = InternalLeaveRoomRenderer.MetroFactory.INSTANCE
        androidLocationActionsProvider = DefaultAudioFocus.MetroFactory(InstanceFactory(sessionGraphImpl.appGraphImpl.contextInstance), 5)
        // The Impl takes no inputs. The fully qualified name selects the location
        // DefaultPermissionsPresenter, because the imported one is a different class.
        factoryProvider7 = InstanceFactory(io.element.android.features.location.impl.common.permissions.DefaultPermissionsPresenter.Factory.Impl())
        defaultUserLocationStateFactoryProvider = DefaultUserLocationStateFactory.MetroFactory.INSTANCE
        // Retrofit factory built from the app's OkHttp client and JSON providers.
        retrofitFactoryProvider = RetrofitFactory.MetroFactory(
            sessionGraphImpl.appGraphImpl.providesOkHttpClientProvider,
            sessionGraphImpl.appGraphImpl.defaultJsonProvider,
            0,
        )
        // The well-known retriever feeds both the access control factory and the web client URL
        // factory.
        defaultWellknownRetrieverProvider = DefaultOAuthRedirectUrlProvider.MetroFactory(retrofitFactoryProvider, 21)
        defaultAccountProviderAccessControlProvider = SendQueues.MetroFactory(defaultEnterpriseServiceProvider, defaultWellknownRetrieverProvider, 4)
        val webClientUrlFactory = DefaultKnockRoom.MetroFactory(defaultWellknownRetrieverProvider, 16)
        // Login helper built from the OAuth action flow, the authentication service and the web
        // client URL factory.
        loginHelperProvider = IntentResolver.MetroFactory(
            sessionGraphImpl.appGraphImpl.defaultOAuthActionFlowProvider,
            sessionGraphImpl.appGraphImpl.rustMatrixAuthenticationServiceProvider,
            webClientUrlFactory,
            1,
        )
        // Change server presenter built from the authentication service, the account provider data
        // source and the access control.
        changeServerPresenterProvider = LogoutPresenter.MetroFactory(
            sessionGraphImpl.appGraphImpl.rustMatrixAuthenticationServiceProvider,
            sessionGraphImpl.appGraphImpl.accountProviderDataSourceProvider,
            defaultAccountProviderAccessControlProvider,
            4,
        )
        val userProfilePresenterFactory = UserProfileNode.MetroFactory(
            InstanceFactory(sessionGraphImpl.matrixClientInstance),
            defaultStartDMActionProvider,
            defaultSessionEnterpriseServiceProvider,
        )
        // Fixed-value provider around the user profile presenter Factory.Impl.
        factoryProvider8 = InstanceFactory(UserProfilePresenter.Factory.Impl(userProfilePresenterFactory))
        // Wraps that fixed-value provider in another factory, which the member details factory on
        // the next statement reads.
        val userProfilePresenterFactoryProvider = DefaultReportRoom.MetroFactory(factoryProvider8, 17)
        // Member details built from the joined room, the user profile factory, the encryption
        // service and the clipboard helper.
        provideRoomMemberDetailsPresenterFactoryProvider = TroubleshootTestSuite.MetroFactory(
            joinedRoomInstanceProvider,
            userProfilePresenterFactoryProvider,
            providesEncryptionServiceProvider,
            sessionGraphImpl.appGraphImpl.androidClipboardHelperProvider,
            4,
        )
        defaultRoomSelectEntryPointProvider = DefaultRoomSelectEntryPoint.MetroFactory.INSTANCE
        providesLockScreenConfigProvider = DefaultLockScreenEntryPoint.MetroFactory.`INSTANCE$1`
        // Lock screen store built from the preferences data store factory and the INSTANCE$1 lock
        // screen config.
        preferencesLockScreenStoreProvider = DefaultLogoutUseCase.MetroFactory(
            sessionGraphImpl.appGraphImpl.defaultPreferencesDataStoreFactoryProvider,
            providesLockScreenConfigProvider,
            10,
        )
        // Clear cache use case with nine inputs. They span the Context, the client, dispatchers,
        // the cache service, the OkHttp client, the push service, seen invites, active rooms and
        // the cache store.
        defaultClearCacheUseCaseProvider = HomePresenter.MetroFactory(
            InstanceFactory(sessionGraphImpl.appGraphImpl.contextInstance),
            InstanceFactory(sessionGraphImpl.matrixClientInstance),
            sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
            sessionGraphImpl.appGraphImpl.defaultCacheServiceProvider,
            sessionGraphImpl.appGraphImpl.providesOkHttpClientProvider,
            sessionGraphImpl.appGraphImpl.defaultPushServiceProvider,
            providesSeenInvitesStoreProvider,
            sessionGraphImpl.appGraphImpl.defaultActiveRoomsHolderProvider,
            sessionGraphImpl.appGraphImpl.databaseCacheStoreProvider,
        )
        defaultLockScreenEntryPointProvider = DefaultLockScreenEntryPoint.MetroFactory.INSTANCE
        // This line and the next use the same factory class over the same data store factory. They
        // differ only in the trailing argument, 10 versus 12.
        preferencesCrashDataStoreProvider = DefaultReportRoom.MetroFactory(sessionGraphImpl.appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 10)
        val rageshakeDataStoreFactory = DefaultReportRoom.MetroFactory(sessionGraphImpl.appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 12)
        // Rageshake preferences presenter built from the app rageshake provider, its data store
        // and the availability factory assigned earlier.
        defaultRageshakePreferencesPresenterProvider = IntentResolver.MetroFactory(
            sessionGraphImpl.appGraphImpl.defaultRageShakeProvider,
            rageshakeDataStoreFactory,
            defaultRageshakeFeatureAvailabilityProvider,
            5,
        )
        // Developer settings presenter built from feature flags, the rageshake preferences
        // presenter and app preferences.
        appDeveloperSettingsPresenterProvider = LogoutPresenter.MetroFactory(
            sessionGraphImpl.appGraphImpl.defaultFeatureFlagServiceProvider,
            defaultRageshakePreferencesPresenterProvider,
            defaultAppPreferencesStoreProvider,
            8,
        )
        videoCompressionPresetSelectorProvider = VideoCompressionPresetSelector.MetroFactory.INSTANCE
        defaultUnifiedPushDistributorProvider = DefaultIntentProvider.MetroFactory(InstanceFactory(sessionGraphImpl.appGraphImpl.contextInstance), 16)
        notificationActionIdsProvider = DefaultOAuthRedirectUrlProvider.MetroFactory(sessionGraphImpl.appGraphImpl.providesBuildMetaProvider, 12)
        sharedPreferencesUnifiedPushStoreProvider = ImageCompressor.MetroFactory(
            InstanceFactory(sessionGraphImpl.appGraphImpl.contextInstance),
            sessionGraphImpl.appGraphImpl.providesSharedPreferencesProvider,
            19,
        )
        // Client secret store built over the preferences data store factory. It feeds
        // defaultPushClientSecretProvider.
        val pushClientSecretStoreFactory = DefaultOAuthRedirectUrlProvider.MetroFactory(
            sessionGraphImpl.appGraphImpl.defaultPreferencesDataStoreFactoryProvider,
            18,
        )
        defaultPushClientSecretProvider = DefaultTestPush.MetroFactory(pushClientSecretStoreFactory, 11)
        // Unified push config built from the push client secret provider and the
        // shared-preferences unified push store.
        defaultUnifiedPushPushConfigProvider = IgnoredUsersTest.MetroFactory(
            defaultPushClientSecretProvider,
            sharedPreferencesUnifiedPushStoreProvider,
            2,
        )
    }
}
