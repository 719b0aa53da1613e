/*
 * Replays a composable call with arguments captured at construction: invoke receives the composer,
 * and classId picks which composable function is called with first to fourth and the int in
 * $$changed. The constructors store their arguments into the four slots in different orders, so
 * each classId works only with a constructor whose layout matches the casts in its branch; a
 * mismatch fails with ClassCastException on invoke. In most branches $$changed holds changed
 * flags, which are ORed with 1 and passed through EffectsKt.updateChangedFlags before the call,
 * while cases 9 and 12 give that int another role. Every branch returns Unit.
 */
package org.maplibre.compose.layers;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import io.element.android.features.invitepeople.impl.DefaultInvitePeopleState;
import io.element.android.features.roomdetails.impl.invite.RoomInviteMembersViewKt;
import io.element.android.features.roomdirectory.impl.root.RoomDirectoryState;
import io.element.android.features.roomdirectory.impl.root.RoomDirectoryViewKt;
import io.element.android.features.securebackup.impl.disable.SecureBackupDisableState;
import io.element.android.features.securebackup.impl.disable.SecureBackupDisableViewKt;
import io.element.android.features.securebackup.impl.enter.SecureBackupEnterRecoveryKeyState;
import io.element.android.features.securebackup.impl.enter.SecureBackupEnterRecoveryKeyViewKt;
import io.element.android.features.securebackup.impl.reset.root.ResetIdentityRootState;
import io.element.android.features.securebackup.impl.reset.root.ResetIdentityRootViewKt;
import io.element.android.features.securebackup.impl.setup.SecureBackupSetupState;
import io.element.android.features.securebackup.impl.setup.views.RecoveryKeyViewState;
import io.element.android.features.space.impl.addroom.AddRoomToSpaceState;
import io.element.android.features.space.impl.addroom.AddRoomToSpaceViewKt;
import io.element.android.features.space.impl.root.SpaceViewKt;
import io.element.android.features.viewfolder.impl.folder.ViewFolderState;
import io.element.android.features.viewfolder.impl.folder.ViewFolderViewKt;
import io.element.android.libraries.accountselect.impl.AccountSelectState;
import io.element.android.libraries.architecture.AsyncAction;
import io.element.android.libraries.designsystem.components.button.BackButtonKt;
import io.element.android.libraries.matrix.api.timeline.Timeline;
import io.element.android.libraries.matrix.api.timeline.item.event.ProfileDetails;
import io.element.android.libraries.matrix.ui.messages.sender.SenderNameMode;
import io.element.android.libraries.mediaviewer.impl.viewer.MediaViewerPresenter;
import io.element.android.libraries.roomselect.impl.RoomSelectState;
import io.element.android.libraries.textcomposer.TextComposerKt;
import io.element.android.wysiwyg.compose.RichTextEditorState;
import io.element.android.wysiwyg.compose.RichTextEditorStyle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.UnsignedKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.UuidKt;

import org.jsoup.Jsoup;

/**
 * Recomposes a composable with its captured arguments; {@code classId} selects which composable is called.
 */
public final class LayerNodeLambda3 implements Function2 {
    /**
     * For classIds 9 and 12 this is not a changed-flags value: case 9 passes it as an ordinary int
     * argument, and case 12 passes it as the trailing extra argument.
     */
    public final int $$changed;
    public final int classId;
    /**
     * Untyped argument slots. Which value sits in which slot depends on the constructor used, and
     * the branch for classId casts each slot to the type it expects; for example, case 15 reads
     * state from third, the action from first, the listener from second and the modifier from
     * fourth.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes classId to 15 and places each argument exactly where case 15 reads it.
     */
    public LayerNodeLambda3(RoomSelectState state, Function0 action, Function1 listener, Modifier modifier, int changed) {
        this.classId = 15;
        this.third = state;
        this.first = action;
        this.second = listener;
        this.fourth = modifier;
        this.$$changed = changed;
    }

