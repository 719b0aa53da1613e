package coil3.decode;

import kotlin.NoWhenBranchMatchedException;

/**
 * Shared throws of the bindings for branches that no value can reach.
 */
public final class DecodeUtils$$ExternalSyntheticBUOutline0 {
    private DecodeUtils$$ExternalSyntheticBUOutline0() {
    }

    /** An exhaustive when over a sealed type met a value of no known variant. */
    public static void m$1() {
        throw new NoWhenBranchMatchedException();
    }

    /** A path that no value can take. */
    public static void m() {
        throw new IllegalStateException();
    }
}
