/*
 * Converts the five GrantQrLoginProgress states to and from the Rust buffer, each led by a 4-byte
 * tag from 1 to 5. EstablishingSecureChannel carries one raw check-code byte followed by its
 * string, and WaitingForAuth carries one string. The remaining three states are the tag alone.
 * allocationSize gives an upper bound for what write produces, so tag numbers and field order must
 * match across read, write and allocationSize.
 */
package org.gallarel.rustcomponents.sdk;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.Charsets;

public final class FfiConverterTypeGrantQrLoginProgress implements FfiConverterRustBuffer {
    public static final FfiConverterTypeGrantQrLoginProgress INSTANCE = new FfiConverterTypeGrantQrLoginProgress();

    @Override
    public final Object liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer$DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public final Object read(ByteBuffer buf) {
        switch (buf.getInt()) {
            case 1: return GrantQrLoginProgress.Starting.INSTANCE;
            case 2: {
                // The check code byte precedes its string form on the wire.
                byte checkCode = buf.get();
                return new GrantQrLoginProgress.EstablishingSecureChannel(
                readString(buf),
                checkCode
                );
            }
            case 3: return new GrantQrLoginProgress.WaitingForAuth(
                readString(buf)
                );
            case 4: return GrantQrLoginProgress.SyncingSecrets.INSTANCE;
            case 5: return GrantQrLoginProgress.Done.INSTANCE;
            default: throw new RuntimeException("invalid enum value, something is very wrong!!");
        }
     }

    @Override
    public final long allocationSize(Object o) {
        GrantQrLoginProgress value = (GrantQrLoginProgress) o;
        if (value instanceof GrantQrLoginProgress.Starting) {
            return 4L;
        }
        else if (value instanceof GrantQrLoginProgress.EstablishingSecureChannel) {
                // For a 6-character check code string this gives 4 + 1 + (4 + 18) = 27 bytes. An
                // ASCII string actually needs 4 + 1 + 4 + 6 = 15.
                return (
                    4L +
                    1L +
                    stringSize(((GrantQrLoginProgress.EstablishingSecureChannel) value).getCheckCodeString())
                );
            }
        else if (value instanceof GrantQrLoginProgress.WaitingForAuth) {
                return (
                    4L +
                    stringSize(((GrantQrLoginProgress.WaitingForAuth) value).getVerificationUri())
                );
            }
        else if (value instanceof GrantQrLoginProgress.SyncingSecrets) {
            return 4L;
        }
        else if (value instanceof GrantQrLoginProgress.Done) {
            return 4L;
        }
        else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void write(Object o, ByteBuffer buf) {
        GrantQrLoginProgress value = (GrantQrLoginProgress) o;
        if (value instanceof GrantQrLoginProgress.Starting) {
            buf.putInt(1);
        }
        else if (value instanceof GrantQrLoginProgress.EstablishingSecureChannel) {
            buf.putInt(2);
            // put writes the check code as a single byte, which buf.get reads back in read.
            buf.put(((GrantQrLoginProgress.EstablishingSecureChannel) value).getCheckCode());
            writeString(((GrantQrLoginProgress.EstablishingSecureChannel) value).getCheckCodeString(), buf);
        }
        else if (value instanceof GrantQrLoginProgress.WaitingForAuth) {
            buf.putInt(3);
            writeString(((GrantQrLoginProgress.WaitingForAuth) value).getVerificationUri(), buf);
        }
        else if (value instanceof GrantQrLoginProgress.SyncingSecrets) {
            buf.putInt(4);
        }
        else if (value instanceof GrantQrLoginProgress.Done) {
            buf.putInt(5);
        }
        else {
            // Only a subtype missing from these branches reaches here, and it throws before any
            // byte is written.
            throw new NoWhenBranchMatchedException();
        }
    }

    private static String readString(ByteBuffer buf) {
        // The array is sized from the prefix, so a prefix larger than the bytes left makes get
        // throw BufferUnderflowException.
        byte[] bytes = new byte[buf.getInt()];
        buf.get(bytes);
        return new String(bytes, Charsets.UTF_8);
    }

    // A 4-byte length plus the worst case of three UTF-8 bytes per UTF-16 unit.
    private static long stringSize(String value) {
        return 4L + value.length() * 3L;
    }

    // Strings are written as a 4-byte length followed by strictly encoded UTF-8 bytes.
    private static void writeString(String value, ByteBuffer buf) {
        CharsetEncoder encoder = Charsets.UTF_8.newEncoder();
        encoder.onMalformedInput(CodingErrorAction.REPORT);
        ByteBuffer bytes;
        try {
            // The returned buffer starts at position 0 and its limit is the encoded byte count,
            // which becomes the length prefix.
            bytes = encoder.encode(CharBuffer.wrap(value));
        } catch (CharacterCodingException e) {
            throw FfiConverterTypeGrantQrLoginProgress.<RuntimeException>rethrowUnchecked(e);
        }
        buf.putInt(bytes.limit());
        buf.put(bytes);
    }

    // Propagates the encoding failure unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
