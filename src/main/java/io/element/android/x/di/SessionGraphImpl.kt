/*
 * Builds the dependency graph for one signed-in session. Each field is a factory or provider whose
 * inputs are the wrapped matrix client, app-wide providers taken from appGraphImpl, or fields
 * declared earlier in this class. Data flows from the client through selector-numbered factories
 * that expose per-session services. These feed composite factories such as the room list data
 * source, the FTUE service and the live-location manager, which are published as internal Provider
 * fields. Kotlin runs property initializers top to bottom, so each field must be declared after
 * every field it reads. The graph also hands itself to the room-graph factory.
 */
package io.element.android.x.di

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.InstanceFactory
import dev.zacsweers.metro.internal.provider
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
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom
import io.element.android.features.linknewdevice.impl.LinkNewDesktopHandler
import io.element.android.features.linknewdevice.impl.LinkNewMobileHandler
import io.element.android.features.location.impl.live.DefaultActiveLiveLocationShareManager
import io.element.android.features.location.impl.live.LiveLocationStore
import io.element.android.features.lockscreen.impl.DefaultLockScreenEntryPoint
import io.element.android.features.logout.impl.DefaultLogoutUseCase
import io.element.android.features.logout.impl.LogoutPresenter
import io.element.android.features.logout.impl.direct.DefaultDirectLogoutView
import io.element.android.features.poll.impl.data.PollRepository
import io.element.android.features.preferences.impl.DefaultCacheService
import io.element.android.features.preferences.impl.advanced.DefaultMediaPreviewConfigStateStore
import io.element.android.features.reportroom.impl.DefaultReportRoom
import io.element.android.features.securebackup.impl.DefaultSecureBackupEntryPoint
import io.element.android.features.verifysession.impl.outgoing.DefaultOutgoingVerificationEntryPoint
import io.element.android.libraries.audio.impl.DefaultAudioFocus
import io.element.android.libraries.dateformatter.impl.DateFormatterFull
import io.element.android.libraries.dateformatter.impl.di.DateFormatterModule
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser
import io.element.android.libraries.matrix.impl.room.alias.DefaultRoomAliasHelper
import io.element.android.libraries.mediaupload.impl.ImageCompressor
import io.element.android.libraries.network.RetrofitFactory
import io.element.android.libraries.permissions.impl.DefaultPermissionsPresenter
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

