/*
 * Assembles a lookup table keyed by node class, whose values are assisted-factory Impl objects
 * wired from provider objects. SpaceFlowGraphImpl receives the room graph and fifty providers at
 * construction. buildNodeFactories reads those fields, and it reaches further providers from the
 * session graph and the app graph through roomGraphImpl.sessionGraphImpl and its appGraphImpl.
 * Inside each entry, data moves from the inside out: providers feed one or more MetroFactory
 * objects, those feed a presenter or node factory, and that factory feeds the Impl stored under
 * the key. The shared state is the provider objects, because one field is passed to many entries.
 * The class must be constructed before the map can be built.
 */
package io.element.android.x.di

import androidx.camera.core.impl.utils.`Exif$$ExternalSyntheticOutline0`
import androidx.compose.material.AnchoredDraggableState
import androidx.core.app.Person
import androidx.work.impl.WorkLauncherImpl

import coil3.ImageLoader
import coil3.request.AndroidRequestService
import coil3.util.create

import dev.chrisbanes.haze.Pool
import dev.zacsweers.metro.internal.InstanceFactory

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
import io.element.android.features.home.impl.filters.RoomListFiltersPresenter
import io.element.android.features.home.impl.roomlist.RoomListPresenter
import io.element.android.features.home.impl.search.RoomListSearchDataSource
import io.element.android.features.invite.impl.DefaultAcceptInvite
import io.element.android.features.invite.impl.acceptdecline.DefaultAcceptDeclineInviteView
import io.element.android.features.invite.impl.declineandblock.DeclineAndBlockNode
import io.element.android.features.invite.impl.declineandblock.DeclineAndBlockPresenter
import io.element.android.features.invite.impl.declineandblock.DefaultDeclineAndBlockEntryPoint
import io.element.android.features.joinroom.impl.JoinRoomFlowNode
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom
import io.element.android.features.knockrequests.impl.list.DefaultKnockRequestsListEntryPoint
import io.element.android.features.knockrequests.impl.list.KnockRequestsListNode
import io.element.android.features.licenses.impl.DependenciesFlowNode
import io.element.android.features.licenses.impl.DependenciesFlowNode_AssistedFactory
import io.element.android.features.licenses.impl.details.DependenciesDetailsNode
import io.element.android.features.licenses.impl.list.DependencyLicensesListNode
import io.element.android.features.linknewdevice.impl.LinkNewDeviceFlowNode
import io.element.android.features.linknewdevice.impl.screens.confirmation.CodeConfirmationNode
import io.element.android.features.linknewdevice.impl.screens.desktop.DesktopNoticeNode
import io.element.android.features.linknewdevice.impl.screens.error.ErrorNode
import io.element.android.features.linknewdevice.impl.screens.number.EnterNumberNode
import io.element.android.features.linknewdevice.impl.screens.number.EnterNumberPresenter
import io.element.android.features.linknewdevice.impl.screens.qrcode.ShowQrCodeNode
import io.element.android.features.linknewdevice.impl.screens.qrcode.ShowQrCodePresenter
import io.element.android.features.linknewdevice.impl.screens.root.LinkNewDeviceRootNode
import io.element.android.features.linknewdevice.impl.screens.scan.ScanQrCodeNode
import io.element.android.features.location.impl.share.ShareLocationNode
import io.element.android.features.location.impl.share.ShareLocationPresenter
import io.element.android.features.location.impl.show.ShowLocationNode
import io.element.android.features.location.impl.show.ShowLocationPresenter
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
import io.element.android.features.messages.impl.MessagesFlowNode
import io.element.android.features.messages.impl.MessagesNode
import io.element.android.features.messages.impl.attachments.preview.AttachmentsPreviewNode
import io.element.android.features.messages.impl.attachments.preview.AttachmentsPreviewPresenter
import io.element.android.features.messages.impl.attachments.video.DefaultMediaOptimizationSelectorPresenter
import io.element.android.features.messages.impl.attachments.video.DefaultVideoMetadataExtractor
import io.element.android.features.messages.impl.pinned.list.PinnedMessagesListNode
import io.element.android.features.messages.impl.pinned.list.PinnedMessagesListPresenter
import io.element.android.features.messages.impl.report.ReportMessageNode
import io.element.android.features.messages.impl.report.ReportMessagePresenter
import io.element.android.features.messages.impl.threads.ThreadedMessagesNode
import io.element.android.features.messages.impl.threads.list.ThreadsListNode
import io.element.android.features.messages.impl.timeline.debug.EventDebugInfoNode
import io.element.android.features.poll.impl.create.CreatePollNode
import io.element.android.features.poll.impl.create.CreatePollPresenter
import io.element.android.features.poll.impl.data.PollRepository
import io.element.android.features.poll.impl.history.PollHistoryFlowNode
import io.element.android.features.poll.impl.history.PollHistoryNode
import io.element.android.features.preferences.impl.DefaultCacheService
import io.element.android.features.preferences.impl.PreferencesFlowNode
import io.element.android.features.preferences.impl.about.AboutNode
import io.element.android.features.preferences.impl.advanced.AdvancedSettingsNode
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
import io.element.android.features.rolesandpermissions.impl.DefaultRolesAndPermissionsEntryPoint
import io.element.android.features.rolesandpermissions.impl.RolesAndPermissionsFlowNode
import io.element.android.features.rolesandpermissions.impl.permissions.ChangeRoomPermissionsNode
import io.element.android.features.rolesandpermissions.impl.roles.ChangeRolesNode
import io.element.android.features.rolesandpermissions.impl.roles.ChangeRolesPresenter
import io.element.android.features.rolesandpermissions.impl.roles.ChangeRoomMemberRolesRootNode
import io.element.android.features.rolesandpermissions.impl.roles.DefaultChangeRoomMemberRolesEntyPoint
import io.element.android.features.rolesandpermissions.impl.root.RolesAndPermissionsNode
import io.element.android.features.roomaliasresolver.impl.RoomAliasResolverNode
import io.element.android.features.roomdetails.impl.RoomDetailsFlowNode
import io.element.android.features.roomdetails.impl.RoomDetailsNode
import io.element.android.features.roomdetails.impl.RoomDetailsPresenter
import io.element.android.features.roomdetails.impl.invite.RoomInviteMembersNode
import io.element.android.features.roomdetails.impl.members.RoomMemberListNode
import io.element.android.features.roomdetails.impl.members.details.RoomMemberDetailsNode
import io.element.android.features.roomdetails.impl.notificationsettings.RoomNotificationSettingsNode
import io.element.android.features.roomdetails.impl.notificationsettings.RoomNotificationSettingsPresenter
import io.element.android.features.roomdetailsedit.impl.DefaultRoomDetailsEditEntryPoint
import io.element.android.features.roomdetailsedit.impl.RoomDetailsEditNode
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
import io.element.android.features.securityandprivacy.impl.DefaultSecurityAndPrivacyEntryPoint
import io.element.android.features.securityandprivacy.impl.SecurityAndPrivacyFlowNode
import io.element.android.features.securityandprivacy.impl.editroomaddress.EditRoomAddressNode
import io.element.android.features.securityandprivacy.impl.editroomaddress.EditRoomAddressPresenter
import io.element.android.features.securityandprivacy.impl.manageauthorizedspaces.ManageAuthorizedSpacesNode
import io.element.android.features.securityandprivacy.impl.root.SecurityAndPrivacyNode
import io.element.android.features.securityandprivacy.impl.root.SecurityAndPrivacyPresenter
import io.element.android.features.share.impl.ShareNode
import io.element.android.features.share.impl.ShareNode_AssistedFactory
import io.element.android.features.share.impl.SharePresenter
import io.element.android.features.signedout.impl.SignedOutNode
import io.element.android.features.signedout.impl.SignedOutPresenter
import io.element.android.features.space.impl.SpaceFlowNode
import io.element.android.features.space.impl.addroom.AddRoomToSpaceNode
import io.element.android.features.space.impl.addroom.AddRoomToSpaceSearchDataSource
import io.element.android.features.space.impl.di.SpaceFlowGraph
import io.element.android.features.space.impl.leave.LeaveSpaceNode
import io.element.android.features.space.impl.leave.LeaveSpacePresenter
import io.element.android.features.space.impl.root.SpaceNode
import io.element.android.features.space.impl.root.SpacePresenter
import io.element.android.features.space.impl.settings.SpaceSettingsFlowNode
import io.element.android.features.space.impl.settings.SpaceSettingsNode
import io.element.android.features.startchat.impl.StartChatFlowNode
import io.element.android.features.startchat.impl.joinbyaddress.JoinRoomByAddressNode
import io.element.android.features.startchat.impl.joinbyaddress.JoinRoomByAddressPresenter
import io.element.android.features.startchat.impl.root.StartChatNode
import io.element.android.features.startchat.impl.userlist.DefaultUserListPresenter
import io.element.android.features.userprofile.impl.UserProfileFlowNode
import io.element.android.features.userprofile.impl.root.UserProfileNode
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
import io.element.android.libraries.mediaviewer.impl.datasource.MediaItemsPostProcessor
import io.element.android.libraries.mediaviewer.impl.gallery.MediaGalleryNode
import io.element.android.libraries.mediaviewer.impl.gallery.MediaGalleryPresenter
import io.element.android.libraries.mediaviewer.impl.gallery.root.MediaGalleryFlowNode
import io.element.android.libraries.mediaviewer.impl.viewer.MediaViewerNode
import io.element.android.libraries.mediaviewer.impl.viewer.MediaViewerPresenter
import io.element.android.libraries.network.RetrofitFactory
import io.element.android.libraries.push.impl.push.DefaultPushHandler
import io.element.android.libraries.push.impl.test.DefaultTestPush
import io.element.android.libraries.push.impl.troubleshoot.NotificationTest
import io.element.android.libraries.roomselect.impl.RoomSelectNode
import io.element.android.libraries.roomselect.impl.RoomSelectNode_AssistedFactory
import io.element.android.libraries.roomselect.impl.RoomSelectPresenter
import io.element.android.libraries.roomselect.impl.RoomSelectSearchDataSource
import io.element.android.libraries.troubleshoot.impl.TroubleshootNotificationsNode
import io.element.android.libraries.troubleshoot.impl.TroubleshootNotificationsPresenter
import io.element.android.libraries.troubleshoot.impl.TroubleshootTestSuite
import io.element.android.libraries.troubleshoot.impl.history.PushHistoryNode
import io.element.android.libraries.troubleshoot.impl.history.PushHistoryPresenter
import io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock
import io.element.android.x.intent.DefaultIntentProvider
import io.element.android.x.oidc.DefaultOAuthRedirectUrlProvider

import kotlin.reflect.KClass

import okhttp3.ConnectionPool
import okhttp3.Request

import org.maplibre.android.gestures.AndroidGesturesManager
import org.maplibre.android.maps.AnnotationManager
import org.gallarel.rustcomponents.sdk.QueueWedgeError

import retrofit2.Retrofit

/**
 * Holds the room graph and fifty provider objects as private fields, all fixed at construction and
 * read only while the node map is built. Besides these fields, entries reach deeper providers by
 * walking from roomGraphImpl to sessionGraphImpl to appGraphImpl. Many fields share one declared
 * type: six are DefaultAudioFocus.MetroFactory, five are ImageCompressor.MetroFactory, and three
 * each are DefaultIntentProvider, RetrofitFactory and DefaultReportRoom factories. The type
 * checker therefore cannot tell those fields apart, and only the order of the constructor
 * arguments decides which provider lands in which field.
 */
