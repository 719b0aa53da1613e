/*
 * Builds the navigation node for one of thirty screens, choosing the screen by an integer fixed
 * when the factory object is made. An instance pairs that integer with a single delegate object.
 * create switches on the integer and casts the delegate to the type that branch expects. It then
 * pulls the node's dependencies out of the delegate by calling invoke on its provider fields, and
 * passes them with the caller's BuildContext and plugin list to the node's constructor. The
 * classId and the delegate must be chosen to match when the object is constructed, because nothing
 * checks them until create runs, and each call to create invokes the providers again.
 */
package io.element.android.features.preferences.impl.labs;

import androidx.core.app.Person$Builder;
import androidx.work.impl.WorkLauncherImpl;

import coil3.request.AndroidRequestService;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;

import dev.zacsweers.metro.Provider;

import io.element.android.appnav.RootFlowNode$MetroFactory;
import io.element.android.appnav.di.SyncOrchestrator$MetroFactory;
import io.element.android.appnav.loggedin.LoggedInPresenter;
import io.element.android.appnav.loggedin.LoggedInPresenter$MetroFactory;
import io.element.android.appnav.root.RootNavStateFlowFactory$MetroFactory;
import io.element.android.appnav.root.RootPresenter;
import io.element.android.appnav.root.RootPresenter$MetroFactory;
import io.element.android.features.call.impl.DefaultElementCallEntryPoint;
import io.element.android.features.ftue.impl.state.DefaultFtueService$MetroFactory;
import io.element.android.features.home.impl.HomePresenter;
import io.element.android.features.invitepeople.impl.DefaultInvitePeoplePresenter$Factory$Impl;
import io.element.android.features.invitepeople.impl.DefaultInvitePeopleRenderer;
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom;
import io.element.android.features.knockrequests.impl.list.DefaultKnockRequestsListEntryPoint;
import io.element.android.features.leaveroom.impl.InternalLeaveRoomRenderer;
import io.element.android.features.licenses.impl.DefaultOpenSourcesLicensesEntryPoint;
import io.element.android.features.lockscreen.impl.DefaultLockScreenEntryPoint;
import io.element.android.features.logout.impl.LogoutNode$MetroFactory;
import io.element.android.features.logout.impl.LogoutPresenter$MetroFactory;
import io.element.android.features.logout.impl.direct.DefaultDirectLogoutView;
import io.element.android.features.messages.impl.DefaultMessagesEntryPoint;
import io.element.android.features.poll.impl.create.CreatePollPresenter;
import io.element.android.features.poll.impl.create.DefaultCreatePollEntryPoint;
import io.element.android.features.poll.impl.history.DefaultPollHistoryEntryPoint;
import io.element.android.features.poll.impl.history.PollHistoryFlowNode;
import io.element.android.features.poll.impl.history.PollHistoryNode;
import io.element.android.features.poll.impl.history.PollHistoryPresenter;
import io.element.android.features.preferences.impl.PreferencesFlowNode;
import io.element.android.features.preferences.impl.about.AboutNode;
import io.element.android.features.preferences.impl.advanced.AdvancedSettingsNode;
import io.element.android.features.preferences.impl.analytics.AnalyticsSettingsNode;
import io.element.android.features.preferences.impl.analytics.AnalyticsSettingsPresenter;
import io.element.android.features.preferences.impl.blockedusers.BlockedUsersNode;
import io.element.android.features.preferences.impl.developer.DeveloperSettingsNode;
import io.element.android.features.preferences.impl.developer.appsettings.AppDeveloperSettingsNode;
import io.element.android.features.preferences.impl.developer.appsettings.AppDeveloperSettingsPresenter;
import io.element.android.features.preferences.impl.diagnostics.DiagnosticsNode;
import io.element.android.features.preferences.impl.notifications.NotificationSettingsNode;
import io.element.android.features.preferences.impl.notifications.NotificationSettingsPresenter;
import io.element.android.features.preferences.impl.notifications.edit.EditDefaultNotificationSettingNode;
import io.element.android.features.preferences.impl.notifications.edit.EditDefaultNotificationSettingPresenter$Factory$Impl;
import io.element.android.features.preferences.impl.root.PreferencesRootNode;
import io.element.android.features.preferences.impl.user.editprofile.EditUserProfileNode;
import io.element.android.features.preferences.impl.user.editprofile.EditUserProfilePresenter$Factory$Impl;
import io.element.android.features.rageshake.impl.bugreport.BugReportNode;
import io.element.android.features.rageshake.impl.reporter.DefaultBugReporter;
import io.element.android.features.reportroom.impl.DefaultReportRoom$MetroFactory;
import io.element.android.features.reportroom.impl.DefaultReportRoomEntryPoint;
import io.element.android.features.reportroom.impl.ReportRoomNode;
import io.element.android.features.reportroom.impl.ReportRoomPresenter;
import io.element.android.features.reportroom.impl.ReportRoomPresenter$Factory$Impl;
import io.element.android.features.rolesandpermissions.impl.DefaultRolesAndPermissionsEntryPoint;
import io.element.android.features.rolesandpermissions.impl.RolesAndPermissionsFlowNode;
import io.element.android.features.rolesandpermissions.impl.permissions.ChangeRoomPermissionsNode;
import io.element.android.features.rolesandpermissions.impl.roles.ChangeRolesNode;
import io.element.android.features.rolesandpermissions.impl.roles.ChangeRolesPresenter$Factory$Impl;
import io.element.android.features.rolesandpermissions.impl.roles.ChangeRoomMemberRolesRootNode;
import io.element.android.features.rolesandpermissions.impl.roles.DefaultChangeRoomMemberRolesEntyPoint;
import io.element.android.features.rolesandpermissions.impl.root.RolesAndPermissionsNode;
import io.element.android.features.roomaliasresolver.impl.RoomAliasResolverNode;
import io.element.android.features.roomdetails.impl.RoomDetailsFlowNode;
import io.element.android.features.roomdetails.impl.RoomDetailsNode;
import io.element.android.features.roomdetails.impl.RoomDetailsNode$MetroFactory;
import io.element.android.features.roomdetails.impl.RoomDetailsPresenter$Factory$Impl;
import io.element.android.features.roomdetails.impl.di.RoomMemberModule$provideRoomMemberDetailsPresenterFactory$1;
import io.element.android.features.roomdetails.impl.invite.RoomInviteMembersNode;
import io.element.android.features.roomdetails.impl.members.RoomMemberListNode;
import io.element.android.features.roomdetails.impl.members.details.RoomMemberDetailsNode;
import io.element.android.features.roomdetails.impl.notificationsettings.RoomNotificationSettingsNode;
import io.element.android.features.roomdetails.impl.notificationsettings.RoomNotificationSettingsPresenter$Factory$Impl;
import io.element.android.features.roomdetailsedit.impl.DefaultRoomDetailsEditEntryPoint;
import io.element.android.features.roomdetailsedit.impl.RoomDetailsEditNode;
import io.element.android.features.roomdetailsedit.impl.RoomDetailsEditPresenter;
import io.element.android.features.roommembermoderation.impl.DefaultRoomMemberModerationRenderer;
import io.element.android.features.securityandprivacy.impl.DefaultSecurityAndPrivacyEntryPoint;
import io.element.android.features.share.impl.ShareNode$MetroFactory;
import io.element.android.features.signedout.impl.SignedOutNode$MetroFactory;
import io.element.android.features.space.impl.leave.LeaveSpacePresenter;
import io.element.android.features.startchat.impl.StartChatFlowNode$MetroFactory;
import io.element.android.features.userprofile.impl.root.UserProfileNode$MetroFactory;
import io.element.android.features.verifysession.impl.outgoing.DefaultOutgoingVerificationEntryPoint;
import io.element.android.libraries.architecture.AssistedNodeFactory;
import io.element.android.libraries.dateformatter.impl.DateFormatterFull$MetroFactory;
import io.element.android.libraries.matrix.api.room.BaseRoom;
import io.element.android.libraries.matrix.impl.core.RustSendHandle;
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkBuilder;
import io.element.android.libraries.matrix.impl.room.JoinedRustRoom;
import io.element.android.libraries.mediaviewer.impl.DefaultMediaGalleryEntryPoint;
import io.element.android.libraries.mediaviewer.impl.DefaultMediaViewerEntryPoint;
import io.element.android.libraries.network.RetrofitFactory$MetroFactory;
import io.element.android.libraries.push.impl.push.DefaultPushHandler$MetroFactory;
import io.element.android.libraries.push.impl.test.DefaultTestPush$MetroFactory;
import io.element.android.services.analytics.api.AnalyticsService;
import io.element.android.x.di.DefaultRoomGraphFactory;