// Wires the session-scoped providers for a matrix client from the app graph.
// The trailing int of a shared MetroFactory selects which binding it provides.
internal class SessionGraphImpl(
    internal val appGraphImpl: AppGraph.Impl,
    internal val matrixClientInstance: RustMatrixClient,
) : SessionGraph {
    /**
     * Kept as a typed field so the room-graph factory can be given this graph through an
     * InstanceFactory. That happens during construction, so fields declared after
     * defaultRoomGraphFactoryProvider are still unassigned when the reference is passed on.
     */
    private val thisGraphInstance: SessionGraphImpl = this
    /**
     * Every factory that needs the client reads it through this one wrapper. The wrapper returns
     * the same matrixClientInstance on every call, so all session services built here work against
     * one client.
     */
    private val matrixClientInstanceProvider: InstanceFactory<RustMatrixClient> = InstanceFactory(matrixClientInstance)
    /**
     * Selector 3 of the DefaultIntentProvider factory applied to the client. Its only reader is
     * sendQueuesProvider, so it has to stay above that field.
     */
    private val providesSyncServiceProvider: DefaultIntentProvider.MetroFactory = DefaultIntentProvider.MetroFactory(matrixClientInstanceProvider, 3)
    /**
     * Published as Provider<SendQueues>. It combines the client with providesSyncServiceProvider
     * under selector 0 of SendQueues.MetroFactory. The same factory class, with other inputs and
     * selectors 2, 3, 17, 1 and 4, builds different bindings further down.
     */
    internal val sendQueuesProvider: Provider<SendQueues> = SendQueues.MetroFactory(matrixClientInstanceProvider, providesSyncServiceProvider, 0).provider()
    /**
     * Selector 28 on DefaultAudioFocus.MetroFactory over the client. This one factory object is an
     * input to the session preferences store, the FTUE service, the room list data source and the
     * media preview state store, so all four draw from it rather than each building its own.
     */
    private val providesSessionCoroutineScopeProvider: DefaultAudioFocus.MetroFactory = DefaultAudioFocus.MetroFactory(matrixClientInstanceProvider, 28)
    /**
     * Selector 1 of DefaultIntentProvider over the client. It is read by the FTUE service and by
     * defaultIndicatorServiceProvider.
     */
    private val providesSessionVerificationServiceProvider: DefaultIntentProvider.MetroFactory = DefaultIntentProvider.MetroFactory(matrixClientInstanceProvider, 1)
    /**
     * Differs from providesSessionCoroutineScopeProvider only in its selector: 29 instead of 28,
     * with the same factory class and the same client input, giving a different binding. It is
     * read by the session preferences store and by liveLocationStoreProvider.
     */
    private val providesSessionIdProvider: DefaultAudioFocus.MetroFactory = DefaultAudioFocus.MetroFactory(matrixClientInstanceProvider, 29)
    /**
     * Selector 21 of LogoutPresenter.MetroFactory takes the app-wide store factory plus the two
     * client-derived providers above, so it must follow both. Its result feeds the FTUE service
     * and defaultMediaOptimizationConfigProvider.
     */
    private val providesSessionPreferencesStoreProvider: LogoutPresenter.MetroFactory = LogoutPresenter.MetroFactory(
        appGraphImpl.defaultSessionPreferencesStoreFactoryProvider,
        providesSessionIdProvider,
        providesSessionCoroutineScopeProvider,
        21,
    )
    /**
     * Shared singleton factory with no inputs. It is reused by the ImageCompressor factory inside
     * androidMediaPreProcessorProvider and by androidFileSizeFormatterProvider.
     */
    private val defaultBuildVersionSdkIntProvider: DefaultBuildVersionSdkIntProvider.MetroFactory = DefaultBuildVersionSdkIntProvider.MetroFactory.INSTANCE
    /**
     * Published as Provider<DefaultFtueService>. It mixes session inputs held only by this graph
     * (scope, verification, preferences store) with app-scoped ones from appGraphImpl (analytics,
     * permission state, lock screen service).
     */
    internal val defaultFtueServiceProvider: Provider<DefaultFtueService> = DefaultFtueService.MetroFactory(
        providesSessionCoroutineScopeProvider,
        appGraphImpl.noopAnalyticsServiceProvider,
        appGraphImpl.defaultPermissionStateProvider,
        appGraphImpl.defaultLockScreenServiceProvider,
        providesSessionVerificationServiceProvider,
        providesSessionPreferencesStoreProvider,
        0,
    ).provider()
    /**
     * Selector 16 of RetrofitFactory.MetroFactory, fed by the two clock singletons `INSTANCE` and
     * `INSTANCE$2`. Every date-formatter factory built below reads its time input through this one
     * field.
     */
    private val localDateTimeProvider: RetrofitFactory.MetroFactory = RetrofitFactory.MetroFactory(
        DateFormatterModule.ProvidesClockMetroFactory.INSTANCE,
        DateFormatterModule.ProvidesClockMetroFactory.`INSTANCE$2`,
        16,
    )
    /**
     * Selector 14, built once and passed twice into defaultDateFormatterProvider: once directly
     * and once inside the DateFormatterFull factory. Both paths therefore use this same factory
     * object.
     */
    private val defaultDateFormatterDayProvider: RetrofitFactory.MetroFactory = RetrofitFactory.MetroFactory(
        localDateTimeProvider,
        appGraphImpl.dateFormattersProvider,
        14,
    )
    /**
     * Wraps the resources factory over an InstanceFactory of contextInstance under selector 12.
     * This string source is shared by the date formatters, the room summary factory, the version
     * formatter and the invite-friends use case.
     */
    private val androidStringProvider: DefaultTestPush.MetroFactory = DefaultTestPush.MetroFactory(
        AppModule.ProvidesResourcesMetroFactory(
            InstanceFactory(appGraphImpl.contextInstance),
        ),
        12,
    )
    /**
     * Selector 3 of RootPresenter.MetroFactory assembles five date-formatter parts. These are a
     * DateFormatterFull factory at 0, a LogoutPresenter factory at 17, the day formatter, and two
     * RetrofitFactory factories at 12 and 13 that take identical inputs and differ only in
     * selector. The result feeds the room summary factory and defaultPushDataStoreProvider, both
     * declared later.
     */
    private val defaultDateFormatterProvider: RootPresenter.MetroFactory = RootPresenter.MetroFactory(
        DateFormatterFull.MetroFactory(
            androidStringProvider,
            localDateTimeProvider,
            appGraphImpl.dateFormattersProvider,
            defaultDateFormatterDayProvider,
            0,
        ),
        LogoutPresenter.MetroFactory(
            androidStringProvider,
            localDateTimeProvider,
            appGraphImpl.dateFormattersProvider,
            17,
        ),
        defaultDateFormatterDayProvider,
        RetrofitFactory.MetroFactory(
            localDateTimeProvider,
            appGraphImpl.dateFormattersProvider,
            12,
        ),
        RetrofitFactory.MetroFactory(
            localDateTimeProvider,
            appGraphImpl.dateFormattersProvider,
            13,
        ),
        3,
    )
    /**
     * Constructed with the flag false instead of taking the shared INSTANCE that
     * defaultPermalinkBuilderProvider uses. The two fields are therefore separate factory objects
     * of one class.
     */
    private val defaultPermalinkParserProvider: DefaultPermalinkParser.MetroFactory = DefaultPermalinkParser.MetroFactory(false)
    /**
     * Selector 2 of SendQueues.MetroFactory joins the date formatter with a NotificationTest
     * factory. That factory gathers two ImageCompressor factories over the client (at 10 and 11),
     * two DefaultReportRoom factories (at 23 and 24) and the permalink parser. Its only consumer
     * is roomListDataSourceProvider.
     */
    private val roomListRoomSummaryFactoryProvider: SendQueues.MetroFactory = SendQueues.MetroFactory(
        defaultDateFormatterProvider,
        NotificationTest.MetroFactory(
            androidStringProvider,
            ImageCompressor.MetroFactory(
                matrixClientInstanceProvider,
                androidStringProvider,
                10,
            ),
            DefaultReportRoom.MetroFactory(
                androidStringProvider,
                23,
            ),
            DefaultReportRoom.MetroFactory(
                androidStringProvider,
                24,
            ),
            ImageCompressor.MetroFactory(
                matrixClientInstanceProvider,
                androidStringProvider,
                11,
            ),
            defaultPermalinkParserProvider,
        ),
        2,
    )
    /**
     * Selectors 26 and 27 on the client supply the notification-settings and room-list inputs of
     * roomListDataSourceProvider, so both are declared above it.
     */
    private val providesNotificationSettingsServiceProvider: DefaultAudioFocus.MetroFactory = DefaultAudioFocus.MetroFactory(matrixClientInstanceProvider, 26)
    private val providesRoomListServiceProvider: DefaultAudioFocus.MetroFactory = DefaultAudioFocus.MetroFactory(matrixClientInstanceProvider, 27)
    /**
     * Published as Provider<RoomListDataSource>. The room summary factory, scope and notification
     * settings come from this session, while dispatchers, the date-time observer and analytics
     * come from appGraphImpl.
     */
    internal val roomListDataSourceProvider: Provider<RoomListDataSource> = RoomListDataSource.MetroFactory(
        providesRoomListServiceProvider,
        roomListRoomSummaryFactoryProvider,
        appGraphImpl.providesCoroutineDispatchersProvider,
        providesNotificationSettingsServiceProvider,
        providesSessionCoroutineScopeProvider,
        appGraphImpl.defaultDateTimeObserverProvider,
        appGraphImpl.noopAnalyticsServiceProvider,
    ).provider()
    /**
     * Callers see the declared type Provider<LinkNewDesktopHandler>; the factory class name does
     * not reflect what is built. Selector 3 here and 4 on the next line, over the same client
     * input, yield the desktop and mobile handler types.
     */
    internal val linkNewDesktopHandlerProvider: Provider<LinkNewDesktopHandler> = DefaultAudioFocus.MetroFactory(matrixClientInstanceProvider, 3).provider()
    internal val linkNewMobileHandlerProvider: Provider<LinkNewMobileHandler> = DefaultAudioFocus.MetroFactory(matrixClientInstanceProvider, 4).provider()
    /**
     * Selector 8 of DefaultLogoutUseCase.MetroFactory takes this session's id provider as input.
     * The result is published and also fed into the live-location manager below, which is why it
     * is declared first.
     */
    internal val liveLocationStoreProvider: Provider<LiveLocationStore> = DefaultLogoutUseCase.MetroFactory(
        appGraphImpl.defaultPreferencesDataStoreFactoryProvider,
        providesSessionIdProvider,
        8,
    ).provider()
    /**
     * Shared singleton clock factory. Within this class, only the live-location share manager
     * reads it.
     */
    private val defaultSystemClockProvider: DefaultSystemClock.MetroFactory = DefaultSystemClock.MetroFactory.INSTANCE
    /**
     * Published as Provider<DefaultActiveLiveLocationShareManager>. It joins the client, the
     * live-location store above, the clock, and the app-wide sharing coordinator and session
     * observer.
     */
    internal val defaultActiveLiveLocationShareManagerProvider: Provider<DefaultActiveLiveLocationShareManager> = DefaultActiveLiveLocationShareManager.MetroFactory(
        matrixClientInstanceProvider,
        appGraphImpl.liveLocationSharingCoordinatorProvider,
        liveLocationStoreProvider,
        defaultSystemClockProvider,
        appGraphImpl.defaultSessionObserverProvider,
    ).provider()
    /**
     * Selector 25 on the client. It is read only by the media preview state store on the next
     * line, which also takes the session scope and the app snackbar dispatcher under
     * IntentResolver selector 4.
     */
    private val providesMediaPreviewServiceProvider: DefaultAudioFocus.MetroFactory = DefaultAudioFocus.MetroFactory(matrixClientInstanceProvider, 25)
    internal val defaultMediaPreviewConfigStateStoreProvider: Provider<DefaultMediaPreviewConfigStateStore> = IntentResolver.MetroFactory(
        providesSessionCoroutineScopeProvider,
        providesMediaPreviewServiceProvider,
        appGraphImpl.provideSnackbarDispatcherProvider,
        4,
    ).provider()
    /**
     * Selector 19 of DefaultIntentProvider over the client, the same class and input used at 3 and
     * 1 above. It is published as Provider<MentionSpanTheme>.
     */
    internal val mentionSpanThemeProvider: Provider<MentionSpanTheme> = DefaultIntentProvider.MetroFactory(matrixClientInstanceProvider, 19).provider()
    private val defaultSecureBackupEntryPointProvider: DefaultSecureBackupEntryPoint.MetroFactory = DefaultSecureBackupEntryPoint.MetroFactory.INSTANCE
    private val defaultOutgoingVerificationEntryPointProvider: DefaultOutgoingVerificationEntryPoint.MetroFactory = DefaultOutgoingVerificationEntryPoint.MetroFactory.INSTANCE
    /**
     * ImageCompressor selector 3 over the app's seen-invites store factory and the client. This
     * same factory object is passed to the decline-invite, accept-invite and clear-cache
     * factories, all declared after it.
     */
    private val providesSeenInvitesStoreProvider: ImageCompressor.MetroFactory = ImageCompressor.MetroFactory(
        appGraphImpl.defaultSeenInvitesStoreFactoryProvider,
        matrixClientInstanceProvider,
        3,
    )
    /**
     * MatrixSessionCache selector 1 combines the client, the notification drawer manager and the
     * seen-invites store. It is then reused as the decline half of
     * acceptDeclineInvitePresenterProvider.
     */
    private val defaultDeclineInviteProvider: MatrixSessionCache.MetroFactory = MatrixSessionCache.MetroFactory(
        matrixClientInstanceProvider,
        appGraphImpl.defaultNotificationDrawerManagerProvider,
        providesSeenInvitesStoreProvider,
        1,
    )
    private val defaultDirectLogoutViewProvider: DefaultDirectLogoutView.MetroFactory = DefaultDirectLogoutView.MetroFactory.INSTANCE
    /**
     * Selector 22 on the client. It is read by directLogoutPresenterProvider and by
     * defaultIndicatorServiceProvider.
     */
    private val providesEncryptionServiceProvider: DefaultAudioFocus.MetroFactory = DefaultAudioFocus.MetroFactory(matrixClientInstanceProvider, 22)
    /**
     * ImageCompressor selector 5 pairs the client with the encryption input declared just above.
     */
    private val directLogoutPresenterProvider: ImageCompressor.MetroFactory = ImageCompressor.MetroFactory(
        matrixClientInstanceProvider,
        providesEncryptionServiceProvider,
        5,
    )
    private val defaultAcceptDeclineInviteViewProvider: DefaultAcceptDeclineInviteView.MetroFactory = DefaultAcceptDeclineInviteView.MetroFactory.INSTANCE
    private val defaultDeclineAndBlockEntryPointProvider: DefaultDeclineAndBlockEntryPoint.MetroFactory = DefaultDeclineAndBlockEntryPoint.MetroFactory.INSTANCE
    /**
     * ImageCompressor selector 12 over the client and app analytics. The same class and inputs at
     * selector 9 produce defaultStartDMActionProvider, so only the number separates the two.
     */
    private val defaultJoinRoomProvider: ImageCompressor.MetroFactory = ImageCompressor.MetroFactory(
        matrixClientInstanceProvider,
        appGraphImpl.noopAnalyticsServiceProvider,
        12,
    )
    /**
     * SendQueues selector 3 pairs an accept path with the decline factory above. The accept path
     * is DefaultAcceptInvite at 0, using the join-room factory, the drawer manager and the
     * seen-invites store. Accept and decline both read the same providesSeenInvitesStoreProvider
     * object.
     */
    private val acceptDeclineInvitePresenterProvider: SendQueues.MetroFactory = SendQueues.MetroFactory(
        DefaultAcceptInvite.MetroFactory(
            matrixClientInstanceProvider,
            defaultJoinRoomProvider,
            appGraphImpl.defaultNotificationDrawerManagerProvider,
            providesSeenInvitesStoreProvider,
            0,
        ),
        defaultDeclineInviteProvider,
        3,
    )
    /**
     * `INSTANCE$1` here and `INSTANCE` two fields below are distinct singleton objects of the same
     * factory class, held as separate fields.
     */
    private val defaultSessionEnterpriseServiceProvider: DefaultEnterpriseService.MetroFactory = DefaultEnterpriseService.MetroFactory.`INSTANCE$1`
    private val defaultRoomAliasHelperProvider: DefaultRoomAliasHelper.MetroFactory = DefaultRoomAliasHelper.MetroFactory.INSTANCE
    /**
     * Passes this graph, while it is still being constructed, to the room-graph factory through an
     * InstanceFactory. Fields declared below are not yet assigned at that moment.
     */
    private val defaultRoomGraphFactoryProvider: DefaultRoomGraphFactory.MetroFactory = DefaultRoomGraphFactory.MetroFactory(InstanceFactory(thisGraphInstance))
    /**
     * RetrofitFactory selector 3 over the string provider and the app build metadata.
     */
    private val defaultVersionFormatterProvider: RetrofitFactory.MetroFactory = RetrofitFactory.MetroFactory(
        androidStringProvider,
        appGraphImpl.providesBuildMetaProvider,
        3,
    )
    private val defaultCreateRoomEntryPointProvider: DefaultCreateRoomEntryPoint.MetroFactory = DefaultCreateRoomEntryPoint.MetroFactory.INSTANCE
    private val defaultPreferencesEntryPointProvider: DefaultCacheService.MetroFactory = DefaultCacheService.MetroFactory.`INSTANCE$1`
    private val defaultEnterpriseServiceProvider: DefaultEnterpriseService.MetroFactory = DefaultEnterpriseService.MetroFactory.INSTANCE
    /**
     * DefaultReportRoom selector 9 wraps a RetrofitFactory at 4 that reads the enterprise service
     * and the app's session database store. It is an input of the rageshake preferences presenter,
     * so it comes first.
     */
    private val defaultRageshakeFeatureAvailabilityProvider: DefaultReportRoom.MetroFactory = DefaultReportRoom.MetroFactory(
        RetrofitFactory.MetroFactory(
            defaultEnterpriseServiceProvider,
            appGraphImpl.databaseSessionStoreProvider,
            4,
        ),
        9,
    )
    /**
     * RetrofitFactory selector 19 combines the verification and encryption inputs, both declared
     * earlier.
     */
    private val defaultIndicatorServiceProvider: RetrofitFactory.MetroFactory = RetrofitFactory.MetroFactory(
        providesSessionVerificationServiceProvider,
        providesEncryptionServiceProvider,
        19,
    )
    private val defaultStartDMActionProvider: ImageCompressor.MetroFactory = ImageCompressor.MetroFactory(
        matrixClientInstanceProvider,
        appGraphImpl.noopAnalyticsServiceProvider,
        9,
    )
    /**
     * SendQueues selector 17 pairs the client with a DefaultIntentProvider factory at 20 over the
     * client. That factory is built inline rather than held as a field.
     */
    private val matrixUserRepositoryProvider: SendQueues.MetroFactory = SendQueues.MetroFactory(
        matrixClientInstanceProvider,
        DefaultIntentProvider.MetroFactory(matrixClientInstanceProvider, 20),
        17,
    )
    /**
     * Takes the shared INSTANCE rather than building a new factory. It is passed into the
     * invite-friends factory on the next line.
     */
    private val defaultPermalinkBuilderProvider: DefaultPermalinkParser.MetroFactory = DefaultPermalinkParser.MetroFactory.INSTANCE
    /**
     * Unlike the accept-invite factory above, this DefaultAcceptInvite.MetroFactory call takes no
     * selector number. Its inputs are strings, client, build metadata and the permalink builder.
     */
    private val defaultInviteFriendsUseCaseProvider: DefaultAcceptInvite.MetroFactory = DefaultAcceptInvite.MetroFactory(
        androidStringProvider,
        matrixClientInstanceProvider,
        appGraphImpl.providesBuildMetaProvider,
        defaultPermalinkBuilderProvider,
    )
    /**
     * DefaultAudioFocus.MetroFactory built with a context wrapper instead of the client, at
     * selector 16. It feeds androidMediaPreProcessorProvider.
     */
    private val defaultTemporaryUriDeleterProvider: DefaultAudioFocus.MetroFactory = DefaultAudioFocus.MetroFactory(
        InstanceFactory(appGraphImpl.contextInstance),
        16,
    )
    /**
     * Selector 5 of DefaultIntentProvider over the app context rather than the client.
     */
    private val defaultPickerProvider: DefaultIntentProvider.MetroFactory = DefaultIntentProvider.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), 5)
    /**
     * RetrofitFactory selector 23 over the session preferences store and the app feature flags, so
     * it relies on providesSessionPreferencesStoreProvider being declared first.
     */
    private val defaultMediaOptimizationConfigProvider: RetrofitFactory.MetroFactory = RetrofitFactory.MetroFactory(
        providesSessionPreferencesStoreProvider,
        appGraphImpl.defaultFeatureFlagServiceProvider,
        23,
    )
    /**
     * Gathers the app context and two ImageCompressor factories: one at 14 that also takes the
     * SDK-version factory, and one at 0 that takes dispatchers. It adds a DefaultIntentProvider at
     * 8, dispatchers again and the temporary-URI deleter. Each InstanceFactory here is a new
     * wrapper, but all wrap the same contextInstance and hand back that single context.
     */
    private val androidMediaPreProcessorProvider: NotificationTest.MetroFactory = NotificationTest.MetroFactory(
        InstanceFactory(appGraphImpl.contextInstance),
        ImageCompressor.MetroFactory(
            InstanceFactory(appGraphImpl.contextInstance),
            defaultBuildVersionSdkIntProvider,
            14,
        ),
        ImageCompressor.MetroFactory(
            InstanceFactory(appGraphImpl.contextInstance),
            appGraphImpl.providesCoroutineDispatchersProvider,
            0,
        ),
        DefaultIntentProvider.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), 8),
        appGraphImpl.providesCoroutineDispatchersProvider,
        defaultTemporaryUriDeleterProvider,
    )
    /**
     * DefaultOAuthRedirectUrlProvider selector 8 over the context. It is passed into the
     * permissions presenter factory below.
     */
    private val androidPermissionActionsProvider: DefaultOAuthRedirectUrlProvider.MetroFactory = DefaultOAuthRedirectUrlProvider.MetroFactory(
        InstanceFactory(appGraphImpl.contextInstance),
        8,
    )
    /**
     * Unlike most fields, this builds an object during graph construction. It creates a
     * DefaultPermissionsPresenter.Factory.Impl around a PollRepository factory, whose inputs are
     * the preferences data store at selector 7 and the permission actions above. The Impl is
     * wrapped so the same instance is returned on every get.
     */
    private val factoryProvider: InstanceFactory<DefaultPermissionsPresenter.Factory.Impl> = InstanceFactory(
        DefaultPermissionsPresenter.Factory.Impl(
            PollRepository.MetroFactory(
                DefaultOAuthRedirectUrlProvider.MetroFactory(
                    appGraphImpl.defaultPreferencesDataStoreFactoryProvider,
                    7,
                ),
                androidPermissionActionsProvider,
            ),
        ),
    )
    /**
     * Dependency-free singleton factories for the no-op analytics cold-start watcher and the
     * screen tracker.
     */
    private val noopAnalyticsColdStartWatcherProvider: NoopAnalyticsColdStartWatcher.MetroFactory = NoopAnalyticsColdStartWatcher.MetroFactory.INSTANCE
    private val noopScreenTrackerProvider: NoopScreenTracker.MetroFactory = NoopScreenTracker.MetroFactory.INSTANCE
    /**
     * SendQueues selector 1 takes a DefaultKnockRoom factory at 2 and a DefaultKnockRoom at 1. The
     * one at 1 wraps a second, separately built selector-2 factory over the same data store
     * factory, so the two selector-2 objects are distinct.
     */
    private val defaultAnnouncementServiceProvider: SendQueues.MetroFactory = SendQueues.MetroFactory(
        DefaultKnockRoom.MetroFactory(
            appGraphImpl.defaultPreferencesDataStoreFactoryProvider,
            2,
        ),
        DefaultKnockRoom.MetroFactory(
            DefaultKnockRoom.MetroFactory(
                appGraphImpl.defaultPreferencesDataStoreFactoryProvider,
                2,
            ),
            1,
        ),
        1,
    )
    /**
     * DateFormatterFull selector 6 over the push database, the date formatter, dispatchers and the
     * preferences data store factory. It needs defaultDateFormatterProvider above.
     */
    private val defaultPushDataStoreProvider: DateFormatterFull.MetroFactory = DateFormatterFull.MetroFactory(
        appGraphImpl.providePushDatabaseProvider,
        defaultDateFormatterProvider,
        appGraphImpl.providesCoroutineDispatchersProvider,
        appGraphImpl.defaultPreferencesDataStoreFactoryProvider,
        6,
    )
    /**
     * RetrofitFactory selector 27 over build metadata and the preferences data store factory. It
     * is read by the developer settings presenter.
     */
    private val defaultAppPreferencesStoreProvider: RetrofitFactory.MetroFactory = RetrofitFactory.MetroFactory(
        appGraphImpl.providesBuildMetaProvider,
        appGraphImpl.defaultPreferencesDataStoreFactoryProvider,
        27,
    )
    /**
     * Selector 0 of RetrofitFactory.MetroFactory over the app's OkHttp client and JSON providers.
     * Its only reader is the well-known retriever on the next line.
     */
    private val retrofitFactoryProvider: RetrofitFactory.MetroFactory = RetrofitFactory.MetroFactory(
        appGraphImpl.providesOkHttpClientProvider,
        appGraphImpl.defaultJsonProvider,
        0,
    )
    /**
     * Selector 21 over the Retrofit factory. It is shared by the account-provider access control
     * and, through a DefaultKnockRoom factory at 16, by loginHelperProvider.
     */
    private val defaultWellknownRetrieverProvider: DefaultOAuthRedirectUrlProvider.MetroFactory = DefaultOAuthRedirectUrlProvider.MetroFactory(
        retrofitFactoryProvider,
        21,
    )
    /**
     * SendQueues selector 4 combines the enterprise service with the well-known retriever.
     * changeServerPresenterProvider reads it.
     */
    private val defaultAccountProviderAccessControlProvider: SendQueues.MetroFactory = SendQueues.MetroFactory(
        defaultEnterpriseServiceProvider,
        defaultWellknownRetrieverProvider,
        4,
    )
    /**
     * IntentResolver selector 1 joins the app's OAuth action flow and authentication service with
     * the wrapped well-known retriever.
     */
    private val loginHelperProvider: IntentResolver.MetroFactory = IntentResolver.MetroFactory(
        appGraphImpl.defaultOAuthActionFlowProvider,
        appGraphImpl.rustMatrixAuthenticationServiceProvider,
        DefaultKnockRoom.MetroFactory(defaultWellknownRetrieverProvider, 16),
        1,
    )
    /**
     * LogoutPresenter selector 4 over the authentication service, the account provider data source
     * and the access control above.
     */
    private val changeServerPresenterProvider: LogoutPresenter.MetroFactory = LogoutPresenter.MetroFactory(
        appGraphImpl.rustMatrixAuthenticationServiceProvider,
        appGraphImpl.accountProviderDataSourceProvider,
        defaultAccountProviderAccessControlProvider,
        4,
    )
    private val defaultRoomSelectEntryPointProvider: DefaultRoomSelectEntryPoint.MetroFactory = DefaultRoomSelectEntryPoint.MetroFactory.INSTANCE
    /**
     * Two distinct singleton objects of DefaultLockScreenEntryPoint.MetroFactory. `INSTANCE$1` is
     * the one fed into the lock-screen store below.
     */
    private val providesLockScreenConfigProvider: DefaultLockScreenEntryPoint.MetroFactory = DefaultLockScreenEntryPoint.MetroFactory.`INSTANCE$1`
    private val defaultLockScreenEntryPointProvider: DefaultLockScreenEntryPoint.MetroFactory = DefaultLockScreenEntryPoint.MetroFactory.INSTANCE
    /**
     * DefaultLogoutUseCase selector 10, the same class that builds liveLocationStoreProvider at 8.
     * Here the second input is the lock screen config factory instead of the session id.
     */
    private val preferencesLockScreenStoreProvider: DefaultLogoutUseCase.MetroFactory = DefaultLogoutUseCase.MetroFactory(
        appGraphImpl.defaultPreferencesDataStoreFactoryProvider,
        providesLockScreenConfigProvider,
        10,
    )
    /**
     * Takes no selector and nine inputs: context, client, dispatchers, cache service, HTTP client,
     * push service, seen-invites store, active rooms holder and cache database. Most of them come
     * from appGraphImpl.
     */
    private val defaultClearCacheUseCaseProvider: HomePresenter.MetroFactory = HomePresenter.MetroFactory(
        InstanceFactory(appGraphImpl.contextInstance),
        matrixClientInstanceProvider,
        appGraphImpl.providesCoroutineDispatchersProvider,
        appGraphImpl.defaultCacheServiceProvider,
        appGraphImpl.providesOkHttpClientProvider,
        appGraphImpl.defaultPushServiceProvider,
        providesSeenInvitesStoreProvider,
        appGraphImpl.defaultActiveRoomsHolderProvider,
        appGraphImpl.databaseCacheStoreProvider,
    )
    /**
     * RetrofitFactory selector 11 over the context and the SDK-version singleton. ImageCompressor
     * takes the same pair at selector 14 in the media pre-processor.
     */
    private val androidFileSizeFormatterProvider: RetrofitFactory.MetroFactory = RetrofitFactory.MetroFactory(
        InstanceFactory(appGraphImpl.contextInstance),
        defaultBuildVersionSdkIntProvider,
        11,
    )
    /**
     * DefaultReportRoom selector 10 over the preferences data store factory. The rageshake
     * presenter below builds its own DefaultReportRoom at 12 over the same input rather than
     * reading this field.
     */
    private val preferencesCrashDataStoreProvider: DefaultReportRoom.MetroFactory = DefaultReportRoom.MetroFactory(
        appGraphImpl.defaultPreferencesDataStoreFactoryProvider,
        10,
    )
    /**
     * IntentResolver selector 5 combines the app rage-shake provider, a DefaultReportRoom at 12
     * and the rageshake feature availability. appDeveloperSettingsPresenterProvider then reads it.
     */
    private val defaultRageshakePreferencesPresenterProvider: IntentResolver.MetroFactory = IntentResolver.MetroFactory(
        appGraphImpl.defaultRageShakeProvider,
        DefaultReportRoom.MetroFactory(
            appGraphImpl.defaultPreferencesDataStoreFactoryProvider,
            12,
        ),
        defaultRageshakeFeatureAvailabilityProvider,
        5,
    )
    /**
     * LogoutPresenter selector 8 depends on the two fields just above it plus the app feature
     * flags, so declaring it higher would read unassigned fields.
     */
    private val appDeveloperSettingsPresenterProvider: LogoutPresenter.MetroFactory = LogoutPresenter.MetroFactory(
        appGraphImpl.defaultFeatureFlagServiceProvider,
        defaultRageshakePreferencesPresenterProvider,
        defaultAppPreferencesStoreProvider,
        8,
    )
    /**
     * Built from the context, like defaultPickerProvider, and differing from it only in selector:
     * 16 instead of 5.
     */
    private val defaultUnifiedPushDistributorProvider: DefaultIntentProvider.MetroFactory = DefaultIntentProvider.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), 16)
    /**
     * DefaultOAuthRedirectUrlProvider selector 12 over build metadata alone.
     */
    private val notificationActionIdsProvider: DefaultOAuthRedirectUrlProvider.MetroFactory = DefaultOAuthRedirectUrlProvider.MetroFactory(
        appGraphImpl.providesBuildMetaProvider,
        12,
    )
    /**
     * ImageCompressor selector 19 over the context and the app shared preferences. It is read by
     * the UnifiedPush config factory at the end.
     */
    private val sharedPreferencesUnifiedPushStoreProvider: ImageCompressor.MetroFactory = ImageCompressor.MetroFactory(
        InstanceFactory(appGraphImpl.contextInstance),
        appGraphImpl.providesSharedPreferencesProvider,
        19,
    )
    /**
     * DefaultTestPush selector 11 wraps a DefaultOAuthRedirectUrlProvider factory at 18 over the
     * preferences data store factory, built inline.
     */
    private val defaultPushClientSecretProvider: DefaultTestPush.MetroFactory = DefaultTestPush.MetroFactory(
        DefaultOAuthRedirectUrlProvider.MetroFactory(
            appGraphImpl.defaultPreferencesDataStoreFactoryProvider,
            18,
        ),
        11,
    )
    /**
     * IgnoredUsersTest selector 2 combines the push client secret and the shared-preferences
     * store, both declared just above. As the last field, its initializer runs after every other
     * one.
     */
    private val defaultUnifiedPushPushConfigProvider: IgnoredUsersTest.MetroFactory = IgnoredUsersTest.MetroFactory(
        defaultPushClientSecretProvider,
        sharedPreferencesUnifiedPushStoreProvider,
        2,
    )
}
