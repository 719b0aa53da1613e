/*
 * Converts HumanQrGrantLoginException variants to and from the Rust buffer by a 4-byte tag from 1
 * to 12. read rebuilds the variant for the tag and passes it the length-prefixed UTF-8 string that
 * follows. write and allocationSize handle only the tag. Tag numbers in read and write must stay
 * paired one to one.
 */
package org.gallarel.rustcomponents.sdk;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.Charsets;

public final class FfiConverterTypeHumanQrGrantLoginError implements FfiConverterRustBuffer {
    public static final FfiConverterTypeHumanQrGrantLoginError INSTANCE = new FfiConverterTypeHumanQrGrantLoginError();

    @Override
    public final Object liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer$DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public final Object read(ByteBuffer buf) {
        // The switch expression yields the new exception object, which is returned, not thrown.
        // Each variant consumes exactly one string, so the position ends after that message.
        return switch (buf.getInt()) {
            case 1: yield new HumanQrGrantLoginException.DeviceIdAlreadyInUse(
                readString(buf)
                );
            case 2: yield new HumanQrGrantLoginException.InvalidCheckCode(
                readString(buf)
                );
            case 3: yield new HumanQrGrantLoginException.UnsupportedProtocol(
                readString(buf)
                );
            case 4: yield new HumanQrGrantLoginException.MissingSecretsBackup(
                readString(buf)
                );
            case 5: yield new HumanQrGrantLoginException.NotFound(
                readString(buf)
                );
            // Tags follow this listing order, so Unknown is 6 rather than the last tag. Inserting
            // a variant would shift every later tag in both read and write.
            case 6: yield new HumanQrGrantLoginException.Unknown(
                readString(buf)
                );
            case 7: yield new HumanQrGrantLoginException.DeviceNotFound(
                readString(buf)
                );
            case 8: yield new HumanQrGrantLoginException.OtherDeviceAlreadySignedIn(
                readString(buf)
                );
            case 9: yield new HumanQrGrantLoginException.Cancelled(
                readString(buf)
                );
            case 10: yield new HumanQrGrantLoginException.Expired(
                readString(buf)
                );
            case 11: yield new HumanQrGrantLoginException.ConnectionInsecure(
                readString(buf)
                );
            case 12: yield new HumanQrGrantLoginException.UnsupportedQrCodeType(
                readString(buf)
                );
            // Any tag outside 1 to 12, such as 0 or 13, throws here without reading a string.
            default: throw new RuntimeException("invalid error enum value, something is very wrong!!");
        };
    }

    // Every variant is sized as its 4-byte tag alone; messages are not written.
    @Override
    public final long allocationSize(Object o) {
        return 4L;
    }

    @Override
    public final void write(Object o, ByteBuffer buf) {
        // The cast throws ClassCastException for any other object before a byte is written.
        HumanQrGrantLoginException value = (HumanQrGrantLoginException) o;
        if (value instanceof HumanQrGrantLoginException.DeviceIdAlreadyInUse) {
            buf.putInt(1);
        }
        else if (value instanceof HumanQrGrantLoginException.InvalidCheckCode) {
            buf.putInt(2);
        }
        else if (value instanceof HumanQrGrantLoginException.UnsupportedProtocol) {
            buf.putInt(3);
        }
        else if (value instanceof HumanQrGrantLoginException.MissingSecretsBackup) {
            buf.putInt(4);
        }
        else if (value instanceof HumanQrGrantLoginException.NotFound) {
            buf.putInt(5);
        }
        else if (value instanceof HumanQrGrantLoginException.Unknown) {
            buf.putInt(6);
        }
        else if (value instanceof HumanQrGrantLoginException.DeviceNotFound) {
            buf.putInt(7);
        }
        else if (value instanceof HumanQrGrantLoginException.OtherDeviceAlreadySignedIn) {
            buf.putInt(8);
        }
        else if (value instanceof HumanQrGrantLoginException.Cancelled) {
            buf.putInt(9);
        }
        else if (value instanceof HumanQrGrantLoginException.Expired) {
            buf.putInt(10);
        }
        else if (value instanceof HumanQrGrantLoginException.ConnectionInsecure) {
            buf.putInt(11);
        }
        else if (value instanceof HumanQrGrantLoginException.UnsupportedQrCodeType) {
            buf.putInt(12);
        }
        else {
            // Only a subtype missing from the twelve branches reaches here; nothing has been
            // written by then.
            throw new NoWhenBranchMatchedException();
        }
    }

    private static String readString(ByteBuffer buf) {
        // The prefix is a byte count. A negative prefix makes the allocation throw, and a prefix
        // past the remaining bytes makes get throw.
        byte[] bytes = new byte[buf.getInt()];
        buf.get(bytes);
        return new String(bytes, Charsets.UTF_8);
    }
}
