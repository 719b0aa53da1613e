package org.gallarel.rustcomponents.sdk;

/**
 * The prompt asked of the OAuth server. FfiConverterTypeOAuthPrompt writes tags 1 to 4 in the order of its variants.
 */
public abstract class OAuthPrompt {
}
