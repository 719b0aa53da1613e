/*
 * Holds the idle pagination state of a space room list as a single endReached flag. Equality,
 * hashing and the text form all depend on that flag alone.
 */
package uniffi.matrix_sdk_ui;

public final class SpaceRoomListPaginationState$Idle extends SpaceRoomListPaginationState {
    private final boolean endReached;

    public SpaceRoomListPaginationState$Idle(boolean endReached) {
        this.endReached = endReached;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpaceRoomListPaginationState$Idle)) {
            return false;
        }
        // Only instances of this exact class are compared, so an Idle of another state type is
        // never equal.
        return this.endReached == ((SpaceRoomListPaginationState$Idle) obj).endReached;
    }

    public final boolean getEndReached() {
        return this.endReached;
    }

    @Override
    public final int hashCode() {
        // Equal flags give equal hashes, which keeps hashing consistent with equals.
        return Boolean.hashCode(this.endReached);
    }

    @Override
    public final String toString() {
        return "Idle(endReached=" + this.endReached + ')';
    }
}
