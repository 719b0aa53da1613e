/*
 * Consent prompt with no state, so the shared INSTANCE stands in for it.
 */
package org.gallarel.rustcomponents.sdk;

/**
 * Prompt Consent, without payload.
 */
public final class OAuthPrompt$Consent extends OAuthPrompt {
    /**
     * Shared object for passing the Consent prompt without creating a new one.
     */
    public static final OAuthPrompt$Consent INSTANCE = new OAuthPrompt$Consent();
}