import java.util.List;

import okio.AsyncTimeout$Companion;
import okio.ByteString$Companion;
import okio.Path$Companion;

/**
 * Implements AssistedNodeFactory with a single class for many node types: the classId value, not a
 * subclass, decides which node create returns, and delegateFactory carries whatever dependency
 * source that node needs.
 */
public final class LabsNode_AssistedFactory$Impl implements AssistedNodeFactory {
  /**
   * Branch selector for create. Values 0 to 28 each pick their own case, and any other value,
   * including negatives, falls to the default branch that builds a RoomDetailsEditNode. The field
   * is final, so an instance always builds the same node type.
   */
  public final int classId;
  /**
   * Held as Object because the delegate type differs by branch, for example a
   * LogoutNode$MetroFactory for classId 0 but a RootFlowNode$MetroFactory for 23. create casts it,
   * so a delegate of the wrong type for the chosen classId fails with ClassCastException at create
   * time rather than here.
   */
  public final Object delegateFactory;

  /**
   * Stores both values as given with no checks, so a null delegate or a mismatched pair is only
   * detected the first time create is called.
   */
  public LabsNode_AssistedFactory$Impl(int classId, Object delegateFactory) {
    this.classId = classId;
    this.delegateFactory = delegateFactory;
  }

  /**
   * Returns a newly constructed node on each call. The plugins list is passed through untouched
   * and is never checked, while buildContext must be non-null in every branch. Dependencies are
   * resolved here rather than in the constructor, so a failing provider surfaces as an exception
   * from create.
   */
  @Override
  public final Node create(BuildContext buildContext, List plugins) {
    int classId = this.classId;
    Object delegateFactory = this.delegateFactory;
    // Example: for classId 13 the delegate is treated as an AndroidRequestService, its imageLoader
    // and hardwareBitmapService are invoked, and a PreferencesRootNode is returned; for 29 or -1
    // the default branch runs instead.
    switch (classId) {
      case 0:
        {
          // getClass is called only for its side effect: on a null buildContext it throws
          // NullPointerException before any provider is invoked. Every branch starts this way, so
          // no dependency is created for a call that cannot succeed.
          buildContext.getClass();
          // The delegate's presenter field is read as a LogoutPresenter$MetroFactory and invoked,
          // and the result is cast to RootPresenter, so that factory must return a RootPresenter
          // or a ClassCastException follows. The result goes to LabsNode without a null check.
          RootPresenter rootPresenter = (RootPresenter) ((LogoutPresenter$MetroFactory) ((LogoutNode$MetroFactory) delegateFactory).presenter).invoke();
          return new LabsNode(buildContext, plugins, rootPresenter);
        }
      case 1:
        {
          buildContext.getClass();
          // Cases 1, 3, 9, 17 and 20 all read the createRoomEntryPoint provider of a
          // StartChatFlowNode$MetroFactory delegate but cast the result to different types, so the
          // delegate supplied for each of these classIds must yield the type its own case expects.
          DefaultCreatePollEntryPoint createPollEntryPoint = (DefaultCreatePollEntryPoint) ((StartChatFlowNode$MetroFactory) delegateFactory).createRoomEntryPoint.invoke();
          // Throws NullPointerException on a null entry point before construction, so
          // PollHistoryFlowNode never receives null for this argument.
          createPollEntryPoint.getClass();
          return new PollHistoryFlowNode(buildContext, plugins, createPollEntryPoint);
        }
      case 2:
        {
          buildContext.getClass();
          // Same shape as case 0, but the presenter field is read as a RootPresenter$MetroFactory;
          // the value reaches PollHistoryNode as returned, without a null check.
          PollHistoryPresenter pollHistoryPresenter = (PollHistoryPresenter) ((RootPresenter$MetroFactory) ((LogoutNode$MetroFactory) delegateFactory).presenter).invoke();
          return new PollHistoryNode(buildContext, plugins, pollHistoryPresenter);
        }
      case 3:
        {
          buildContext.getClass();
          DefaultLockScreenEntryPoint defaultLockScreenEntryPoint = (DefaultLockScreenEntryPoint) ((StartChatFlowNode$MetroFactory) delegateFactory).createRoomEntryPoint.invoke();
          // Apart from the provided lock screen entry point, the five other constructor arguments
          // are created with new on each call, so two PreferencesFlowNode instances built here
          // never share them; path$Companion and path$Companion2 are distinct objects passed in
          // that order.
          Path$Companion path$Companion = new Path$Companion();
          AsyncTimeout$Companion asyncTimeout$Companion = new AsyncTimeout$Companion();
          Path$Companion path$Companion2 = new Path$Companion();
          DefaultOpenSourcesLicensesEntryPoint defaultOpenSourcesLicensesEntryPoint = new DefaultOpenSourcesLicensesEntryPoint();
          ByteString$Companion byteString$Companion = new ByteString$Companion();
          // The null check on the provided entry point runs after the five local objects are built
          // but still before PreferencesFlowNode is constructed.
          defaultLockScreenEntryPoint.getClass();
          return new PreferencesFlowNode(buildContext, plugins, defaultLockScreenEntryPoint, path$Companion, asyncTimeout$Companion, path$Companion2, defaultOpenSourcesLicensesEntryPoint, byteString$Companion);
        }
      case 4:
        {
          buildContext.getClass();
          // Cases 0, 2, 4 to 8, 10 and 11 all read the presenter field of a
          // LogoutNode$MetroFactory delegate and differ only in the factory type it is cast to and
          // the node built; here a DefaultReportRoom$MetroFactory yields the LeaveSpacePresenter
          // for AboutNode.
          LeaveSpacePresenter leaveSpacePresenter = (LeaveSpacePresenter) ((DefaultReportRoom$MetroFactory) ((LogoutNode$MetroFactory) delegateFactory).presenter).invoke();
          return new AboutNode(buildContext, plugins, leaveSpacePresenter);
        }
      case 5:
        {
          buildContext.getClass();
          // A RootNavStateFlowFactory$MetroFactory result is cast to PollHistoryPresenter, the
          // same type case 2 obtains from a different factory, and is passed unchecked to
          // AdvancedSettingsNode.
          PollHistoryPresenter pollHistoryPresenter2 = (PollHistoryPresenter) ((RootNavStateFlowFactory$MetroFactory) ((LogoutNode$MetroFactory) delegateFactory).presenter).invoke();
          return new AdvancedSettingsNode(buildContext, plugins, pollHistoryPresenter2);
        }
      case 6:
        {
          buildContext.getClass();
          // The DefaultTestPush$MetroFactory result must be an AnalyticsSettingsPresenter for the
          // cast to succeed.
          AnalyticsSettingsPresenter analyticsSettingsPresenter = (AnalyticsSettingsPresenter) ((DefaultTestPush$MetroFactory) ((LogoutNode$MetroFactory) delegateFactory).presenter).invoke();
          return new AnalyticsSettingsNode(buildContext, plugins, analyticsSettingsPresenter);
        }
      case 7:
        {
          buildContext.getClass();
          // Cases 7 and 10 both cast the presenter field to RetrofitFactory$MetroFactory but cast
          // its result to different types, ReportRoomPresenter here and RootPresenter in case 10,
          // so which type comes back depends on the delegate supplied with each classId.
          ReportRoomPresenter reportRoomPresenter = (ReportRoomPresenter) ((RetrofitFactory$MetroFactory) ((LogoutNode$MetroFactory) delegateFactory).presenter).invoke();
          return new BlockedUsersNode(buildContext, plugins, reportRoomPresenter);
        }
      case 8:
        {
          buildContext.getClass();
          // The LoggedInPresenter$MetroFactory result is handed to DeveloperSettingsNode without a
          // null check.
          LoggedInPresenter loggedInPresenter = (LoggedInPresenter) ((LoggedInPresenter$MetroFactory) ((LogoutNode$MetroFactory) delegateFactory).presenter).invoke();
          return new DeveloperSettingsNode(buildContext, plugins, loggedInPresenter);
        }
      case 9:
        {
          buildContext.getClass();
          // Read from the same StartChatFlowNode$MetroFactory provider as case 1 but cast to
          // AppDeveloperSettingsPresenter, then null-checked before the node is built.
          AppDeveloperSettingsPresenter appDeveloperSettingsPresenter = (AppDeveloperSettingsPresenter) ((StartChatFlowNode$MetroFactory) delegateFactory).createRoomEntryPoint.invoke();
          appDeveloperSettingsPresenter.getClass();
          return new AppDeveloperSettingsNode(buildContext, plugins, appDeveloperSettingsPresenter);
        }
      case 10:
        {
          buildContext.getClass();
          // Same factory type as case 7, but here its result must be a RootPresenter.
          RootPresenter rootPresenter = (RootPresenter) ((RetrofitFactory$MetroFactory) ((LogoutNode$MetroFactory) delegateFactory).presenter).invoke();
          return new DiagnosticsNode(buildContext, plugins, rootPresenter);
        }
      case 11:
        {
          buildContext.getClass();
          // The DefaultPushHandler$MetroFactory result must be a NotificationSettingsPresenter;
          // case 13 uses the same factory type to obtain a HomePresenter.
          NotificationSettingsPresenter notificationSettingsPresenter = (NotificationSettingsPresenter) ((DefaultPushHandler$MetroFactory) ((LogoutNode$MetroFactory) delegateFactory).presenter).invoke();
          return new NotificationSettingsNode(buildContext, plugins, notificationSettingsPresenter);
        }
      case 12:
        {
          buildContext.getClass();
          // Cases 12, 14, 16 and 19 share this shape: the presenterFactory provider of a
          // SignedOutNode$MetroFactory delegate yields a presenter factory object, which is
          // null-checked and passed to the node as its only dependency.
          EditDefaultNotificationSettingPresenter$Factory$Impl editDefaultNotificationSettingPresenter$Factory$Impl = (EditDefaultNotificationSettingPresenter$Factory$Impl) ((SignedOutNode$MetroFactory) delegateFactory).presenterFactory.invoke();
          editDefaultNotificationSettingPresenter$Factory$Impl.getClass();
          return new EditDefaultNotificationSettingNode(buildContext, plugins, editDefaultNotificationSettingPresenter$Factory$Impl);
        }
      case 13:
        {
          buildContext.getClass();
          // Case 13 and the default branch both take an AndroidRequestService delegate but treat
          // its imageLoader field as different factory types, DefaultPushHandler$MetroFactory here
          // and DefaultFtueService$MetroFactory in the default branch, so the same delegate type
          // serves two node types depending on classId.
          AndroidRequestService androidRequestService = (AndroidRequestService) delegateFactory;
          HomePresenter homePresenter = (HomePresenter) ((DefaultPushHandler$MetroFactory) androidRequestService.imageLoader).invoke();
          // The presenter is fetched before this view provider runs. Only the view is null-checked
          // before PreferencesRootNode is built.
          DefaultDirectLogoutView defaultDirectLogoutView = (DefaultDirectLogoutView) ((Provider) androidRequestService.hardwareBitmapService).invoke();
          defaultDirectLogoutView.getClass();
          return new PreferencesRootNode(buildContext, plugins, homePresenter, defaultDirectLogoutView);
        }
      case 14:
        {
          buildContext.getClass();
          EditUserProfilePresenter$Factory$Impl editUserProfilePresenter$Factory$Impl = (EditUserProfilePresenter$Factory$Impl) ((SignedOutNode$MetroFactory) delegateFactory).presenterFactory.invoke();
          editUserProfilePresenter$Factory$Impl.getClass();
          return new EditUserProfileNode(buildContext, plugins, editUserProfilePresenter$Factory$Impl);
        }
      case 15:
        {
          buildContext.getClass();
          // The WorkLauncherImpl fields serve here only as dependency sources: processor is read
          // as a DateFormatterFull$MetroFactory and workTaskExecutor as a Provider.
          WorkLauncherImpl workLauncherImpl = (WorkLauncherImpl) delegateFactory;
          CreatePollPresenter createPollPresenter = (CreatePollPresenter) ((DateFormatterFull$MetroFactory) workLauncherImpl.processor).invoke();
          DefaultBugReporter defaultBugReporter = (DefaultBugReporter) ((Provider) workLauncherImpl.workTaskExecutor).invoke();
          // Only the bug reporter is null-checked; the CreatePollPresenter reaches BugReportNode
          // as returned.
          defaultBugReporter.getClass();
          return new BugReportNode(buildContext, plugins, createPollPresenter, defaultBugReporter);
        }
      case 16:
        {
          buildContext.getClass();
          ReportRoomPresenter$Factory$Impl reportRoomPresenter$Factory$Impl = (ReportRoomPresenter$Factory$Impl) ((SignedOutNode$MetroFactory) delegateFactory).presenterFactory.invoke();
          reportRoomPresenter$Factory$Impl.getClass();
          return new ReportRoomNode(buildContext, plugins, reportRoomPresenter$Factory$Impl);
        }
      case 17:
        {
          buildContext.getClass();
          // The room is null-checked before it is handed to RolesAndPermissionsFlowNode.
          JoinedRustRoom joinedRustRoom = (JoinedRustRoom) ((StartChatFlowNode$MetroFactory) delegateFactory).createRoomEntryPoint.invoke();
          joinedRustRoom.getClass();
          return new RolesAndPermissionsFlowNode(buildContext, plugins, joinedRustRoom);
        }
      case 18:
        {
          buildContext.getClass();
          // Cases 18, 21 and 22 take a RustSendHandle delegate and read its inner field as a
          // different factory type in each: RetrofitFactory$MetroFactory,
          // LogoutPresenter$MetroFactory and DefaultReportRoom$MetroFactory. None of their results
          // is null-checked.
          PollHistoryPresenter pollHistoryPresenter3 = (PollHistoryPresenter) ((RetrofitFactory$MetroFactory) ((RustSendHandle) delegateFactory).inner).invoke();
          return new ChangeRoomPermissionsNode(buildContext, plugins, pollHistoryPresenter3);
        }
      case 19:
        {
          buildContext.getClass();
          // The presenter factory is null-checked before ChangeRolesNode is built.
          ChangeRolesPresenter$Factory$Impl changeRolesPresenter$Factory$Impl = (ChangeRolesPresenter$Factory$Impl) ((SignedOutNode$MetroFactory) delegateFactory).presenterFactory.invoke();
          changeRolesPresenter$Factory$Impl.getClass();
          return new ChangeRolesNode(buildContext, plugins, changeRolesPresenter$Factory$Impl);
        }
      case 20:
        {
          buildContext.getClass();
          // The graph factory is null-checked before ChangeRoomMemberRolesRootNode is built.
          DefaultRoomGraphFactory defaultRoomGraphFactory = (DefaultRoomGraphFactory) ((StartChatFlowNode$MetroFactory) delegateFactory).createRoomEntryPoint.invoke();
          defaultRoomGraphFactory.getClass();
          return new ChangeRoomMemberRolesRootNode(buildContext, plugins, defaultRoomGraphFactory);
        }
      case 21:
        {
          buildContext.getClass();
          ReportRoomPresenter reportRoomPresenter2 = (ReportRoomPresenter) ((LogoutPresenter$MetroFactory) ((RustSendHandle) delegateFactory).inner).invoke();
          return new RolesAndPermissionsNode(buildContext, plugins, reportRoomPresenter2);
        }
      case 22:
        {
          buildContext.getClass();
          DefaultKnockRoom defaultKnockRoom = (DefaultKnockRoom) ((DefaultReportRoom$MetroFactory) ((RustSendHandle) delegateFactory).inner).invoke();
          return new RoomAliasResolverNode(buildContext, plugins, defaultKnockRoom);
        }
      case 23:
        {
          buildContext.getClass();
          // The largest branch: RoomDetailsFlowNode takes fourteen dependencies after buildContext
          // and plugins. Twelve come from Provider fields of a RootFlowNode$MetroFactory delegate,
          // and two, the poll history and media gallery entry points, are created with new on each
          // call.
          RootFlowNode$MetroFactory rootFlowNode_MetroFactory = (RootFlowNode$MetroFactory) delegateFactory;
          DefaultPollHistoryEntryPoint defaultPollHistoryEntryPoint = new DefaultPollHistoryEntryPoint();
          // Each provider field feeds one specific constructor argument through the cast that
          // follows it; for example sessionStore supplies the DefaultElementCallEntryPoint and
          // matrixSessionCache the AnalyticsService, so swapping fields changes which object the
          // node receives.
          DefaultElementCallEntryPoint defaultElementCallEntryPoint = (DefaultElementCallEntryPoint) ((Provider) rootFlowNode_MetroFactory.sessionStore).invoke();
          JoinedRustRoom joinedRustRoom2 = (JoinedRustRoom) ((Provider) rootFlowNode_MetroFactory.accountProviderAccessControl).invoke();
          AnalyticsService analyticsService = (AnalyticsService) ((Provider) rootFlowNode_MetroFactory.matrixSessionCache).invoke();
          DefaultMessagesEntryPoint defaultMessagesEntryPoint = (DefaultMessagesEntryPoint) ((Provider) rootFlowNode_MetroFactory.oAuthActionFlow).invoke();
          DefaultKnockRequestsListEntryPoint defaultKnockRequestsListEntryPoint = (DefaultKnockRequestsListEntryPoint) ((Provider) rootFlowNode_MetroFactory.featureFlagService).invoke();
          DefaultMediaViewerEntryPoint defaultMediaViewerEntryPoint = (DefaultMediaViewerEntryPoint) ((Provider) rootFlowNode_MetroFactory.announcementService).invoke();
          DefaultMediaGalleryEntryPoint defaultMediaGalleryEntryPoint = new DefaultMediaGalleryEntryPoint();
          DefaultOutgoingVerificationEntryPoint defaultOutgoingVerificationEntryPoint = (DefaultOutgoingVerificationEntryPoint) ((Provider) rootFlowNode_MetroFactory.analyticsService).invoke();
          DefaultReportRoomEntryPoint defaultReportRoomEntryPoint = (DefaultReportRoomEntryPoint) ((Provider) rootFlowNode_MetroFactory.analyticsColdStartWatcher).invoke();
          DefaultChangeRoomMemberRolesEntyPoint defaultChangeRoomMemberRolesEntyPoint = (DefaultChangeRoomMemberRolesEntyPoint) ((Provider) rootFlowNode_MetroFactory.appCoroutineScope).invoke();
          DefaultRolesAndPermissionsEntryPoint defaultRolesAndPermissionsEntryPoint = (DefaultRolesAndPermissionsEntryPoint) ((Provider) rootFlowNode_MetroFactory.navStateFlowFactory).invoke();
          DefaultSecurityAndPrivacyEntryPoint defaultSecurityAndPrivacyEntryPoint = (DefaultSecurityAndPrivacyEntryPoint) ((Provider) rootFlowNode_MetroFactory.presenter).invoke();
          DefaultRoomDetailsEditEntryPoint defaultRoomDetailsEditEntryPoint = (DefaultRoomDetailsEditEntryPoint) ((Provider) rootFlowNode_MetroFactory.intentResolver).invoke();
          // All twelve provider results are obtained before any of them is null-checked, so a null
          // from one provider is reported only after every provider has run. The two objects
          // created with new are not checked.
          defaultElementCallEntryPoint.getClass();
          joinedRustRoom2.getClass();
          analyticsService.getClass();
          defaultMessagesEntryPoint.getClass();
          defaultKnockRequestsListEntryPoint.getClass();
          defaultMediaViewerEntryPoint.getClass();
          defaultOutgoingVerificationEntryPoint.getClass();
          defaultReportRoomEntryPoint.getClass();
          defaultChangeRoomMemberRolesEntyPoint.getClass();
          defaultRolesAndPermissionsEntryPoint.getClass();
          defaultSecurityAndPrivacyEntryPoint.getClass();
          defaultRoomDetailsEditEntryPoint.getClass();
          // Arguments follow the constructor's declared order; among the fourteen, the two locally
          // created entry points sit in first and eighth place.
          return new RoomDetailsFlowNode(buildContext, plugins, defaultPollHistoryEntryPoint, defaultElementCallEntryPoint, joinedRustRoom2, analyticsService, defaultMessagesEntryPoint, defaultKnockRequestsListEntryPoint, defaultMediaViewerEntryPoint, defaultMediaGalleryEntryPoint, defaultOutgoingVerificationEntryPoint, defaultReportRoomEntryPoint, defaultChangeRoomMemberRolesEntyPoint, defaultRolesAndPermissionsEntryPoint, defaultSecurityAndPrivacyEntryPoint, defaultRoomDetailsEditEntryPoint);
        }
      case 24:
        {
          buildContext.getClass();
          // Here the delegate's fields are invoked directly without a Provider cast. All four
          // results are null-checked, but only after every field has been invoked, and before
          // RoomDetailsNode is built.
          RoomDetailsNode$MetroFactory roomDetailsNode_MetroFactory = (RoomDetailsNode$MetroFactory) delegateFactory;
          RoomDetailsPresenter$Factory$Impl roomDetailsPresenter$Factory$Impl = (RoomDetailsPresenter$Factory$Impl) roomDetailsNode_MetroFactory.presenterFactory.invoke();
          BaseRoom baseRoom = (BaseRoom) roomDetailsNode_MetroFactory.room.invoke();
          AnalyticsService analyticsService2 = (AnalyticsService) roomDetailsNode_MetroFactory.analyticsService.invoke();
          InternalLeaveRoomRenderer internalLeaveRoomRenderer = (InternalLeaveRoomRenderer) roomDetailsNode_MetroFactory.leaveRoomRenderer.invoke();
          roomDetailsPresenter$Factory$Impl.getClass();
          baseRoom.getClass();
          analyticsService2.getClass();
          internalLeaveRoomRenderer.getClass();
          return new RoomDetailsNode(buildContext, plugins, roomDetailsPresenter$Factory$Impl, baseRoom, analyticsService2, internalLeaveRoomRenderer);
        }
      case 25:
        {
          buildContext.getClass();
          // SyncOrchestrator$MetroFactory fields supply four dependencies, each null-checked after
          // all four are fetched. appForegroundStateService supplies the AnalyticsService, and the
          // field named analyticsService supplies the invite presenter factory.
          SyncOrchestrator$MetroFactory syncOrchestrator$MetroFactory = (SyncOrchestrator$MetroFactory) delegateFactory;
          AnalyticsService analyticsService3 = (AnalyticsService) syncOrchestrator$MetroFactory.appForegroundStateService.invoke();
          DefaultInvitePeopleRenderer defaultInvitePeopleRenderer = (DefaultInvitePeopleRenderer) syncOrchestrator$MetroFactory.networkMonitor.invoke();
          JoinedRustRoom joinedRustRoom3 = (JoinedRustRoom) syncOrchestrator$MetroFactory.dispatchers.invoke();
          DefaultInvitePeoplePresenter$Factory$Impl defaultInvitePeoplePresenter$Factory$Impl = (DefaultInvitePeoplePresenter$Factory$Impl) syncOrchestrator$MetroFactory.analyticsService.invoke();
          analyticsService3.getClass();
          defaultInvitePeopleRenderer.getClass();
          joinedRustRoom3.getClass();
          defaultInvitePeoplePresenter$Factory$Impl.getClass();
          return new RoomInviteMembersNode(buildContext, plugins, analyticsService3, defaultInvitePeopleRenderer, joinedRustRoom3, defaultInvitePeoplePresenter$Factory$Impl);
        }
      case 26:
        {
          buildContext.getClass();
          // The Person$Builder fields mName, mKey and mIcon serve as dependency sources: mName is
          // cast to DateFormatterFull$MetroFactory and the other two to Provider.
          Person$Builder person$Builder = (Person$Builder) delegateFactory;
          PollHistoryPresenter pollHistoryPresenter4 = (PollHistoryPresenter) ((DateFormatterFull$MetroFactory) person$Builder.mName).invoke();
          AnalyticsService analyticsService4 = (AnalyticsService) ((Provider) person$Builder.mKey).invoke();
          DefaultRoomMemberModerationRenderer defaultRoomMemberModerationRenderer = (DefaultRoomMemberModerationRenderer) ((Provider) person$Builder.mIcon).invoke();
          // The presenter from mName is not null-checked; only the analytics service and the
          // moderation renderer are checked before RoomMemberListNode is built.
          analyticsService4.getClass();
          defaultRoomMemberModerationRenderer.getClass();
          return new RoomMemberListNode(buildContext, plugins, pollHistoryPresenter4, analyticsService4, defaultRoomMemberModerationRenderer);
        }
      case 27:
        {
          buildContext.getClass();
          // All three UserProfileNode$MetroFactory providers are invoked first, then each result
          // is null-checked before RoomMemberDetailsNode is built.
          UserProfileNode$MetroFactory userProfileNode_MetroFactory = (UserProfileNode$MetroFactory) delegateFactory;
          AnalyticsService analyticsService5 = (AnalyticsService) userProfileNode_MetroFactory.analyticsService.invoke();
          DefaultPermalinkBuilder defaultPermalinkBuilder = (DefaultPermalinkBuilder) userProfileNode_MetroFactory.permalinkBuilder.invoke();
          RoomMemberModule$provideRoomMemberDetailsPresenterFactory$1 roomMemberModule$provideRoomMemberDetailsPresenterFactory$1 = (RoomMemberModule$provideRoomMemberDetailsPresenterFactory$1) userProfileNode_MetroFactory.presenterFactory.invoke();
          analyticsService5.getClass();
          defaultPermalinkBuilder.getClass();
          roomMemberModule$provideRoomMemberDetailsPresenterFactory$1.getClass();
          return new RoomMemberDetailsNode(buildContext, plugins, analyticsService5, defaultPermalinkBuilder, roomMemberModule$provideRoomMemberDetailsPresenterFactory$1);
        }
      case 28:
        {
          buildContext.getClass();
          // ShareNode$MetroFactory's roomSelectEntryPoint field supplies the AnalyticsService.
          // Both results are null-checked before RoomNotificationSettingsNode is built.
          ShareNode$MetroFactory shareNode_MetroFactory = (ShareNode$MetroFactory) delegateFactory;
          RoomNotificationSettingsPresenter$Factory$Impl roomNotificationSettingsPresenter$Factory$Impl = (RoomNotificationSettingsPresenter$Factory$Impl) shareNode_MetroFactory.presenterFactory.invoke();
          AnalyticsService analyticsService6 = (AnalyticsService) shareNode_MetroFactory.roomSelectEntryPoint.invoke();
          roomNotificationSettingsPresenter$Factory$Impl.getClass();
          analyticsService6.getClass();
          return new RoomNotificationSettingsNode(buildContext, plugins, roomNotificationSettingsPresenter$Factory$Impl, analyticsService6);
        }
      // Reached for any classId other than 0 to 28, so an out-of-range value is not rejected but
      // builds a RoomDetailsEditNode, provided the delegate is an AndroidRequestService.
      default:
        {
          buildContext.getClass();
          AndroidRequestService androidRequestService = (AndroidRequestService) delegateFactory;
          // The presenter is passed to the node unchecked; only the analytics service is
          // null-checked.
          RoomDetailsEditPresenter roomDetailsEditPresenter = (RoomDetailsEditPresenter) ((DefaultFtueService$MetroFactory) androidRequestService.imageLoader).invoke();
          AnalyticsService analyticsService7 = (AnalyticsService) ((Provider) androidRequestService.hardwareBitmapService).invoke();
          analyticsService7.getClass();
          return new RoomDetailsEditNode(buildContext, plugins, roomDetailsEditPresenter, analyticsService7);
        }
    }
  }
}
