/*
 * Builds one navigation node per call from an integer selector and an untyped dependency holder,
 * both fixed at construction. The create method switches on the selector and casts the holder to
 * the type that branch expects. It then calls invoke on providers kept in the holder's fields and
 * passes the results, after the build context and list, to the chosen node's constructor. Cases 0
 * to 28 each build a different node type, and every other selector value builds a media gallery
 * node. Selector and holder must be paired so the casts succeed; a mismatch shows up only when
 * create runs, as a ClassCastException.
 */
package io.element.android.features.share.impl;

import androidx.core.app.Person$Builder;

import coil3.ImageLoader$Builder;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.InstanceFactory;

import io.element.android.appnav.di.MatrixSessionCache$MetroFactory;
import io.element.android.appnav.di.SyncOrchestrator$MetroFactory;
import io.element.android.appnav.loggedin.SendQueues$MetroFactory;
import io.element.android.appnav.root.RootPresenter;
import io.element.android.features.call.impl.DefaultElementCallEntryPoint;
import io.element.android.features.createroom.impl.DefaultCreateRoomEntryPoint;
import io.element.android.features.enterprise.impl.DefaultSessionEnterpriseService;
import io.element.android.features.invite.impl.DefaultAcceptInvite$MetroFactory;
import io.element.android.features.invite.impl.acceptdecline.DefaultAcceptDeclineInviteView;
import io.element.android.features.logout.impl.LogoutPresenter$MetroFactory;
import io.element.android.features.poll.impl.create.CreatePollNode$MetroFactory;
import io.element.android.features.reportroom.impl.DefaultReportRoom$MetroFactory;
import io.element.android.features.reportroom.impl.ReportRoomPresenter;
import io.element.android.features.rolesandpermissions.impl.DefaultRolesAndPermissionsEntryPoint;
import io.element.android.features.rolesandpermissions.impl.roles.DefaultChangeRoomMemberRolesEntyPoint;
import io.element.android.features.roomdetailsedit.impl.DefaultRoomDetailsEditEntryPoint;
import io.element.android.features.roomdirectory.impl.root.RoomDirectoryNode;
import io.element.android.features.securebackup.impl.disable.SecureBackupDisableNode;
import io.element.android.features.securebackup.impl.enter.SecureBackupEnterRecoveryKeyNode;
import io.element.android.features.securebackup.impl.reset.ResetIdentityFlowNode;
import io.element.android.features.securebackup.impl.reset.password.ResetIdentityPasswordNode;
import io.element.android.features.securebackup.impl.root.SecureBackupRootNode;
import io.element.android.features.securebackup.impl.setup.SecureBackupSetupNode;
import io.element.android.features.securebackup.impl.setup.SecureBackupSetupPresenter$Factory$Impl;
import io.element.android.features.securityandprivacy.impl.DefaultSecurityAndPrivacyEntryPoint;
import io.element.android.features.securityandprivacy.impl.SecurityAndPrivacyFlowNode;
import io.element.android.features.securityandprivacy.impl.editroomaddress.EditRoomAddressNode;
import io.element.android.features.securityandprivacy.impl.editroomaddress.EditRoomAddressPresenter$Factory$Impl;
import io.element.android.features.securityandprivacy.impl.manageauthorizedspaces.ManageAuthorizedSpacesNode;
import io.element.android.features.securityandprivacy.impl.root.SecurityAndPrivacyNode;
import io.element.android.features.securityandprivacy.impl.root.SecurityAndPrivacyPresenter$Factory$Impl;
import io.element.android.features.signedout.impl.SignedOutNode;
import io.element.android.features.signedout.impl.SignedOutNode$MetroFactory;
import io.element.android.features.signedout.impl.SignedOutPresenter$Factory$Impl;
import io.element.android.features.space.impl.SpaceFlowNode;
import io.element.android.features.space.impl.addroom.AddRoomToSpaceNode;
import io.element.android.features.space.impl.addroom.AddRoomToSpacePresenter;
import io.element.android.features.space.impl.di.SpaceFlowGraph$Factory;
import io.element.android.features.space.impl.leave.LeaveSpaceNode;
import io.element.android.features.space.impl.leave.LeaveSpacePresenter;
import io.element.android.features.space.impl.leave.LeaveSpacePresenter$Factory$Impl;
import io.element.android.features.space.impl.root.SpaceNode;
import io.element.android.features.space.impl.root.SpacePresenter;
import io.element.android.features.space.impl.root.SpacePresenter$MetroFactory;
import io.element.android.features.space.impl.settings.SpaceSettingsFlowNode;
import io.element.android.features.space.impl.settings.SpaceSettingsNode;
import io.element.android.features.startchat.impl.StartChatFlowNode;
import io.element.android.features.startchat.impl.StartChatFlowNode$MetroFactory;
import io.element.android.features.startchat.impl.joinbyaddress.JoinRoomByAddressNode;
import io.element.android.features.startchat.impl.joinbyaddress.JoinRoomByAddressPresenter$Factory$Impl;
import io.element.android.features.startchat.impl.root.StartChatNode;
import io.element.android.features.userprofile.impl.UserProfileFlowNode;
import io.element.android.features.userprofile.impl.root.UserProfileNode;
import io.element.android.features.userprofile.impl.root.UserProfileNode$MetroFactory;
import io.element.android.features.userprofile.impl.root.UserProfilePresenter$Factory$Impl;
import io.element.android.features.verifysession.impl.incoming.IncomingVerificationNode;
import io.element.android.features.verifysession.impl.incoming.IncomingVerificationPresenter$Factory$Impl;
import io.element.android.features.verifysession.impl.outgoing.DefaultOutgoingVerificationEntryPoint;
import io.element.android.features.verifysession.impl.outgoing.OutgoingVerificationNode;
import io.element.android.features.verifysession.impl.outgoing.OutgoingVerificationPresenter$Factory$Impl;
import io.element.android.features.viewfolder.impl.file.ViewFileNode;
import io.element.android.features.viewfolder.impl.file.ViewFilePresenter$Factory$Impl;
import io.element.android.features.viewfolder.impl.folder.ViewFolderNode;
import io.element.android.features.viewfolder.impl.folder.ViewFolderPresenter$Factory$Impl;
import io.element.android.libraries.accountselect.impl.AccountSelectNode;
import io.element.android.libraries.architecture.AssistedNodeFactory;
import io.element.android.libraries.audio.impl.DefaultAudioFocus$MetroFactory;
import io.element.android.libraries.core.coroutine.CoroutineDispatchers;
import io.element.android.libraries.deeplink.impl.usecase.DefaultInviteFriendsUseCase;
import io.element.android.libraries.designsystem.utils.snackbar.SnackbarDispatcher;
import io.element.android.libraries.matrix.api.core.UserId;
import io.element.android.libraries.matrix.impl.RustMatrixClient;
import io.element.android.libraries.matrix.impl.core.RustSendHandle;
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkBuilder;
import io.element.android.libraries.matrix.impl.room.JoinedRustRoom;
import io.element.android.libraries.matrix.impl.spaces.RustSpaceRoomList;
import io.element.android.libraries.matrix.impl.spaces.RustSpaceService;
import io.element.android.libraries.mediaviewer.impl.DefaultMediaViewerEntryPoint;
import io.element.android.libraries.mediaviewer.impl.gallery.MediaGalleryNode;
import io.element.android.libraries.mediaviewer.impl.gallery.MediaGalleryPresenter$Factory$Impl;
import io.element.android.libraries.mediaviewer.impl.gallery.di.MediaItemPresenterFactories;
import io.element.android.libraries.network.RetrofitFactory$MetroFactory;
import io.element.android.libraries.roomselect.impl.DefaultRoomSelectEntryPoint;
import io.element.android.services.analytics.api.AnalyticsService;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Request$Builder;

