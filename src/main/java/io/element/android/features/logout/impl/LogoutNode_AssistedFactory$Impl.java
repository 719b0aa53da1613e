/*
 * Builds screen nodes on request for many unrelated screens through one AssistedNodeFactory class,
 * where each instance pairs an integer classId with an untyped delegate that holds that screen's
 * dependency providers. create switches on classId, casts the delegate to the type that case
 * expects, invokes the needed providers, null-checks most results through getClass(), and passes
 * them with the caller's BuildContext and list into a new node. The two final fields are the only
 * state, and every call returns a newly constructed node. A classId and delegate that do not match
 * fail with ClassCastException only once create runs, not at construction.
 */
package io.element.android.features.logout.impl;

import android.content.Context;

import androidx.collection.internal.Lock;
import androidx.room.TransactionElement$Key;
import androidx.webkit.internal.AssetHelper;
import androidx.work.impl.WorkLauncherImpl;

import coil3.ImageLoader$Builder;
import coil3.request.AndroidRequestService;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;

import dev.chrisbanes.haze.Pool;
import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.InstanceFactory;

import io.element.android.appnav.NotLoggedInFlowNode$MetroFactory;
import io.element.android.appnav.loggedin.SendQueues$MetroFactory;
import io.element.android.appnav.root.RootNavStateFlowFactory$MetroFactory;
import io.element.android.appnav.root.RootPresenter;
import io.element.android.appnav.root.RootPresenter$MetroFactory;
import io.element.android.features.analytics.impl.AnalyticsOptInPresenter;
import io.element.android.features.call.impl.DefaultElementCallEntryPoint;
import io.element.android.features.enterprise.impl.DefaultEnterpriseService;
import io.element.android.features.forward.impl.DefaultForwardEntryPoint;
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom$MetroFactory;
import io.element.android.features.knockrequests.impl.list.DefaultKnockRequestsListEntryPoint;
import io.element.android.features.location.impl.DefaultLocationService;
import io.element.android.features.lockscreen.impl.biometric.DefaultBiometricAuthenticatorManager;
import io.element.android.features.lockscreen.impl.pin.DefaultPinCodeManager;
import io.element.android.features.lockscreen.impl.settings.LockScreenSettingsNode;
import io.element.android.features.lockscreen.impl.setup.LockScreenSetupFlowNode;
import io.element.android.features.lockscreen.impl.setup.biometric.SetupBiometricNode;
import io.element.android.features.lockscreen.impl.setup.pin.SetupPinNode;
import io.element.android.features.lockscreen.impl.unlock.PinUnlockNode;
import io.element.android.features.login.impl.LoginFlowNode;
import io.element.android.features.login.impl.LoginFlowNode$MetroFactory;
import io.element.android.features.login.impl.accountprovider.AccountProviderDataSource;
import io.element.android.features.login.impl.classic.DefaultElementClassicConnection;
import io.element.android.features.login.impl.qrcode.QrCodeLoginFlowNode;
import io.element.android.features.login.impl.screens.changeaccountprovider.ChangeAccountProviderNode;
import io.element.android.features.login.impl.screens.chooseaccountprovider.ChooseAccountProviderNode;
import io.element.android.features.login.impl.screens.classic.ClassicFlowNode;
import io.element.android.features.login.impl.screens.classic.loginwithclassic.LoginWithClassicNode;
import io.element.android.features.login.impl.screens.classic.loginwithclassic.LoginWithClassicPresenter$Factory$Impl;
import io.element.android.features.login.impl.screens.classic.missingkeybackup.MissingKeyBackupNode;
import io.element.android.features.login.impl.screens.confirmaccountprovider.ConfirmAccountProviderNode;
import io.element.android.features.login.impl.screens.confirmaccountprovider.ConfirmAccountProviderPresenter$Factory$Impl;
import io.element.android.features.login.impl.screens.createaccount.CreateAccountNode;
import io.element.android.features.login.impl.screens.createaccount.CreateAccountPresenter$Factory$Impl;
import io.element.android.features.login.impl.screens.loginpassword.LoginPasswordNode;
import io.element.android.features.login.impl.screens.loginpassword.LoginPasswordPresenter$Factory$Impl;
import io.element.android.features.login.impl.screens.onboarding.OnBoardingNode;
import io.element.android.features.login.impl.screens.onboarding.OnBoardingPresenter$Factory$Impl;
import io.element.android.features.login.impl.screens.qrcode.error.QrCodeErrorNode;
import io.element.android.features.login.impl.screens.qrcode.intro.QrCodeIntroNode;
import io.element.android.features.login.impl.screens.qrcode.scan.QrCodeScanNode;
import io.element.android.features.login.impl.screens.searchaccountprovider.SearchAccountProviderNode;
import io.element.android.features.messages.impl.MessagesFlowNode;
import io.element.android.features.messages.impl.MessagesFlowNode$MetroFactory;
import io.element.android.features.messages.impl.MessagesNode;
import io.element.android.features.messages.impl.MessagesNode$MetroFactory;
import io.element.android.features.messages.impl.MessagesPresenter$Factory$Impl;
import io.element.android.features.messages.impl.actionlist.DefaultActionListPresenter$Factory$Impl;
import io.element.android.features.messages.impl.attachments.preview.AttachmentsPreviewNode;
import io.element.android.features.messages.impl.attachments.preview.AttachmentsPreviewPresenter$Factory$Impl;
import io.element.android.features.messages.impl.messagecomposer.MessageComposerPresenter$Factory$Impl;
import io.element.android.features.messages.impl.pinned.DefaultPinnedEventsTimelineProvider;
import io.element.android.features.messages.impl.pinned.list.PinnedMessagesListNode;
import io.element.android.features.messages.impl.pinned.list.PinnedMessagesListPresenter$Factory$Impl;
import io.element.android.features.messages.impl.report.ReportMessageNode;
import io.element.android.features.messages.impl.report.ReportMessagePresenter$Factory$Impl;
import io.element.android.features.messages.impl.threads.ThreadedMessagesNode;
import io.element.android.features.messages.impl.threads.ThreadedMessagesNode$MetroFactory;
import io.element.android.features.messages.impl.threads.list.ThreadsListNode;
import io.element.android.features.messages.impl.timeline.TimelineController;
import io.element.android.features.messages.impl.timeline.TimelinePresenter$Factory$Impl;
import io.element.android.features.messages.impl.timeline.di.TimelineItemPresenterFactories;
import io.element.android.features.poll.impl.create.CreatePollNode;
import io.element.android.features.poll.impl.create.CreatePollNode$MetroFactory;
import io.element.android.features.poll.impl.create.CreatePollPresenter;
import io.element.android.features.poll.impl.create.CreatePollPresenter$Factory$Impl;
import io.element.android.features.poll.impl.create.DefaultCreatePollEntryPoint;
import io.element.android.features.poll.impl.history.PollHistoryPresenter;
import io.element.android.features.preferences.impl.DefaultPreferencesEntryPoint;
import io.element.android.features.preferences.impl.analytics.AnalyticsSettingsPresenter;
import io.element.android.features.reportroom.impl.ReportRoomPresenter;
import io.element.android.features.roomdetails.impl.RoomDetailsNode$MetroFactory;
import io.element.android.features.roommembermoderation.impl.DefaultRoomMemberModerationRenderer;
import io.element.android.features.signedout.impl.SignedOutNode$MetroFactory;
import io.element.android.features.space.impl.leave.LeaveSpacePresenter;
import io.element.android.features.startchat.impl.StartChatFlowNode$MetroFactory;
import io.element.android.libraries.architecture.AssistedNodeFactory;
import io.element.android.libraries.audio.impl.DefaultAudioFocus$MetroFactory;
import io.element.android.libraries.core.coroutine.CoroutineDispatchers;
import io.element.android.libraries.core.meta.BuildMeta;
import io.element.android.libraries.dateformatter.impl.DateFormatterFull$MetroFactory;
import io.element.android.libraries.dateformatter.impl.DefaultDateFormatter;
import io.element.android.libraries.matrix.api.core.UserId;
import io.element.android.libraries.matrix.api.room.BaseRoom;
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser;
import io.element.android.libraries.matrix.impl.room.JoinedRustRoom;
import io.element.android.libraries.matrix.impl.roomlist.RustRoomListService;
import io.element.android.libraries.matrix.ui.messages.RoomMemberProfilesCache;
import io.element.android.libraries.matrix.ui.messages.RoomNamesCache;
import io.element.android.libraries.mediaplayer.api.MediaPlayer;
import io.element.android.libraries.mediaviewer.impl.DefaultMediaViewerEntryPoint;
import io.element.android.libraries.network.RetrofitFactory$MetroFactory;
import io.element.android.libraries.oauth.impl.DefaultOAuthActionFlow;
import io.element.android.libraries.push.impl.test.DefaultTestPush$MetroFactory;
import io.element.android.libraries.textcomposer.mentions.MentionSpanTheme;
import io.element.android.libraries.textcomposer.mentions.MentionSpanUpdater;
import io.element.android.libraries.troubleshoot.impl.TroubleshootTestSuite$MetroFactory;
import io.element.android.services.analytics.api.AnalyticsService;
import io.element.android.services.appnavstate.impl.DefaultAppNavigationStateService;
import io.element.android.x.di.AppGraph$Impl;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * Implementing AssistedNodeFactory lets a caller ask any instance for a node through create
 * without knowing which node class or delegate stands behind it.
 */
