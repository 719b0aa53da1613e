/*
 * Serializes VirtualElementCallWidgetProperties field by field into a buffer. allocationSize adds
 * an upper bound for each field, and write emits the same fields in the same order: two required
 * strings, the optional parent URL, an optional font scale, the optional font, a tagged encryption
 * variant, then six optional strings. Required strings carry only a length prefix, while optional
 * ones go through FfiConverterOptionalString. Any change to the field order or encoding has to be
 * made in both methods, or the reserved space may fall short of what write puts in the buffer.
 */
package uniffi.matrix_sdk;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;

import kotlin.text.Charsets;

import kotlin.NoWhenBranchMatchedException;
import uniffi.UniffiHelpers;

public final class FfiConverterTypeVirtualElementCallWidgetProperties implements FfiConverterRustBuffer {
    public static final FfiConverterTypeVirtualElementCallWidgetProperties INSTANCE = new FfiConverterTypeVirtualElementCallWidgetProperties();

    @Override
    public final long allocationSize(Object o) {
        VirtualElementCallWidgetProperties value = (VirtualElementCallWidgetProperties) o;
        FfiConverterOptionalString optionalString = FfiConverterOptionalString.INSTANCE;
        // Required strings have no presence flag, only a 4-byte length plus up to 3 bytes per
        // char; a 20-char URL reserves 64 bytes.
        long size = value.getElementCallUrl().length() * 3L + 4L;
        size = value.getWidgetId().length() * 3L + 4L + size;
        size += optionalString.allocationSize(value.getParentUrl());
        // Presence flag plus an optional 8-byte double
        size += value.getFontScale() == null ? 1L : 9L;
        size += optionalString.allocationSize(value.getFont());
        // Variant tag, followed by the secret for shared-secret encryption
        long encryptionSize = 4L;
        EncryptionSystem encryption = value.getEncryption();
        // Both unit variants keep the 4-byte tag alone, since they carry no data.
        if (!(encryption instanceof EncryptionSystem$Unencrypted)
                && !(encryption instanceof EncryptionSystem$PerParticipantKeys)) {
            if (!(encryption instanceof EncryptionSystem$SharedSecret)) {
                throw new NoWhenBranchMatchedException();
            }
            // Tag, secret length and secret bytes: a 3-char secret reserves 3*3+8 = 17 bytes.
            encryptionSize = ((EncryptionSystem$SharedSecret) encryption).getSecret().length() * 3L + 8L;
        }
        size += encryptionSize;
        size += optionalString.allocationSize(value.getPosthogUserId());
        size += optionalString.allocationSize(value.getPosthogApiHost());
        size += optionalString.allocationSize(value.getPosthogApiKey());
        size += optionalString.allocationSize(value.getRageshakeSubmitUrl());
        size += optionalString.allocationSize(value.getSentryDsn());
        // The sum does not depend on the order of the terms, but the set of fields must match what
        // write emits.
        return optionalString.allocationSize(value.getSentryEnvironment()) + size;
    }

    @Override
    public final void write(Object o, ByteBuffer buf) {
        VirtualElementCallWidgetProperties value = (VirtualElementCallWidgetProperties) o;
        // Fields are written in a fixed order with no names or offsets, so a reader can only
        // recover them by reading in this same order.
        ByteBuffer elementCallUrl = UniffiHelpers.encode(Charsets.UTF_8.newEncoder(),
                CodingErrorAction.REPORT, value.getElementCallUrl());
        buf.putInt(elementCallUrl.limit());
        buf.put(elementCallUrl);
        ByteBuffer widgetId = UniffiHelpers.encode(Charsets.UTF_8.newEncoder(),
                CodingErrorAction.REPORT, value.getWidgetId());
        buf.putInt(widgetId.limit());
        buf.put(widgetId);
        FfiConverterOptionalString.INSTANCE.write(value.getParentUrl(), buf);
        // Same flag-then-value layout as an optional string, but the value is a fixed 8 bytes.
        Double fontScale = value.getFontScale();
        if (fontScale == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            buf.putDouble(fontScale.doubleValue());
        }
        FfiConverterOptionalString.INSTANCE.write(value.getFont(), buf);
        EncryptionSystem encryption = value.getEncryption();
        // Variant tags start at 1, and only SharedSecret adds a payload.
        if (encryption instanceof EncryptionSystem$Unencrypted) {
            buf.putInt(1);
        } else if (encryption instanceof EncryptionSystem$PerParticipantKeys) {
            buf.putInt(2);
        } else if (encryption instanceof EncryptionSystem$SharedSecret) {
            buf.putInt(3);
            ByteBuffer secret = UniffiHelpers.encode(Charsets.UTF_8.newEncoder(),
                    CodingErrorAction.REPORT, ((EncryptionSystem$SharedSecret) encryption).getSecret());
            buf.putInt(secret.limit());
            buf.put(secret);
        } else {
            // An EncryptionSystem subclass other than these three raises this error instead of
            // writing an unknown tag.
            throw new NoWhenBranchMatchedException();
        }
        // The six trailing optional strings each take one null byte when absent.
        FfiConverterOptionalString.INSTANCE.write(value.getPosthogUserId(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPosthogApiHost(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPosthogApiKey(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getRageshakeSubmitUrl(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getSentryDsn(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getSentryEnvironment(), buf);
    }
}