internal class SpaceFlowGraphImpl(
    private val roomGraphImpl: RoomGraphImpl,
    private val spaceRoomListInstanceProvider: InstanceFactory,
    private val defaultSystemClockProvider: DefaultSystemClock.MetroFactory,
    private val providesSessionCoroutineScopeProvider: DefaultAudioFocus.MetroFactory,
    private val providesSessionVerificationServiceProvider: DefaultIntentProvider.MetroFactory,
    private val androidStringProvider: DefaultTestPush.MetroFactory,
    private val defaultDateFormatterProvider: RootPresenter.MetroFactory,
    private val defaultSecureBackupEntryPointProvider: DefaultSecureBackupEntryPoint.MetroFactory,
    private val defaultOutgoingVerificationEntryPointProvider: DefaultOutgoingVerificationEntryPoint.MetroFactory,
    private val providesSeenInvitesStoreProvider: ImageCompressor.MetroFactory,
    private val defaultDeclineInviteProvider: MatrixSessionCache.MetroFactory,
    private val defaultDirectLogoutViewProvider: DefaultDirectLogoutView.MetroFactory,
    private val providesEncryptionServiceProvider: DefaultAudioFocus.MetroFactory,
    private val directLogoutPresenterProvider: ImageCompressor.MetroFactory,
    private val defaultAcceptDeclineInviteViewProvider: DefaultAcceptDeclineInviteView.MetroFactory,
    private val defaultDeclineAndBlockEntryPointProvider: DefaultDeclineAndBlockEntryPoint.MetroFactory,
    private val defaultJoinRoomProvider: ImageCompressor.MetroFactory,
    private val acceptDeclineInvitePresenterProvider: SendQueues.MetroFactory,
    private val defaultEndPollActionProvider: DefaultReportRoom.MetroFactory,
    private val defaultSendPollResponseActionProvider: DefaultReportRoom.MetroFactory,
    private val defaultPollContentStateFactoryProvider: DefaultAudioFocus.MetroFactory,
    private val defaultSessionEnterpriseServiceProvider: DefaultEnterpriseService.MetroFactory,
    private val defaultRoomAliasHelperProvider: DefaultRoomAliasHelper.MetroFactory,
    private val defaultRoomGraphFactoryProvider: DefaultRoomGraphFactory.MetroFactory,
    private val defaultForwardEntryPointProvider: DefaultForwardEntryPoint.MetroFactory,
    private val defaultMessagesEntryPointProvider: DefaultMessagesEntryPoint.MetroFactory,
    private val defaultVersionFormatterProvider: RetrofitFactory.MetroFactory,
    private val defaultCreateRoomEntryPointProvider: DefaultCreateRoomEntryPoint.MetroFactory,
    private val defaultElementCallEntryPointProvider: ImageCompressor.MetroFactory,
    private val defaultKnockRequestsListEntryPointProvider: DefaultKnockRequestsListEntryPoint.MetroFactory,
    private val defaultReportRoomEntryPointProvider: DefaultReportRoomEntryPoint.MetroFactory,
    private val defaultChangeRoomMemberRolesEntyPointProvider: DefaultChangeRoomMemberRolesEntyPoint.MetroFactory,
    private val defaultRolesAndPermissionsEntryPointProvider: DefaultRolesAndPermissionsEntryPoint.MetroFactory,
    private val defaultRoomDetailsEditEntryPointProvider: DefaultRoomDetailsEditEntryPoint.MetroFactory,
    private val defaultSecurityAndPrivacyEntryPointProvider: DefaultSecurityAndPrivacyEntryPoint.MetroFactory,
    private val defaultMediaViewerEntryPointProvider: DefaultMediaViewerEntryPoint.MetroFactory,
    private val defaultPreferencesEntryPointProvider: DefaultCacheService.MetroFactory,
    private val providesSyncServiceProvider: DefaultIntentProvider.MetroFactory,
    private val defaultEnterpriseServiceProvider: DefaultEnterpriseService.MetroFactory,
    private val defaultRageshakeFeatureAvailabilityProvider: DefaultReportRoom.MetroFactory,
    private val defaultIndicatorServiceProvider: RetrofitFactory.MetroFactory,
    private val providesNotificationSettingsServiceProvider: DefaultAudioFocus.MetroFactory,
    private val defaultStartDMActionProvider: ImageCompressor.MetroFactory,
    private val matrixUserRepositoryProvider: SendQueues.MetroFactory,
    private val defaultPermalinkBuilderProvider: DefaultPermalinkParser.MetroFactory,
    private val defaultInviteFriendsUseCaseProvider: DefaultAcceptInvite.MetroFactory,
    private val defaultTemporaryUriDeleterProvider: DefaultAudioFocus.MetroFactory,
    private val defaultPickerProvider: DefaultIntentProvider.MetroFactory,
    private val providesSessionIdProvider: DefaultAudioFocus.MetroFactory,
    private val providesSessionPreferencesStoreProvider: LogoutPresenter.MetroFactory,
    private val defaultMediaOptimizationConfigProvider: RetrofitFactory.MetroFactory
) : SpaceFlowGraph {
    // Maps each node class to the assisted factory that creates it.
    private fun buildNodeFactories(): Map<KClass<*>, Any?> =
        buildMap(134) {
            // Every entry has the same shape. A factory is built, wrapped in an
            // InstanceFactory, and invoke() is called at once, so the map stores what
            // that call returns, not a provider. Nothing here caches the map, so each call to this
            // function builds all entries again. Keys are exact node classes: a lookup with a
            // subclass's KClass finds nothing. A second put for a class already present replaces
            // the earlier value without error, so each node class must appear only once. buildMap
            // keeps insertion order, which is the order of the puts below. The 134 passed to
            // buildMap is only a capacity hint and does not limit how many entries can be added.
            // This entry passes providesSessionVerificationServiceProvider twice, once directly
            // and once inside DefaultReportRoom.MetroFactory, so both paths draw on the same
            // provider object.
            put(
                IncomingVerificationNode::class,
                InstanceFactory(
                    ShareNode_AssistedFactory.Impl(
                        24,
                        SignedOutNode.MetroFactory(
                            InstanceFactory(
                                IncomingVerificationPresenter.Factory.Impl(
                                    ImageLoader.Builder(
                                        providesSessionCoroutineScopeProvider,
                                        providesSessionVerificationServiceProvider,
                                        DefaultReportRoom.MetroFactory(providesSessionVerificationServiceProvider, 18),
                                        defaultDateFormatterProvider
                                    )
                                )
                            )
                        )
                    )
                ).invoke()
            )
            // RootFlowNode_AssistedFactory.Impl gets 14 and a PollRepository.MetroFactory over the
            // outgoing-verification and secure-backup entry point providers. Thirty entries build
            // this Impl, and their integers run from 0 through 29 with each used once. This one
            // sits between NotificationsOptInNode at 13 and ChooseSelfVerificationModeNode at 15.
            // Both providers here are constructor fields, so this entry reads nothing through
            // roomGraphImpl.
            put(
                FtueSessionVerificationFlowNode::class,
                InstanceFactory(
                    RootFlowNode_AssistedFactory.Impl(
                        14,
                        PollRepository.MetroFactory(
                            defaultOutgoingVerificationEntryPointProvider,
                            defaultSecureBackupEntryPointProvider
                        )
                    )
                ).invoke()
            )
            // Three layers are built from the inside out. NotLoggedInFlowNode.MetroFactory joins
            // defaultDeclineInviteProvider with the app graph's snackbar dispatcher provider.
            // DeclineAndBlockPresenter.Factory.Impl takes that factory, and
            // SignedOutNode.MetroFactory receives the presenter factory wrapped in
            // InstanceFactory. The presenter factory is therefore a single object per map build,
            // shared by everything the node factory makes. The outer Impl uses 17.
            put(
                DeclineAndBlockNode::class,
                InstanceFactory(
                    RootFlowNode_AssistedFactory.Impl(
                        17,
                        SignedOutNode.MetroFactory(
                            InstanceFactory(
                                DeclineAndBlockPresenter.Factory.Impl(
                                    NotLoggedInFlowNode.MetroFactory(
                                        defaultDeclineInviteProvider,
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.provideSnackbarDispatcherProvider
                                    )
                                )
                            )
                        )
                    )
                ).invoke()
            )
            // LabsNode_AssistedFactory.Impl with 10. The inner RetrofitFactory.MetroFactory takes
            // the build-meta provider, a client wrapper and 2. Here and below, "client wrapper"
            // means a fresh InstanceFactory built around
            // roomGraphImpl.sessionGraphImpl.matrixClientInstance. Each entry that needs the
            // client builds its own wrapper over whatever that property returns, rather than
            // sharing one wrapper object.
            put(
                DiagnosticsNode::class,
                InstanceFactory(
                    LabsNode_AssistedFactory.Impl(
                        10,
                        LogoutNode.MetroFactory(
                            RetrofitFactory.MetroFactory(
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.providesBuildMetaProvider,
                                InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance),
                                2
                            )
                        )
                    )
                ).invoke()
            )
            // WorkLauncherImpl combines a DefaultLogoutUseCase.MetroFactory with the direct logout
            // view provider. That DefaultLogoutUseCase.MetroFactory takes the encryption-service
            // provider, directLogoutPresenterProvider and 3. The WorkLauncherImpl goes into
            // RootFlowNode_AssistedFactory.Impl with 15. In this file
            // DefaultLogoutUseCase.MetroFactory is built with fifteen distinct integers: 0 to 7, 9
            // and 11 to 16.
            put(
                ChooseSelfVerificationModeNode::class,
                InstanceFactory(
                    RootFlowNode_AssistedFactory.Impl(
                        15,
                        WorkLauncherImpl(
                            DefaultLogoutUseCase.MetroFactory(
                                providesEncryptionServiceProvider,
                                directLogoutPresenterProvider,
                                3
                            ),
                            defaultDirectLogoutViewProvider
                        )
                    )
                ).invoke()
            )
            // Person.Builder receives a LoggedInPresenter.MetroFactory, the accept/decline view
            // provider, the decline-and-block entry point provider and 16. Inside the presenter
            // factory, three DefaultKnockRoom.MetroFactory objects each take their own client
            // wrapper, with 0, 6 and 7. Apart from the wrapper object, those three differ only in
            // their integer. Four client wrappers are built for this entry in total.
            put(
                JoinRoomFlowNode::class,
                InstanceFactory(
                    RootFlowNode_AssistedFactory.Impl(
                        18,
                        Person.Builder(
                            LoggedInPresenter.MetroFactory(
                                InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance),
                                defaultJoinRoomProvider,
                                DefaultKnockRoom.MetroFactory(
                                    InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance),
                                    0
                                ),
                                DefaultKnockRoom.MetroFactory(
                                    InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance),
                                    6
                                ),
                                DefaultKnockRoom.MetroFactory(
                                    InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance),
                                    7
                                ),
                                acceptDeclineInvitePresenterProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.providesBuildMetaProvider,
                                providesSeenInvitesStoreProvider
                            ),
                            defaultAcceptDeclineInviteViewProvider,
                            defaultDeclineAndBlockEntryPointProvider,
                            16
                        )
                    )
                ).invoke()
            )
            // StartChatFlowNode.MetroFactory receives only the joined room wrapper, a fresh
            // InstanceFactory around roomGraphImpl.joinedRoomInstance, and
            // LabsNode_AssistedFactory.Impl takes 17. SecurityAndPrivacyFlowNode builds the same
            // kind of StartChatFlowNode.MetroFactory over the joined room, but under
            // ShareNode_AssistedFactory.Impl with 8. The outer Impl class and its integer are
            // therefore what separate those two entries.
            put(
                RolesAndPermissionsFlowNode::class,
                InstanceFactory(
                    LabsNode_AssistedFactory.Impl(
                        17,
                        StartChatFlowNode.MetroFactory(
                            InstanceFactory(roomGraphImpl.joinedRoomInstance)
                        )
                    )
                ).invoke()
            )
            // LeaveSpacePresenter.Factory.Impl is created with no arguments and wrapped in
            // InstanceFactory. Person.Builder then takes it along with a client wrapper, the
            // joined room wrapper and 24. ShareNode_AssistedFactory.Impl takes 15. This entry
            // reads matrixClientInstance from the session graph and joinedRoomInstance directly
            // from roomGraphImpl, so it depends on both graph levels.
            put(
                LeaveSpaceNode::class,
                InstanceFactory(
                    ShareNode_AssistedFactory.Impl(
                        15,
                        Person.Builder(
                            InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance),
                            InstanceFactory(roomGraphImpl.joinedRoomInstance),
                            InstanceFactory(LeaveSpacePresenter.Factory.Impl()),
                            24
                        )
                    )
                ).invoke()
            )
            // RootPresenter.MetroFactory receives five arguments: the session scope provider, the
            // send-response and end-poll action providers, a LogoutPresenter.MetroFactory and the
            // joined room wrapper. The LogoutPresenter.MetroFactory takes the poll content state
            // factory, the date formatter, the coroutine dispatchers and 7. The two action
            // providers are both DefaultReportRoom.MetroFactory fields, so their argument order is
            // the only thing keeping them apart. LabsNode_AssistedFactory.Impl takes 2.
            put(
                PollHistoryNode::class,
                InstanceFactory(
                    LabsNode_AssistedFactory.Impl(
                        2,
                        LogoutNode.MetroFactory(
                            RootPresenter.MetroFactory(
                                providesSessionCoroutineScopeProvider,
                                defaultSendPollResponseActionProvider,
                                defaultEndPollActionProvider,
                                LogoutPresenter.MetroFactory(
                                    defaultPollContentStateFactoryProvider,
                                    defaultDateFormatterProvider,
                                    roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
                                    7
                                ),
                                InstanceFactory(roomGraphImpl.joinedRoomInstance)
                            )
                        )
                    )
                ).invoke()
            )
            // Every provider in this chain comes from the app graph. Person.Builder joins the
            // authentication service, a DefaultLogoutUseCase.MetroFactory, the build-meta provider
            // and 17. That DefaultLogoutUseCase.MetroFactory takes the account provider data
            // source, the JSON provider and 16. The chain then passes through
            // CreateAccountPresenter.Factory.Impl and SignedOutNode.MetroFactory into
            // LogoutNode_AssistedFactory.Impl with 14.
            put(
                CreateAccountNode::class,
                InstanceFactory(
                    LogoutNode_AssistedFactory.Impl(
                        14,
                        SignedOutNode.MetroFactory(
                            InstanceFactory(
                                CreateAccountPresenter.Factory.Impl(
                                    Person.Builder(
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.rustMatrixAuthenticationServiceProvider,
                                        DefaultLogoutUseCase.MetroFactory(
                                            roomGraphImpl.sessionGraphImpl.appGraphImpl.accountProviderDataSourceProvider,
                                            roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultJsonProvider,
                                            16
                                        ),
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.providesBuildMetaProvider,
                                        17
                                    )
                                )
                            )
                        )
                    )
                ).invoke()
            )
            // providesSessionCoroutineScopeProvider is used twice in this entry. It goes once into
            // RetrofitFactory.MetroFactory beside the encryption-service provider with 8, and once
            // directly as the second argument of Person.Builder, so both paths share one provider
            // object. The session enterprise service provider and 23 complete Person.Builder. The
            // outer ShareNode_AssistedFactory.Impl takes 4, one below ResetIdentityPasswordNode's
            // 5.
            put(
                ResetIdentityFlowNode::class,
                InstanceFactory(
                    ShareNode_AssistedFactory.Impl(
                        4,
                        Person.Builder(
                            RetrofitFactory.MetroFactory(
                                providesEncryptionServiceProvider,
                                providesSessionCoroutineScopeProvider,
                                8
                            ),
                            providesSessionCoroutineScopeProvider,
                            defaultSessionEnterpriseServiceProvider,
                            23
                        )
                    )
                ).invoke()
            )
            // PollRepository.MetroFactory pairs a client wrapper with the room alias helper
            // provider. JoinRoomByAddressPresenter.Factory.Impl wraps it, and
            // SignedOutNode.MetroFactory takes the presenter factory inside InstanceFactory.
            // ShareNode_AssistedFactory.Impl uses 20. PollRepository.MetroFactory takes two
            // providers in each of its seven uses in this file, a different pair each time, so its
            // presence says nothing about polls in a given entry.
            put(
                JoinRoomByAddressNode::class,
                InstanceFactory(
                    ShareNode_AssistedFactory.Impl(
                        20,
                        SignedOutNode.MetroFactory(
                            InstanceFactory(
                                JoinRoomByAddressPresenter.Factory.Impl(
                                    PollRepository.MetroFactory(
                                        InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance),
                                        defaultRoomAliasHelperProvider
                                    )
                                )
                            )
                        )
                    )
                ).invoke()
            )
            // AndroidGesturesManager collects eight providers. They are the messages and forward
            // entry points, the app navigation state service, the session scope, a client wrapper,
            // the active rooms holder, the analytics service and the room graph factory. Four come
            // from constructor fields, three from the app graph, and one is a fresh client
            // wrapper. RootFlowNode_AssistedFactory.Impl takes 7, between JoinedRoomFlowNode at 6
            // and AnalyticsOptInNode at 8.
            put(
                JoinedRoomLoadedFlowNode::class,
                InstanceFactory(
                    RootFlowNode_AssistedFactory.Impl(
                        7,
                        AndroidGesturesManager(
                            defaultMessagesEntryPointProvider,
                            defaultForwardEntryPointProvider,
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultAppNavigationStateServiceProvider,
                            providesSessionCoroutineScopeProvider,
                            InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance),
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultActiveRoomsHolderProvider,
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
                            defaultRoomGraphFactoryProvider
                        )
                    )
                ).invoke()
            )
            // DefaultReportRoom.MetroFactory wraps defaultVersionFormatterProvider with 5,
            // LogoutNode.MetroFactory wraps that, and LabsNode_AssistedFactory.Impl takes 4.
            // Several settings entries share this shape of LogoutNode.MetroFactory over a single
            // inner factory, among them DiagnosticsNode, AnalyticsSettingsNode, BlockedUsersNode
            // and LabsNode. They differ only in the inner factory and the Impl integer.
            put(
                AboutNode::class,
                InstanceFactory(
                    LabsNode_AssistedFactory.Impl(
                        4,
                        LogoutNode.MetroFactory(
                            DefaultReportRoom.MetroFactory(
                                defaultVersionFormatterProvider,
                                5
                            )
                        )
                    )
                ).invoke()
            )
            // RootNode_AssistedFactory.Impl takes only the integer 1. Six entries build this Impl
            // this way: RootNode with 0, DependenciesDetailsNode with 1, CodeConfirmationNode with
            // 2, ErrorNode with 3, EventDebugInfoNode with 5 and ResetIdentityRootNode with 6. The
            // integer is the only argument that sets them apart, and 4 is not used.
            put(
                DependenciesDetailsNode::class,
                InstanceFactory(RootNode_AssistedFactory.Impl(1)).invoke()
            )
            // StartChatFlowNode.MetroFactory takes one provider, here the create-room entry point,
            // and ShareNode_AssistedFactory.Impl gets 19. The same MetroFactory type is reused
            // under many other keys, each time with a single provider such as the joined room, the
            // dispatchers or the PIN code manager. Seeing it in an entry therefore does not tie
            // that entry to this key class.
            put(
                StartChatFlowNode::class,
                InstanceFactory(
                    ShareNode_AssistedFactory.Impl(
                        19,
                        StartChatFlowNode.MetroFactory(defaultCreateRoomEntryPointProvider)
                    )
                ).invoke()
            )
            // RootFlowNode.MetroFactory receives twelve providers. Ten are entry point fields:
            // element call, messages, knock requests, media viewer, outgoing verification, report
            // room, change roles, roles and permissions, security and privacy, and room details
            // edit. The other two are the joined room wrapper and the analytics service. Position
            // alone links each provider to its parameter, since most of these fields have distinct
            // types but the factory signature is not visible here. LabsNode_AssistedFactory.Impl
            // takes 23.
            put(
                RoomDetailsFlowNode::class,
                InstanceFactory(
                    LabsNode_AssistedFactory.Impl(
                        23,
                        RootFlowNode.MetroFactory(
                            defaultElementCallEntryPointProvider,
                            InstanceFactory(roomGraphImpl.joinedRoomInstance),
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
                            defaultMessagesEntryPointProvider,
                            defaultKnockRequestsListEntryPointProvider,
                            defaultMediaViewerEntryPointProvider,
                            defaultOutgoingVerificationEntryPointProvider,
                            defaultReportRoomEntryPointProvider,
                            defaultChangeRoomMemberRolesEntyPointProvider,
                            defaultRolesAndPermissionsEntryPointProvider,
                            defaultSecurityAndPrivacyEntryPointProvider,
                            defaultRoomDetailsEditEntryPointProvider
                        )
                    )
                ).invoke()
            )
            // The session graph's link-new-mobile handler provider goes through
            // StartChatFlowNode.MetroFactory into ShowQrCodePresenter.Factory.Impl, which
            // SignedOutNode.MetroFactory takes wrapped. EnterNumberNode builds the same chain over
            // the same provider with EnterNumberPresenter.Factory.Impl instead, so both presenters
            // draw on one handler provider. RootFlowNode_AssistedFactory.Impl takes 24 here and 23
            // there.
            put(
                ShowQrCodeNode::class,
                InstanceFactory(
                    RootFlowNode_AssistedFactory.Impl(
                        24,
                        SignedOutNode.MetroFactory(
                            InstanceFactory(
                                ShowQrCodePresenter.Factory.Impl(
                                    StartChatFlowNode.MetroFactory(roomGraphImpl.sessionGraphImpl.linkNewMobileHandlerProvider)
                                )
                            )
                        )
                    )
                ).invoke()
            )
            // ViewFolderFlowNode_AssistedFactory.Impl is built with no arguments, so this entry
            // reads no provider at all. Five entries take this form; the others are
            // LockScreenFlowNode, DependenciesFlowNode, SecureBackupFlowNode and
            // CreateRoomFlowNode. Each uses its own dedicated AssistedFactory type rather than a
            // shared Impl with an integer.
            put(
                ViewFolderFlowNode::class,
                InstanceFactory(ViewFolderFlowNode_AssistedFactory.Impl()).invoke()
            )
            // LoginFlowNode.MetroFactory takes four app graph providers: the account provider data
            // source, the OAuth action flow, the app coroutine scope and the classic connection.
            // Its fifth argument is defaultPreferencesEntryPointProvider, declared as
            // DefaultCacheService.MetroFactory. LogoutNode_AssistedFactory.Impl takes 6. All four
            // app graph providers are reached through roomGraphImpl.sessionGraphImpl, so this
            // entry depends on that chain resolving.
            put(
                LoginFlowNode::class,
                InstanceFactory(
                    LogoutNode_AssistedFactory.Impl(
                        6,
                        LoginFlowNode.MetroFactory(
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.accountProviderDataSourceProvider,
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultOAuthActionFlowProvider,
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.providesAppCoroutineScopeProvider,
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultElementClassicConnectionProvider,
                            defaultPreferencesEntryPointProvider
                        )
                    )
                ).invoke()
            )
            // This entry has the same shape as ShowQrCodeNode: StartChatFlowNode.MetroFactory over
            // the link-new-mobile handler provider, wrapped by a presenter factory and by
            // SignedOutNode.MetroFactory. A separate StartChatFlowNode.MetroFactory object is
            // built for each of the two entries, though both wrap one provider. The outer
            // RootFlowNode_AssistedFactory.Impl takes 23.
            put(
                EnterNumberNode::class,
                InstanceFactory(
                    RootFlowNode_AssistedFactory.Impl(
                        23,
                        SignedOutNode.MetroFactory(
                            InstanceFactory(
                                EnterNumberPresenter.Factory.Impl(
                                    StartChatFlowNode.MetroFactory(
                                        roomGraphImpl.sessionGraphImpl.linkNewMobileHandlerProvider
                                    )
                                )
                            )
                        )
                    )
                ).invoke()
            )
            // Pool takes 17 and a LoggedInPresenter.MetroFactory. That factory takes eight
            // providers: a client wrapper, the sync service, push service, session verification
            // service, analytics, encryption service, build meta and network monitor. Pool appears
            // in ten entries, with the integers 17, 18 and 21 through 28, each used once.
            // RootFlowNode_AssistedFactory.Impl takes 4.
            put(
                LoggedInNode::class,
                InstanceFactory(
                    RootFlowNode_AssistedFactory.Impl(
                        4,
                        Pool(
                            17,
                            LoggedInPresenter.MetroFactory(
                                InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance),
                                providesSyncServiceProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultPushServiceProvider,
                                providesSessionVerificationServiceProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
                                providesEncryptionServiceProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.providesBuildMetaProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultNetworkMonitorProvider
                            )
                        )
                    )
                ).invoke()
            )
            // DefaultPushHandler.MetroFactory gathers twelve providers, among them a
            // DefaultReportRoom.MetroFactory over build meta with 8. AndroidRequestService pairs
            // that factory with the direct logout view provider. Both
            // directLogoutPresenterProvider and the direct logout view provider are used here, one
            // inside the inner factory and one beside it. LabsNode_AssistedFactory.Impl takes 13.
            put(
                PreferencesRootNode::class,
                InstanceFactory(
                    LabsNode_AssistedFactory.Impl(
                        13,
                        AndroidRequestService(
                            DefaultPushHandler.MetroFactory(
                                InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance),
                                providesSessionVerificationServiceProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
                                defaultVersionFormatterProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.provideSnackbarDispatcherProvider,
                                defaultIndicatorServiceProvider,
                                directLogoutPresenterProvider,
                                DefaultReportRoom.MetroFactory(
                                    roomGraphImpl.sessionGraphImpl.appGraphImpl.providesBuildMetaProvider,
                                    8
                                ),
                                defaultRageshakeFeatureAvailabilityProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultFeatureFlagServiceProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.databaseSessionStoreProvider,
                                defaultSessionEnterpriseServiceProvider
                            ),
                            defaultDirectLogoutViewProvider
                        )
                    )
                ).invoke()
            )
            // LockScreenFlowNode_AssistedFactory.Impl takes no arguments, so this entry depends on
            // no provider. The lock screen keys LockScreenSetupFlowNode,
            // LockScreenSettingsFlowNode, LockScreenSettingsNode, SetupPinNode, SetupBiometricNode
            // and PinUnlockNode are entered separately. Each of them is built from the PIN code
            // manager, the biometric manager, the lock screen config or the lock screen store, not
            // through this factory.
            put(
                LockScreenFlowNode::class,
                InstanceFactory(LockScreenFlowNode_AssistedFactory.Impl()).invoke()
            )
            // RootNode_AssistedFactory.Impl takes only 2. Like the other five
            // RootNode_AssistedFactory entries, building it reads no field and no graph, so it
            // cannot fail on the provider chain.
            put(
                CodeConfirmationNode::class,
                InstanceFactory(RootNode_AssistedFactory.Impl(2)).invoke()
            )
            // StartChatFlowNode.MetroFactory takes the joined room wrapper, and
            // ShareNode_AssistedFactory.Impl takes 8. SecurityAndPrivacyNode, keyed separately, is
            // built quite differently, through RoomDetailsNode.MetroFactory and a presenter
            // factory under ShareNode_AssistedFactory.Impl with 11.
            put(
                SecurityAndPrivacyFlowNode::class,
                InstanceFactory(
                    ShareNode_AssistedFactory.Impl(
                        8,
                        StartChatFlowNode.MetroFactory(
                            InstanceFactory(roomGraphImpl.joinedRoomInstance)
                        )
                    )
                ).invoke()
            )
            // ShareNode.MetroFactory takes two arguments. The first is the wrapped
            // RoomNotificationSettingsPresenter.Factory.Impl, built over
            // NotLoggedInFlowNode.MetroFactory with the joined room and the notification settings
            // service. The second is the analytics service. This presenter-plus-second-provider
            // shape recurs five more times: with analytics in ShowLocationNode and
            // ConfigureRoomNode, with the room select entry point in ForwardMessagesNode and
            // ShareNode, and with the screen tracker in PushHistoryNode.
            // LabsNode_AssistedFactory.Impl takes 28.
            put(
                RoomNotificationSettingsNode::class,
                InstanceFactory(
                    LabsNode_AssistedFactory.Impl(
                        28,
                        ShareNode.MetroFactory(
                            InstanceFactory(
                                RoomNotificationSettingsPresenter.Factory.Impl(
                                    NotLoggedInFlowNode.MetroFactory(
                                        InstanceFactory(roomGraphImpl.joinedRoomInstance),
                                        providesNotificationSettingsServiceProvider
                                    )
                                )
                            ),
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider
                        )
                    )
                ).invoke()
            )
            // Pool with 22 holds a DefaultTestPush.MetroFactory with 2. That wraps a
            // DefaultLogoutUseCase.MetroFactory, which takes the provider returned by
            // `Exif$$ExternalSyntheticOutline0`.m for the app graph, the coroutine dispatchers
            // provider and 6. The m call runs once for this entry each time the map is built.
            // RootFlowNode_AssistedFactory.Impl takes 20.
            put(
                DependencyLicensesListNode::class,
                InstanceFactory(
                    RootFlowNode_AssistedFactory.Impl(
                        20,
                        Pool(
                            22,
                            DefaultTestPush.MetroFactory(
                                DefaultLogoutUseCase.MetroFactory(
                                    `Exif$$ExternalSyntheticOutline0`.m(roomGraphImpl.sessionGraphImpl.appGraphImpl),
                                    roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
                                    6
                                ),
                                2
                            )
                        )
                    )
                ).invoke()
            )
            // RootNode_AssistedFactory.Impl with 6, the highest of the six integers given to that
            // Impl. ResetIdentityFlowNode and ResetIdentityPasswordNode are built under
            // ShareNode_AssistedFactory.Impl with 4 and 5 instead.
            put(
                ResetIdentityRootNode::class,
                InstanceFactory(RootNode_AssistedFactory.Impl(6)).invoke()
            )
            // The innermost link is PollRepository.MetroFactory over the joined room and the room
            // graph's timeline controller, wrapped in PollRepository.Factory.Impl and an
            // InstanceFactory. CreatePollPresenter.MetroFactory takes that together with analytics
            // and the message composer context. CreatePollPresenter.Factory.Impl and
            // CreatePollNode.MetroFactory follow. The analytics provider enters twice, once inside
            // the presenter chain and once beside it. LogoutNode_AssistedFactory.Impl takes 29,
            // the highest of its integers here.
            put(
                CreatePollNode::class,
                InstanceFactory(
                    LogoutNode_AssistedFactory.Impl(
                        29,
                        CreatePollNode.MetroFactory(
                            InstanceFactory(
                                CreatePollPresenter.Factory.Impl(
                                    CreatePollPresenter.MetroFactory(
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
                                        roomGraphImpl.defaultMessageComposerContextProvider,
                                        InstanceFactory(
                                            PollRepository.Factory.Impl(
                                                PollRepository.MetroFactory(
                                                    InstanceFactory(roomGraphImpl.joinedRoomInstance),
                                                    roomGraphImpl.timelineControllerProvider
                                                )
                                            )
                                        )
                                    )
                                )
                            ),
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider
                        )
                    )
                ).invoke()
            )
            // DefaultUserListPresenter.DefaultUserListFactory.Impl wraps
            // StartChatFlowNode.MetroFactory over a client wrapper.
            // DefaultAcceptInvite.MetroFactory combines it with the user repository, the start-DM
            // action, build meta and 3. Person.Builder adds analytics, the invite-friends use case
            // and 25, and ShareNode_AssistedFactory.Impl takes 21. matrixUserRepositoryProvider
            // shares the SendQueues.MetroFactory type with acceptDeclineInvitePresenterProvider,
            // so passing the wrong one here would still type-check.
            put(
                StartChatNode::class,
                InstanceFactory(
                    ShareNode_AssistedFactory.Impl(
                        21,
                        Person.Builder(
                            DefaultAcceptInvite.MetroFactory(
                                InstanceFactory(
                                    DefaultUserListPresenter.DefaultUserListFactory.Impl(
                                        StartChatFlowNode.MetroFactory(
                                            InstanceFactory(
                                                roomGraphImpl.sessionGraphImpl.matrixClientInstance
                                            )
                                        )
                                    )
                                ),
                                matrixUserRepositoryProvider,
                                defaultStartDMActionProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.providesBuildMetaProvider,
                                3
                            ),
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
                            defaultInviteFriendsUseCaseProvider,
                            25
                        )
                    )
                ).invoke()
            )
            // NotLoggedInFlowNode.MetroFactory pairs the PIN code manager and biometric
            // authenticator manager providers, both taken from the app graph, and
            // LogoutNode_AssistedFactory.Impl takes 2. The same two providers appear together in
            // SetupPinNode, LockScreenSettingsNode and PinUnlockNode. In PinUnlockNode they even
            // appear twice in opposite orders, so their order matters per factory and cannot be
            // assumed.
            put(
                LockScreenSetupFlowNode::class,
                InstanceFactory(
                    LogoutNode_AssistedFactory.Impl(
                        2,
                        NotLoggedInFlowNode.MetroFactory(
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultPinCodeManagerProvider,
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultBiometricAuthenticatorManagerProvider
                        )
                    )
                ).invoke()
            )
            // MediaGalleryPresenter.MetroFactory collects six providers: a client wrapper, the
            // picker, androidMediaPreProcessorProvider, the temporary URI deleter, the media
            // optimization config and factoryProvider. EditUserProfilePresenter.Factory.Impl wraps
            // it, and SignedOutNode.MetroFactory takes that inside InstanceFactory.
            // LabsNode_AssistedFactory.Impl takes 14. RoomDetailsEditNode uses the same five
            // non-client providers, but there factoryProvider comes before the config.
            put(
                EditUserProfileNode::class,
                InstanceFactory(
                    LabsNode_AssistedFactory.Impl(
                        14,
                        SignedOutNode.MetroFactory(
                            InstanceFactory(
                                EditUserProfilePresenter.Factory.Impl(
                                    MediaGalleryPresenter.MetroFactory(
                                        InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance),
                                        defaultPickerProvider,
                                        androidMediaPreProcessorProvider,
                                        defaultTemporaryUriDeleterProvider,
                                        defaultMediaOptimizationConfigProvider,
                                        factoryProvider
                                    )
                                )
                            )
                        )
                    )
                ).invoke()
            )
            // This key gets RootFlowNode_AssistedFactory.Impl with 3, built over
            // NotLoggedInFlowNode.MetroFactory with the image loader holder and the cold start
            // watcher providers. NotLoggedInFlowNode.MetroFactory is also the two-provider factory
            // used in many other entries, such as DeclineAndBlockNode, ReportMessageNode and
            // SignedOutNode, so its appearance elsewhere does not point to this key.
            put(
                NotLoggedInFlowNode::class,
                InstanceFactory(
                    RootFlowNode_AssistedFactory.Impl(
                        3,
                        NotLoggedInFlowNode.MetroFactory(
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultImageLoaderHolderProvider,
                            noopAnalyticsColdStartWatcherProvider
                        )
                    )
                ).invoke()
            )
            // RustSendHandle wraps a DefaultReportRoom.MetroFactory over the session store
            // provider with 20, and ShareNode_AssistedFactory.Impl takes 28. RustSendHandle around
            // a single factory is used in eleven entries. Besides this one, they are
            // RoomAliasResolverNode, RoomDirectoryNode, ChangeRoomPermissionsNode,
            // SecureBackupDisableNode, RolesAndPermissionsNode, SecureBackupRootNode,
            // SecureBackupEnterRecoveryKeyNode, AddRoomToSpaceNode, ManageAuthorizedSpacesNode and
            // SpaceSettingsNode.
            put(
                AccountSelectNode::class,
                InstanceFactory(
                    ShareNode_AssistedFactory.Impl(
                        28,
                        RustSendHandle(
                            DefaultReportRoom.MetroFactory(
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.databaseSessionStoreProvider,
                                20
                            )
                        )
                    )
                ).invoke()
            )
            // SyncOrchestrator.MetroFactory takes analytics, defaultInvitePeopleRendererProvider,
            // the joined room wrapper and factoryProvider2. AddPeopleNode passes factoryProvider2
            // and the same renderer provider, in the reverse order, into
            // NotLoggedInFlowNode.MetroFactory. Both invite screens therefore share those two
            // providers. LabsNode_AssistedFactory.Impl takes 25.
            put(
                RoomInviteMembersNode::class,
                InstanceFactory(
                    LabsNode_AssistedFactory.Impl(
                        25,
                        SyncOrchestrator.MetroFactory(
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
                            defaultInvitePeopleRendererProvider,
                            InstanceFactory(roomGraphImpl.joinedRoomInstance),
                            factoryProvider2
                        )
                    )
                ).invoke()
            )
            // StartChatFlowNode.MetroFactory wraps defaultCreatePollEntryPointProvider, and
            // LabsNode_AssistedFactory.Impl takes 1. MessagesFlowNode also receives
            // defaultCreatePollEntryPointProvider, while PollHistoryNode, keyed separately, takes
            // the poll action and content providers directly.
            put(
                PollHistoryFlowNode::class,
                InstanceFactory(
                    LabsNode_AssistedFactory.Impl(
                        1,
                        StartChatFlowNode.MetroFactory(defaultCreatePollEntryPointProvider)
                    )
                ).invoke()
            )
            // StartChatFlowNode.MetroFactory takes only the app graph's coroutine dispatchers
            // provider, and ShareNode_AssistedFactory.Impl takes 5. This entry is one of the few
            // whose node chain draws on nothing but dispatchers.
            put(
                ResetIdentityPasswordNode::class,
                InstanceFactory(
                    ShareNode_AssistedFactory.Impl(
                        5,
                        StartChatFlowNode.MetroFactory(
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider
                        )
                    )
                ).invoke()
            )
            // ThreadedMessagesNode.MetroFactory takes ten providers. They include
            // factoryProvider5, factoryProvider6, factoryProvider3 and factoryProvider4 in that
            // order, the room graph's timeline item presenter factories,
            // defaultPermalinkParserProvider and the moderation renderer. MessagesNode passes the
            // same four numbered providers in the same order, followed by the same timeline item
            // presenter factories. LogoutNode_AssistedFactory.Impl takes 27.
            put(
                ThreadedMessagesNode::class,
                InstanceFactory(
                    LogoutNode_AssistedFactory.Impl(
                        27,
                        ThreadedMessagesNode.MetroFactory(
                            InstanceFactory(roomGraphImpl.joinedRoomInstance),
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
                            factoryProvider5,
                            factoryProvider6,
                            factoryProvider3,
                            factoryProvider4,
                            roomGraphImpl.timelineItemPresenterFactoriesProvider,
                            defaultPermalinkParserProvider,
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultAppNavigationStateServiceProvider,
                            defaultRoomMemberModerationRendererProvider
                        )
                    )
                ).invoke()
            )
            // RoomDetailsNode.MetroFactory is given the room graph's space selection state holder,
            // a client wrapper, the joined room wrapper and the feature flag service.
            // SecurityAndPrivacyPresenter.Factory.Impl and SignedOutNode.MetroFactory then wrap
            // it. ManageAuthorizedSpacesNode draws on the same space selection state holder
            // provider, so both screens read from that one provider.
            // ShareNode_AssistedFactory.Impl takes 11.
            put(
                SecurityAndPrivacyNode::class,
                InstanceFactory(
                    ShareNode_AssistedFactory.Impl(
                        11,
                        SignedOutNode.MetroFactory(
                            InstanceFactory(
                                SecurityAndPrivacyPresenter.Factory.Impl(
                                    RoomDetailsNode.MetroFactory(
                                        roomGraphImpl.spaceSelectionStateHolderProvider,
                                        InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance),
                                        InstanceFactory(roomGraphImpl.joinedRoomInstance),
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultFeatureFlagServiceProvider
                                    )
                                )
                            )
                        )
                    )
                ).invoke()
            )
            // RustSendHandle wraps a DefaultReportRoom.MetroFactory over a client wrapper with 13,
            // and LabsNode_AssistedFactory.Impl takes 22. DefaultReportRoom.MetroFactory is
            // constructed in this file with fifteen distinct integers: 0, 5, 7, 8, 13 to 16, 18 to
            // 20 and 25 to 28.
            put(
                RoomAliasResolverNode::class,
                InstanceFactory(
                    LabsNode_AssistedFactory.Impl(
                        22,
                        RustSendHandle(
                            DefaultReportRoom.MetroFactory(
                                InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance),
                                13
                            )
                        )
                    )
                ).invoke()
            )
            // BugReportFlowNode_AssistedFactory.Impl is the only Impl here whose argument comes
            // from a direct no-argument constructor call, DefaultBugReportEntryPoint(). Because
            // the map is rebuilt on each call, a new DefaultBugReportEntryPoint is created each
            // time as well. BugReportNode, keyed separately, goes through
            // LabsNode_AssistedFactory.Impl with 15.
            put(
                BugReportFlowNode::class,
                InstanceFactory(BugReportFlowNode_AssistedFactory.Impl(DefaultBugReportEntryPoint())).invoke()
            )
            // AnchoredDraggableState receives eleven arguments. The first is
            // MediaViewerPresenter.Factory.Impl over NotLoggedInFlowNode.MetroFactory, built with
            // the joined room and androidLocalMediaActionsProvider and then wrapped. The third is
            // a LogoutPresenter.MetroFactory with 19 and
            // MediaItemsPostProcessor.MetroFactory.INSTANCE. Its IntentResolver.MetroFactory, with
            // 7, nests a second LogoutPresenter.MetroFactory with 20. defaultDateFormatterProvider
            // enters that branch twice. RoomSelectNode_AssistedFactory.Impl takes 2.
            put(
                MediaViewerNode::class,
                InstanceFactory(
                    RoomSelectNode_AssistedFactory.Impl(
                        2,
                        AnchoredDraggableState(
                            InstanceFactory(
                                MediaViewerPresenter.Factory.Impl(
                                    NotLoggedInFlowNode.MetroFactory(
                                        InstanceFactory(roomGraphImpl.joinedRoomInstance),
                                        androidLocalMediaActionsProvider
                                    )
                                )
                            ),
                            roomGraphImpl.timelineMediaGalleryDataSourceProvider,
                            LogoutPresenter.MetroFactory(
                                InstanceFactory(roomGraphImpl.joinedRoomInstance),
                                IntentResolver.MetroFactory(
                                    roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
                                    DefaultOAuthRedirectUrlProvider.MetroFactory(defaultDateFormatterProvider, 2),
                                    LogoutPresenter.MetroFactory(
                                        androidFileSizeFormatterProvider,
                                        fileExtensionExtractorWithValidationProvider,
                                        defaultDateFormatterProvider,
                                        20
                                    ),
                                    7
                                ),
                                MediaItemsPostProcessor.MetroFactory.INSTANCE,
                                19
                            ),
                            providesMatrixMediaLoaderProvider,
                            androidLocalMediaFactoryProvider,
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
                            defaultSystemClockProvider,
                            defaultTextFileViewerProvider,
                            defaultAudioFocusProvider,
                            providesSessionIdProvider,
                            defaultEnterpriseServiceProvider
                        )
                    )
                ).invoke()
            )
            // Pool with 23 holds a DefaultKnockRoom.MetroFactory over factoryProvider with 9, and
            // RootFlowNode_AssistedFactory.Impl takes 22. DefaultKnockRoom.MetroFactory is built
            // with twelve distinct integers in this file: 0, 4 to 11, 14, 15 and 17.
            // factoryProvider itself feeds five entries, including EditUserProfileNode,
            // RoomDetailsEditNode and ConfigureRoomNode.
            put(
                DesktopNoticeNode::class,
                InstanceFactory(
                    RootFlowNode_AssistedFactory.Impl(
                        22,
                        Pool(
                            23,
                            DefaultKnockRoom.MetroFactory(
                                factoryProvider,
                                9
                            )
                        )
                    )
                ).invoke()
            )
            // ImageLoader.Builder is given SpacePresenter.MetroFactory, a second client wrapper,
            // spaceRoomListInstanceProvider and the accept/decline view.
            // spaceRoomListInstanceProvider reaches this node twice: as the first argument of
            // SpacePresenter.MetroFactory and as the third argument of Builder.
            // SpacePresenter.MetroFactory takes baseRoomInstance rather than joinedRoomInstance,
            // plus the seen invites store, join room, accept/decline presenter, session scope and
            // space service. ShareNode_AssistedFactory.Impl takes 16.
            put(
                SpaceNode::class,
                InstanceFactory(
                    ShareNode_AssistedFactory.Impl(
                        16,
                        ImageLoader.Builder(
                            SpacePresenter.MetroFactory(
                                spaceRoomListInstanceProvider,
                                InstanceFactory(roomGraphImpl.baseRoomInstance),
                                InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance),
                                providesSeenInvitesStoreProvider,
                                defaultJoinRoomProvider,
                                acceptDeclineInvitePresenterProvider,
                                providesSessionCoroutineScopeProvider,
                                providesSpaceServiceProvider
                            ),
                            InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance),
                            spaceRoomListInstanceProvider,
                            defaultAcceptDeclineInviteViewProvider
                        )
                    )
                ).invoke()
            )
            // DefaultTestPush.MetroFactory with 7 wraps DefaultLogoutUseCase.MetroFactory, which
            // takes analytics, build meta and 2. LogoutNode.MetroFactory and
            // LabsNode_AssistedFactory.Impl with 6 follow. AnalyticsOptInNode builds
            // DefaultLogoutUseCase.MetroFactory over the same two providers in the opposite order
            // with 1, so those two inner factories are not interchangeable.
            put(
                AnalyticsSettingsNode::class,
                InstanceFactory(
                    LabsNode_AssistedFactory.Impl(
                        6,
                        LogoutNode.MetroFactory(
                            DefaultTestPush.MetroFactory(
                                DefaultLogoutUseCase.MetroFactory(
                                    roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
                                    roomGraphImpl.sessionGraphImpl.appGraphImpl.providesBuildMetaProvider,
                                    2
                                ),
                                7
                            )
                        )
                    )
                ).invoke()
            )
            // DependenciesFlowNode_AssistedFactory.Impl takes no arguments. The two related keys
            // are built by other means: DependenciesDetailsNode uses RootNode_AssistedFactory.Impl
            // with 1, and DependencyLicensesListNode uses RootFlowNode_AssistedFactory.Impl with
            // 20 over a Pool.
            put(
                DependenciesFlowNode::class,
                InstanceFactory(DependenciesFlowNode_AssistedFactory.Impl()).invoke()
            )
            // RootNode_AssistedFactory.Impl with 5 and no provider; it is the only integer between
            // 3 and 6 used with that Impl.
            put(
                EventDebugInfoNode::class,
                InstanceFactory(RootNode_AssistedFactory.Impl(5)).invoke()
            )
            // ThreadedMessagesNode.MetroFactory here takes ten providers in a different list than
            // in the ThreadedMessagesNode entry. They are the joined room, creatorProvider, the
            // pinned events timeline, the timeline protection presenter, the link presenter, the
            // snackbar, the session scope, analytics, feature flags and the HTML converter.
            // PinnedMessagesListPresenter.Factory.Impl wraps it. RoomDetailsNode.MetroFactory then
            // takes that presenter factory plus factoryProvider4, the timeline item presenter
            // factories and the permalink parser. LogoutNode_AssistedFactory.Impl takes 25.
            put(
                PinnedMessagesListNode::class,
                InstanceFactory(
                    LogoutNode_AssistedFactory.Impl(
                        25,
                        RoomDetailsNode.MetroFactory(
                            InstanceFactory(
                                PinnedMessagesListPresenter.Factory.Impl(
                                    ThreadedMessagesNode.MetroFactory(
                                        InstanceFactory(roomGraphImpl.joinedRoomInstance),
                                        creatorProvider,
                                        roomGraphImpl.defaultPinnedEventsTimelineProvider,
                                        timelineProtectionPresenterProvider,
                                        linkPresenterProvider,
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.provideSnackbarDispatcherProvider,
                                        providesSessionCoroutineScopeProvider,
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultFeatureFlagServiceProvider,
                                        roomGraphImpl.defaultHtmlConverterProvider
                                    )
                                )
                            ),
                            factoryProvider4,
                            roomGraphImpl.timelineItemPresenterFactoriesProvider,
                            defaultPermalinkParserProvider
                        )
                    )
                ).invoke()
            )
            // Pool with 24 holds a DefaultLogoutUseCase.MetroFactory over a client wrapper and the
            // link-new-mobile handler with 7, and RootFlowNode_AssistedFactory.Impl takes 25. The
            // handler provider comes from the session graph, as it does in the ShowQrCodeNode,
            // EnterNumberNode and LinkNewDeviceFlowNode entries.
            put(
                LinkNewDeviceRootNode::class,
                InstanceFactory(
                    RootFlowNode_AssistedFactory.Impl(
                        25,
                        Pool(
                            24,
                            DefaultLogoutUseCase.MetroFactory(
                                InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance),
                                roomGraphImpl.sessionGraphImpl.linkNewMobileHandlerProvider,
                                7
                            )
                        )
                    )
                ).invoke()
            )
            // NotLoggedInFlowNode.MetroFactory pairs the push service with a client wrapper.
            // PushHistoryPresenter.Factory.Impl wraps it, and ShareNode.MetroFactory takes the
            // wrapped presenter factory plus noopScreenTrackerProvider.
            // RoomSelectNode_AssistedFactory.Impl takes 4. noopScreenTrackerProvider also feeds
            // TroubleshootNotificationsNode, where it is the first argument of its node factory
            // rather than the second.
            put(
                PushHistoryNode::class,
                InstanceFactory(
                    RoomSelectNode_AssistedFactory.Impl(
                        4,
                        ShareNode.MetroFactory(
                            InstanceFactory(
                                PushHistoryPresenter.Factory.Impl(
                                    NotLoggedInFlowNode.MetroFactory(
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultPushServiceProvider,
                                        InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance)
                                    )
                                )
                            ),
                            noopScreenTrackerProvider
                        )
                    )
                ).invoke()
            )
            // The largest entry. AnchoredDraggableState gets a client wrapper,
            // HomePresenter.MetroFactory and nine more providers. HomePresenter.MetroFactory has
            // nine arguments, including RoomListPresenter.MetroFactory with seventeen.
            // RoomListPresenter.MetroFactory's search data source chain reaches
            // NotificationTest.MetroFactory and an ImageCompressor.MetroFactory with 11. Six
            // client wrappers are built here. Analytics, providesSeenInvitesStoreProvider,
            // androidStringProvider, defaultPushDataStoreProvider and the m result are each used
            // twice. RootFlowNode_AssistedFactory.Impl takes 16.
            put(
                HomeFlowNode::class,
                InstanceFactory(
                    RootFlowNode_AssistedFactory.Impl(
                        16,
                        AnchoredDraggableState(
                            InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance),
                            HomePresenter.MetroFactory(
                                InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance),
                                providesSyncServiceProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.provideSnackbarDispatcherProvider,
                                defaultIndicatorServiceProvider,
                                RoomListPresenter.MetroFactory(
                                    InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance),
                                    leaveRoomPresenterProvider,
                                    roomGraphImpl.sessionGraphImpl.roomListDataSourceProvider,
                                    RoomListFiltersPresenter.MetroFactory(),
                                    DefaultAudioFocus.MetroFactory(
                                        InstanceFactory(
                                            RoomListSearchDataSource.Factory.Impl(
                                                UserProfileNode.MetroFactory(
                                                    providesRoomListServiceProvider,
                                                    roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
                                                    SendQueues.MetroFactory(
                                                        defaultDateFormatterProvider,
                                                        NotificationTest.MetroFactory(
                                                            androidStringProvider,
                                                            roomMembershipContentFormatterProvider,
                                                            profileChangeContentFormatterProvider,
                                                            stateContentFormatterProvider,
                                                            ImageCompressor.MetroFactory(
                                                                InstanceFactory(
                                                                    roomGraphImpl.sessionGraphImpl.matrixClientInstance
                                                                ),
                                                                androidStringProvider,
                                                                11
                                                            ),
                                                            defaultPermalinkParserProvider
                                                        ),
                                                        2
                                                    )
                                                )
                                            )
                                        ),
                                        1
                                    ),
                                    providesSessionPreferencesStoreProvider,
                                    roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
                                    acceptDeclineInvitePresenterProvider,
                                    roomGraphImpl.sessionGraphImpl.appGraphImpl.fullScreenIntentPermissionsPresenterProvider,
                                    IntentResolver.MetroFactory(
                                        defaultPushDataStoreProvider,
                                        DefaultOAuthRedirectUrlProvider.MetroFactory(defaultPushDataStoreProvider, 14),
                                        SendQueues.MetroFactory(
                                            `Exif$$ExternalSyntheticOutline0`.m(roomGraphImpl.sessionGraphImpl.appGraphImpl),
                                            DefaultIntentProvider.MetroFactory(
                                                `Exif$$ExternalSyntheticOutline0`.m(roomGraphImpl.sessionGraphImpl.appGraphImpl),
                                                23
                                            ),
                                            16
                                        ),
                                        8
                                    ),
                                    roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultNotificationDrawerManagerProvider,
                                    defaultAppPreferencesStoreProvider,
                                    providesSeenInvitesStoreProvider,
                                    defaultAnnouncementServiceProvider,
                                    noopAnalyticsColdStartWatcherProvider,
                                    DefaultKnockRoom.MetroFactory(
                                        InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance),
                                        5
                                    ),
                                    roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultFeatureFlagServiceProvider
                                ),
                                DefaultLogoutUseCase.MetroFactory(
                                    InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance),
                                    providesSeenInvitesStoreProvider,
                                    4
                                ),
                                directLogoutPresenterProvider,
                                defaultRageshakeFeatureAvailabilityProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.databaseSessionStoreProvider
                            ),
                            defaultInviteFriendsUseCaseProvider,
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
                            defaultAcceptDeclineInviteViewProvider,
                            defaultDirectLogoutViewProvider,
                            defaultReportRoomEntryPointProvider,
                            defaultDeclineAndBlockEntryPointProvider,
                            defaultChangeRoomMemberRolesEntyPointProvider,
                            internalLeaveRoomRendererProvider,
                            providesSessionCoroutineScopeProvider
                        )
                    )
                ).invoke()
            )
            // DefaultFtueService.MetroFactory takes the joined room, picker, media preprocessor,
            // temporary URI deleter, factoryProvider, media optimization config and 1.
            // AndroidRequestService pairs it with analytics, and LabsNode_AssistedFactory.Impl
            // takes 29. The chain starts from the joined room wrapper where EditUserProfileNode
            // starts from a client wrapper.
            put(
                RoomDetailsEditNode::class,
                InstanceFactory(
                    LabsNode_AssistedFactory.Impl(
                        29,
                        AndroidRequestService(
                            DefaultFtueService.MetroFactory(
                                InstanceFactory(roomGraphImpl.joinedRoomInstance),
                                defaultPickerProvider,
                                androidMediaPreProcessorProvider,
                                defaultTemporaryUriDeleterProvider,
                                factoryProvider,
                                defaultMediaOptimizationConfigProvider,
                                1
                            ),
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider
                        )
                    )
                ).invoke()
            )
            // StartChatFlowNode.MetroFactory wraps defaultRoomGraphFactoryProvider, and
            // LabsNode_AssistedFactory.Impl takes 20. The same room graph factory provider also
            // feeds JoinedRoomLoadedFlowNode, as the last of its eight providers.
            put(
                ChangeRoomMemberRolesRootNode::class,
                InstanceFactory(
                    LabsNode_AssistedFactory.Impl(
                        20,
                        StartChatFlowNode.MetroFactory(defaultRoomGraphFactoryProvider)
                    )
                ).invoke()
            )
            // SecureBackupFlowNode_AssistedFactory.Impl takes no arguments. The secure backup
            // screens are keyed separately under ShareNode_AssistedFactory.Impl: disable with 2,
            // enter recovery key with 3, root with 6 and setup with 7. Each of those draws on
            // providesEncryptionServiceProvider.
            put(
                SecureBackupFlowNode::class,
                InstanceFactory(SecureBackupFlowNode_AssistedFactory.Impl()).invoke()
            )
            // NotLoggedInFlowNode.MetroFactory pairs the joined room with the app graph's snackbar
            // dispatcher. ReportMessagePresenter.Factory.Impl and SignedOutNode.MetroFactory
            // follow, and LogoutNode_AssistedFactory.Impl takes 26. DeclineAndBlockNode passes the
            // same snackbar provider through the same NotLoggedInFlowNode.MetroFactory type.
            put(
                ReportMessageNode::class,
                InstanceFactory(
                    LogoutNode_AssistedFactory.Impl(
                        26,
                        SignedOutNode.MetroFactory(
                            InstanceFactory(
                                ReportMessagePresenter.Factory.Impl(
                                    NotLoggedInFlowNode.MetroFactory(
                                        InstanceFactory(roomGraphImpl.joinedRoomInstance),
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.provideSnackbarDispatcherProvider
                                    )
                                )
                            )
                        )
                    )
                ).invoke()
            )
            // CreatePollPresenter.MetroFactory takes three arguments here: the joined room, the
            // room alias helper and a client wrapper. In the CreatePollNode entry it takes a
            // different three, so the factory type does not fix which providers go in.
            // EditRoomAddressPresenter.Factory.Impl and SignedOutNode.MetroFactory wrap it, and
            // ShareNode_AssistedFactory.Impl takes 9.
            put(
                EditRoomAddressNode::class,
                InstanceFactory(
                    ShareNode_AssistedFactory.Impl(
                        9,
                        SignedOutNode.MetroFactory(
                            InstanceFactory(
                                EditRoomAddressPresenter.Factory.Impl(
                                    CreatePollPresenter.MetroFactory(
                                        InstanceFactory(roomGraphImpl.joinedRoomInstance),
                                        defaultRoomAliasHelperProvider,
                                        InstanceFactory(
                                            roomGraphImpl.sessionGraphImpl.matrixClientInstance
                                        )
                                    )
                                )
                            )
                        )
                    )
                ).invoke()
            )
            // AnchoredDraggableState takes eleven providers here. They are factoryProvider7, the
            // joined room, analytics, the message composer context, location actions, build meta,
            // a client wrapper, the duration formatter, the live location share manager, the live
            // location store and the user location state factory.
            // ShareLocationPresenter.Factory.Impl wraps it, CreatePollNode.MetroFactory adds
            // analytics, and RootFlowNode_AssistedFactory.Impl takes 27. ShowLocationNode shares
            // four of these location providers.
            put(
                ShareLocationNode::class,
                InstanceFactory(
                    RootFlowNode_AssistedFactory.Impl(
                        27,
                        CreatePollNode.MetroFactory(
                            InstanceFactory(
                                ShareLocationPresenter.Factory.Impl(
                                    AnchoredDraggableState(
                                        factoryProvider7,
                                        InstanceFactory(roomGraphImpl.joinedRoomInstance),
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
                                        roomGraphImpl.defaultMessageComposerContextProvider,
                                        androidLocationActionsProvider,
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.providesBuildMetaProvider,
                                        InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance),
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultDurationFormatterProvider,
                                        roomGraphImpl.sessionGraphImpl.defaultActiveLiveLocationShareManagerProvider,
                                        roomGraphImpl.sessionGraphImpl.liveLocationStoreProvider,
                                        defaultUserLocationStateFactoryProvider
                                    )
                                )
                            ),
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider
                        )
                    )
                ).invoke()
            )
            // DefaultKnockRoom.MetroFactory over a client wrapper with 17, the highest integer
            // that factory receives here. LogoutNode.MetroFactory wraps it, and
            // LogoutNode_AssistedFactory.Impl takes 21.
            put(
                AccountDeactivationNode::class,
                InstanceFactory(
                    LogoutNode_AssistedFactory.Impl(
                        21,
                        LogoutNode.MetroFactory(
                            DefaultKnockRoom.MetroFactory(
                                InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance),
                                17
                            )
                        )
                    )
                ).invoke()
            )
            // SendQueues.MetroFactory takes the dispatchers, a DefaultReportRoom.MetroFactory over
            // a client wrapper with 28, and 10. RustSendHandle wraps it, and
            // ShareNode_AssistedFactory.Impl takes 1. This is one of two factories nested inside
            // RustSendHandle that themselves nest another factory, the other being
            // AddRoomToSpaceNode.
            put(
                RoomDirectoryNode::class,
                InstanceFactory(
                    ShareNode_AssistedFactory.Impl(
                        1,
                        RustSendHandle(
                            SendQueues.MetroFactory(
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
                                DefaultReportRoom.MetroFactory(
                                    InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance),
                                    28
                                ),
                                10
                            )
                        )
                    )
                ).invoke()
            )
            // AndroidGesturesManager takes eight providers here. They are build meta, enterprise,
            // account provider access control, rageshake availability, loginHelperProvider, a
            // DefaultKnockRoom.MetroFactory over the m result with 15, the session store and the
            // account provider data source. It is a different list of eight from the
            // JoinedRoomLoadedFlowNode entry. OnBoardingPresenter.Factory.Impl and
            // SignedOutNode.MetroFactory wrap it, and LogoutNode_AssistedFactory.Impl takes 16.
            put(
                OnBoardingNode::class,
                InstanceFactory(
                    LogoutNode_AssistedFactory.Impl(
                        16,
                        SignedOutNode.MetroFactory(
                            InstanceFactory(
                                OnBoardingPresenter.Factory.Impl(
                                    AndroidGesturesManager(
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.providesBuildMetaProvider,
                                        defaultEnterpriseServiceProvider,
                                        defaultAccountProviderAccessControlProvider,
                                        defaultRageshakeFeatureAvailabilityProvider,
                                        loginHelperProvider,
                                        DefaultKnockRoom.MetroFactory(
                                            `Exif$$ExternalSyntheticOutline0`.m(roomGraphImpl.sessionGraphImpl.appGraphImpl),
                                            15
                                        ),
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.databaseSessionStoreProvider,
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.accountProviderDataSourceProvider
                                    )
                                )
                            )
                        )
                    )
                ).invoke()
            )
            // RetrofitFactory.MetroFactory takes the joined room, analytics and 6. RustSendHandle
            // wraps it, and LabsNode_AssistedFactory.Impl takes 18. RetrofitFactory.MetroFactory
            // is built here with eleven distinct integers: 1, 2, 5 to 10, 21, 24 and 25.
            put(
                ChangeRoomPermissionsNode::class,
                InstanceFactory(
                    LabsNode_AssistedFactory.Impl(
                        18,
                        RustSendHandle(
                            RetrofitFactory.MetroFactory(
                                InstanceFactory(roomGraphImpl.joinedRoomInstance),
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
                                6
                            )
                        )
                    )
                ).invoke()
            )
            // DefaultLogoutUseCase.MetroFactory takes the classic connection provider, the session
            // store and 15. It is wrapped in LogoutNode.MetroFactory, and
            // LogoutNode_AssistedFactory.Impl takes 10. The classic connection provider also feeds
            // LoginFlowNode and LoginWithClassicNode.
            put(
                ClassicFlowNode::class,
                InstanceFactory(
                    LogoutNode_AssistedFactory.Impl(
                        10,
                        LogoutNode.MetroFactory(
                            DefaultLogoutUseCase.MetroFactory(
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultElementClassicConnectionProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.databaseSessionStoreProvider,
                                15
                            )
                        )
                    )
                ).invoke()
            )
            // DefaultLogoutUseCase.MetroFactory takes changeServerPresenterProvider,
            // defaultEnterpriseServiceProvider and 13. LogoutNode_AssistedFactory.Impl takes 8.
            // The change-server provider also reaches SearchAccountProviderNode, one level deeper
            // inside SendQueues.MetroFactory.
            put(
                ChangeAccountProviderNode::class,
                InstanceFactory(
                    LogoutNode_AssistedFactory.Impl(
                        8,
                        LogoutNode.MetroFactory(
                            DefaultLogoutUseCase.MetroFactory(
                                changeServerPresenterProvider,
                                defaultEnterpriseServiceProvider,
                                13
                            )
                        )
                    )
                ).invoke()
            )
            // SyncOrchestrator.MetroFactory takes factoryProvider, the app coroutine scope, the
            // permission state and defaultBuildVersionSdkIntProvider.
            // NotificationsOptInPresenter.Factory.Impl and SignedOutNode.MetroFactory wrap it, and
            // RootFlowNode_AssistedFactory.Impl takes 13. SyncOrchestrator.MetroFactory takes four
            // providers in each of its five uses here.
            put(
                NotificationsOptInNode::class,
                InstanceFactory(
                    RootFlowNode_AssistedFactory.Impl(
                        13,
                        SignedOutNode.MetroFactory(
                            InstanceFactory(
                                NotificationsOptInPresenter.Factory.Impl(
                                    SyncOrchestrator.MetroFactory(
                                        factoryProvider,
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.providesAppCoroutineScopeProvider,
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultPermissionStateProvider,
                                        defaultBuildVersionSdkIntProvider
                                    )
                                )
                            )
                        )
                    )
                ).invoke()
            )
            // RetrofitFactory.MetroFactory takes the encryption service, build meta and 7. It sits
            // in RustSendHandle, and ShareNode_AssistedFactory.Impl takes 2. SecureBackupRootNode
            // passes the same two providers, plus the snackbar, through
            // LogoutPresenter.MetroFactory instead.
            put(
                SecureBackupDisableNode::class,
                InstanceFactory(
                    ShareNode_AssistedFactory.Impl(
                        2,
                        RustSendHandle(
                            RetrofitFactory.MetroFactory(
                                providesEncryptionServiceProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.providesBuildMetaProvider,
                                7
                            )
                        )
                    )
                ).invoke()
            )
            // QueueWedgeError.create receives nineteen arguments. Among them is baseRoomInstance,
            // not joinedRoomInstance, and a DateFormatterFull.MetroFactory with 8 over the mention
            // span formatter, the mention span theme and both room caches. The mention span theme,
            // member profiles cache and room names cache are each passed twice, once inside that
            // factory and once directly. A DefaultAudioFocus.MetroFactory over the m result with
            // 19 comes last. LogoutNode_AssistedFactory.Impl takes 22.
            put(
                MessagesFlowNode::class,
                InstanceFactory(
                    LogoutNode_AssistedFactory.Impl(
                        22,
                        QueueWedgeError.create(
                            providesRoomListServiceProvider,
                            providesSessionIdProvider,
                            defaultCreatePollEntryPointProvider,
                            defaultElementCallEntryPointProvider,
                            defaultMediaViewerEntryPointProvider,
                            defaultForwardEntryPointProvider,
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
                            defaultLocationServiceProvider,
                            InstanceFactory(roomGraphImpl.baseRoomInstance),
                            roomGraphImpl.roomMemberProfilesCacheProvider,
                            roomGraphImpl.roomNamesCacheProvider,
                            DateFormatterFull.MetroFactory(
                                defaultMentionSpanFormatterProvider,
                                roomGraphImpl.sessionGraphImpl.mentionSpanThemeProvider,
                                roomGraphImpl.roomMemberProfilesCacheProvider,
                                roomGraphImpl.roomNamesCacheProvider,
                                8
                            ),
                            roomGraphImpl.sessionGraphImpl.mentionSpanThemeProvider,
                            roomGraphImpl.defaultPinnedEventsTimelineProvider,
                            roomGraphImpl.timelineControllerProvider,
                            defaultKnockRequestsListEntryPointProvider,
                            defaultDateFormatterProvider,
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
                            DefaultAudioFocus.MetroFactory(
                                `Exif$$ExternalSyntheticOutline0`.m(roomGraphImpl.sessionGraphImpl.appGraphImpl),
                                19
                            )
                        )
                    )
                ).invoke()
            )
            // PollRepository.MetroFactory pairs the account provider data source with
            // loginHelperProvider. ConfirmAccountProviderPresenter.Factory.Impl and
            // SignedOutNode.MetroFactory wrap it, and LogoutNode_AssistedFactory.Impl takes 13.
            // loginHelperProvider also feeds OnBoardingNode, LoginWithClassicNode and
            // ChooseAccountProviderNode.
            put(
                ConfirmAccountProviderNode::class,
                InstanceFactory(
                    LogoutNode_AssistedFactory.Impl(
                        13,
                        SignedOutNode.MetroFactory(
                            InstanceFactory(
                                ConfirmAccountProviderPresenter.Factory.Impl(
                                    PollRepository.MetroFactory(
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.accountProviderDataSourceProvider,
                                        loginHelperProvider
                                    )
                                )
                            )
                        )
                    )
                ).invoke()
            )
            // RootFlowNode.MetroFactory gets twelve providers here, a different twelve from the
            // RoomDetailsFlowNode and RootFlowNode entries. They include
            // provideRoomMemberDetailsPresenterFactoryProvider, leaveRoomPresenterProvider and
            // both preference stores. RoomDetailsPresenter.Factory.Impl wraps it.
            // RoomDetailsNode.MetroFactory then adds the base room, analytics and
            // internalLeaveRoomRendererProvider. The presenter chain uses the joined room while
            // the node factory uses the base room. LabsNode_AssistedFactory.Impl takes 24.
            put(
                RoomDetailsNode::class,
                InstanceFactory(
                    LabsNode_AssistedFactory.Impl(
                        24,
                        RoomDetailsNode.MetroFactory(
                            InstanceFactory(
                                RoomDetailsPresenter.Factory.Impl(
                                    RootFlowNode.MetroFactory(
                                        InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance),
                                        InstanceFactory(roomGraphImpl.joinedRoomInstance),
                                        providesNotificationSettingsServiceProvider,
                                        provideRoomMemberDetailsPresenterFactoryProvider,
                                        leaveRoomPresenterProvider,
                                        roomCallStatePresenterProvider,
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.androidClipboardHelperProvider,
                                        defaultAppPreferencesStoreProvider,
                                        providesSessionPreferencesStoreProvider,
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultNotificationDrawerManagerProvider
                                    )
                                )
                            ),
                            InstanceFactory(roomGraphImpl.baseRoomInstance),
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
                            internalLeaveRoomRendererProvider
                        )
                    )
                ).invoke()
            )
            // DefaultKnockRoom.MetroFactory takes build meta and 14, LogoutNode.MetroFactory wraps
            // it, and LogoutNode_AssistedFactory.Impl takes 12. Build meta is the only provider
            // this entry reads.
            put(
                MissingKeyBackupNode::class,
                InstanceFactory(
                    LogoutNode_AssistedFactory.Impl(
                        12,
                        LogoutNode.MetroFactory(
                            DefaultKnockRoom.MetroFactory(
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.providesBuildMetaProvider,
                                14
                            )
                        )
                    )
                ).invoke()
            )
            // NotLoggedInFlowNode.MetroFactory takes factoryProvider2 and
            // defaultInvitePeopleRendererProvider, and RootFlowNode_AssistedFactory.Impl takes 9.
            // RoomInviteMembersNode passes the same pair into SyncOrchestrator.MetroFactory, with
            // the renderer before factoryProvider2.
            put(
                AddPeopleNode::class,
                InstanceFactory(
                    RootFlowNode_AssistedFactory.Impl(
                        9,
                        NotLoggedInFlowNode.MetroFactory(
                            factoryProvider2,
                            defaultInvitePeopleRendererProvider
                        )
                    )
                ).invoke()
            )
            // Retrofit is built with the joined room, providesSpaceServiceProvider, an
            // InstanceFactory around roomGraphImpl itself, the create-room and change-roles entry
            // points and the session scope. This is the only entry that hands the room graph
            // object, wrapped, to a factory. ShareNode_AssistedFactory.Impl takes 13.
            put(
                SpaceFlowNode::class,
                InstanceFactory(
                    ShareNode_AssistedFactory.Impl(
                        13,
                        Retrofit(
                            InstanceFactory(roomGraphImpl.joinedRoomInstance),
                            providesSpaceServiceProvider,
                            InstanceFactory(roomGraphImpl),
                            defaultCreateRoomEntryPointProvider,
                            defaultChangeRoomMemberRolesEntyPointProvider,
                            providesSessionCoroutineScopeProvider
                        )
                    )
                ).invoke()
            )
            // AnnotationManager takes nine providers. They are factoryProvider7, location actions,
            // build meta, the date formatter, androidStringProvider, a client wrapper, the joined
            // room, the live location share manager and the user location state factory.
            // ShowLocationPresenter.Factory.Impl wraps it, ShareNode.MetroFactory adds analytics,
            // and RootFlowNode_AssistedFactory.Impl takes 28, one above ShareLocationNode.
            put(
                ShowLocationNode::class,
                InstanceFactory(
                    RootFlowNode_AssistedFactory.Impl(
                        28,
                        ShareNode.MetroFactory(
                            InstanceFactory(
                                ShowLocationPresenter.Factory.Impl(
                                    AnnotationManager(
                                        factoryProvider7,
                                        androidLocationActionsProvider,
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.providesBuildMetaProvider,
                                        defaultDateFormatterProvider,
                                        androidStringProvider,
                                        InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance),
                                        InstanceFactory(roomGraphImpl.joinedRoomInstance),
                                        roomGraphImpl.sessionGraphImpl.defaultActiveLiveLocationShareManagerProvider,
                                        defaultUserLocationStateFactoryProvider
                                    )
                                )
                            ),
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider
                        )
                    )
                ).invoke()
            )
            // StartChatFlowNode.MetroFactory wraps only the session scope provider.
            // ForwardMessagesPresenter.Factory.Impl wraps that, and ShareNode.MetroFactory adds
            // defaultRoomSelectEntryPointProvider. RootFlowNode_AssistedFactory.Impl takes 11.
            // ShareNode uses the same room select entry point as the second argument of its
            // ShareNode.MetroFactory.
            put(
                ForwardMessagesNode::class,
                InstanceFactory(
                    RootFlowNode_AssistedFactory.Impl(
                        11,
                        ShareNode.MetroFactory(
                            InstanceFactory(
                                ForwardMessagesPresenter.Factory.Impl(
                                    StartChatFlowNode.MetroFactory(providesSessionCoroutineScopeProvider)
                                )
                            ),
                            defaultRoomSelectEntryPointProvider
                        )
                    )
                ).invoke()
            )
            // Person.Builder takes three factories and 27. The first is
            // DefaultReportRoom.MetroFactory over the dispatchers with 19. The second is
            // LogoutPresenter.MetroFactory over the m result, the dispatchers and build meta with
            // 16. The third is RetrofitFactory.MetroFactory over the m result and the dispatchers
            // with 9. The dispatchers provider is used three times and the m call runs twice.
            // ViewFilePresenter.Factory.Impl and SignedOutNode.MetroFactory follow, and
            // ShareNode_AssistedFactory.Impl takes 26.
            put(
                ViewFileNode::class,
                InstanceFactory(
                    ShareNode_AssistedFactory.Impl(
                        26,
                        SignedOutNode.MetroFactory(
                            InstanceFactory(
                                ViewFilePresenter.Factory.Impl(
                                    Person.Builder(
                                        DefaultReportRoom.MetroFactory(
                                            roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
                                            19
                                        ),
                                        LogoutPresenter.MetroFactory(
                                            `Exif$$ExternalSyntheticOutline0`.m(roomGraphImpl.sessionGraphImpl.appGraphImpl),
                                            roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
                                            roomGraphImpl.sessionGraphImpl.appGraphImpl.providesBuildMetaProvider,
                                            16
                                        ),
                                        RetrofitFactory.MetroFactory(
                                            `Exif$$ExternalSyntheticOutline0`.m(roomGraphImpl.sessionGraphImpl.appGraphImpl),
                                            roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
                                            9
                                        ),
                                        27
                                    )
                                )
                            )
                        )
                    )
                ).invoke()
            )
            // Pool with 27 holds a DefaultLogoutUseCase.MetroFactory over
            // preferencesLockScreenStoreProvider and the biometric manager with 9.
            // LogoutNode_AssistedFactory.Impl takes 3, one below SetupPinNode's 4.
            put(
                SetupBiometricNode::class,
                InstanceFactory(
                    LogoutNode_AssistedFactory.Impl(
                        3,
                        Pool(
                            27,
                            DefaultLogoutUseCase.MetroFactory(
                                preferencesLockScreenStoreProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultBiometricAuthenticatorManagerProvider,
                                9
                            )
                        )
                    )
                ).invoke()
            )
            // UserProfileNode.MetroFactory takes analytics, defaultPermalinkBuilderProvider and
            // factoryProvider8, and ShareNode_AssistedFactory.Impl takes 23. RoomMemberDetailsNode
            // builds the same MetroFactory with provideRoomMemberDetailsPresenterFactoryProvider
            // in the third slot, under LabsNode_AssistedFactory.Impl with 27.
            put(
                UserProfileNode::class,
                InstanceFactory(
                    ShareNode_AssistedFactory.Impl(
                        23,
                        UserProfileNode.MetroFactory(
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
                            defaultPermalinkBuilderProvider,
                            factoryProvider8
                        )
                    )
                ).invoke()
            )
            // CreatePollNode.MetroFactory takes an InstanceFactory around the app graph's
            // thisGraphInstance and the dispatchers. LogoutNode_AssistedFactory.Impl takes 7.
            // LoggedInAppScopeFlowNode also wraps thisGraphInstance, which makes these two the
            // entries that hand the app graph object itself onward.
            put(
                QrCodeLoginFlowNode::class,
                InstanceFactory(
                    LogoutNode_AssistedFactory.Impl(
                        7,
                        CreatePollNode.MetroFactory(
                            InstanceFactory(roomGraphImpl.sessionGraphImpl.appGraphImpl.thisGraphInstance),
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider
                        )
                    )
                ).invoke()
            )
            // SyncOrchestrator.MetroFactory takes loginHelperProvider, the classic connection, the
            // account provider data source and build meta. LoginWithClassicPresenter.Factory.Impl
            // and SignedOutNode.MetroFactory wrap it, and LogoutNode_AssistedFactory.Impl takes
            // 11, next to ClassicFlowNode's 10.
            put(
                LoginWithClassicNode::class,
                InstanceFactory(
                    LogoutNode_AssistedFactory.Impl(
                        11,
                        SignedOutNode.MetroFactory(
                            InstanceFactory(
                                LoginWithClassicPresenter.Factory.Impl(
                                    SyncOrchestrator.MetroFactory(
                                        loginHelperProvider,
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultElementClassicConnectionProvider,
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.accountProviderDataSourceProvider,
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.providesBuildMetaProvider
                                    )
                                )
                            )
                        )
                    )
                ).invoke()
            )
            // Pool with 26 holds a RootNavStateFlowFactory.MetroFactory. That factory takes the
            // lock screen config, PIN code manager, lock screen store, biometric manager, app
            // scope and 1. LogoutNode_AssistedFactory.Impl takes 1.
            // RootNavStateFlowFactory.MetroFactory appears three times in this file, with 0, 1 and
            // 3.
            put(
                LockScreenSettingsNode::class,
                InstanceFactory(
                    LogoutNode_AssistedFactory.Impl(
                        1,
                        Pool(
                            26,
                            RootNavStateFlowFactory.MetroFactory(
                                providesLockScreenConfigProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultPinCodeManagerProvider,
                                preferencesLockScreenStoreProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultBiometricAuthenticatorManagerProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.providesAppCoroutineScopeProvider,
                                1
                            )
                        )
                    )
                ).invoke()
            )
            // MediaGalleryPresenter.MetroFactory takes the base room, the timeline media gallery
            // data source, the local media factory, the media loader, the local media actions and
            // the snackbar. MediaGalleryPresenter.Factory.Impl wraps it.
            // CreatePollNode.MetroFactory adds the room graph's media item presenter factories,
            // and ShareNode_AssistedFactory.Impl takes 29. MediaViewerNode shares four of these
            // media providers.
            put(
                MediaGalleryNode::class,
                InstanceFactory(
                    ShareNode_AssistedFactory.Impl(
                        29,
                        CreatePollNode.MetroFactory(
                            InstanceFactory(
                                MediaGalleryPresenter.Factory.Impl(
                                    MediaGalleryPresenter.MetroFactory(
                                        InstanceFactory(roomGraphImpl.baseRoomInstance),
                                        roomGraphImpl.timelineMediaGalleryDataSourceProvider,
                                        androidLocalMediaFactoryProvider,
                                        providesMatrixMediaLoaderProvider,
                                        androidLocalMediaActionsProvider,
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.provideSnackbarDispatcherProvider
                                    )
                                )
                            ),
                            roomGraphImpl.mediaItemPresenterFactoriesProvider
                        )
                    )
                ).invoke()
            )
            // LogoutPresenter.MetroFactory takes androidStringProvider, feature flags,
            // defaultClearCacheUseCaseProvider and 9. LogoutNode.MetroFactory and
            // LabsNode_AssistedFactory.Impl with 0 follow. Six keys get integer 0 from an Impl
            // whose name matches the key: LabsNode, RootNode, RootFlowNode, LogoutNode, ShareNode
            // and RoomSelectNode.
            put(
                LabsNode::class,
                InstanceFactory(
                    LabsNode_AssistedFactory.Impl(
                        0,
                        LogoutNode.MetroFactory(
                            LogoutPresenter.MetroFactory(
                                androidStringProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultFeatureFlagServiceProvider,
                                defaultClearCacheUseCaseProvider,
                                9
                            )
                        )
                    )
                ).invoke()
            )
            // StartChatFlowNode.MetroFactory wraps defaultMediaViewerEntryPointProvider, and
            // RoomSelectNode_AssistedFactory.Impl takes 1. The five RoomSelectNode_AssistedFactory
            // entries use 0 through 4, each once.
            put(
                MediaGalleryFlowNode::class,
                InstanceFactory(
                    RoomSelectNode_AssistedFactory.Impl(
                        1,
                        StartChatFlowNode.MetroFactory(defaultMediaViewerEntryPointProvider)
                    )
                ).invoke()
            )
            // LogoutPresenter.MetroFactory takes a client wrapper, the encryption service, the
            // work manager scheduler and 0. LogoutNode.MetroFactory wraps it, and
            // LogoutNode_AssistedFactory.Impl takes 0. LogoutPresenter.MetroFactory is built with
            // eleven distinct integers here: 0, 1, 7, 9 to 12, 15, 16, 19 and 20.
            put(
                LogoutNode::class,
                InstanceFactory(
                    LogoutNode_AssistedFactory.Impl(
                        0,
                        LogoutNode.MetroFactory(
                            LogoutPresenter.MetroFactory(
                                InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance),
                                providesEncryptionServiceProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultWorkManagerSchedulerProvider,
                                0
                            )
                        )
                    )
                ).invoke()
            )
            // RetrofitFactory.MetroFactory takes the file size formatter, the dispatchers and 10.
            // AndroidRequestService pairs it with build meta. ViewFolderPresenter.Factory.Impl and
            // SignedOutNode.MetroFactory follow, and ShareNode_AssistedFactory.Impl takes 27, one
            // above ViewFileNode.
            put(
                ViewFolderNode::class,
                InstanceFactory(
                    ShareNode_AssistedFactory.Impl(
                        27,
                        SignedOutNode.MetroFactory(
                            InstanceFactory(
                                ViewFolderPresenter.Factory.Impl(
                                    AndroidRequestService(
                                        RetrofitFactory.MetroFactory(
                                            androidFileSizeFormatterProvider,
                                            roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
                                            10
                                        ),
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.providesBuildMetaProvider
                                    )
                                )
                            )
                        )
                    )
                ).invoke()
            )
            // DateFormatterFull.MetroFactory takes the joined room, the dispatchers,
            // roomMemberModerationPresenterProvider, the encryption service and 3. Person.Builder
            // adds analytics, the moderation renderer and 22. LabsNode_AssistedFactory.Impl takes
            // 26. The moderation renderer also reaches ThreadedMessagesNode and MessagesNode.
            put(
                RoomMemberListNode::class,
                InstanceFactory(
                    LabsNode_AssistedFactory.Impl(
                        26,
                        Person.Builder(
                            DateFormatterFull.MetroFactory(
                                InstanceFactory(roomGraphImpl.joinedRoomInstance),
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
                                roomMemberModerationPresenterProvider,
                                providesEncryptionServiceProvider,
                                3
                            ),
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
                            defaultRoomMemberModerationRendererProvider,
                            22
                        )
                    )
                ).invoke()
            )
            // RootNode_AssistedFactory.Impl with 0 and no provider, the lowest of its six
            // integers.
            put(
                RootNode::class,
                InstanceFactory(RootNode_AssistedFactory.Impl(0)).invoke()
            )
            // NotLoggedInFlowNode.MetroFactory pairs the session store with build meta.
            // SignedOutPresenter.Factory.Impl wraps it, and SignedOutNode.MetroFactory takes the
            // wrapped presenter factory. ShareNode_AssistedFactory.Impl takes 12.
            // SignedOutNode.MetroFactory is the same wrapper type used around presenter factories
            // in many other entries.
            put(
                SignedOutNode::class,
                InstanceFactory(
                    ShareNode_AssistedFactory.Impl(
                        12,
                        SignedOutNode.MetroFactory(
                            InstanceFactory(
                                SignedOutPresenter.Factory.Impl(
                                    NotLoggedInFlowNode.MetroFactory(
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.databaseSessionStoreProvider,
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.providesBuildMetaProvider
                                    )
                                )
                            )
                        )
                    )
                ).invoke()
            )
            // Pool with 25 holds a DefaultKnockRoom.MetroFactory over the session graph's
            // link-new-desktop handler with 10. RootFlowNode_AssistedFactory.Impl takes 26. The
            // desktop handler is otherwise used only in LinkNewDeviceFlowNode.
            put(
                ScanQrCodeNode::class,
                InstanceFactory(
                    RootFlowNode_AssistedFactory.Impl(
                        26,
                        Pool(
                            25,
                            DefaultKnockRoom.MetroFactory(
                                roomGraphImpl.sessionGraphImpl.linkNewDesktopHandlerProvider,
                                10
                            )
                        )
                    )
                ).invoke()
            )
            // LogoutPresenter.MetroFactory takes the joined room, the dispatchers, analytics and
            // 12. RustSendHandle wraps it, and LabsNode_AssistedFactory.Impl takes 21, next to
            // ChangeRoomMemberRolesRootNode's 20.
            put(
                RolesAndPermissionsNode::class,
                InstanceFactory(
                    LabsNode_AssistedFactory.Impl(
                        21,
                        RustSendHandle(
                            LogoutPresenter.MetroFactory(
                                InstanceFactory(roomGraphImpl.joinedRoomInstance),
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
                                12
                            )
                        )
                    )
                ).invoke()
            )
            // UserProfileNode.MetroFactory takes the security-and-privacy, roles-and-permissions
            // and room-details-edit entry point providers, and ShareNode_AssistedFactory.Impl
            // takes 17. RoomDetailsFlowNode receives these three entry points as well, in
            // positions spread across its twelve-provider list.
            put(
                SpaceSettingsFlowNode::class,
                InstanceFactory(
                    ShareNode_AssistedFactory.Impl(
                        17,
                        UserProfileNode.MetroFactory(
                            defaultSecurityAndPrivacyEntryPointProvider,
                            defaultRolesAndPermissionsEntryPointProvider,
                            defaultRoomDetailsEditEntryPointProvider
                        )
                    )
                ).invoke()
            )
            // RetrofitFactory.MetroFactory takes a client wrapper, feature flags and 1.
            // LogoutNode.MetroFactory wraps it, and LabsNode_AssistedFactory.Impl takes 7. The
            // integer 1 is the lowest this RetrofitFactory type receives here.
            put(
                BlockedUsersNode::class,
                InstanceFactory(
                    LabsNode_AssistedFactory.Impl(
                        7,
                        LogoutNode.MetroFactory(
                            RetrofitFactory.MetroFactory(
                                InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance),
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultFeatureFlagServiceProvider,
                                1
                            )
                        )
                    )
                ).invoke()
            )
            // MessagesNode.MetroFactory takes thirteen arguments. The first is the m result for
            // the app graph. They also include factoryProvider5, factoryProvider6,
            // factoryProvider3 and factoryProvider4 in the same order as in ThreadedMessagesNode,
            // and the room graph's media player. DefaultTestPush.MetroFactory with 1 wraps
            // DefaultLogoutUseCase.MetroFactory over knockRequestsServiceProvider and the session
            // scope with 5. The session scope is used twice. LogoutNode_AssistedFactory.Impl takes
            // 23.
            put(
                MessagesNode::class,
                InstanceFactory(
                    LogoutNode_AssistedFactory.Impl(
                        23,
                        MessagesNode.MetroFactory(
                            `Exif$$ExternalSyntheticOutline0`.m(roomGraphImpl.sessionGraphImpl.appGraphImpl),
                            providesSessionCoroutineScopeProvider,
                            InstanceFactory(roomGraphImpl.joinedRoomInstance),
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
                            factoryProvider5,
                            factoryProvider6,
                            factoryProvider3,
                            factoryProvider4,
                            roomGraphImpl.timelineItemPresenterFactoriesProvider,
                            roomGraphImpl.defaultMediaPlayerProvider,
                            defaultPermalinkParserProvider,
                            DefaultTestPush.MetroFactory(
                                DefaultLogoutUseCase.MetroFactory(
                                    roomGraphImpl.knockRequestsServiceProvider,
                                    providesSessionCoroutineScopeProvider,
                                    5
                                ),
                                1
                            ),
                            defaultRoomMemberModerationRendererProvider
                        )
                    )
                ).invoke()
            )
            // UserProfileNode.MetroFactory takes analytics, defaultPermalinkBuilderProvider and
            // provideRoomMemberDetailsPresenterFactoryProvider, and LabsNode_AssistedFactory.Impl
            // takes 27. The presenter factory provider also feeds RoomDetailsNode's presenter
            // chain.
            put(
                RoomMemberDetailsNode::class,
                InstanceFactory(
                    LabsNode_AssistedFactory.Impl(
                        27,
                        UserProfileNode.MetroFactory(
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
                            defaultPermalinkBuilderProvider,
                            provideRoomMemberDetailsPresenterFactoryProvider
                        )
                    )
                ).invoke()
            )
            // StartChatFlowNode.MetroFactory wraps defaultLockScreenEntryPointProvider, and
            // LabsNode_AssistedFactory.Impl takes 3. FtueFlowNode receives the same lock screen
            // entry point provider.
            put(
                PreferencesFlowNode::class,
                InstanceFactory(
                    LabsNode_AssistedFactory.Impl(
                        3,
                        StartChatFlowNode.MetroFactory(defaultLockScreenEntryPointProvider)
                    )
                ).invoke()
            )
            // MatrixSessionCache.MetroFactory takes spaceRoomListInstanceProvider, the space
            // service, a wrapped AddRoomToSpaceSearchDataSource.Factory.Impl and 2. That data
            // source factory is built over RoomDetailsNode.MetroFactory with the room list
            // service, spaceRoomListInstanceProvider again, a client wrapper and the dispatchers.
            // RustSendHandle wraps the result, and ShareNode_AssistedFactory.Impl takes 14.
            put(
                AddRoomToSpaceNode::class,
                InstanceFactory(
                    ShareNode_AssistedFactory.Impl(
                        14,
                        RustSendHandle(
                            MatrixSessionCache.MetroFactory(
                                spaceRoomListInstanceProvider,
                                providesSpaceServiceProvider,
                                InstanceFactory(
                                    AddRoomToSpaceSearchDataSource.Factory.Impl(
                                        RoomDetailsNode.MetroFactory(
                                            providesRoomListServiceProvider,
                                            spaceRoomListInstanceProvider,
                                            InstanceFactory(
                                                roomGraphImpl.sessionGraphImpl.matrixClientInstance
                                            ),
                                            roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider
                                        )
                                    )
                                ),
                                2
                            )
                        )
                    )
                ).invoke()
            )
            // StartChatFlowNode.MetroFactory wraps the encryption service.
            // SecureBackupSetupPresenter.Factory.Impl wraps that, and CreatePollNode.MetroFactory
            // adds the app graph's snackbar dispatcher. ShareNode_AssistedFactory.Impl takes 7.
            put(
                SecureBackupSetupNode::class,
                InstanceFactory(
                    ShareNode_AssistedFactory.Impl(
                        7,
                        CreatePollNode.MetroFactory(
                            InstanceFactory(
                                SecureBackupSetupPresenter.Factory.Impl(
                                    StartChatFlowNode.MetroFactory(providesEncryptionServiceProvider)
                                )
                            ),
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.provideSnackbarDispatcherProvider
                        )
                    )
                ).invoke()
            )
            // create receives twenty arguments. Among them is a LogoutPresenter.MetroFactory over
            // the media preview service, the app preferences store and the session scope with 1.
            // The session scope and the app preferences store are each passed twice, and both
            // enterprise service fields appear. The FTUE service and send queues come from the
            // session graph. RootFlowNode_AssistedFactory.Impl takes 2.
            put(
                LoggedInFlowNode::class,
                InstanceFactory(
                    RootFlowNode_AssistedFactory.Impl(
                        2,
                        create(
                            defaultPreferencesEntryPointProvider,
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultAppNavigationStateServiceProvider,
                            defaultSecureBackupEntryPointProvider,
                            providesSessionCoroutineScopeProvider,
                            roomGraphImpl.sessionGraphImpl.defaultFtueServiceProvider,
                            InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance),
                            roomGraphImpl.sessionGraphImpl.sendQueuesProvider,
                            LogoutPresenter.MetroFactory(
                                providesMediaPreviewServiceProvider,
                                defaultAppPreferencesStoreProvider,
                                providesSessionCoroutineScopeProvider,
                                1
                            ),
                            defaultSessionEnterpriseServiceProvider,
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultNetworkMonitorProvider,
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultNotificationConversationServiceProvider,
                            providesSyncServiceProvider,
                            defaultEnterpriseServiceProvider,
                            defaultAppPreferencesStoreProvider,
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultFeatureFlagServiceProvider,
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.providesBuildMetaProvider,
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.provideSnackbarDispatcherProvider,
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
                            defaultCreateRoomEntryPointProvider,
                            roomGraphImpl.sessionGraphImpl.defaultActiveLiveLocationShareManagerProvider
                        )
                    )
                ).invoke()
            )
            // DateFormatterFull.MetroFactory takes the bug reporter,
            // preferencesCrashDataStoreProvider, the screenshot holder, the app scope and 2.
            // WorkLauncherImpl pairs it with the bug reporter again, so that provider reaches this
            // node twice. LabsNode_AssistedFactory.Impl takes 15.
            put(
                BugReportNode::class,
                InstanceFactory(
                    LabsNode_AssistedFactory.Impl(
                        15,
                        WorkLauncherImpl(
                            DateFormatterFull.MetroFactory(
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultBugReporterProvider,
                                preferencesCrashDataStoreProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultScreenshotHolderProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.providesAppCoroutineScopeProvider,
                                2
                            ),
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultBugReporterProvider
                        )
                    )
                ).invoke()
            )
            // ImageLoader.Builder takes four arguments: the joined room,
            // RetrofitFactory.MetroFactory over the base room and the dispatchers with 5,
            // analytics, and DefaultReportRoom.MetroFactory over the base room with 26. This chain
            // mixes the joined room and the base room. ChangeRolesPresenter.Factory.Impl and
            // SignedOutNode.MetroFactory follow, and LabsNode_AssistedFactory.Impl takes 19.
            put(
                ChangeRolesNode::class,
                InstanceFactory(
                    LabsNode_AssistedFactory.Impl(
                        19,
                        SignedOutNode.MetroFactory(
                            InstanceFactory(
                                ChangeRolesPresenter.Factory.Impl(
                                    ImageLoader.Builder(
                                        InstanceFactory(roomGraphImpl.joinedRoomInstance),
                                        RetrofitFactory.MetroFactory(
                                            InstanceFactory(roomGraphImpl.baseRoomInstance),
                                            roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
                                            5
                                        ),
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
                                        DefaultReportRoom.MetroFactory(
                                            InstanceFactory(roomGraphImpl.baseRoomInstance),
                                            26
                                        )
                                    )
                                )
                            )
                        )
                    )
                ).invoke()
            )
            // StartChatFlowNode.MetroFactory wraps appDeveloperSettingsPresenterProvider, and
            // LabsNode_AssistedFactory.Impl takes 9. DeveloperSettingsNode also receives that
            // provider, as the first argument of its LoggedInPresenter.MetroFactory.
            put(
                AppDeveloperSettingsNode::class,
                InstanceFactory(
                    LabsNode_AssistedFactory.Impl(
                        9,
                        StartChatFlowNode.MetroFactory(appDeveloperSettingsPresenterProvider)
                    )
                ).invoke()
            )
            // NotLoggedInFlowNode.MetroFactory pairs the session graph's FTUE service with
            // defaultLockScreenEntryPointProvider, and RootFlowNode_AssistedFactory.Impl takes 12.
            // The FTUE service provider also reaches LoggedInFlowNode.
            put(
                FtueFlowNode::class,
                InstanceFactory(
                    RootFlowNode_AssistedFactory.Impl(
                        12,
                        NotLoggedInFlowNode.MetroFactory(
                            roomGraphImpl.sessionGraphImpl.defaultFtueServiceProvider,
                            defaultLockScreenEntryPointProvider
                        )
                    )
                ).invoke()
            )
            // StartChatFlowNode.MetroFactory wraps the PIN code manager, and
            // RootFlowNode_AssistedFactory.Impl takes 29, the highest integer used with that Impl.
            put(
                LockScreenSettingsFlowNode::class,
                InstanceFactory(
                    RootFlowNode_AssistedFactory.Impl(
                        29,
                        StartChatFlowNode.MetroFactory(
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultPinCodeManagerProvider
                        )
                    )
                ).invoke()
            )
            // RootFlowNode.MetroFactory takes twelve arguments. They include
            // RootNavStateFlowFactory.MetroFactory with 0, and RootPresenter.MetroFactory with two
            // LogoutPresenter factories, 10 and 11, plus RustSdkMetadata.MetroFactory.INSTANCE.
            // They also include IntentResolver.MetroFactory with 0, which nests
            // DefaultTestPush.MetroFactory with 9 over two
            // DefaultOAuthRedirectUrlProvider.MetroFactory layers with 6 and 0. The session store,
            // matrix session cache and analytics are each passed twice.
            // RootFlowNode_AssistedFactory.Impl takes 0.
            put(
                RootFlowNode::class,
                InstanceFactory(
                    RootFlowNode_AssistedFactory.Impl(
                        0,
                        RootFlowNode.MetroFactory(
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.databaseSessionStoreProvider,
                            defaultAccountProviderAccessControlProvider,
                            RootNavStateFlowFactory.MetroFactory(
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.databaseSessionStoreProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultCacheServiceProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.matrixSessionCacheProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultImageLoaderHolderProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultSessionPreferencesStoreFactoryProvider,
                                0
                            ),
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.matrixSessionCacheProvider,
                            RootPresenter.MetroFactory(
                                LogoutPresenter.MetroFactory(
                                    roomGraphImpl.sessionGraphImpl.appGraphImpl.providesBuildMetaProvider,
                                    preferencesCrashDataStoreProvider,
                                    defaultRageshakeFeatureAvailabilityProvider,
                                    10
                                ),
                                LogoutPresenter.MetroFactory(
                                    roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultScreenshotHolderProvider,
                                    roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultRageShakeProvider,
                                    defaultRageshakePreferencesPresenterProvider,
                                    11
                                ),
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultAppErrorStateServiceProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
                                RustSdkMetadata.MetroFactory.INSTANCE,
                                0
                            ),
                            IntentResolver.MetroFactory(
                                DefaultTestPush.MetroFactory(
                                    DefaultOAuthRedirectUrlProvider.MetroFactory(
                                        DefaultOAuthRedirectUrlProvider.MetroFactory(androidStringProvider, 0),
                                        6
                                    ),
                                    9
                                ),
                                defaultPermalinkParserProvider,
                                DefaultReportRoom.MetroFactory(
                                    `Exif$$ExternalSyntheticOutline0`.m(roomGraphImpl.sessionGraphImpl.appGraphImpl),
                                    16
                                ),
                                0
                            ),
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultOAuthActionFlowProvider,
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultFeatureFlagServiceProvider,
                            defaultAnnouncementServiceProvider,
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
                            noopAnalyticsColdStartWatcherProvider,
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.providesAppCoroutineScopeProvider
                        )
                    )
                ).invoke()
            )
            // LogoutPresenter.MetroFactory takes the encryption service, build meta, the snackbar
            // and 15. RustSendHandle wraps it, and ShareNode_AssistedFactory.Impl takes 6.
            put(
                SecureBackupRootNode::class,
                InstanceFactory(
                    ShareNode_AssistedFactory.Impl(
                        6,
                        RustSendHandle(
                            LogoutPresenter.MetroFactory(
                                providesEncryptionServiceProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.providesBuildMetaProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.provideSnackbarDispatcherProvider,
                                15
                            )
                        )
                    )
                ).invoke()
            )
            // RootPresenter.MetroFactory takes the PIN code manager, the biometric manager, the
            // app scope and two DefaultLogoutUseCase factories. The first of those takes the
            // session store and the matrix session cache with 0. The second takes the biometric
            // and PIN providers with 11, in the reverse of their order at the top of this call.
            // LogoutNode.MetroFactory wraps it, and LogoutNode_AssistedFactory.Impl takes 5.
            put(
                PinUnlockNode::class,
                InstanceFactory(
                    LogoutNode_AssistedFactory.Impl(
                        5,
                        LogoutNode.MetroFactory(
                            RootPresenter.MetroFactory(
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultPinCodeManagerProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultBiometricAuthenticatorManagerProvider,
                                DefaultLogoutUseCase.MetroFactory(
                                    roomGraphImpl.sessionGraphImpl.appGraphImpl.databaseSessionStoreProvider,
                                    roomGraphImpl.sessionGraphImpl.appGraphImpl.matrixSessionCacheProvider,
                                    0
                                ),
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.providesAppCoroutineScopeProvider,
                                DefaultLogoutUseCase.MetroFactory(
                                    roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultBiometricAuthenticatorManagerProvider,
                                    roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultPinCodeManagerProvider,
                                    11
                                )
                            )
                        )
                    )
                ).invoke()
            )
            // PollRepository.MetroFactory over the room list service and the dispatchers feeds
            // RoomSelectSearchDataSource.Factory.Impl. That factory is wrapped into a
            // SignedOutNode.MetroFactory, which feeds RoomSelectPresenter.Factory.Impl. That in
            // turn is wrapped into a second SignedOutNode.MetroFactory. SignedOutNode.MetroFactory
            // thus appears at two levels of the same chain. RoomSelectNode_AssistedFactory.Impl
            // takes 0.
            put(
                RoomSelectNode::class,
                InstanceFactory(
                    RoomSelectNode_AssistedFactory.Impl(
                        0,
                        SignedOutNode.MetroFactory(
                            InstanceFactory(
                                RoomSelectPresenter.Factory.Impl(
                                    SignedOutNode.MetroFactory(
                                        InstanceFactory(
                                            RoomSelectSearchDataSource.Factory.Impl(
                                                PollRepository.MetroFactory(
                                                    providesRoomListServiceProvider,
                                                    roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider
                                                )
                                            )
                                        )
                                    )
                                )
                            )
                        )
                    )
                ).invoke()
            )
            // Person.Builder takes a client wrapper, a DefaultReportRoom.MetroFactory over a
            // second client wrapper with 27, analytics and 15. RootFlowNode_AssistedFactory.Impl
            // takes 5, next to JoinedRoomFlowNode's 6.
            put(
                RoomFlowNode::class,
                InstanceFactory(
                    RootFlowNode_AssistedFactory.Impl(
                        5,
                        Person.Builder(
                            InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance),
                            DefaultReportRoom.MetroFactory(
                                InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance),
                                27
                            ),
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
                            15
                        )
                    )
                ).invoke()
            )
            // DefaultReportRoom.MetroFactory takes the encryption service and 14. RustSendHandle
            // wraps it, and ShareNode_AssistedFactory.Impl takes 3, between the disable screen's 2
            // and ResetIdentityFlowNode's 4.
            put(
                SecureBackupEnterRecoveryKeyNode::class,
                InstanceFactory(
                    ShareNode_AssistedFactory.Impl(
                        3,
                        RustSendHandle(
                            DefaultReportRoom.MetroFactory(
                                providesEncryptionServiceProvider,
                                14
                            )
                        )
                    )
                ).invoke()
            )
            // Pool with 28 holds a TroubleshootTestSuite.MetroFactory. That factory takes
            // providesLockScreenConfigProvider, a DefaultKnockRoom.MetroFactory over the same
            // config provider with 11, build meta, the PIN code manager and 2, so the config
            // provider is used twice. LogoutNode_AssistedFactory.Impl takes 4.
            // TroubleshootNotificationsNode builds TroubleshootTestSuite.MetroFactory with 0.
            put(
                SetupPinNode::class,
                InstanceFactory(
                    LogoutNode_AssistedFactory.Impl(
                        4,
                        Pool(
                            28,
                            TroubleshootTestSuite.MetroFactory(
                                providesLockScreenConfigProvider,
                                DefaultKnockRoom.MetroFactory(providesLockScreenConfigProvider, 11),
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.providesBuildMetaProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultPinCodeManagerProvider,
                                2
                            )
                        )
                    )
                ).invoke()
            )
            // Three Factory.Impl layers are nested here: AttachmentsPreviewPresenter,
            // DefaultMediaOptimizationSelectorPresenter and DefaultVideoMetadataExtractor, each
            // wrapped in InstanceFactory. Request.Builder holds the inner two. Its arguments are
            // DefaultIntentProvider.MetroFactory over a client wrapper with 7, feature flags, the
            // optimization config, the video preset selector and the metadata extractor. The
            // config, the video preset selector and the m result are each used twice.
            // ImageLoader.Builder adds RetrofitFactory.MetroFactory with 25, the session id and
            // enterprise. LogoutNode_AssistedFactory.Impl takes 24.
            put(
                AttachmentsPreviewNode::class,
                InstanceFactory(
                    LogoutNode_AssistedFactory.Impl(
                        24,
                        ImageLoader.Builder(
                            InstanceFactory(
                                AttachmentsPreviewPresenter.Factory.Impl(
                                    AnnotationManager(
                                        defaultMediaSenderFactoryProvider,
                                        defaultPermalinkBuilderProvider,
                                        defaultTemporaryUriDeleterProvider,
                                        ImageCompressor.MetroFactory(
                                            `Exif$$ExternalSyntheticOutline0`.m(roomGraphImpl.sessionGraphImpl.appGraphImpl),
                                            roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
                                            6
                                        ),
                                        InstanceFactory(
                                            DefaultMediaOptimizationSelectorPresenter.Factory.Impl(
                                                Request.Builder(
                                                    DefaultIntentProvider.MetroFactory(
                                                        InstanceFactory(
                                                            roomGraphImpl.sessionGraphImpl.matrixClientInstance
                                                        ),
                                                        7
                                                    ),
                                                    roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultFeatureFlagServiceProvider,
                                                    defaultMediaOptimizationConfigProvider,
                                                    videoCompressionPresetSelectorProvider,
                                                    InstanceFactory(
                                                        DefaultVideoMetadataExtractor.Factory.Impl(
                                                            SignedOutNode.MetroFactory(
                                                                `Exif$$ExternalSyntheticOutline0`.m(roomGraphImpl.sessionGraphImpl.appGraphImpl)
                                                            )
                                                        )
                                                    )
                                                )
                                            )
                                        ),
                                        videoCompressionPresetSelectorProvider,
                                        providesSessionCoroutineScopeProvider,
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
                                        defaultMediaOptimizationConfigProvider
                                    )
                                )
                            ),
                            RetrofitFactory.MetroFactory(
                                defaultTextFileViewerProvider,
                                defaultAudioFocusProvider,
                                25
                            ),
                            providesSessionIdProvider,
                            defaultEnterpriseServiceProvider
                        )
                    )
                ).invoke()
            )
            // AnnotationManager takes nine providers. They include DefaultKnockRoom.MetroFactory
            // over the room alias helper with 4, and the alias helper again directly, a client
            // wrapper, the picker, the media preprocessor, analytics, factoryProvider, feature
            // flags and the media config. ConfigureRoomPresenter.Factory.Impl wraps it, and
            // ShareNode.MetroFactory adds analytics a second time.
            // RootFlowNode_AssistedFactory.Impl takes 10.
            put(
                ConfigureRoomNode::class,
                InstanceFactory(
                    RootFlowNode_AssistedFactory.Impl(
                        10,
                        ShareNode.MetroFactory(
                            InstanceFactory(
                                ConfigureRoomPresenter.Factory.Impl(
                                    AnnotationManager(
                                        DefaultKnockRoom.MetroFactory(
                                            defaultRoomAliasHelperProvider,
                                            4
                                        ),
                                        InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance),
                                        defaultPickerProvider,
                                        androidMediaPreProcessorProvider,
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
                                        factoryProvider,
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultFeatureFlagServiceProvider,
                                        defaultRoomAliasHelperProvider,
                                        defaultMediaOptimizationConfigProvider
                                    )
                                )
                            ),
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider
                        )
                    )
                ).invoke()
            )
            // DefaultSessionGraphFactory.MetroFactory takes an InstanceFactory around the app
            // graph's thisGraphInstance. AndroidRequestService pairs it with the image loader
            // holder. RootFlowNode_AssistedFactory.Impl takes 1. AndroidRequestService takes two
            // arguments in each of its five uses in this file.
            put(
                LoggedInAppScopeFlowNode::class,
                InstanceFactory(
                    RootFlowNode_AssistedFactory.Impl(
                        1,
                        AndroidRequestService(
                            DefaultSessionGraphFactory.MetroFactory(
                                InstanceFactory(
                                    roomGraphImpl.sessionGraphImpl.appGraphImpl.thisGraphInstance
                                )
                            ),
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultImageLoaderHolderProvider
                        )
                    )
                ).invoke()
            )
            // RootNavStateFlowFactory.MetroFactory takes the app preferences store, the session
            // preferences store, the session graph's media preview config state store, the session
            // scope, feature flags and 3. LogoutNode.MetroFactory wraps it, and
            // LabsNode_AssistedFactory.Impl takes 5.
            put(
                AdvancedSettingsNode::class,
                InstanceFactory(
                    LabsNode_AssistedFactory.Impl(
                        5,
                        LogoutNode.MetroFactory(
                            RootNavStateFlowFactory.MetroFactory(
                                defaultAppPreferencesStoreProvider,
                                providesSessionPreferencesStoreProvider,
                                roomGraphImpl.sessionGraphImpl.defaultMediaPreviewConfigStateStoreProvider,
                                providesSessionCoroutineScopeProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultFeatureFlagServiceProvider,
                                3
                            )
                        )
                    )
                ).invoke()
            )
            // LoggedInPresenter.MetroFactory takes eight arguments. One is a
            // DefaultAcceptInvite.MetroFactory over the m result, a client wrapper, the
            // dispatchers and the file size formatter with 2. Two are DefaultReportRoom factories,
            // one over a client wrapper with 7 and one over the matrix session cache with 25. The
            // file size formatter is passed twice, and defaultClearCacheUseCaseProvider also feeds
            // LabsNode. LabsNode_AssistedFactory.Impl takes 8.
            put(
                DeveloperSettingsNode::class,
                InstanceFactory(
                    LabsNode_AssistedFactory.Impl(
                        8,
                        LogoutNode.MetroFactory(
                            LoggedInPresenter.MetroFactory(
                                appDeveloperSettingsPresenterProvider,
                                providesSessionIdProvider,
                                DefaultAcceptInvite.MetroFactory(
                                    `Exif$$ExternalSyntheticOutline0`.m(roomGraphImpl.sessionGraphImpl.appGraphImpl),
                                    InstanceFactory(
                                        roomGraphImpl.sessionGraphImpl.matrixClientInstance
                                    ),
                                    roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
                                    androidFileSizeFormatterProvider,
                                    2
                                ),
                                defaultClearCacheUseCaseProvider,
                                defaultEnterpriseServiceProvider,
                                DefaultReportRoom.MetroFactory(
                                    InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance),
                                    7
                                ),
                                DefaultReportRoom.MetroFactory(
                                    roomGraphImpl.sessionGraphImpl.appGraphImpl.matrixSessionCacheProvider,
                                    25
                                ),
                                androidFileSizeFormatterProvider
                            )
                        )
                    )
                ).invoke()
            )
            // SendQueues.MetroFactory takes a DefaultLogoutUseCase.MetroFactory with 12,
            // changeServerPresenterProvider and 5. Inside it, RetrofitFactory.MetroFactory with 21
            // receives RustSdkMetadata.MetroFactory.`INSTANCE$1` and
            // DefaultUserCertificatesProvider.MetroFactory.INSTANCE. RootFlowNode's entry uses
            // RustSdkMetadata.MetroFactory.INSTANCE instead, a different member of that type.
            // LogoutNode.MetroFactory wraps the result, and LogoutNode_AssistedFactory.Impl takes
            // 20.
            put(
                SearchAccountProviderNode::class,
                InstanceFactory(
                    LogoutNode_AssistedFactory.Impl(
                        20,
                        LogoutNode.MetroFactory(
                            SendQueues.MetroFactory(
                                DefaultLogoutUseCase.MetroFactory(
                                    roomGraphImpl.sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
                                    RetrofitFactory.MetroFactory(
                                        RustSdkMetadata.MetroFactory.`INSTANCE$1`,
                                        DefaultUserCertificatesProvider.MetroFactory.INSTANCE,
                                        21
                                    ),
                                    12
                                ),
                                changeServerPresenterProvider,
                                5
                            )
                        )
                    )
                ).invoke()
            )
            // ConnectionPool takes 3 and a TroubleshootTestSuite.MetroFactory. That factory takes
            // the session id, the set returned by getSetOfNotificationTroubleshootTestProvider(),
            // DefaultOAuthRedirectUrlProvider.MetroFactory over the user push store factory with
            // 9, analytics and 0. That function runs on every map build.
            // TroubleshootNotificationsPresenter.Factory.Impl wraps the chain.
            // CreatePollNode.MetroFactory takes the screen tracker first and the wrapped presenter
            // factory second. RoomSelectNode_AssistedFactory.Impl takes 3.
            put(
                TroubleshootNotificationsNode::class,
                InstanceFactory(
                    RoomSelectNode_AssistedFactory.Impl(
                        3,
                        CreatePollNode.MetroFactory(
                            noopScreenTrackerProvider,
                            InstanceFactory(
                                TroubleshootNotificationsPresenter.Factory.Impl(
                                    ConnectionPool(
                                        3,
                                        TroubleshootTestSuite.MetroFactory(
                                            providesSessionIdProvider,
                                            getSetOfNotificationTroubleshootTestProvider(),
                                            DefaultOAuthRedirectUrlProvider.MetroFactory(
                                                roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultUserPushStoreFactoryProvider,
                                                9
                                            ),
                                            roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
                                            0
                                        )
                                    )
                                )
                            )
                        )
                    )
                ).invoke()
            )
            // SyncOrchestrator.MetroFactory takes the session scope, both the link-new-mobile and
            // link-new-desktop handler providers, and the session enterprise service.
            // RootFlowNode_AssistedFactory.Impl takes 21. This is the only entry that passes both
            // handlers.
            put(
                LinkNewDeviceFlowNode::class,
                InstanceFactory(
                    RootFlowNode_AssistedFactory.Impl(
                        21,
                        SyncOrchestrator.MetroFactory(
                            providesSessionCoroutineScopeProvider,
                            roomGraphImpl.sessionGraphImpl.linkNewMobileHandlerProvider,
                            roomGraphImpl.sessionGraphImpl.linkNewDesktopHandlerProvider,
                            defaultSessionEnterpriseServiceProvider
                        )
                    )
                ).invoke()
            )
            // DateFormatterFull.MetroFactory takes the joined room,
            // timelineItemContentFactoryProvider, defaultMessageSummaryFormatterProvider, the date
            // formatter and 1. LogoutNode.MetroFactory wraps it, and
            // LogoutNode_AssistedFactory.Impl takes 28. DateFormatterFull.MetroFactory appears
            // with 1, 2, 3 and 8 in this file.
            put(
                ThreadsListNode::class,
                InstanceFactory(
                    LogoutNode_AssistedFactory.Impl(
                        28,
                        LogoutNode.MetroFactory(
                            DateFormatterFull.MetroFactory(
                                InstanceFactory(roomGraphImpl.joinedRoomInstance),
                                timelineItemContentFactoryProvider,
                                defaultMessageSummaryFormatterProvider,
                                defaultDateFormatterProvider,
                                1
                            )
                        )
                    )
                ).invoke()
            )
            // SyncOrchestrator.MetroFactory takes the element call entry point, the session id,
            // the media viewer entry point and the outgoing verification entry point.
            // ShareNode_AssistedFactory.Impl takes 22, one below UserProfileNode.
            put(
                UserProfileFlowNode::class,
                InstanceFactory(
                    ShareNode_AssistedFactory.Impl(
                        22,
                        SyncOrchestrator.MetroFactory(
                            defaultElementCallEntryPointProvider,
                            providesSessionIdProvider,
                            defaultMediaViewerEntryPointProvider,
                            defaultOutgoingVerificationEntryPointProvider
                        )
                    )
                ).invoke()
            )
            // Pool with 21 holds a DefaultKnockRoom.MetroFactory over the room graph's knock
            // requests service with 8. RootFlowNode_AssistedFactory.Impl takes 19. The same knock
            // requests service provider feeds MessagesNode.
            put(
                KnockRequestsListNode::class,
                InstanceFactory(
                    RootFlowNode_AssistedFactory.Impl(
                        19,
                        Pool(
                            21,
                            DefaultKnockRoom.MetroFactory(
                                roomGraphImpl.knockRequestsServiceProvider,
                                8
                            )
                        )
                    )
                ).invoke()
            )
            // Pool with 18 holds a DefaultLogoutUseCase.MetroFactory over build meta and analytics
            // with 1. RootFlowNode_AssistedFactory.Impl takes 8. AnalyticsSettingsNode builds this
            // factory type over the same two providers in reverse order with 2.
            put(
                AnalyticsOptInNode::class,
                InstanceFactory(
                    RootFlowNode_AssistedFactory.Impl(
                        8,
                        Pool(
                            18,
                            DefaultLogoutUseCase.MetroFactory(
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.providesBuildMetaProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider,
                                1
                            )
                        )
                    )
                ).invoke()
            )
            // NotLoggedInFlowNode.MetroFactory pairs the notification settings service with the
            // room list service. EditDefaultNotificationSettingPresenter.Factory.Impl and
            // SignedOutNode.MetroFactory wrap it, and LabsNode_AssistedFactory.Impl takes 12. The
            // notification settings service field also feeds RoomNotificationSettingsNode,
            // RoomDetailsNode and NotificationSettingsNode.
            put(
                EditDefaultNotificationSettingNode::class,
                InstanceFactory(
                    LabsNode_AssistedFactory.Impl(
                        12,
                        SignedOutNode.MetroFactory(
                            InstanceFactory(
                                EditDefaultNotificationSettingPresenter.Factory.Impl(
                                    NotLoggedInFlowNode.MetroFactory(
                                        providesNotificationSettingsServiceProvider,
                                        providesRoomListServiceProvider
                                    )
                                )
                            )
                        )
                    )
                ).invoke()
            )
            // DefaultReportRoom.MetroFactory takes the room graph's space selection state holder
            // and 15. RustSendHandle wraps it, and ShareNode_AssistedFactory.Impl takes 10.
            // SecurityAndPrivacyNode reads the same holder provider.
            put(
                ManageAuthorizedSpacesNode::class,
                InstanceFactory(
                    ShareNode_AssistedFactory.Impl(
                        10,
                        RustSendHandle(
                            DefaultReportRoom.MetroFactory(
                                roomGraphImpl.spaceSelectionStateHolderProvider,
                                15
                            )
                        )
                    )
                ).invoke()
            )
            // Retrofit takes six arguments: the session scope, a client wrapper,
            // RetrofitFactory.MetroFactory over the media preprocessor and config with 24, the
            // active rooms holder, the config again, and DefaultAudioFocus.MetroFactory over the m
            // result with 13. SharePresenter.Factory.Impl wraps it. ShareNode.MetroFactory adds
            // the room select entry point, and ShareNode_AssistedFactory.Impl takes 0.
            put(
                ShareNode::class,
                InstanceFactory(
                    ShareNode_AssistedFactory.Impl(
                        0,
                        ShareNode.MetroFactory(
                            InstanceFactory(
                                SharePresenter.Factory.Impl(
                                    Retrofit(
                                        providesSessionCoroutineScopeProvider,
                                        InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance),
                                        RetrofitFactory.MetroFactory(
                                            androidMediaPreProcessorProvider,
                                            defaultMediaOptimizationConfigProvider,
                                            24
                                        ),
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultActiveRoomsHolderProvider,
                                        defaultMediaOptimizationConfigProvider,
                                        DefaultAudioFocus.MetroFactory(
                                            `Exif$$ExternalSyntheticOutline0`.m(roomGraphImpl.sessionGraphImpl.appGraphImpl),
                                            13
                                        )
                                    )
                                )
                            ),
                            defaultRoomSelectEntryPointProvider
                        )
                    )
                ).invoke()
            )
            // DefaultPushHandler.MetroFactory takes twelve providers here, a different set from
            // PreferencesRootNode's twelve. Two of them are DefaultIntentProvider factories over
            // the same m result that differ only in their integers, 14 and 13.
            // androidStringProvider and the session scope come last. LogoutNode.MetroFactory wraps
            // the chain, and LabsNode_AssistedFactory.Impl takes 11.
            put(
                NotificationSettingsNode::class,
                InstanceFactory(
                    LabsNode_AssistedFactory.Impl(
                        11,
                        LogoutNode.MetroFactory(
                            DefaultPushHandler.MetroFactory(
                                providesNotificationSettingsServiceProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultUserPushStoreFactoryProvider,
                                InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance),
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultPushServiceProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultSystemNotificationsEnabledProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.fullScreenIntentPermissionsPresenterProvider,
                                defaultAppPreferencesStoreProvider,
                                roomGraphImpl.sessionGraphImpl.appGraphImpl.defaultNotificationChannelsProvider,
                                DefaultIntentProvider.MetroFactory(
                                    `Exif$$ExternalSyntheticOutline0`.m(roomGraphImpl.sessionGraphImpl.appGraphImpl),
                                    14
                                ),
                                DefaultIntentProvider.MetroFactory(
                                    `Exif$$ExternalSyntheticOutline0`.m(roomGraphImpl.sessionGraphImpl.appGraphImpl),
                                    13
                                ),
                                androidStringProvider,
                                providesSessionCoroutineScopeProvider
                            )
                        )
                    )
                ).invoke()
            )
            // DefaultReportRoom.MetroFactory over a client wrapper with 0 is wrapped by
            // LogoutNode.MetroFactory. Here that LogoutNode.MetroFactory sits inside a presenter
            // factory, ReportRoomPresenter.Factory.Impl, rather than at node level.
            // SignedOutNode.MetroFactory takes the wrapped presenter factory, and
            // LabsNode_AssistedFactory.Impl takes 16.
            put(
                ReportRoomNode::class,
                InstanceFactory(
                    LabsNode_AssistedFactory.Impl(
                        16,
                        SignedOutNode.MetroFactory(
                            InstanceFactory(
                                ReportRoomPresenter.Factory.Impl(
                                    LogoutNode.MetroFactory(
                                        DefaultReportRoom.MetroFactory(
                                            InstanceFactory(
                                                roomGraphImpl.sessionGraphImpl.matrixClientInstance
                                            ),
                                            0
                                        )
                                    )
                                )
                            )
                        )
                    )
                ).invoke()
            )
            // CreateRoomFlowNode_AssistedFactory.Impl takes no arguments. The create-room screens
            // ConfigureRoomNode and AddPeopleNode are keyed separately, under
            // RootFlowNode_AssistedFactory.Impl with 10 and 9.
            put(
                CreateRoomFlowNode::class,
                InstanceFactory(CreateRoomFlowNode_AssistedFactory.Impl()).invoke()
            )
            // PollRepository.MetroFactory pairs the app graph's authentication service with the
            // account provider data source. LoginPasswordPresenter.Factory.Impl and
            // SignedOutNode.MetroFactory wrap it, and LogoutNode_AssistedFactory.Impl takes 15.
            // CreateAccountNode uses the same authentication service provider.
            put(
                LoginPasswordNode::class,
                InstanceFactory(
                    LogoutNode_AssistedFactory.Impl(
                        15,
                        SignedOutNode.MetroFactory(
                            InstanceFactory(
                                LoginPasswordPresenter.Factory.Impl(
                                    PollRepository.MetroFactory(
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.rustMatrixAuthenticationServiceProvider,
                                        roomGraphImpl.sessionGraphImpl.appGraphImpl.accountProviderDataSourceProvider
                                    )
                                )
                            )
                        )
                    )
                ).invoke()
            )
            // PollRepository.MetroFactory pairs the session verification service with the
            // encryption service. OutgoingVerificationPresenter.Factory.Impl and
            // SignedOutNode.MetroFactory wrap it, and ShareNode_AssistedFactory.Impl takes 25.
            // IncomingVerificationNode sits at 24 under the same Impl.
            put(
                OutgoingVerificationNode::class,
                InstanceFactory(
                    ShareNode_AssistedFactory.Impl(
                        25,
                        SignedOutNode.MetroFactory(
                            InstanceFactory(
                                OutgoingVerificationPresenter.Factory.Impl(
                                    PollRepository.MetroFactory(
                                        providesSessionVerificationServiceProvider,
                                        providesEncryptionServiceProvider
                                    )
                                )
                            )
                        )
                    )
                ).invoke()
            )
            // DefaultLogoutUseCase.MetroFactory takes defaultEnterpriseServiceProvider,
            // loginHelperProvider and 14. LogoutNode.MetroFactory wraps it, and
            // LogoutNode_AssistedFactory.Impl takes 9, next to ChangeAccountProviderNode's 8.
            put(
                ChooseAccountProviderNode::class,
                InstanceFactory(
                    LogoutNode_AssistedFactory.Impl(
                        9,
                        LogoutNode.MetroFactory(
                            DefaultLogoutUseCase.MetroFactory(
                                defaultEnterpriseServiceProvider,
                                loginHelperProvider,
                                14
                            )
                        )
                    )
                ).invoke()
            )
            // DefaultOAuthRedirectUrlProvider.MetroFactory takes a client wrapper and 1.
            // AndroidRequestService pairs it with analytics, and RootFlowNode_AssistedFactory.Impl
            // takes 6. DefaultOAuthRedirectUrlProvider.MetroFactory is built with 0, 1, 2, 6, 9
            // and 14 in this file.
            put(
                JoinedRoomFlowNode::class,
                InstanceFactory(
                    RootFlowNode_AssistedFactory.Impl(
                        6,
                        AndroidRequestService(
                            DefaultOAuthRedirectUrlProvider.MetroFactory(
                                InstanceFactory(
                                    roomGraphImpl.sessionGraphImpl.matrixClientInstance
                                ),
                                1
                            ),
                            roomGraphImpl.sessionGraphImpl.appGraphImpl.noopAnalyticsServiceProvider
                        )
                    )
                ).invoke()
            )
            // DefaultAudioFocus.MetroFactory takes the joined room and 14. RustSendHandle wraps
            // it, and ShareNode_AssistedFactory.Impl takes 18, one above SpaceSettingsFlowNode.
            // DefaultAudioFocus.MetroFactory is constructed here with 1, 13, 14 and 19.
            put(
                SpaceSettingsNode::class,
                InstanceFactory(
                    ShareNode_AssistedFactory.Impl(
                        18,
                        RustSendHandle(
                            DefaultAudioFocus.MetroFactory(
                                InstanceFactory(roomGraphImpl.joinedRoomInstance),
                                14
                            )
                        )
                    )
                ).invoke()
            )
            // RootNode_AssistedFactory.Impl with 3 and no provider. This is the last put. Counting
            // the first entry, the block makes 134 puts with 134 distinct key classes, so the
            // finished map holds as many entries as the capacity hint.
            put(
                ErrorNode::class,
                InstanceFactory(RootNode_AssistedFactory.Impl(3)).invoke()
            )
        }
}