import retrofit2.Retrofit;

/**
 * Shared assisted node factory; {@code classId} selects which node is built
 * and how {@code delegateFactory} is read.
 */
public final class ShareNode_AssistedFactory$Impl implements AssistedNodeFactory {
    /**
     * Read by create on every call. Values 0 to 28 reach their own branch and any other value,
     * negative ones included, reaches the default branch. Because it is final, one instance always
     * builds the same node type.
     */
    public final int classId;
    /**
     * Typed as Object, so the compiler checks nothing: its runtime class must match the cast in
     * the branch chosen by classId. Each branch reads providers from the holder's fields rather
     * than using the holder itself as a dependency.
     */
    public final Object delegateFactory;

    /**
     * Stores both arguments without checking them against each other. A wrong pairing, or a null
     * holder, passes here and fails only inside create, at the cast or at the first field read.
     */
    public ShareNode_AssistedFactory$Impl(int classId, Object delegateFactory) {
        this.classId = classId;
        this.delegateFactory = delegateFactory;
    }

    /**
     * Every call constructs a new node and invokes that branch's providers again, in the order
     * written. Whether two nodes share a dependency therefore depends on what each provider
     * returns, not on this class. context and list are passed through unchanged as the first two
     * constructor arguments in every branch.
     */
    @Override
    public final Node create(BuildContext context, List list) {
        int id = classId;
        Object delegateFactory = this.delegateFactory;
        // Example: classId 12 with a SignedOutNode$MetroFactory holder invokes its
        // presenterFactory, casts the result to SignedOutPresenter$Factory$Impl and returns a
        // SignedOutNode. With classId 29 or -1, no numbered case matches, so control lands in
        // default.
        switch (id) {
            case 0:
                {
                    // The holder must be a ShareNode$MetroFactory. Its presenterFactory provider
                    // is invoked before roomSelectEntryPoint, and both results go to ShareNode in
                    // that order.
                    ShareNode$MetroFactory factory = (ShareNode$MetroFactory) delegateFactory;
                    SharePresenter$Factory$Impl impl = (SharePresenter$Factory$Impl) factory.presenterFactory.invoke();
                    DefaultRoomSelectEntryPoint point = (DefaultRoomSelectEntryPoint) factory.roomSelectEntryPoint.invoke();
                    return new ShareNode(context, list, impl, point);
                }
            case 1:
                {
                    // Cases 1, 2, 3, 6, 10, 14, 18 and 28 all expect a RustSendHandle holder and
                    // invoke the provider in its inner field. The required class of inner differs
                    // between branches, so the holder class alone does not decide which node can
                    // be built.
                    ReportRoomPresenter presenter = (ReportRoomPresenter) ((SendQueues$MetroFactory) ((RustSendHandle) delegateFactory).inner)
                            .invoke();
                    return new RoomDirectoryNode(context, list, presenter);
                }
            case 2:
                {
                    // Same shape as case 1, but inner must be a RetrofitFactory$MetroFactory, and
                    // its result is cast to ReportRoomPresenter for the backup-disable node.
                    ReportRoomPresenter presenter = (ReportRoomPresenter) ((RetrofitFactory$MetroFactory) ((RustSendHandle) delegateFactory).inner)
                            .invoke();
                    return new SecureBackupDisableNode(context, list, presenter);
                }
            case 3:
                {
                    // Cases 3, 10 and 28 read inner as a DefaultReportRoom$MetroFactory and cast
                    // its result to LeaveSpacePresenter, yet each hands it to a different node
                    // constructor.
                    LeaveSpacePresenter presenter = (LeaveSpacePresenter) ((DefaultReportRoom$MetroFactory) ((RustSendHandle) delegateFactory).inner)
                            .invoke();
                    return new SecureBackupEnterRecoveryKeyNode(context, list, presenter);
                }
            case 4:
                {
                    // The Person$Builder holder serves as a three-slot container: mName, mKey and
                    // mIcon are read as providers in that order. Cases 15 and 21 use the same
                    // three fields with different required types.
                    Person$Builder builder = (Person$Builder) delegateFactory;
                    // Here mName must be a RetrofitFactory$MetroFactory, while mKey and mIcon only
                    // need to be Provider instances.
                    Request$Builder requestBuilder = (Request$Builder) ((RetrofitFactory$MetroFactory) builder.mName).invoke();
                    CoroutineScope scope = (CoroutineScope) ((Provider) builder.mKey).invoke();
                    DefaultSessionEnterpriseService service = (DefaultSessionEnterpriseService) ((Provider) builder.mIcon)
                            .invoke();
                    return new ResetIdentityFlowNode(context, list, requestBuilder, scope, service);
                }
            case 5:
                {
                    // Cases 5, 8 and 19 all invoke the createRoomEntryPoint field of a
                    // StartChatFlowNode$MetroFactory holder. Each casts the result to what its
                    // node takes: dispatchers here, a room in case 8 and a create-room entry point
                    // in case 19.
                    CoroutineDispatchers dispatchers = (CoroutineDispatchers) ((StartChatFlowNode$MetroFactory) delegateFactory).createRoomEntryPoint
                            .invoke();
                    return new ResetIdentityPasswordNode(context, list, dispatchers);
                }
            case 6:
                {
                    // For this branch inner must be a LogoutPresenter$MetroFactory, and its result
                    // is cast to RootPresenter for the backup root node.
                    RootPresenter presenter = (RootPresenter) ((LogoutPresenter$MetroFactory) ((RustSendHandle) delegateFactory).inner)
                            .invoke();
                    return new SecureBackupRootNode(context, list, presenter);
                }
            case 7:
                {
                    // Case 7 and the default branch share the CreatePollNode$MetroFactory holder
                    // and read presenterFactory, then analyticsService. Here the second result is
                    // cast to SnackbarDispatcher; in the default branch it is cast to
                    // MediaItemPresenterFactories.
                    CreatePollNode$MetroFactory factory = (CreatePollNode$MetroFactory) delegateFactory;
                    SecureBackupSetupPresenter$Factory$Impl impl = (SecureBackupSetupPresenter$Factory$Impl) factory.presenterFactory.invoke();
                    SnackbarDispatcher dispatcher = (SnackbarDispatcher) factory.analyticsService.invoke();
                    return new SecureBackupSetupNode(context, list, impl, dispatcher);
                }
            case 8:
                {
                    // The provider result is passed on as the room, with no further checks in this
                    // branch.
                    JoinedRustRoom room = (JoinedRustRoom) ((StartChatFlowNode$MetroFactory) delegateFactory).createRoomEntryPoint
                            .invoke();
                    return new SecurityAndPrivacyFlowNode(context, list, room);
                }
            case 9:
                {
                    // Cases 9, 11, 12, 20, 24, 25, 26 and 27 share one shape: a
                    // SignedOutNode$MetroFactory holder whose presenterFactory provider yields the
                    // single presenter factory the node takes. Only the cast type and the node
                    // class differ.
                    EditRoomAddressPresenter$Factory$Impl impl = (EditRoomAddressPresenter$Factory$Impl) ((SignedOutNode$MetroFactory) delegateFactory).presenterFactory
                            .invoke();
                    return new EditRoomAddressNode(context, list, impl);
                }
            case 10:
                {
                    // Same holder and cast as case 3, but this branch builds the authorized-spaces
                    // node.
                    LeaveSpacePresenter presenter = (LeaveSpacePresenter) ((DefaultReportRoom$MetroFactory) ((RustSendHandle) delegateFactory).inner)
                            .invoke();
                    return new ManageAuthorizedSpacesNode(context, list, presenter);
                }
            case 11:
                {
                    // Shape shared with case 9; the result must be a
                    // SecurityAndPrivacyPresenter$Factory$Impl.
                    SecurityAndPrivacyPresenter$Factory$Impl impl = (SecurityAndPrivacyPresenter$Factory$Impl) ((SignedOutNode$MetroFactory) delegateFactory).presenterFactory
                            .invoke();
                    return new SecurityAndPrivacyNode(context, list, impl);
                }
            case 12:
                {
                    SignedOutPresenter$Factory$Impl impl = (SignedOutPresenter$Factory$Impl) ((SignedOutNode$MetroFactory) delegateFactory).presenterFactory
                            .invoke();
                    return new SignedOutNode(context, list, impl);
                }
            case 13:
                {
                    // This is the largest branch. The Retrofit-typed holder carries six providers
                    // in its fields, which are invoked in the order written, and all six results
                    // become SpaceFlowNode arguments after context and list.
                    Retrofit retrofit = (Retrofit) delegateFactory;
                    JoinedRustRoom room = (JoinedRustRoom) ((Provider) retrofit.serviceMethodCache).invoke();
                    RustSpaceService service = (RustSpaceService) ((Provider) retrofit.callFactory).invoke();
                    // baseUrl must be an InstanceFactory, not just any Provider; the other five
                    // fields only need to be Provider instances.
                    SpaceFlowGraph$Factory factory = (SpaceFlowGraph$Factory) ((InstanceFactory) retrofit.baseUrl)
                            .invoke();
                    DefaultCreateRoomEntryPoint createRoomPoint = (DefaultCreateRoomEntryPoint) ((Provider) retrofit.converterFactories)
                            .invoke();
                    DefaultChangeRoomMemberRolesEntyPoint changeRolesPoint = (DefaultChangeRoomMemberRolesEntyPoint) ((Provider) retrofit.callAdapterFactories)
                            .invoke();
                    CoroutineScope scope = (CoroutineScope) ((Provider) retrofit.callbackExecutor).invoke();
                    return new SpaceFlowNode(context, list, room, service, factory, createRoomPoint, changeRolesPoint, scope);
                }
            case 14:
                {
                    // For this branch inner must be a MatrixSessionCache$MetroFactory, whose
                    // result is cast to AddRoomToSpacePresenter.
                    AddRoomToSpacePresenter presenter = (AddRoomToSpacePresenter) ((MatrixSessionCache$MetroFactory) ((RustSendHandle) delegateFactory).inner)
                            .invoke();
                    return new AddRoomToSpaceNode(context, list, presenter);
                }
            case 15:
                {
                    // Uses the same three Person$Builder slots as cases 4 and 21, but here all
                    // three must be InstanceFactory instances.
                    Person$Builder builder = (Person$Builder) delegateFactory;
                    RustMatrixClient client = (RustMatrixClient) ((InstanceFactory) builder.mName).invoke();
                    JoinedRustRoom room = (JoinedRustRoom) ((InstanceFactory) builder.mKey).invoke();
                    LeaveSpacePresenter$Factory$Impl impl = (LeaveSpacePresenter$Factory$Impl) ((InstanceFactory) builder.mIcon)
                            .invoke();
                    return new LeaveSpaceNode(context, list, client, room, impl);
                }
            case 16:
                {
                    // The ImageLoader$Builder holder supplies four providers. application must be
                    // a SpacePresenter$MetroFactory and defaults an InstanceFactory, while
                    // componentRegistry and extras only need to be Provider instances.
                    ImageLoader$Builder builder = (ImageLoader$Builder) delegateFactory;
                    SpacePresenter presenter = (SpacePresenter) ((SpacePresenter$MetroFactory) builder.application)
                            .invoke();
                    RustMatrixClient client = (RustMatrixClient) ((InstanceFactory) builder.defaults).invoke();
                    RustSpaceRoomList spaceRoomList = (RustSpaceRoomList) ((Provider) builder.componentRegistry).invoke();
                    DefaultAcceptDeclineInviteView view = (DefaultAcceptDeclineInviteView) ((Provider) builder.extras)
                            .invoke();
                    return new SpaceNode(context, list, presenter, client, spaceRoomList, view);
                }
            case 17:
                {
                    // The UserProfileNode$MetroFactory holder is shared with case 23. The same
                    // three fields are read in the same order, but here the results are cast to
                    // three entry points.
                    UserProfileNode$MetroFactory factory = (UserProfileNode$MetroFactory) delegateFactory;
                    DefaultSecurityAndPrivacyEntryPoint securityPoint = (DefaultSecurityAndPrivacyEntryPoint) factory.analyticsService.invoke();
                    DefaultRolesAndPermissionsEntryPoint rolesPoint = (DefaultRolesAndPermissionsEntryPoint) factory.permalinkBuilder.invoke();
                    DefaultRoomDetailsEditEntryPoint detailsEditPoint = (DefaultRoomDetailsEditEntryPoint) factory.presenterFactory.invoke();
                    return new SpaceSettingsFlowNode(context, list, securityPoint, rolesPoint, detailsEditPoint);
                }
            case 18:
                {
                    // For this branch inner must be a DefaultAudioFocus$MetroFactory, yet its
                    // result is still cast to LeaveSpacePresenter.
                    LeaveSpacePresenter presenter = (LeaveSpacePresenter) ((DefaultAudioFocus$MetroFactory) ((RustSendHandle) delegateFactory).inner)
                            .invoke();
                    return new SpaceSettingsNode(context, list, presenter);
                }
            case 19:
                {
                    // Same holder and field as cases 5 and 8. Here the result must be a
                    // DefaultCreateRoomEntryPoint.
                    DefaultCreateRoomEntryPoint point = (DefaultCreateRoomEntryPoint) ((StartChatFlowNode$MetroFactory) delegateFactory).createRoomEntryPoint
                            .invoke();
                    return new StartChatFlowNode(context, list, point);
                }
            case 20:
                {
                    // Same shape as case 9. The result must be a
                    // JoinRoomByAddressPresenter$Factory$Impl.
                    JoinRoomByAddressPresenter$Factory$Impl impl = (JoinRoomByAddressPresenter$Factory$Impl) ((SignedOutNode$MetroFactory) delegateFactory).presenterFactory
                            .invoke();
                    return new JoinRoomByAddressNode(context, list, impl);
                }
            case 21:
                {
                    Person$Builder builder = (Person$Builder) delegateFactory;
                    // Here mName must be a DefaultAcceptInvite$MetroFactory, whose result is cast
                    // to RootPresenter. mKey and mIcon follow as plain providers.
                    RootPresenter presenter = (RootPresenter) ((DefaultAcceptInvite$MetroFactory) builder.mName)
                            .invoke();
                    AnalyticsService service = (AnalyticsService) ((Provider) builder.mKey).invoke();
                    DefaultInviteFriendsUseCase inviteFriendsUseCase = (DefaultInviteFriendsUseCase) ((Provider) builder.mIcon)
                            .invoke();
                    return new StartChatNode(context, list, presenter, service, inviteFriendsUseCase);
                }
            case 22:
                {
                    // The SyncOrchestrator$MetroFactory holder supplies four providers, read in
                    // constructor argument order.
                    SyncOrchestrator$MetroFactory factory = (SyncOrchestrator$MetroFactory) delegateFactory;
                    DefaultElementCallEntryPoint callPoint = (DefaultElementCallEntryPoint) factory.appForegroundStateService.invoke();
                    // Only the string held by the returned UserId reaches UserProfileFlowNode, not
                    // the UserId itself. If this provider returns null, the field read throws
                    // NullPointerException.
                    String value = ((UserId) factory.networkMonitor.invoke()).value;
                    DefaultMediaViewerEntryPoint mediaViewerPoint = (DefaultMediaViewerEntryPoint) factory.dispatchers.invoke();
                    DefaultOutgoingVerificationEntryPoint verificationPoint = (DefaultOutgoingVerificationEntryPoint) factory.analyticsService.invoke();
                    return new UserProfileFlowNode(context, list, callPoint, value, mediaViewerPoint, verificationPoint);
                }
            case 23:
                {
                    // Unlike case 17, the same three providers yield an analytics service, a
                    // permalink builder and a presenter factory.
                    UserProfileNode$MetroFactory factory = (UserProfileNode$MetroFactory) delegateFactory;
                    AnalyticsService service = (AnalyticsService) factory.analyticsService.invoke();
                    DefaultPermalinkBuilder builder = (DefaultPermalinkBuilder) factory.permalinkBuilder.invoke();
                    UserProfilePresenter$Factory$Impl impl = (UserProfilePresenter$Factory$Impl) factory.presenterFactory.invoke();
                    return new UserProfileNode(context, list, service, builder, impl);
                }
            case 24:
                {
                    // Same shape as case 9. The result must be an
                    // IncomingVerificationPresenter$Factory$Impl.
                    IncomingVerificationPresenter$Factory$Impl impl = (IncomingVerificationPresenter$Factory$Impl) ((SignedOutNode$MetroFactory) delegateFactory).presenterFactory
                            .invoke();
                    return new IncomingVerificationNode(context, list, impl);
                }
            case 25:
                {
                    // Same shape as case 9. The result must be an
                    // OutgoingVerificationPresenter$Factory$Impl.
                    OutgoingVerificationPresenter$Factory$Impl impl = (OutgoingVerificationPresenter$Factory$Impl) ((SignedOutNode$MetroFactory) delegateFactory).presenterFactory
                            .invoke();
                    return new OutgoingVerificationNode(context, list, impl);
                }
            case 26:
                {
                    // Same shape as case 9. The result must be a ViewFilePresenter$Factory$Impl.
                    ViewFilePresenter$Factory$Impl impl = (ViewFilePresenter$Factory$Impl) ((SignedOutNode$MetroFactory) delegateFactory).presenterFactory
                            .invoke();
                    return new ViewFileNode(context, list, impl);
                }
            case 27:
                {
                    // Same shape as case 9. The result must be a ViewFolderPresenter$Factory$Impl.
                    ViewFolderPresenter$Factory$Impl impl = (ViewFolderPresenter$Factory$Impl) ((SignedOutNode$MetroFactory) delegateFactory).presenterFactory
                            .invoke();
                    return new ViewFolderNode(context, list, impl);
                }
            case 28:
                {
                    // Same holder and cast as cases 3 and 10, but this branch builds the
                    // account-select node.
                    LeaveSpacePresenter presenter = (LeaveSpacePresenter) ((DefaultReportRoom$MetroFactory) ((RustSendHandle) delegateFactory).inner)
                            .invoke();
                    return new AccountSelectNode(context, list, presenter);
                }
            default:
                {
                    // Reached by any classId outside 0 to 28, so an unlisted selector builds a
                    // media gallery rather than failing at once. It still throws
                    // ClassCastException unless the holder is a CreatePollNode$MetroFactory.
                    CreatePollNode$MetroFactory factory = (CreatePollNode$MetroFactory) delegateFactory;
                    MediaGalleryPresenter$Factory$Impl impl = (MediaGalleryPresenter$Factory$Impl) factory.presenterFactory.invoke();
                    // The analyticsService field here supplies the media item presenter factories,
                    // which are passed as the gallery's second dependency.
                    MediaItemPresenterFactories factories = (MediaItemPresenterFactories) factory.analyticsService.invoke();
                    return new MediaGalleryNode(context, list, impl, factories);
                }
        }
    }
}
