package kotlin.text;

/**
 * Shared arithmetic and text building of the bindings.
 */
public final class HexExtensionsKt$$ExternalSyntheticOutline0 {
    private HexExtensionsKt$$ExternalSyntheticOutline0() {
    }

    /** count * each + fixed + rest, e.g. a string's worst-case UTF-8 size plus its length prefix. */
    public static long m(int count, long each, long fixed, long rest) {
        return count * each + fixed + rest;
    }

    /** Appends the value and the closing character, e.g. "Idle(endReached=" gives "Idle(endReached=true)". */
    public static String m(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