public final class LogoutNode_AssistedFactory$Impl implements AssistedNodeFactory {
	/**
	 * Typed Object because each case of create reads it as a different type, such as
	 * LogoutNode$MetroFactory, Pool, SignedOutNode$MetroFactory or ImageLoader$Builder. Several
	 * classIds share one delegate type but expect different provider types inside it, so the
	 * delegate fits only the classId it was paired with.
	 */
	public final Object delegateFactory;
	/**
	 * Values 0 through 28 each select one explicit case of create; every other value, negative
	 * ones included, falls to the default case and builds a CreatePollNode.
	 */
	public final int classId;

	/**
	 * Stores both arguments without any check, so pairing a classId with a suitable delegate is
	 * the caller's duty; a wrong pair surfaces only when create casts the delegate.
	 */
	public LogoutNode_AssistedFactory$Impl(int classId, Object delegateFactory) {
		this.classId = classId;
		this.delegateFactory = delegateFactory;
	}

	/**
	 * Every case follows the same three steps: reject a null buildContext, pull each dependency
	 * from the delegate's providers, then call the node constructor with buildContext and list
	 * first and the dependencies after them. The list argument is never inspected or checked here
	 * and reaches the node as given, null included. Providers are invoked again on every call, so
	 * whether two nodes share a dependency depends on the provider, not on this method.
	 */
	@Override
	public final Node create(BuildContext buildContext, List list) {
		int classId = this.classId;
		Object delegateFactory = this.delegateFactory;
		// classId selects which node this shared factory builds from its delegate
		switch (classId) {
			case 0:
				// Calling getClass() on a null reference throws NullPointerException, so this
				// rejects a null buildContext before any provider is invoked; every case opens
				// with the same check, so a null context never triggers provider work.
				buildContext.getClass();
				// Two casts happen here: the delegate's presenter field must hold a
				// LogoutPresenter$MetroFactory and its result must be a RootPresenter, otherwise
				// ClassCastException is thrown. The result is not null-checked, as in every case
				// that passes a single presenter read from a presenter or pool field.
				RootPresenter rootPresenter = (RootPresenter) ((LogoutPresenter$MetroFactory)((LogoutNode$MetroFactory)delegateFactory).presenter).invoke();
				return new LogoutNode(buildContext, list, rootPresenter);
			case 1:
				buildContext.getClass();
				// The delegate is a Pool whose pool field must hold a
				// RootNavStateFlowFactory$MetroFactory; cases 3 and 4 also take a Pool but expect
				// a different provider type in that same field.
				CreatePollPresenter createPollPresenter = (CreatePollPresenter) ((RootNavStateFlowFactory$MetroFactory)((Pool)delegateFactory).pool).invoke();
				return new LockScreenSettingsNode(buildContext, list, createPollPresenter);
			case 2:
				buildContext.getClass();
				NotLoggedInFlowNode$MetroFactory notLoggedInFlowNode$MetroFactory = (NotLoggedInFlowNode$MetroFactory)delegateFactory;
				// Both providers are invoked before either result is checked, so if
				// imageLoaderHolder yields null the analyticsColdStartWatcher provider still runs
				// before the NullPointerException at the first getClass() below.
				DefaultPinCodeManager defaultPinCodeManager = (DefaultPinCodeManager) notLoggedInFlowNode$MetroFactory.imageLoaderHolder.invoke();
				DefaultBiometricAuthenticatorManager defaultBiometricAuthenticatorManager = (DefaultBiometricAuthenticatorManager) notLoggedInFlowNode$MetroFactory.analyticsColdStartWatcher.invoke();
				defaultPinCodeManager.getClass();
				defaultBiometricAuthenticatorManager.getClass();
				return new LockScreenSetupFlowNode(buildContext, list, defaultPinCodeManager, defaultBiometricAuthenticatorManager);
			case 3:
				buildContext.getClass();
				// Same Pool shape as case 1, but the pool field must hold a
				// DefaultLogoutUseCase$MetroFactory whose output is cast to ReportRoomPresenter.
				ReportRoomPresenter reportRoomPresenter = (ReportRoomPresenter) ((DefaultLogoutUseCase$MetroFactory)((Pool)delegateFactory).pool).invoke();
				return new SetupBiometricNode(buildContext, list, reportRoomPresenter);
			case 4:
				buildContext.getClass();
				// Pool again, now expecting a TroubleshootTestSuite$MetroFactory in the pool
				// field; its result becomes the SetupPinNode dependency with no null check.
				RootPresenter rootPresenter2 = (RootPresenter) ((TroubleshootTestSuite$MetroFactory)((Pool)delegateFactory).pool).invoke();
				return new SetupPinNode(buildContext, list, rootPresenter2);
			case 5:
				buildContext.getClass();
				// Like case 0 this reads the presenter field of a LogoutNode$MetroFactory, but
				// expects a RootPresenter$MetroFactory there and a PollHistoryPresenter from it.
				PollHistoryPresenter pollHistoryPresenter = (PollHistoryPresenter) ((RootPresenter$MetroFactory)((LogoutNode$MetroFactory)delegateFactory).presenter).invoke();
				return new PinUnlockNode(buildContext, list, pollHistoryPresenter);
			case 6:
				buildContext.getClass();
				LoginFlowNode$MetroFactory loginFlowNode$MetroFactory = (LoginFlowNode$MetroFactory)delegateFactory;
				// The five providers are invoked in the order the constructor takes them, and all
				// five results are null-checked only after every provider has run; a null from
				// accountProviderDataSource, for example, still lets the other four providers run
				// before the NullPointerException.
				AccountProviderDataSource accountProviderDataSource = (AccountProviderDataSource) loginFlowNode$MetroFactory.accountProviderDataSource.invoke();
				DefaultOAuthActionFlow defaultOAuthActionFlow = (DefaultOAuthActionFlow) loginFlowNode$MetroFactory.oAuthActionFlow.invoke();
				CoroutineScope coroutineScope = (CoroutineScope) loginFlowNode$MetroFactory.appCoroutineScope.invoke();
				DefaultElementClassicConnection defaultElementClassicConnection = (DefaultElementClassicConnection) loginFlowNode$MetroFactory.elementClassicConnection.invoke();
				DefaultPreferencesEntryPoint defaultPreferencesEntryPoint = (DefaultPreferencesEntryPoint) loginFlowNode$MetroFactory.preferencesEntryPoint.invoke();
				accountProviderDataSource.getClass();
				defaultOAuthActionFlow.getClass();
				coroutineScope.getClass();
				defaultElementClassicConnection.getClass();
				defaultPreferencesEntryPoint.getClass();
				return new LoginFlowNode(buildContext, list, accountProviderDataSource, defaultOAuthActionFlow, coroutineScope, defaultElementClassicConnection, defaultPreferencesEntryPoint);
			case 7:
				buildContext.getClass();
				CreatePollNode$MetroFactory createPollNode$MetroFactory = (CreatePollNode$MetroFactory)delegateFactory;
				// The default case reads the same CreatePollNode$MetroFactory type, but here
				// presenterFactory must yield an AppGraph$Impl and analyticsService a
				// CoroutineDispatchers, so the casts decide which delegate contents fit this
				// classId.
				AppGraph$Impl appGraph$Impl = (AppGraph$Impl) createPollNode$MetroFactory.presenterFactory.invoke();
				CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) createPollNode$MetroFactory.analyticsService.invoke();
				// Both results are checked only after both providers have run.
				appGraph$Impl.getClass();
				coroutineDispatchers.getClass();
				return new QrCodeLoginFlowNode(buildContext, list, appGraph$Impl, coroutineDispatchers);
			case 8:
				buildContext.getClass();
				// Cases 8, 9, 10 and 18 read the presenter field through the same
				// DefaultLogoutUseCase$MetroFactory cast and differ only in the result type they
				// expect: AnalyticsSettingsPresenter, LeaveSpacePresenter, WorkLauncherImpl or
				// RootPresenter.
				AnalyticsSettingsPresenter analyticsSettingsPresenter = (AnalyticsSettingsPresenter) ((DefaultLogoutUseCase$MetroFactory)((LogoutNode$MetroFactory)delegateFactory).presenter).invoke();
				return new ChangeAccountProviderNode(buildContext, list, analyticsSettingsPresenter);
			case 9:
				buildContext.getClass();
				LeaveSpacePresenter leaveSpacePresenter = (LeaveSpacePresenter) ((DefaultLogoutUseCase$MetroFactory)((LogoutNode$MetroFactory)delegateFactory).presenter).invoke();
				return new ChooseAccountProviderNode(buildContext, list, leaveSpacePresenter);
			case 10:
				buildContext.getClass();
				// The WorkLauncherImpl result goes straight into ClassicFlowNode without a null
				// check.
				WorkLauncherImpl workLauncherImpl = (WorkLauncherImpl) ((DefaultLogoutUseCase$MetroFactory)((LogoutNode$MetroFactory)delegateFactory).presenter).invoke();
				return new ClassicFlowNode(buildContext, list, workLauncherImpl);
			case 11:
				buildContext.getClass();
				// Unlike the single-presenter cases above, the factory read from
				// SignedOutNode$MetroFactory.presenterFactory is null-checked before use; cases 13
				// to 16 and 26 follow the same shape, each casting that field's result to its own
				// factory type.
				LoginWithClassicPresenter$Factory$Impl loginWithClassicPresenter$Factory$Impl = (LoginWithClassicPresenter$Factory$Impl) ((SignedOutNode$MetroFactory)delegateFactory).presenterFactory.invoke();
				loginWithClassicPresenter$Factory$Impl.getClass();
				return new LoginWithClassicNode(buildContext, list, loginWithClassicPresenter$Factory$Impl);
			case 12:
				buildContext.getClass();
				// The presenter field must hold a DefaultKnockRoom$MetroFactory here; case 21
				// reads the same provider type but casts its result to
				// AccountDeactivationPresenter instead.
				AnalyticsOptInPresenter analyticsOptInPresenter = (AnalyticsOptInPresenter) ((DefaultKnockRoom$MetroFactory)((LogoutNode$MetroFactory)delegateFactory).presenter).invoke();
				return new MissingKeyBackupNode(buildContext, list, analyticsOptInPresenter);
			case 13:
				buildContext.getClass();
				ConfirmAccountProviderPresenter$Factory$Impl confirmAccountProviderPresenter$Factory$Impl = (ConfirmAccountProviderPresenter$Factory$Impl) ((SignedOutNode$MetroFactory)delegateFactory).presenterFactory.invoke();
				confirmAccountProviderPresenter$Factory$Impl.getClass();
				return new ConfirmAccountProviderNode(buildContext, list, confirmAccountProviderPresenter$Factory$Impl);
			case 14:
				buildContext.getClass();
				CreateAccountPresenter$Factory$Impl createAccountPresenter$Factory$Impl = (CreateAccountPresenter$Factory$Impl) ((SignedOutNode$MetroFactory)delegateFactory).presenterFactory.invoke();
				createAccountPresenter$Factory$Impl.getClass();
				return new CreateAccountNode(buildContext, list, createAccountPresenter$Factory$Impl);
			case 15:
				buildContext.getClass();
				LoginPasswordPresenter$Factory$Impl loginPasswordPresenter$Factory$Impl = (LoginPasswordPresenter$Factory$Impl) ((SignedOutNode$MetroFactory)delegateFactory).presenterFactory.invoke();
				loginPasswordPresenter$Factory$Impl.getClass();
				return new LoginPasswordNode(buildContext, list, loginPasswordPresenter$Factory$Impl);
			case 16:
				buildContext.getClass();
				OnBoardingPresenter$Factory$Impl onBoardingPresenter$Factory$Impl = (OnBoardingPresenter$Factory$Impl) ((SignedOutNode$MetroFactory)delegateFactory).presenterFactory.invoke();
				onBoardingPresenter$Factory$Impl.getClass();
				return new OnBoardingNode(buildContext, list, onBoardingPresenter$Factory$Impl);
			case 17:
				buildContext.getClass();
				// The delegate's createRoomEntryPoint provider must return a BuildMeta, which is
				// null-checked and becomes the only dependency of QrCodeErrorNode.
				BuildMeta buildMeta = (BuildMeta) ((StartChatFlowNode$MetroFactory)delegateFactory).createRoomEntryPoint.invoke();
				buildMeta.getClass();
				return new QrCodeErrorNode(buildContext, list, buildMeta);
			case 18:
				buildContext.getClass();
				RootPresenter rootPresenter3 = (RootPresenter) ((DefaultLogoutUseCase$MetroFactory)((LogoutNode$MetroFactory)delegateFactory).presenter).invoke();
				return new QrCodeIntroNode(buildContext, list, rootPresenter3);
			case 19:
				buildContext.getClass();
				// Same provider chain as case 0, through LogoutPresenter$MetroFactory, but the
				// result is cast to PollHistoryPresenter rather than RootPresenter.
				PollHistoryPresenter pollHistoryPresenter2 = (PollHistoryPresenter) ((LogoutPresenter$MetroFactory)((LogoutNode$MetroFactory)delegateFactory).presenter).invoke();
				return new QrCodeScanNode(buildContext, list, pollHistoryPresenter2);
			case 20:
				buildContext.getClass();
				// The presenter field must hold a SendQueues$MetroFactory; its ReportRoomPresenter
				// result is not null-checked.
				ReportRoomPresenter reportRoomPresenter2 = (ReportRoomPresenter) ((SendQueues$MetroFactory)((LogoutNode$MetroFactory)delegateFactory).presenter).invoke();
				return new SearchAccountProviderNode(buildContext, list, reportRoomPresenter2);
			case 21:
				buildContext.getClass();
				// No null check on the presenter, so a null result reaches AccountDeactivationNode
				// unchanged.
				AccountDeactivationPresenter accountDeactivationPresenter = (AccountDeactivationPresenter) ((DefaultKnockRoom$MetroFactory)((LogoutNode$MetroFactory)delegateFactory).presenter).invoke();
				return new AccountDeactivationNode(buildContext, list, accountDeactivationPresenter);
			case 22:
				buildContext.getClass();
				MessagesFlowNode$MetroFactory messagesFlowNode$MetroFactory = (MessagesFlowNode$MetroFactory)delegateFactory;
				// Most fields of MessagesFlowNode$MetroFactory are cast to the Provider interface
				// before invoke, while mentionSpanUpdater and hasVulkanSupport are cast to
				// DateFormatterFull$MetroFactory and DefaultAudioFocus$MetroFactory, so those two
				// fields must hold those types.
				RustRoomListService rustRoomListService = (RustRoomListService) ((Provider) messagesFlowNode$MetroFactory.roomListService).invoke();
				// Unwraps the session's UserId to its value string; a null from the sessionId
				// provider throws NullPointerException at this dereference, ahead of the later
				// getClass() checks and before the remaining providers are invoked.
				String userId = ((UserId) ((Provider) messagesFlowNode$MetroFactory.sessionId).invoke()).value;
				// Both objects are constructed on each call with the argument 29 rather than taken
				// from the delegate, so no two MessagesFlowNode instances built here receive the
				// same instance of either.
				TransactionElement$Key transactionElement$Key = new TransactionElement$Key(29);
				Lock lock = new Lock(29);
				DefaultCreatePollEntryPoint defaultCreatePollEntryPoint = (DefaultCreatePollEntryPoint) ((Provider) messagesFlowNode$MetroFactory.createPollEntryPoint).invoke();
				DefaultElementCallEntryPoint defaultElementCallEntryPoint = (DefaultElementCallEntryPoint) ((Provider) messagesFlowNode$MetroFactory.elementCallEntryPoint).invoke();
				DefaultMediaViewerEntryPoint defaultMediaViewerEntryPoint = (DefaultMediaViewerEntryPoint) ((Provider) messagesFlowNode$MetroFactory.mediaViewerEntryPoint).invoke();
				DefaultForwardEntryPoint defaultForwardEntryPoint = (DefaultForwardEntryPoint) ((Provider) messagesFlowNode$MetroFactory.forwardEntryPoint).invoke();
				AnalyticsService analyticsService = (AnalyticsService) ((Provider) messagesFlowNode$MetroFactory.analyticsService).invoke();
				DefaultLocationService defaultLocationService = (DefaultLocationService) ((Provider) messagesFlowNode$MetroFactory.locationService).invoke();
				BaseRoom baseRoom = (BaseRoom) ((Provider) messagesFlowNode$MetroFactory.room).invoke();
				RoomMemberProfilesCache roomMemberProfilesCache = (RoomMemberProfilesCache) ((Provider) messagesFlowNode$MetroFactory.roomMemberProfilesCache).invoke();
				RoomNamesCache roomNamesCache = (RoomNamesCache) ((Provider) messagesFlowNode$MetroFactory.roomNamesCache).invoke();
				MentionSpanUpdater mentionSpanUpdater = (MentionSpanUpdater) ((DateFormatterFull$MetroFactory)messagesFlowNode$MetroFactory.mentionSpanUpdater).invoke();
				MentionSpanTheme mentionSpanTheme = (MentionSpanTheme) ((Provider) messagesFlowNode$MetroFactory.mentionSpanTheme).invoke();
				DefaultPinnedEventsTimelineProvider defaultPinnedEventsTimelineProvider = (DefaultPinnedEventsTimelineProvider) ((Provider) messagesFlowNode$MetroFactory.pinnedEventsTimelineProvider).invoke();
				TimelineController timelineController = (TimelineController) ((Provider) messagesFlowNode$MetroFactory.timelineController).invoke();
				DefaultKnockRequestsListEntryPoint defaultKnockRequestsListEntryPoint = (DefaultKnockRequestsListEntryPoint) ((Provider) messagesFlowNode$MetroFactory.knockRequestsListEntryPoint).invoke();
				DefaultDateFormatter defaultDateFormatter = (DefaultDateFormatter) ((Provider) messagesFlowNode$MetroFactory.dateFormatter).invoke();
				CoroutineDispatchers coroutineDispatchers2 = (CoroutineDispatchers) ((Provider) messagesFlowNode$MetroFactory.coroutineDispatchers).invoke();
				AssetHelper assetHelper = (AssetHelper) ((DefaultAudioFocus$MetroFactory)messagesFlowNode$MetroFactory.hasVulkanSupport).invoke();
				// The checks run only after all providers have been invoked and skip
				// mentionSpanUpdater and assetHelper, so a null from either of those two reaches
				// the MessagesFlowNode constructor unchanged, while a null from any checked value
				// stops creation here.
				rustRoomListService.getClass();
				userId.getClass();
				defaultCreatePollEntryPoint.getClass();
				defaultElementCallEntryPoint.getClass();
				defaultMediaViewerEntryPoint.getClass();
				defaultForwardEntryPoint.getClass();
				analyticsService.getClass();
				defaultLocationService.getClass();
				baseRoom.getClass();
				roomMemberProfilesCache.getClass();
				roomNamesCache.getClass();
				mentionSpanTheme.getClass();
				defaultPinnedEventsTimelineProvider.getClass();
				timelineController.getClass();
				defaultKnockRequestsListEntryPoint.getClass();
				defaultDateFormatter.getClass();
				coroutineDispatchers2.getClass();
				// Constructor arguments follow the invocation order above, with the two newly
				// built objects placed right after userId.
				return new MessagesFlowNode(buildContext, list, rustRoomListService, userId, transactionElement$Key, lock, defaultCreatePollEntryPoint, defaultElementCallEntryPoint, defaultMediaViewerEntryPoint, defaultForwardEntryPoint, analyticsService, defaultLocationService, baseRoom, roomMemberProfilesCache, roomNamesCache, mentionSpanUpdater, mentionSpanTheme, defaultPinnedEventsTimelineProvider, timelineController, defaultKnockRequestsListEntryPoint, defaultDateFormatter, coroutineDispatchers2, assetHelper);
			case 23:
				buildContext.getClass();
				MessagesNode$MetroFactory messagesNode$MetroFactory = (MessagesNode$MetroFactory)delegateFactory;
				// The context field must hold an InstanceFactory and knockRequestsBannerRenderer a
				// DefaultTestPush$MetroFactory; every other field is used only through the
				// Provider interface.
				Context context = (Context) ((InstanceFactory) messagesNode$MetroFactory.context).invoke();
				CoroutineScope coroutineScope2 = (CoroutineScope) ((Provider) messagesNode$MetroFactory.sessionCoroutineScope).invoke();
				JoinedRustRoom joinedRustRoom = (JoinedRustRoom) ((Provider) messagesNode$MetroFactory.room).invoke();
				AnalyticsService analyticsService2 = (AnalyticsService) ((Provider) messagesNode$MetroFactory.analyticsService).invoke();
				MessageComposerPresenter$Factory$Impl messageComposerPresenter$Factory$Impl = (MessageComposerPresenter$Factory$Impl) ((Provider) messagesNode$MetroFactory.messageComposerPresenterFactory).invoke();
				TimelinePresenter$Factory$Impl timelinePresenter$Factory$Impl = (TimelinePresenter$Factory$Impl) ((Provider) messagesNode$MetroFactory.timelinePresenterFactory).invoke();
				MessagesPresenter$Factory$Impl messagesPresenter$Factory$Impl = (MessagesPresenter$Factory$Impl) ((Provider) messagesNode$MetroFactory.presenterFactory).invoke();
				DefaultActionListPresenter$Factory$Impl defaultActionListPresenter$Factory$Impl = (DefaultActionListPresenter$Factory$Impl) ((Provider) messagesNode$MetroFactory.actionListPresenterFactory).invoke();
				TimelineItemPresenterFactories timelineItemPresenterFactories = (TimelineItemPresenterFactories) ((Provider) messagesNode$MetroFactory.timelineItemPresenterFactories).invoke();
				MediaPlayer mediaPlayer = (MediaPlayer) ((Provider) messagesNode$MetroFactory.mediaPlayer).invoke();
				DefaultPermalinkParser defaultPermalinkParser = (DefaultPermalinkParser) ((Provider) messagesNode$MetroFactory.permalinkParser).invoke();
				// The Pool from knockRequestsBannerRenderer is the one dependency of this case
				// left out of the getClass() checks, so a null from it is passed into MessagesNode
				// as is.
				Pool pool = (Pool) ((DefaultTestPush$MetroFactory)messagesNode$MetroFactory.knockRequestsBannerRenderer).invoke();
				DefaultRoomMemberModerationRenderer defaultRoomMemberModerationRenderer = (DefaultRoomMemberModerationRenderer) ((Provider) messagesNode$MetroFactory.roomMemberModerationRenderer).invoke();
				context.getClass();
				coroutineScope2.getClass();
				joinedRustRoom.getClass();
				analyticsService2.getClass();
				messageComposerPresenter$Factory$Impl.getClass();
				timelinePresenter$Factory$Impl.getClass();
				messagesPresenter$Factory$Impl.getClass();
				defaultActionListPresenter$Factory$Impl.getClass();
				timelineItemPresenterFactories.getClass();
				mediaPlayer.getClass();
				defaultPermalinkParser.getClass();
				defaultRoomMemberModerationRenderer.getClass();
				return new MessagesNode(buildContext, list, context, coroutineScope2, joinedRustRoom, analyticsService2, messageComposerPresenter$Factory$Impl, timelinePresenter$Factory$Impl, messagesPresenter$Factory$Impl, defaultActionListPresenter$Factory$Impl, timelineItemPresenterFactories, mediaPlayer, defaultPermalinkParser, pool, defaultRoomMemberModerationRenderer);
			case 24:
				buildContext.getClass();
				// An ImageLoader$Builder serves as the delegate, and its fields are read as
				// providers: application through InstanceFactory, defaults through
				// RetrofitFactory$MetroFactory, componentRegistry and extras through Provider.
				ImageLoader$Builder imageLoader$Builder = (ImageLoader$Builder)delegateFactory;
				AttachmentsPreviewPresenter$Factory$Impl attachmentsPreviewPresenter$Factory$Impl = (AttachmentsPreviewPresenter$Factory$Impl) ((InstanceFactory) imageLoader$Builder.application).invoke();
				AndroidRequestService androidRequestService = (AndroidRequestService) ((RetrofitFactory$MetroFactory)imageLoader$Builder.defaults).invoke();
				// As in case 22 the UserId is reduced to its value string, so a null UserId throws
				// at this dereference before extras is invoked.
				String userId2 = ((UserId) ((Provider) imageLoader$Builder.componentRegistry).invoke()).value;
				DefaultEnterpriseService defaultEnterpriseService = (DefaultEnterpriseService) ((Provider) imageLoader$Builder.extras).invoke();
				// androidRequestService is not among the checked values, so it reaches
				// AttachmentsPreviewNode even when null.
				attachmentsPreviewPresenter$Factory$Impl.getClass();
				userId2.getClass();
				defaultEnterpriseService.getClass();
				return new AttachmentsPreviewNode(buildContext, list, attachmentsPreviewPresenter$Factory$Impl, androidRequestService, userId2, defaultEnterpriseService);
			case 25:
				buildContext.getClass();
				RoomDetailsNode$MetroFactory roomDetailsNode$MetroFactory = (RoomDetailsNode$MetroFactory)delegateFactory;
				// The four RoomDetailsNode$MetroFactory fields presenterFactory, room,
				// analyticsService and leaveRoomRenderer map in that order to the node's presenter
				// factory, action-list factory, item-presenter factories and permalink parser; all
				// four are null-checked.
				PinnedMessagesListPresenter$Factory$Impl pinnedMessagesListPresenter$Factory$Impl = (PinnedMessagesListPresenter$Factory$Impl) roomDetailsNode$MetroFactory.presenterFactory.invoke();
				DefaultActionListPresenter$Factory$Impl defaultActionListPresenter$Factory$Impl2 = (DefaultActionListPresenter$Factory$Impl) roomDetailsNode$MetroFactory.room.invoke();
				TimelineItemPresenterFactories timelineItemPresenterFactories2 = (TimelineItemPresenterFactories) roomDetailsNode$MetroFactory.analyticsService.invoke();
				DefaultPermalinkParser defaultPermalinkParser2 = (DefaultPermalinkParser) roomDetailsNode$MetroFactory.leaveRoomRenderer.invoke();
				pinnedMessagesListPresenter$Factory$Impl.getClass();
				defaultActionListPresenter$Factory$Impl2.getClass();
				timelineItemPresenterFactories2.getClass();
				defaultPermalinkParser2.getClass();
				return new PinnedMessagesListNode(buildContext, list, pinnedMessagesListPresenter$Factory$Impl, defaultActionListPresenter$Factory$Impl2, timelineItemPresenterFactories2, defaultPermalinkParser2);
			case 26:
				buildContext.getClass();
				// Same shape as cases 11 and 13 to 16: one factory from
				// SignedOutNode$MetroFactory.presenterFactory, null-checked.
				ReportMessagePresenter$Factory$Impl reportMessagePresenter$Factory$Impl = (ReportMessagePresenter$Factory$Impl) ((SignedOutNode$MetroFactory)delegateFactory).presenterFactory.invoke();
				reportMessagePresenter$Factory$Impl.getClass();
				return new ReportMessageNode(buildContext, list, reportMessagePresenter$Factory$Impl);
			case 27:
				buildContext.getClass();
				ThreadedMessagesNode$MetroFactory threadedMessagesNode$MetroFactory = (ThreadedMessagesNode$MetroFactory)delegateFactory;
				// All ten providers are invoked first and every result is checked before
				// ThreadedMessagesNode is built; unlike case 23 this case takes no Context,
				// coroutine scope, media player or Pool and adds an app navigation state service.
				JoinedRustRoom joinedRustRoom2 = (JoinedRustRoom) threadedMessagesNode$MetroFactory.room.invoke();
				AnalyticsService analyticsService3 = (AnalyticsService) threadedMessagesNode$MetroFactory.analyticsService.invoke();
				MessageComposerPresenter$Factory$Impl messageComposerPresenter$Factory$Impl2 = (MessageComposerPresenter$Factory$Impl) threadedMessagesNode$MetroFactory.messageComposerPresenterFactory.invoke();
				TimelinePresenter$Factory$Impl timelinePresenter$Factory$Impl2 = (TimelinePresenter$Factory$Impl) threadedMessagesNode$MetroFactory.timelinePresenterFactory.invoke();
				MessagesPresenter$Factory$Impl messagesPresenter$Factory$Impl2 = (MessagesPresenter$Factory$Impl) threadedMessagesNode$MetroFactory.presenterFactory.invoke();
				DefaultActionListPresenter$Factory$Impl defaultActionListPresenter$Factory$Impl3 = (DefaultActionListPresenter$Factory$Impl) threadedMessagesNode$MetroFactory.actionListPresenterFactory.invoke();
				TimelineItemPresenterFactories timelineItemPresenterFactories3 = (TimelineItemPresenterFactories) threadedMessagesNode$MetroFactory.timelineItemPresenterFactories.invoke();
				DefaultPermalinkParser defaultPermalinkParser3 = (DefaultPermalinkParser) threadedMessagesNode$MetroFactory.permalinkParser.invoke();
				DefaultAppNavigationStateService defaultAppNavigationStateService = (DefaultAppNavigationStateService) threadedMessagesNode$MetroFactory.appNavigationStateService.invoke();
				DefaultRoomMemberModerationRenderer defaultRoomMemberModerationRenderer2 = (DefaultRoomMemberModerationRenderer) threadedMessagesNode$MetroFactory.roomMemberModerationRenderer.invoke();
				joinedRustRoom2.getClass();
				analyticsService3.getClass();
				messageComposerPresenter$Factory$Impl2.getClass();
				timelinePresenter$Factory$Impl2.getClass();
				messagesPresenter$Factory$Impl2.getClass();
				defaultActionListPresenter$Factory$Impl3.getClass();
				timelineItemPresenterFactories3.getClass();
				defaultPermalinkParser3.getClass();
				defaultAppNavigationStateService.getClass();
				defaultRoomMemberModerationRenderer2.getClass();
				return new ThreadedMessagesNode(buildContext, list, joinedRustRoom2, analyticsService3, messageComposerPresenter$Factory$Impl2, timelinePresenter$Factory$Impl2, messagesPresenter$Factory$Impl2, defaultActionListPresenter$Factory$Impl3, timelineItemPresenterFactories3, defaultPermalinkParser3, defaultAppNavigationStateService, defaultRoomMemberModerationRenderer2);
			case 28:
				buildContext.getClass();
				// The presenter field must hold a DateFormatterFull$MetroFactory whose
				// CreatePollPresenter result goes into ThreadsListNode without a null check.
				CreatePollPresenter createPollPresenter2 = (CreatePollPresenter) ((DateFormatterFull$MetroFactory)((LogoutNode$MetroFactory)delegateFactory).presenter).invoke();
				return new ThreadsListNode(buildContext, list, createPollPresenter2);
			// Reached by every classId outside 0 to 28, such as 29 or -1, so an out-of-range id
			// never throws by itself but still needs a CreatePollNode$MetroFactory delegate, or
			// the cast below throws ClassCastException.
			default:
				buildContext.getClass();
				CreatePollNode$MetroFactory createPollNode$MetroFactory2 = (CreatePollNode$MetroFactory)delegateFactory;
				// Both providers are invoked before either is checked; presenterFactory must yield
				// a CreatePollPresenter$Factory$Impl here, while case 7 expects an AppGraph$Impl
				// from the same field.
				CreatePollPresenter$Factory$Impl createPollPresenter$Factory$Impl = (CreatePollPresenter$Factory$Impl) createPollNode$MetroFactory2.presenterFactory.invoke();
				AnalyticsService analyticsService4 = (AnalyticsService) createPollNode$MetroFactory2.analyticsService.invoke();
				createPollPresenter$Factory$Impl.getClass();
				analyticsService4.getClass();
				return new CreatePollNode(buildContext, list, createPollPresenter$Factory$Impl, analyticsService4);
		}
	}
}
