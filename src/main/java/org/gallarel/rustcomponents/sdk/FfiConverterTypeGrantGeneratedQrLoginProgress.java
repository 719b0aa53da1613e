/*
 * Converts the six GrantGeneratedQrLoginProgress states to and from the Rust buffer, each starting
 * with a 4-byte tag from 1 to 6. QrReady and QrScanned carry an 8-byte long handle, and
 * WaitingForAuth carries a length-prefixed UTF-8 string. The other three states are the tag alone.
 * read, write and allocationSize must agree on each tag number and the payload after it, because a
 * caller sizes the buffer with allocationSize before write fills it.
 */
package org.gallarel.rustcomponents.sdk;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.Charsets;

public final class FfiConverterTypeGrantGeneratedQrLoginProgress implements FfiConverterRustBuffer {
    public static final FfiConverterTypeGrantGeneratedQrLoginProgress INSTANCE = new FfiConverterTypeGrantGeneratedQrLoginProgress();

    @Override
    public final Object liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer$DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public final Object read(ByteBuffer buf) {
        // Tags 1, 5 and 6 return shared singletons without reading further. Tags 2 and 3 read one
        // 8-byte long, and tag 4 reads one string. Any other tag throws.
        switch (buf.getInt()) {
            case 1: return GrantGeneratedQrLoginProgress.Starting.INSTANCE;
            case 2: return new GrantGeneratedQrLoginProgress.QrReady(
                new QrCodeData(buf.getLong())
                );
            case 3: return new GrantGeneratedQrLoginProgress.QrScanned(
                new WidgetDriver(buf.getLong(), 1)
                );
            case 4: return new GrantGeneratedQrLoginProgress.WaitingForAuth(
                readString(buf)
                );
            case 5: return GrantGeneratedQrLoginProgress.SyncingSecrets.INSTANCE;
            case 6: return GrantGeneratedQrLoginProgress.Done.INSTANCE;
            default: throw new RuntimeException("invalid enum value, something is very wrong!!");
        }
     }

    @Override
    public final long allocationSize(Object o) {
        GrantGeneratedQrLoginProgress value = (GrantGeneratedQrLoginProgress) o;
        if (value instanceof GrantGeneratedQrLoginProgress.Starting) {
            return 4L;
        }
        else if (value instanceof GrantGeneratedQrLoginProgress.QrReady) {
            // Both handle-carrying states take exactly 12 bytes: the 4-byte tag plus the 8-byte
            // long.
            return (
                4 + 8
            );
        }
        else if (value instanceof GrantGeneratedQrLoginProgress.QrScanned) {
            return (
                4 + 8
            );
        }
        else if (value instanceof GrantGeneratedQrLoginProgress.WaitingForAuth) {
                // A 20-character verification URI is sized as 4 + (4 + 60) = 68 bytes. That is an
                // upper bound, since ASCII text encodes to only 20 bytes.
                return (
                    4L +
                    stringSize(((GrantGeneratedQrLoginProgress.WaitingForAuth) value).getVerificationUri())
                );
            }
        else if (value instanceof GrantGeneratedQrLoginProgress.SyncingSecrets) {
            return 4L;
        }
        else if (value instanceof GrantGeneratedQrLoginProgress.Done) {
            return 4L;
        }
        else {
            // Reached only by a subtype not listed above. A new state needs a branch here, in
            // write and in read.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void write(Object o, ByteBuffer buf) {
        GrantGeneratedQrLoginProgress value = (GrantGeneratedQrLoginProgress) o;
        if (value instanceof GrantGeneratedQrLoginProgress.Starting) {
            buf.putInt(1);
        }
        else if (value instanceof GrantGeneratedQrLoginProgress.QrReady) {
            buf.putInt(2);
            // The long written is whatever uniffiCloneHandle returns for the QR code object; read
            // turns such a long back into a QrCodeData.
            buf.putLong(((GrantGeneratedQrLoginProgress.QrReady) value).getQrCode().uniffiCloneHandle());
        }
        else if (value instanceof GrantGeneratedQrLoginProgress.QrScanned) {
            buf.putInt(3);
            buf.putLong(((GrantGeneratedQrLoginProgress.QrScanned) value).getCheckCodeSender().uniffiCloneHandle());
        }
        else if (value instanceof GrantGeneratedQrLoginProgress.WaitingForAuth) {
            buf.putInt(4);
            writeString(((GrantGeneratedQrLoginProgress.WaitingForAuth) value).getVerificationUri(), buf);
        }
        else if (value instanceof GrantGeneratedQrLoginProgress.SyncingSecrets) {
            buf.putInt(5);
        }
        else if (value instanceof GrantGeneratedQrLoginProgress.Done) {
            buf.putInt(6);
        }
        else {
            throw new NoWhenBranchMatchedException();
        }
    }

    private static String readString(ByteBuffer buf) {
        // Reads exactly the prefixed byte count, leaving the position at the next field. A zero
        // prefix yields an empty string.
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
        // With REPORT, malformed input such as a lone UTF-16 surrogate makes encode throw instead
        // of substituting bytes.
        encoder.onMalformedInput(CodingErrorAction.REPORT);
        ByteBuffer bytes;
        try {
            bytes = encoder.encode(CharBuffer.wrap(value));
        } catch (CharacterCodingException e) {
            throw FfiConverterTypeGrantGeneratedQrLoginProgress.<RuntimeException>rethrowUnchecked(e);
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