    /**
     * Stores the four objects in parameter order, which matches the argument order read by
     * branches such as 0, 13, 14 and the default.
     */
    public LayerNodeLambda3(Object first, Object second, Object third, Object fourth, int changed, int id) {
        this.classId = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.$$changed = changed;
    }

    /**
     * Assigns second before first. A state in second and a Function0 in first is the shape read by
     * cases 1, 3, 4, 5, 6 and 8.
     */
    public LayerNodeLambda3(Object second, Function0 first, Object third, Object fourth, int changed, int id) {
        this.classId = id;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.$$changed = changed;
    }

    /**
     * Fixes classId to 7, with the state in fourth and the action in first, as case 7 reads them.
     */
    public LayerNodeLambda3(RecoveryKeyViewState recoveryKeyViewState, Function1 listener, Function1 otherListener, Function0 action, int changed) {
        this.classId = 7;
        this.fourth = recoveryKeyViewState;
        this.second = listener;
        this.third = otherListener;
        this.first = action;
        this.$$changed = changed;
    }

    /**
     * Puts the state in third, the listener in second, the action in first and the modifier in
     * fourth, the layout read by cases 2, 10 and 11.
     */
    public LayerNodeLambda3(Object third, Function1 listener, Function0 action, Modifier modifier, int changed, int id) {
        this.classId = id;
        this.third = third;
        this.second = listener;
        this.first = action;
        this.fourth = modifier;
        this.$$changed = changed;
    }

    /**
     * For classId 9 the int value is kept in $$changed, and case 9 later passes it to
     * RemoveRoomsActionView as a plain argument.
     */
    public LayerNodeLambda3(String str, AsyncAction asyncAction, int value, Function0 action, Function0 otherAction, int flags) {
        this.classId = 9;
        this.second = str;
        this.third = asyncAction;
        this.$$changed = value;
        this.first = action;
        this.fourth = otherAction;
    }

    public LayerNodeLambda3(String str, Function0 action, Function1 listener, Function0 otherAction, int changed) {
        this.classId = 16;
        this.third = str;
        this.first = action;
        this.second = listener;
        this.fourth = otherAction;
        this.$$changed = changed;
    }

    /**
     * Fixes classId to 12 and keeps the defaults argument in $$changed, because case 12 passes
     * that field last and supplies its own constant to updateChangedFlags.
     */
    public LayerNodeLambda3(Function0 action, Modifier modifier, Shape shape, ComposableLambdaImpl content, int changed, int defaults) {
        this.classId = 12;
        this.first = action;
        this.second = modifier;
        this.third = shape;
        this.fourth = content;
        this.$$changed = defaults;
    }

