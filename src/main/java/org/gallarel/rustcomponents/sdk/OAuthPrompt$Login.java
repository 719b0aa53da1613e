/*
 * Login prompt with no state, used through its shared INSTANCE.
 */
package org.gallarel.rustcomponents.sdk;

/**
 * Prompt Login, without payload.
 */
public final class OAuthPrompt$Login extends OAuthPrompt {
    /**
     * Shared value for the Login prompt, since the class has no fields.
     */
    public static final OAuthPrompt$Login INSTANCE = new OAuthPrompt$Login();
}
