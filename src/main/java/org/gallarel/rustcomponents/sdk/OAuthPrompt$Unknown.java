package org.gallarel.rustcomponents.sdk;

/**
 * A prompt these bindings do not know, kept as its value.
 */
public final class OAuthPrompt$Unknown extends OAuthPrompt {
    private final String value;

    public OAuthPrompt$Unknown(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