    /**
     * Reads all fields into locals once, then dispatches on classId. The first argument is cast to
     * GapComposer in every branch, and the same Unit value is returned whichever branch runs.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        int id = this.classId;
        int changed = this.$$changed;
        Unit unit = Unit.INSTANCE;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (id) {
            case 0:
                // Setting the lowest bit with changed | 1 before updateChangedFlags is done in
                // every branch except 9 and 12; for example, a stored 6 becomes 7 before it is
                // passed on.
                UuidKt.LayerNode((Function0) firstValue, (Function1) secondValue, (Function1) thirdValue, (Function1) fourthValue, (GapComposer) composer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            case 1:
                RoomInviteMembersViewKt.RoomInviteMembersView((DefaultInvitePeopleState) secondValue, (Function0<Unit>) firstValue, (Modifier) thirdValue, (ComposableLambdaImpl) fourthValue, (GapComposer) composer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            case 2:
                RoomDirectoryViewKt.RoomDirectoryView((RoomDirectoryState) thirdValue, (Function1) secondValue, (Function0<Unit>) firstValue, (Modifier) fourthValue, (GapComposer) composer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            case 3:
                SecureBackupDisableViewKt.SecureBackupDisableView((SecureBackupDisableState) secondValue, (Function0<Unit>) firstValue, (Function0<Unit>) thirdValue, (Modifier) fourthValue, (GapComposer) composer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            case 4:
                SecureBackupEnterRecoveryKeyViewKt.SecureBackupEnterRecoveryKeyView((SecureBackupEnterRecoveryKeyState) secondValue, (Function0<Unit>) firstValue, (Function0<Unit>) thirdValue, (Modifier) fourthValue, (GapComposer) composer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            case 5:
                ResetIdentityRootViewKt.ResetIdentityRootView((ResetIdentityRootState) secondValue, (Function0<Unit>) firstValue, (Function0<Unit>) thirdValue, (Modifier) fourthValue, (GapComposer) composer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            case 6:
                UnsignedKt.SecureBackupSetupView((SecureBackupSetupState) secondValue, (Function0) firstValue, (Function0) thirdValue, (Modifier) fourthValue, (GapComposer) composer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            case 7:
                ByteStreamsKt.RecoveryKeyFormContent((RecoveryKeyViewState) fourthValue, (Function1<? super String, Unit>) secondValue, (Function1) thirdValue, (Function0<Unit>) firstValue, (GapComposer) composer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            case 8:
                AddRoomToSpaceViewKt.AddRoomToSpaceView((AddRoomToSpaceState) secondValue, (Function0<Unit>) firstValue, (Function0<Unit>) thirdValue, (Modifier) fourthValue, (GapComposer) composer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            case 9:
                // The stored int is RemoveRoomsActionView's own parameter here, so only the
                // constant 1 goes through updateChangedFlags.
                SpaceViewKt.RemoveRoomsActionView((String) secondValue, (AsyncAction) thirdValue, this.$$changed, (Function0) firstValue, (Function0) fourthValue, (GapComposer) composer, EffectsKt.updateChangedFlags(1));
                return unit;
            case 10:
                ViewFolderViewKt.ViewFolderView((ViewFolderState) thirdValue, (Function1) secondValue, (Function0<Unit>) firstValue, (Modifier) fourthValue, (GapComposer) composer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            case 11:
                Jsoup.AccountSelectView((AccountSelectState) thirdValue, (Function1) secondValue, (Function0<Unit>) firstValue, (Modifier) fourthValue, (GapComposer) composer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            // The changed flags come from the constant 3127 rather than from the stored field, and
            // the field is passed as the final argument.
            case 12:
                // Here the int field holds the default-argument mask, not the changed flags.
                BackButtonKt.GradientFloatingActionButton((Function0<Unit>) firstValue, (Modifier) secondValue, (Shape) thirdValue, (ComposableLambdaImpl) fourthValue, (GapComposer) composer, EffectsKt.updateChangedFlags(3127), changed);
                return unit;
            case 13:
                ResultKt.SenderName((String) firstValue, (ProfileDetails) secondValue, (SenderNameMode) thirdValue, (Modifier) fourthValue, (GapComposer) composer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            // The target here is an instance method, so first must hold the MediaViewerPresenter
            // it is called on; the other slots hold a mutable int state, a State and a pagination
            // direction.
            case 14:
                ((MediaViewerPresenter) firstValue).NoMoreItemsSnackBarDisplayer((ParcelableSnapshotMutableIntState) secondValue, (State) thirdValue, (Timeline.PaginationDirection) fourthValue, (GapComposer) composer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            case 15:
                CloseableKt.RoomSelectView((RoomSelectState) thirdValue, (Function0) firstValue, (Function1) secondValue, (Modifier) fourthValue, (GapComposer) composer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            case 16:
                // EditLinkDialog takes its flags and composer first and the string, two actions
                // and the listener after, so only the argument order differs from the other
                // branches.
                TextComposerKt.EditLinkDialog(EffectsKt.updateChangedFlags(changed | 1), (GapComposer) composer, (String) thirdValue, (Function0<Unit>) firstValue, (Function0<Unit>) fourthValue, (Function1<? super String, Unit>) secondValue);
                return unit;
            // Covers classId 17 and any other id not matched above, reading the four slots in
            // order as editor state, string, modifier and style.
            default:
                ResultKt.PreviewEditor((RichTextEditorState) firstValue, (String) secondValue, (Modifier) thirdValue, (RichTextEditorStyle) fourthValue, (GapComposer) composer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}
