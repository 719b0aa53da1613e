/*
 * Represents the idle pagination state, holding only whether the timeline start was reached.
 * Equality, hashing and the string form all depend on that single flag.
 */
package uniffi.matrix_sdk;

public final class PaginationStatus$Idle
        extends PaginationStatus {
    private final boolean hitTimelineStart;

    public PaginationStatus$Idle(boolean hitTimelineStart) {
        this.hitTimelineStart = hitTimelineStart;
    }

    public final boolean getHitTimelineStart() {
        return this.hitTimelineStart;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaginationStatus$Idle)) return false;
        PaginationStatus$Idle that = (PaginationStatus$Idle) other;
        // Two Idle values with the same flag compare equal even when they are different instances.
        return hitTimelineStart == that.hitTimelineStart;
    }

    @Override
    public final int hashCode() {
        // Boxing lets the standard Boolean hash be used, so equal flags give equal hashes.
        return Boolean.valueOf(hitTimelineStart).hashCode();
    }

    @Override
    public final String toString() {
        return "Idle(hitTimelineStart=" + hitTimelineStart + ')';
    }
}
