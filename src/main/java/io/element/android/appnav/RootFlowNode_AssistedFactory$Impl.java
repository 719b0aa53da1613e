/*
 * Builds app navigation nodes for many screens and flows through one AssistedNodeFactory
 * implementation whose integer classId picks which node create() returns. The instance pairs that
 * id with a delegate factory object, and create() casts the delegate to the type its branch
 * expects. It then invokes the delegate's provider fields to obtain dependencies and passes them
 * to the node constructor, always after buildContext and plugins. Both fields are final and set
 * only in the constructor, so one instance always builds the same kind of node. Nothing is cached
 * between calls, so each create() call asks the providers again.
 */
package io.element.android.appnav;

import androidx.collection.internal.Lock;
import androidx.compose.material.AnchoredDraggableState;
import androidx.compose.ui.node.RulerTrackingMap;
import androidx.core.app.Person$Builder;
import androidx.work.impl.WorkLauncherImpl;

import coil3.request.AndroidRequestService;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;

import dev.chrisbanes.haze.Pool;
import dev.zacsweers.metro.Provider;

import io.element.android.appnav.di.MatrixSessionCache;
import io.element.android.appnav.di.SyncOrchestrator$MetroFactory;
import io.element.android.appnav.intent.IntentResolver$MetroFactory;
import io.element.android.appnav.loggedin.LoggedInNode;
import io.element.android.appnav.loggedin.LoggedInPresenter;
import io.element.android.appnav.loggedin.LoggedInPresenter$MetroFactory;
import io.element.android.appnav.loggedin.SendQueues;
import io.element.android.appnav.room.RoomFlowNode;
import io.element.android.appnav.room.joined.JoinedRoomFlowNode;
import io.element.android.appnav.room.joined.JoinedRoomLoadedFlowNode;
import io.element.android.appnav.root.RootNavStateFlowFactory$MetroFactory;
import io.element.android.appnav.root.RootPresenter;
import io.element.android.appnav.root.RootPresenter$MetroFactory;
import io.element.android.features.analytics.impl.AnalyticsOptInNode;
import io.element.android.features.analytics.impl.AnalyticsOptInPresenter;
import io.element.android.features.announcement.impl.DefaultAnnouncementService;
import io.element.android.features.createroom.impl.DefaultCreateRoomEntryPoint;
import io.element.android.features.createroom.impl.addpeople.AddPeopleNode;
import io.element.android.features.createroom.impl.configureroom.ConfigureRoomNode;
import io.element.android.features.createroom.impl.configureroom.ConfigureRoomPresenter$Factory$Impl;
import io.element.android.features.enterprise.impl.DefaultEnterpriseService;
import io.element.android.features.enterprise.impl.DefaultSessionEnterpriseService;
import io.element.android.features.forward.impl.DefaultForwardEntryPoint;
import io.element.android.features.forward.impl.ForwardMessagesNode;
import io.element.android.features.forward.impl.ForwardMessagesPresenter$Factory$Impl;
import io.element.android.features.ftue.impl.DefaultFtueEntryPoint;
import io.element.android.features.ftue.impl.FtueFlowNode;
import io.element.android.features.ftue.impl.notifications.NotificationsOptInNode;
import io.element.android.features.ftue.impl.notifications.NotificationsOptInPresenter$Factory$Impl;
import io.element.android.features.ftue.impl.sessionverification.FtueSessionVerificationFlowNode;
import io.element.android.features.ftue.impl.sessionverification.choosemode.ChooseSelfVerificationModeNode;
import io.element.android.features.ftue.impl.state.DefaultFtueService;
import io.element.android.features.home.impl.DefaultHomeEntryPoint;
import io.element.android.features.home.impl.HomeFlowNode;
import io.element.android.features.home.impl.HomePresenter;
import io.element.android.features.home.impl.HomePresenter$MetroFactory;
import io.element.android.features.invite.impl.acceptdecline.DefaultAcceptDeclineInviteView;
import io.element.android.features.invite.impl.declineandblock.DeclineAndBlockNode;
import io.element.android.features.invite.impl.declineandblock.DeclineAndBlockPresenter$Factory$Impl;
import io.element.android.features.invite.impl.declineandblock.DefaultDeclineAndBlockEntryPoint;
import io.element.android.features.invitepeople.impl.DefaultInvitePeoplePresenter$Factory$Impl;
import io.element.android.features.invitepeople.impl.DefaultInvitePeopleRenderer;
import io.element.android.features.joinroom.impl.DefaultJoinRoomEntryPoint;
import io.element.android.features.joinroom.impl.JoinRoomFlowNode;
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom;
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom$MetroFactory;
import io.element.android.features.knockrequests.impl.list.KnockRequestsListNode;
import io.element.android.features.leaveroom.impl.InternalLeaveRoomRenderer;
import io.element.android.features.licenses.impl.list.DependencyLicensesListNode;
import io.element.android.features.linknewdevice.impl.DefaultLinkNewDeviceEntryPoint;
import io.element.android.features.linknewdevice.impl.LinkNewDesktopHandler;
import io.element.android.features.linknewdevice.impl.LinkNewDeviceFlowNode;
import io.element.android.features.linknewdevice.impl.LinkNewMobileHandler;
import io.element.android.features.linknewdevice.impl.screens.desktop.DesktopNoticeNode;
import io.element.android.features.linknewdevice.impl.screens.number.EnterNumberNode;
import io.element.android.features.linknewdevice.impl.screens.number.EnterNumberPresenter$Factory$Impl;
import io.element.android.features.linknewdevice.impl.screens.qrcode.ShowQrCodeNode;
import io.element.android.features.linknewdevice.impl.screens.qrcode.ShowQrCodePresenter$Factory$Impl;
import io.element.android.features.linknewdevice.impl.screens.root.LinkNewDeviceRootNode;
import io.element.android.features.linknewdevice.impl.screens.scan.ScanQrCodeNode;
import io.element.android.features.location.impl.live.DefaultActiveLiveLocationShareManager;
import io.element.android.features.location.impl.share.ShareLocationNode;
import io.element.android.features.location.impl.share.ShareLocationPresenter$Factory$Impl;
import io.element.android.features.location.impl.show.ShowLocationNode;
import io.element.android.features.location.impl.show.ShowLocationPresenter$Factory$Impl;
import io.element.android.features.lockscreen.impl.DefaultLockScreenEntryPoint;
import io.element.android.features.lockscreen.impl.pin.DefaultPinCodeManager;
import io.element.android.features.lockscreen.impl.settings.LockScreenSettingsFlowNode;
import io.element.android.features.login.impl.DefaultLoginEntryPoint;
import io.element.android.features.login.impl.accesscontrol.DefaultAccountProviderAccessControl;
import io.element.android.features.logout.impl.DefaultLogoutUseCase$MetroFactory;
import io.element.android.features.logout.impl.LogoutPresenter$MetroFactory;
import io.element.android.features.logout.impl.direct.DefaultDirectLogoutView;
import io.element.android.features.messages.impl.DefaultMessagesEntryPoint;
import io.element.android.features.networkmonitor.api.NetworkMonitor;
import io.element.android.features.poll.impl.create.CreatePollNode$MetroFactory;
import io.element.android.features.poll.impl.data.PollRepository$MetroFactory;
import io.element.android.features.preferences.impl.DefaultPreferencesEntryPoint;
import io.element.android.features.rageshake.impl.bugreport.DefaultBugReportEntryPoint;
import io.element.android.features.reportroom.impl.DefaultReportRoom$MetroFactory;
import io.element.android.features.reportroom.impl.DefaultReportRoomEntryPoint;
import io.element.android.features.reportroom.impl.ReportRoomPresenter;
import io.element.android.features.rolesandpermissions.impl.roles.DefaultChangeRoomMemberRolesEntyPoint;
import io.element.android.features.roomdetails.impl.DefaultRoomDetailsEntryPoint;
import io.element.android.features.securebackup.impl.DefaultSecureBackupEntryPoint;
import io.element.android.features.share.impl.ShareNode$MetroFactory;
import io.element.android.features.signedout.impl.SignedOutNode$MetroFactory;
import io.element.android.features.space.impl.DefaultSpaceEntryPoint;
import io.element.android.features.space.impl.leave.LeaveSpacePresenter;
import io.element.android.features.startchat.impl.DefaultStartChatEntryPoint;
import io.element.android.features.startchat.impl.StartChatFlowNode$MetroFactory;
import io.element.android.features.userprofile.impl.DefaultUserProfileEntryPoint;
import io.element.android.features.verifysession.impl.outgoing.DefaultOutgoingVerificationEntryPoint;
import io.element.android.libraries.architecture.AssistedNodeFactory;
import io.element.android.libraries.architecture.Presenter;
import io.element.android.libraries.core.meta.BuildMeta;
import io.element.android.libraries.deeplink.impl.usecase.DefaultInviteFriendsUseCase;
import io.element.android.libraries.designsystem.utils.snackbar.SnackbarDispatcher;
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService;
import io.element.android.libraries.matrix.impl.RustMatrixClient;
import io.element.android.libraries.matrix.impl.sync.RustSyncService;
import io.element.android.libraries.matrix.ui.media.DefaultImageLoaderHolder;
import io.element.android.libraries.oauth.impl.DefaultOAuthActionFlow;
import io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore;
import io.element.android.libraries.push.impl.notifications.conversations.DefaultNotificationConversationService;
import io.element.android.libraries.push.impl.test.DefaultTestPush$MetroFactory;
import io.element.android.libraries.roomselect.impl.DefaultRoomSelectEntryPoint;
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore;
import io.element.android.services.analytics.api.AnalyticsService;
import io.element.android.services.analytics.noop.watchers.NoopAnalyticsColdStartWatcher;
import io.element.android.services.analytics.noop.watchers.NoopAnalyticsSendMessageWatcher;
import io.element.android.services.appnavstate.impl.DefaultActiveRoomsHolder;
import io.element.android.services.appnavstate.impl.DefaultAppNavigationStateService;
import io.element.android.x.di.DefaultRoomGraphFactory;
import io.element.android.x.di.DefaultSessionGraphFactory;
import io.element.android.x.di.DefaultSessionGraphFactory$MetroFactory;
import io.element.android.x.oidc.DefaultOAuthRedirectUrlProvider$MetroFactory;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import okio.AsyncTimeout$Companion;
import okio.ByteString$Companion;
import okio.Path$Companion;

