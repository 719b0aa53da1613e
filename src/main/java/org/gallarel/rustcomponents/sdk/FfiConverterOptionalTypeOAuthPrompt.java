/*
 * Converts an optional OAuthPrompt to and from bytes: a presence byte (0 for null, 1 for present),
 * then a four-byte variant tag. Tags 1 to 3 are the Create, Login and Consent singletons, which
 * carry no payload. Tag 4 is Unknown, followed by a length-prefixed UTF-8 string. Writing the
 * present value is handed to FfiConverterTypeOAuthPrompt, while sizing and reading handle each
 * variant here, so the sizes and tags must match that writer.
 */
package org.gallarel.rustcomponents.sdk;

import java.nio.ByteBuffer;

import kotlin.text.Charsets;

import kotlin.NoWhenBranchMatchedException;

public final class FfiConverterOptionalTypeOAuthPrompt implements FfiConverterRustBuffer {
    public static final FfiConverterOptionalTypeOAuthPrompt INSTANCE = new FfiConverterOptionalTypeOAuthPrompt();

    @Override
    public long allocationSize(Object value) {
        OAuthPrompt oAuthPrompt = (OAuthPrompt) value;
        if (oAuthPrompt == null) {
            return 1L;
        }
        if ((oAuthPrompt instanceof OAuthPrompt$Create) || (oAuthPrompt instanceof OAuthPrompt$Login) || (oAuthPrompt instanceof OAuthPrompt$Consent)) {
            // The size is 1 flag byte plus a 4-byte tag, since these variants carry no payload.
            return 5L;
        }
        if (oAuthPrompt instanceof OAuthPrompt$Unknown) {
            // flag + tag + string length + up to 3 bytes per char
            return 8L + ((OAuthPrompt$Unknown) oAuthPrompt).getValue().length() * 3L + 1L;
        }
        // This is reached only by a present OAuthPrompt subtype that none of the checks above
        // matches.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue rustBuffer) {
        return FfiConverterRustBuffer$DefaultImpls.liftFromRustBuffer(this, rustBuffer);
    }

    @Override
    public void write(Object value, ByteBuffer byteBuffer) {
        OAuthPrompt oAuthPrompt = (OAuthPrompt) value;
        if (oAuthPrompt == null) {
            byteBuffer.put((byte) 0);
            return;
        }
        byteBuffer.put((byte) 1);
        FfiConverterTypeOAuthPrompt.INSTANCE.write(oAuthPrompt, byteBuffer);
    }

    @Override
    public Object read(ByteBuffer byteBuffer) {
        if (byteBuffer.get() == 0) {
            return null;
        }
        int tag = byteBuffer.getInt();
        if (tag == 1) {
            return OAuthPrompt$Create.INSTANCE;
        }
        if (tag == 2) {
            return OAuthPrompt$Login.INSTANCE;
        }
        if (tag == 3) {
            return OAuthPrompt$Consent.INSTANCE;
        }
        if (tag == 4) {
            // The Unknown payload is a four-byte byte count followed by that many UTF-8 bytes.
            byte[] bytes = new byte[byteBuffer.getInt()];
            byteBuffer.get(bytes);
            return new OAuthPrompt$Unknown(new String(bytes, Charsets.UTF_8));
        }
        throw new RuntimeException("invalid enum value, something is very wrong!!");
    }
}
