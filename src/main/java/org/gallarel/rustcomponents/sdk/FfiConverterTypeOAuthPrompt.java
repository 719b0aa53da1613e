/*
 * Writes OAuthPrompt values into the native buffer form, picking the tag from the value's runtime
 * class. Only Unknown carries a payload, which is its value string after the tag.
 */
package org.gallarel.rustcomponents.sdk;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.Charsets;

import uniffi.UniffiHelpers;

/**
 * OAuthPrompt as a 4-byte tag (1 Create, 2 Login, 3 Consent, 4 Unknown), then Unknown's value.
 * FfiConverterOptionalTypeOAuthPrompt reads these tags inline.
 */
public final class FfiConverterTypeOAuthPrompt implements FfiConverterRustBuffer<OAuthPrompt> {
    public static final FfiConverterTypeOAuthPrompt INSTANCE = new FfiConverterTypeOAuthPrompt();

    @Override
    public void write(OAuthPrompt value, ByteBuffer buf) {
        if (value instanceof OAuthPrompt$Create) {
            buf.putInt(1);
        } else if (value instanceof OAuthPrompt$Login) {
            buf.putInt(2);
        } else if (value instanceof OAuthPrompt$Consent) {
            buf.putInt(3);
        } else if (value instanceof OAuthPrompt$Unknown) {
            // Tag 4 is followed by the string's UTF-8 byte count and then those bytes, so a reader
            // must take the count before the text.
            buf.putInt(4);
            ByteBuffer encoded = UniffiHelpers.encode(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, ((OAuthPrompt$Unknown) value).getValue());
            buf.putInt(encoded.limit());
            buf.put(encoded);
        } else {
            // Any other OAuthPrompt subclass throws here, before anything is written.
            throw new NoWhenBranchMatchedException();
        }
    }
}
