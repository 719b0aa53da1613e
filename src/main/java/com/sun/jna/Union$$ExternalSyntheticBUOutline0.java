package com.sun.jna;

/**
 * Shared throw of the bindings for an enum tag out of range, keeping the index error as cause.
 */
public final class Union$$ExternalSyntheticBUOutline0 {
    private Union$$ExternalSyntheticBUOutline0() {
    }

    public static void m(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
