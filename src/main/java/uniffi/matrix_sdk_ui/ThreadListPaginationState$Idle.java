/*
 * Holds the idle pagination state of a thread list as one endReached flag. That flag alone drives
 * equals, hashCode and toString.
 */
package uniffi.matrix_sdk_ui;

public final class ThreadListPaginationState$Idle extends ThreadListPaginationState {
    private final boolean endReached;

    public ThreadListPaginationState$Idle(boolean endReached) {
        this.endReached = endReached;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadListPaginationState$Idle)) {
            return false;
        }
        // Two instances are equal exactly when their flags match. Objects of other classes never
        // match.
        return this.endReached == ((ThreadListPaginationState$Idle) obj).endReached;
    }

    public final boolean getEndReached() {
        return this.endReached;
    }

    @Override
    public final int hashCode() {
        // Hashes only the flag, so there are just two possible hash values.
        return Boolean.hashCode(this.endReached);
    }

    @Override
    public final String toString() {
        return "Idle(endReached=" + this.endReached + ')';
    }
}
