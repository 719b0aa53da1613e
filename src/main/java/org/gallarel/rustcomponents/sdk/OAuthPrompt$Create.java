/*
 * Create prompt with no payload, reached through its INSTANCE.
 */
package org.gallarel.rustcomponents.sdk;

/**
 * Prompt Create, without payload.
 */
public final class OAuthPrompt$Create extends OAuthPrompt {
    /**
     * Holds no state, so one shared object serves every caller.
     */
    public static final OAuthPrompt$Create INSTANCE = new OAuthPrompt$Create();
}
