package org.jsoup.parser;

/**
 * Shared throw of the bindings when the native side gave a buffer with no memory.
 */
public final class CharacterReader$$ExternalSyntheticLambda5 {
    private CharacterReader$$ExternalSyntheticLambda5() {
    }

    public static void m(Object size) {
        throw new RuntimeException("RustBuffer.alloc() returned null data pointer (size=" + size + ")");
    }
}
