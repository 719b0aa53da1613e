package kotlin.ranges;

/**
 * Shared throw of the bindings for a tag that names no variant.
 */
public final class RangesKt$$ExternalSyntheticBUOutline0 {
    private RangesKt$$ExternalSyntheticBUOutline0() {
    }

    public static void m$1(String message) {
        throw new RuntimeException(message);
    }
}
