package org.gallarel.rustcomponents.sdk;

import androidx.camera.camera2.pipe.CameraGraph$Config$$ExternalSyntheticOutline0;
import androidx.compose.foundation.ClickableKt$$ExternalSyntheticOutline0;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;

import kotlin.text.Charsets;

/**
 * MatrixId as its text: a 4-byte length and UTF-8 bytes.
 */
public final class FfiConverterTypeMatrixId {
    private FfiConverterTypeMatrixId() {
    }

    public static void write(MatrixId value, ByteBuffer buf) {
        ByteBuffer encoded = CameraGraph$Config$$ExternalSyntheticOutline0.m(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, value.getId());
        ClickableKt$$ExternalSyntheticOutline0.m(encoded, buf, encoded);
    }

    public static MatrixId read(ByteBuffer buf) {
        byte[] bytes = new byte[buf.getInt()];
        buf.get(bytes);
        return new MatrixId(new String(bytes, Charsets.UTF_8));
    }
}
