package androidx.camera.camera2.pipe;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

/**
 * Shared string encoding of the bindings: encodes with the given action for malformed input; an
 * encoding failure propagates unchanged, without being declared.
 */
public final class CameraGraph$Config$$ExternalSyntheticOutline0 {
    private CameraGraph$Config$$ExternalSyntheticOutline0() {
    }

    public static ByteBuffer m(CharsetEncoder encoder, CodingErrorAction action, String value) {
        encoder.onMalformedInput(action);
        try {
            return encoder.encode(CharBuffer.wrap(value));
        } catch (CharacterCodingException e) {
            throw CameraGraph$Config$$ExternalSyntheticOutline0.<RuntimeException>rethrowUnchecked(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