import org.maplibre.android.gestures.AndroidGesturesManager;

// Shared assisted node factory: classId selects which node is built from the delegate factory.
public final class RootFlowNode_AssistedFactory$Impl implements AssistedNodeFactory {
    /**
     * Selects the switch branch in create(). Ids 0 through 28 have their own cases, and any other
     * value, such as 29 or -1, falls to the default branch, which builds a
     * LockScreenSettingsFlowNode. The id must be paired with a delegate of the type its branch
     * casts to. A mismatch is not detected at construction and only surfaces as a
     * ClassCastException when create() runs.
     */
    public final int classId;
    /**
     * Held as Object because each branch expects a different concrete type. Several types are
     * shared by more than one id, so the meaning of a field read from it depends on which id it is
     * paired with.
     */
    public final Object delegateFactory;

    /**
     * Stores both arguments without any check. A null delegate is accepted here, and the failure
     * only appears in create() when the chosen branch dereferences it.
     */
    public RootFlowNode_AssistedFactory$Impl(int classId, Object delegateFactory) {
        this.classId = classId;
        this.delegateFactory = delegateFactory;
    }

    /**
     * Returns a newly constructed node on each call. Dependencies come from provider invoke()
     * calls made during this call, in the order the statements are written. Whether two nodes
     * share a dependency instance is therefore up to the providers, not this method.
     */
    @Override
    public final Node create(BuildContext buildContext, List plugins) {
        // Assigned in every branch, including default, so it is definitely assigned at the return
        // below and the method never returns null.
        Node node;
        switch (this.classId) {
            // Root flow node: fifteen values plus buildContext and plugins make seventeen
            // constructor arguments. Most come from Provider fields of the
            // RootFlowNode$MetroFactory delegate.
            case 0: {
                RootFlowNode$MetroFactory factory = (RootFlowNode$MetroFactory) this.delegateFactory;
                DatabaseSessionStore sessionStore = (DatabaseSessionStore) ((Provider) factory.sessionStore).invoke();
                DefaultAccountProviderAccessControl accessControl = (DefaultAccountProviderAccessControl) ((Provider) factory.accountProviderAccessControl).invoke();
                // This field is cast to RootNavStateFlowFactory$MetroFactory rather than Provider
                // before invoke(). Its result is then cast to the type the RootFlowNode
                // constructor takes in this position.
                RulerTrackingMap navStateFlowFactory = (RulerTrackingMap) ((RootNavStateFlowFactory$MetroFactory) factory.navStateFlowFactory).invoke();
                MatrixSessionCache matrixSessionCache = (MatrixSessionCache) ((Provider) factory.matrixSessionCache).invoke();
                RootPresenter presenter = (RootPresenter) ((RootPresenter$MetroFactory) factory.presenter).invoke();
                // Built directly with argument 0 instead of coming from a provider, so every root
                // node gets its own instance.
                DefaultBugReportEntryPoint bugReportEntryPoint = new DefaultBugReportEntryPoint(0);
                // The two companion objects are created per call and passed in fixed positions.
                // Swapping their order in the constructor call would break the call, because the
                // parameter types differ.
                AsyncTimeout$Companion timeoutCompanion = new AsyncTimeout$Companion();
                Path$Companion pathCompanion = new Path$Companion();
                // Like the nav-state factory, this field is invoked through a concrete factory
                // type, and the result is cast to the parameter type expected in the
                // intent-resolver position.
                Person$Builder intentResolver = (Person$Builder) ((IntentResolver$MetroFactory) factory.intentResolver).invoke();
                DefaultOAuthActionFlow oAuthActionFlow = (DefaultOAuthActionFlow) ((Provider) factory.oAuthActionFlow).invoke();
                DefaultFeatureFlagService featureFlagService = (DefaultFeatureFlagService) ((Provider) factory.featureFlagService).invoke();
                DefaultAnnouncementService announcementService = (DefaultAnnouncementService) ((Provider) factory.announcementService).invoke();
                AnalyticsService analyticsService = (AnalyticsService) ((Provider) factory.analyticsService).invoke();
                NoopAnalyticsColdStartWatcher coldStartWatcher = (NoopAnalyticsColdStartWatcher) ((Provider) factory.analyticsColdStartWatcher).invoke();
                // The coroutine scope comes last in the argument list. Its lifetime is governed by
                // whatever the provider returns, not by this factory.
                CoroutineScope appCoroutineScope = (CoroutineScope) ((Provider) factory.appCoroutineScope).invoke();
                // Argument order must match the RootFlowNode constructor exactly. Because several
                // parameters share broad types such as services and companions, a reordering could
                // still compile only if the types happened to line up.
                node = new RootFlowNode(buildContext, plugins, sessionStore, accessControl, navStateFlowFactory, matrixSessionCache,
                        presenter, bugReportEntryPoint, timeoutCompanion, pathCompanion, intentResolver, oAuthActionFlow,
                        featureFlagService, announcementService, analyticsService, coldStartWatcher, appCoroutineScope);
                break;
            }
            // Logged-in app-scope node from an AndroidRequestService delegate. Its imageLoader
            // field yields the session graph factory and its hardwareBitmapService field yields
            // the image loader holder.
            case 1: {
                AndroidRequestService factory = (AndroidRequestService) this.delegateFactory;
                // The imageLoader field is cast to DefaultSessionGraphFactory$MetroFactory before
                // invoke(), so this id must only be paired with a delegate whose field holds that
                // factory type.
                DefaultSessionGraphFactory sessionGraphFactory = (DefaultSessionGraphFactory) ((DefaultSessionGraphFactory$MetroFactory) factory.imageLoader).invoke();
                DefaultImageLoaderHolder imageLoaderHolder = (DefaultImageLoaderHolder) ((Provider) factory.hardwareBitmapService).invoke();
                node = new LoggedInAppScopeFlowNode(buildContext, plugins, sessionGraphFactory, imageLoaderHolder);
                break;
            }
            // Logged-in flow node, the largest branch: twenty-nine values plus buildContext and
            // plugins give thirty-one constructor arguments. Values with no-argument constructors
            // are built inline, and the rest are invoked from Provider fields of the
            // LoggedInFlowNode$MetroFactory delegate.
            case 2: {
                LoggedInFlowNode$MetroFactory factory = (LoggedInFlowNode$MetroFactory) this.delegateFactory;
                // Home, start-chat, user-profile, FTUE and link-new-device entry points are built
                // directly on each call rather than fetched from providers.
                DefaultHomeEntryPoint homeEntryPoint = new DefaultHomeEntryPoint();
                DefaultPreferencesEntryPoint preferencesEntryPoint = (DefaultPreferencesEntryPoint) ((Provider) factory.preferencesEntryPoint).invoke();
                DefaultStartChatEntryPoint startChatEntryPoint = new DefaultStartChatEntryPoint();
                DefaultAppNavigationStateService appNavigationStateService = (DefaultAppNavigationStateService) ((Provider) factory.appNavigationStateService).invoke();
                DefaultSecureBackupEntryPoint secureBackupEntryPoint = (DefaultSecureBackupEntryPoint) ((Provider) factory.secureBackupEntryPoint).invoke();
                DefaultUserProfileEntryPoint userProfileEntryPoint = new DefaultUserProfileEntryPoint();
                DefaultFtueEntryPoint ftueEntryPoint = new DefaultFtueEntryPoint();
                DefaultLinkNewDeviceEntryPoint linkNewDeviceEntryPoint = new DefaultLinkNewDeviceEntryPoint();
                CoroutineScope sessionCoroutineScope = (CoroutineScope) ((Provider) factory.sessionCoroutineScope).invoke();
                DefaultFtueService ftueService = (DefaultFtueService) ((Provider) factory.ftueService).invoke();
                // Two separate ByteString$Companion instances are created, one here and one
                // further down. They fill two distinct constructor positions, so both must stay.
                ByteString$Companion byteStringCompanion = new ByteString$Companion();
                Path$Companion pathCompanion = new Path$Companion();
                RustMatrixClient matrixClient = (RustMatrixClient) ((Provider) factory.matrixClient).invoke();
                SendQueues sendQueues = (SendQueues) ((Provider) factory.sendingQueue).invoke();
                ByteString$Companion byteStringCompanion2 = new ByteString$Companion();
                // The media preview config migration is obtained through a
                // LogoutPresenter$MetroFactory cast of its field, not a plain Provider, and the
                // result is cast to the parameter type for that position.
                Person$Builder mediaPreviewConfigMigration = (Person$Builder) ((LogoutPresenter$MetroFactory) factory.mediaPreviewConfigMigration).invoke();
                DefaultSessionEnterpriseService sessionEnterpriseService = (DefaultSessionEnterpriseService) ((Provider) factory.sessionEnterpriseService).invoke();
                NetworkMonitor networkMonitor = (NetworkMonitor) ((Provider) factory.networkMonitor).invoke();
                DefaultNotificationConversationService notificationConversationService = (DefaultNotificationConversationService) ((Provider) factory.notificationConversationService).invoke();
                RustSyncService syncService = (RustSyncService) ((Provider) factory.syncService).invoke();
                DefaultEnterpriseService enterpriseService = (DefaultEnterpriseService) ((Provider) factory.enterpriseService).invoke();
                DefaultAppPreferencesStore appPreferencesStore = (DefaultAppPreferencesStore) ((Provider) factory.appPreferencesStore).invoke();
                DefaultFeatureFlagService featureFlagService = (DefaultFeatureFlagService) ((Provider) factory.featureFlagService).invoke();
                BuildMeta buildMeta = (BuildMeta) ((Provider) factory.buildMeta).invoke();
                SnackbarDispatcher snackbarDispatcher = (SnackbarDispatcher) ((Provider) factory.snackbarDispatcher).invoke();
                AnalyticsService analyticsService = (AnalyticsService) ((Provider) factory.analyticsService).invoke();
                // The send-message watcher is built directly, so each logged-in node gets a fresh
                // no-op watcher.
                NoopAnalyticsSendMessageWatcher sendMessageWatcher = new NoopAnalyticsSendMessageWatcher();
                DefaultCreateRoomEntryPoint createRoomEntryPoint = (DefaultCreateRoomEntryPoint) ((Provider) factory.createRoomEntryPoint).invoke();
                DefaultActiveLiveLocationShareManager liveLocationShareManager = (DefaultActiveLiveLocationShareManager) ((Provider) factory.activeLiveLocationShareManager).invoke();
                // Parameter positions here must follow the LoggedInFlowNode constructor in order.
                // For example, byteStringCompanion goes in position thirteen after buildContext
                // and plugins, and byteStringCompanion2 goes in position seventeen.
                node = new LoggedInFlowNode(buildContext, plugins, homeEntryPoint, preferencesEntryPoint, startChatEntryPoint,
                        appNavigationStateService, secureBackupEntryPoint, userProfileEntryPoint, ftueEntryPoint,
                        linkNewDeviceEntryPoint, sessionCoroutineScope, ftueService, byteStringCompanion, pathCompanion,
                        matrixClient, sendQueues, byteStringCompanion2, mediaPreviewConfigMigration, sessionEnterpriseService,
                        networkMonitor, notificationConversationService, syncService, enterpriseService, appPreferencesStore,
                        featureFlagService, buildMeta, snackbarDispatcher, analyticsService, sendMessageWatcher,
                        createRoomEntryPoint, liveLocationShareManager);
                break;
            }
            // Not-logged-in flow node. The NotLoggedInFlowNode$MetroFactory fields are invoked
            // with no Provider cast, because their declared type already exposes invoke().
            case 3: {
                NotLoggedInFlowNode$MetroFactory factory = (NotLoggedInFlowNode$MetroFactory) this.delegateFactory;
                // The login entry point is built directly, so each node owns a fresh one.
                DefaultLoginEntryPoint loginEntryPoint = new DefaultLoginEntryPoint();
                DefaultImageLoaderHolder imageLoaderHolder = (DefaultImageLoaderHolder) factory.imageLoaderHolder.invoke();
                NoopAnalyticsColdStartWatcher coldStartWatcher = (NoopAnalyticsColdStartWatcher) factory.analyticsColdStartWatcher.invoke();
                node = new NotLoggedInFlowNode(buildContext, plugins, loginEntryPoint, imageLoaderHolder, coldStartWatcher);
                break;
            }
            // Logged-in node. The delegate is a Pool whose pool field holds the presenter factory,
            // and one invoke() yields the presenter for this node. Cases 8, 19, 20, 22, 25 and 26
            // use the same Pool pattern with a different factory type in that field.
            case 4: {
                LoggedInPresenter presenter = (LoggedInPresenter) ((LoggedInPresenter$MetroFactory) ((Pool) this.delegateFactory).pool).invoke();
                node = new LoggedInNode(buildContext, plugins, presenter);
                break;
            }
            // Room flow node from a Person$Builder delegate. Its mName, mKey and mIcon fields are
            // the providers for the matrix client, report room and analytics service.
            case 5: {
                Person$Builder factory = (Person$Builder) this.delegateFactory;
                RustMatrixClient matrixClient = (RustMatrixClient) ((Provider) factory.mName).invoke();
                DefaultJoinRoomEntryPoint joinRoomEntryPoint = new DefaultJoinRoomEntryPoint();
                AsyncTimeout$Companion timeoutCompanion = new AsyncTimeout$Companion();
                // The mKey field is cast to DefaultReportRoom$MetroFactory before invoke(), and
                // the result is cast to the constructor's parameter type for that position.
                WorkLauncherImpl reportRoom = (WorkLauncherImpl) ((DefaultReportRoom$MetroFactory) factory.mKey).invoke();
                AnalyticsService analyticsService = (AnalyticsService) ((Provider) factory.mIcon).invoke();
                node = new RoomFlowNode(buildContext, plugins, matrixClient, joinRoomEntryPoint, timeoutCompanion, reportRoom, analyticsService);
                break;
            }
            // Joined room flow node. It uses the same AndroidRequestService delegate type as case
            // 1, but here imageLoader yields the knock-room value and hardwareBitmapService yields
            // the analytics service.
            case 6: {
                AndroidRequestService factory = (AndroidRequestService) this.delegateFactory;
                DefaultKnockRoom knockRoom = (DefaultKnockRoom) ((DefaultOAuthRedirectUrlProvider$MetroFactory) factory.imageLoader).invoke();
                AnalyticsService analyticsService = (AnalyticsService) ((Provider) factory.hardwareBitmapService).invoke();
                node = new JoinedRoomFlowNode(buildContext, plugins, knockRoom, analyticsService);
                break;
            }
            // Joined room loaded flow node. Eight values come from Provider fields of an
            // AndroidGesturesManager delegate, and the room-details and space entry points are
            // constructed inline.
            case 7: {
                AndroidGesturesManager factory = (AndroidGesturesManager) this.delegateFactory;
                DefaultMessagesEntryPoint messagesEntryPoint = (DefaultMessagesEntryPoint) ((Provider) factory.mutuallyExclusiveGestures).invoke();
                DefaultRoomDetailsEntryPoint roomDetailsEntryPoint = new DefaultRoomDetailsEntryPoint();
                DefaultSpaceEntryPoint spaceEntryPoint = new DefaultSpaceEntryPoint();
                DefaultForwardEntryPoint forwardEntryPoint = (DefaultForwardEntryPoint) ((Provider) factory.detectors).invoke();
                DefaultAppNavigationStateService appNavigationStateService = (DefaultAppNavigationStateService) ((Provider) factory.standardGestureDetector).invoke();
                CoroutineScope sessionCoroutineScope = (CoroutineScope) ((Provider) factory.standardScaleGestureDetector).invoke();
                RustMatrixClient matrixClient = (RustMatrixClient) ((Provider) factory.rotateGestureDetector).invoke();
                DefaultActiveRoomsHolder activeRoomsHolder = (DefaultActiveRoomsHolder) ((Provider) factory.shoveGestureDetector).invoke();
                AnalyticsService analyticsService = (AnalyticsService) ((Provider) factory.multiFingerTapGestureDetector).invoke();
                DefaultRoomGraphFactory roomGraphFactory = (DefaultRoomGraphFactory) ((Provider) factory.moveGestureDetector).invoke();
                // Twelve values follow buildContext and plugins. Matrix client, active rooms
                // holder and room graph factory occupy the later positions, in the order the
                // JoinedRoomLoadedFlowNode constructor declares.
                node = new JoinedRoomLoadedFlowNode(buildContext, plugins, messagesEntryPoint, roomDetailsEntryPoint, spaceEntryPoint,
                        forwardEntryPoint, appNavigationStateService, sessionCoroutineScope, matrixClient, activeRoomsHolder,
                        analyticsService, roomGraphFactory);
                break;
            }
            // Analytics opt-in node. The presenter comes from a Pool delegate whose pool field is
            // cast to DefaultLogoutUseCase$MetroFactory.
            case 8: {
                AnalyticsOptInPresenter presenter = (AnalyticsOptInPresenter) ((DefaultLogoutUseCase$MetroFactory) ((Pool) this.delegateFactory).pool).invoke();
                node = new AnalyticsOptInNode(buildContext, plugins, presenter);
                break;
            }
            // Add-people node. It uses the same delegate type as cases 3 and 12, but the fields
            // yield different values per id. For example, imageLoaderHolder gives
            // DefaultImageLoaderHolder for id 3, a presenter factory for id 9 and
            // DefaultFtueService for id 12.
            case 9: {
                NotLoggedInFlowNode$MetroFactory factory = (NotLoggedInFlowNode$MetroFactory) this.delegateFactory;
                DefaultInvitePeoplePresenter$Factory$Impl presenterFactory = (DefaultInvitePeoplePresenter$Factory$Impl) factory.imageLoaderHolder.invoke();
                DefaultInvitePeopleRenderer renderer = (DefaultInvitePeopleRenderer) factory.analyticsColdStartWatcher.invoke();
                node = new AddPeopleNode(buildContext, plugins, presenterFactory, renderer);
                break;
            }
            // Configure-room node from a ShareNode$MetroFactory delegate, which cases 11 and 28
            // share. Its roomSelectEntryPoint field yields an AnalyticsService here and in case
            // 28, but a DefaultRoomSelectEntryPoint in case 11.
            case 10: {
                ShareNode$MetroFactory factory = (ShareNode$MetroFactory) this.delegateFactory;
                ConfigureRoomPresenter$Factory$Impl presenterFactory = (ConfigureRoomPresenter$Factory$Impl) factory.presenterFactory.invoke();
                AnalyticsService analyticsService = (AnalyticsService) factory.roomSelectEntryPoint.invoke();
                node = new ConfigureRoomNode(buildContext, plugins, presenterFactory, analyticsService);
                break;
            }
            // Forward-messages node. The presenter factory and room select entry point both come
            // from the shared ShareNode$MetroFactory delegate.
            case 11: {
                ShareNode$MetroFactory factory = (ShareNode$MetroFactory) this.delegateFactory;
                ForwardMessagesPresenter$Factory$Impl presenterFactory = (ForwardMessagesPresenter$Factory$Impl) factory.presenterFactory.invoke();
                DefaultRoomSelectEntryPoint roomSelectEntryPoint = (DefaultRoomSelectEntryPoint) factory.roomSelectEntryPoint.invoke();
                node = new ForwardMessagesNode(buildContext, plugins, presenterFactory, roomSelectEntryPoint);
                break;
            }
            // FTUE flow node. The FTUE service and lock screen entry point come from the two
            // NotLoggedInFlowNode$MetroFactory fields.
            case 12: {
                NotLoggedInFlowNode$MetroFactory factory = (NotLoggedInFlowNode$MetroFactory) this.delegateFactory;
                DefaultFtueService ftueService = (DefaultFtueService) factory.imageLoaderHolder.invoke();
                // A new Lock is built on each call with the constant shown and passed as the third
                // constructor value, so FTUE nodes never share this instance.
                Lock lock = new Lock(28);
                DefaultLockScreenEntryPoint lockScreenEntryPoint = (DefaultLockScreenEntryPoint) factory.analyticsColdStartWatcher.invoke();
                node = new FtueFlowNode(buildContext, plugins, ftueService, lock, lockScreenEntryPoint);
                break;
            }
            // Notifications opt-in node. The SignedOutNode$MetroFactory delegate's
            // presenterFactory field supplies the presenter factory, and cases 17, 23 and 24 read
            // the same field with their own casts.
            case 13: {
                NotificationsOptInPresenter$Factory$Impl presenterFactory = (NotificationsOptInPresenter$Factory$Impl) ((SignedOutNode$MetroFactory) this.delegateFactory).presenterFactory.invoke();
                node = new NotificationsOptInNode(buildContext, plugins, presenterFactory);
                break;
            }
            // FTUE session verification flow node. The PollRepository$MetroFactory delegate's room
            // and defaultTimelineProvider fields yield the outgoing verification and secure backup
            // entry points.
            case 14: {
                PollRepository$MetroFactory factory = (PollRepository$MetroFactory) this.delegateFactory;
                DefaultOutgoingVerificationEntryPoint outgoingVerificationEntryPoint = (DefaultOutgoingVerificationEntryPoint) factory.room.invoke();
                DefaultSecureBackupEntryPoint secureBackupEntryPoint = (DefaultSecureBackupEntryPoint) factory.defaultTimelineProvider.invoke();
                node = new FtueSessionVerificationFlowNode(buildContext, plugins, outgoingVerificationEntryPoint, secureBackupEntryPoint);
                break;
            }
            // Self-verification mode node from a WorkLauncherImpl delegate. Its processor field,
            // cast to DefaultLogoutUseCase$MetroFactory, gives the presenter, and workTaskExecutor
            // gives the direct logout view.
            case 15: {
                WorkLauncherImpl factory = (WorkLauncherImpl) this.delegateFactory;
                Presenter presenter = (Presenter) ((DefaultLogoutUseCase$MetroFactory) factory.processor).invoke();
                DefaultDirectLogoutView directLogoutView = (DefaultDirectLogoutView) ((Provider) factory.workTaskExecutor).invoke();
                node = new ChooseSelfVerificationModeNode(buildContext, plugins, presenter, directLogoutView);
                break;
            }
            // Home flow node. Eleven values come from Provider or factory fields of an
            // AnchoredDraggableState delegate, giving thirteen constructor arguments in total.
            case 16: {
                AnchoredDraggableState factory = (AnchoredDraggableState) this.delegateFactory;
                RustMatrixClient matrixClient = (RustMatrixClient) ((Provider) factory.positionalThreshold).invoke();
                // Only the presenter field here goes through a HomePresenter$MetroFactory cast.
                // The other ten fields are invoked as plain Providers.
                HomePresenter presenter = (HomePresenter) ((HomePresenter$MetroFactory) factory.velocityThreshold).invoke();
                DefaultInviteFriendsUseCase inviteFriendsUseCase = (DefaultInviteFriendsUseCase) ((Provider) factory.confirmValueChange).invoke();
                AnalyticsService analyticsService = (AnalyticsService) ((Provider) factory.dragMutex).invoke();
                DefaultAcceptDeclineInviteView acceptDeclineInviteView = (DefaultAcceptDeclineInviteView) ((Provider) factory.currentValue$delegate).invoke();
                DefaultDirectLogoutView directLogoutView = (DefaultDirectLogoutView) ((Provider) factory.dragTarget$delegate).invoke();
                DefaultReportRoomEntryPoint reportRoomEntryPoint = (DefaultReportRoomEntryPoint) ((Provider) factory.anchors$delegate).invoke();
                DefaultDeclineAndBlockEntryPoint declineAndBlockEntryPoint = (DefaultDeclineAndBlockEntryPoint) ((Provider) factory.closestValue$delegate).invoke();
                DefaultChangeRoomMemberRolesEntyPoint changeRolesEntryPoint = (DefaultChangeRoomMemberRolesEntyPoint) ((Provider) factory.offset$delegate).invoke();
                InternalLeaveRoomRenderer leaveRoomRenderer = (InternalLeaveRoomRenderer) ((Provider) factory.lastVelocity$delegate).invoke();
                CoroutineScope sessionCoroutineScope = (CoroutineScope) ((Provider) factory.anchoredDragScope).invoke();
                node = new HomeFlowNode(buildContext, plugins, matrixClient, presenter, inviteFriendsUseCase, analyticsService,
                        acceptDeclineInviteView, directLogoutView, reportRoomEntryPoint, declineAndBlockEntryPoint,
                        changeRolesEntryPoint, leaveRoomRenderer, sessionCoroutineScope);
                break;
            }
            // Decline-and-block node, built only from the presenterFactory field of the shared
            // SignedOutNode$MetroFactory delegate.
            case 17: {
                DeclineAndBlockPresenter$Factory$Impl presenterFactory = (DeclineAndBlockPresenter$Factory$Impl) ((SignedOutNode$MetroFactory) this.delegateFactory).presenterFactory.invoke();
                node = new DeclineAndBlockNode(buildContext, plugins, presenterFactory);
                break;
            }
            // Join-room flow node. It uses the same Person$Builder delegate type as case 5, but
            // mName is invoked through a LoggedInPresenter$MetroFactory cast here rather than as a
            // Provider.
            case 18: {
                Person$Builder factory = (Person$Builder) this.delegateFactory;
                AndroidGesturesManager presenterFactory = (AndroidGesturesManager) ((LoggedInPresenter$MetroFactory) factory.mName).invoke();
                DefaultAcceptDeclineInviteView acceptDeclineInviteView = (DefaultAcceptDeclineInviteView) ((Provider) factory.mKey).invoke();
                DefaultDeclineAndBlockEntryPoint declineAndBlockEntryPoint = (DefaultDeclineAndBlockEntryPoint) ((Provider) factory.mIcon).invoke();
                node = new JoinRoomFlowNode(buildContext, plugins, presenterFactory, acceptDeclineInviteView, declineAndBlockEntryPoint);
                break;
            }
            // Knock requests list node. The Pool delegate's pool field must hold a
            // DefaultKnockRoom$MetroFactory, as in cases 22 and 26.
            case 19: {
                LeaveSpacePresenter presenter = (LeaveSpacePresenter) ((DefaultKnockRoom$MetroFactory) ((Pool) this.delegateFactory).pool).invoke();
                node = new KnockRequestsListNode(buildContext, plugins, presenter);
                break;
            }
            // Dependency licenses list node. The pool field here is cast to
            // DefaultTestPush$MetroFactory instead.
            case 20: {
                LeaveSpacePresenter presenter = (LeaveSpacePresenter) ((DefaultTestPush$MetroFactory) ((Pool) this.delegateFactory).pool).invoke();
                node = new DependencyLicensesListNode(buildContext, plugins, presenter);
                break;
            }
            // Link-new-device flow node. Four fields of a SyncOrchestrator$MetroFactory delegate
            // are invoked directly, yielding the session scope, both link handlers and the session
            // enterprise service.
            case 21: {
                SyncOrchestrator$MetroFactory factory = (SyncOrchestrator$MetroFactory) this.delegateFactory;
                CoroutineScope sessionCoroutineScope = (CoroutineScope) factory.appForegroundStateService.invoke();
                LinkNewMobileHandler linkNewMobileHandler = (LinkNewMobileHandler) factory.networkMonitor.invoke();
                LinkNewDesktopHandler linkNewDesktopHandler = (LinkNewDesktopHandler) factory.dispatchers.invoke();
                DefaultSessionEnterpriseService sessionEnterpriseService = (DefaultSessionEnterpriseService) factory.analyticsService.invoke();
                node = new LinkNewDeviceFlowNode(buildContext, plugins, sessionCoroutineScope, linkNewMobileHandler, linkNewDesktopHandler, sessionEnterpriseService);
                break;
            }
            // Desktop notice node. Its presenter comes from a Pool delegate holding a
            // DefaultKnockRoom$MetroFactory.
            case 22: {
                ReportRoomPresenter presenter = (ReportRoomPresenter) ((DefaultKnockRoom$MetroFactory) ((Pool) this.delegateFactory).pool).invoke();
                node = new DesktopNoticeNode(buildContext, plugins, presenter);
                break;
            }
            // Enter-number node, built from the shared SignedOutNode$MetroFactory presenterFactory
            // field.
            case 23: {
                EnterNumberPresenter$Factory$Impl presenterFactory = (EnterNumberPresenter$Factory$Impl) ((SignedOutNode$MetroFactory) this.delegateFactory).presenterFactory.invoke();
                node = new EnterNumberNode(buildContext, plugins, presenterFactory);
                break;
            }
            // Show-QR-code node, using the same delegate pattern as case 23 with a different
            // presenter factory cast.
            case 24: {
                ShowQrCodePresenter$Factory$Impl presenterFactory = (ShowQrCodePresenter$Factory$Impl) ((SignedOutNode$MetroFactory) this.delegateFactory).presenterFactory.invoke();
                node = new ShowQrCodeNode(buildContext, plugins, presenterFactory);
                break;
            }
            // Link-new-device root node. The Pool delegate's field is cast to
            // DefaultLogoutUseCase$MetroFactory, the same as in case 8.
            case 25: {
                ReportRoomPresenter presenter = (ReportRoomPresenter) ((DefaultLogoutUseCase$MetroFactory) ((Pool) this.delegateFactory).pool).invoke();
                node = new LinkNewDeviceRootNode(buildContext, plugins, presenter);
                break;
            }
            // Scan-QR-code node, built through the DefaultKnockRoom$MetroFactory Pool pattern
            // shared with cases 19 and 22.
            case 26: {
                LeaveSpacePresenter presenter = (LeaveSpacePresenter) ((DefaultKnockRoom$MetroFactory) ((Pool) this.delegateFactory).pool).invoke();
                node = new ScanQrCodeNode(buildContext, plugins, presenter);
                break;
            }
            // Share-location node. A CreatePollNode$MetroFactory delegate supplies the presenter
            // factory and the analytics service from its two fields.
            case 27: {
                CreatePollNode$MetroFactory factory = (CreatePollNode$MetroFactory) this.delegateFactory;
                ShareLocationPresenter$Factory$Impl presenterFactory = (ShareLocationPresenter$Factory$Impl) factory.presenterFactory.invoke();
                AnalyticsService analyticsService = (AnalyticsService) factory.analyticsService.invoke();
                node = new ShareLocationNode(buildContext, plugins, presenterFactory, analyticsService);
                break;
            }
            // Show-location node from the shared ShareNode$MetroFactory delegate, whose
            // roomSelectEntryPoint field yields the analytics service here.
            case 28: {
                ShareNode$MetroFactory factory = (ShareNode$MetroFactory) this.delegateFactory;
                ShowLocationPresenter$Factory$Impl presenterFactory = (ShowLocationPresenter$Factory$Impl) factory.presenterFactory.invoke();
                AnalyticsService analyticsService = (AnalyticsService) factory.roomSelectEntryPoint.invoke();
                node = new ShowLocationNode(buildContext, plugins, presenterFactory, analyticsService);
                break;
            }
            // Reached for every id outside 0 through 28, not just one specific value. An
            // unexpected id paired with any delegate other than StartChatFlowNode$MetroFactory
            // fails here with a ClassCastException instead of building the wrong node.
            default: {
                DefaultPinCodeManager pinCodeManager = (DefaultPinCodeManager) ((StartChatFlowNode$MetroFactory) this.delegateFactory).createRoomEntryPoint.invoke();
                node = new LockScreenSettingsFlowNode(buildContext, plugins, pinCodeManager);
                break;
            }
        }
        // Always a node built during this call, since every branch either assigns a constructor
        // result or throws before reaching here.
        return node;
    }
}
