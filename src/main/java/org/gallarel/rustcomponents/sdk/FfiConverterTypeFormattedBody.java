/*
 * Serializes a FormattedBody into the Rust buffer and rebuilds one from it, through a single
 * shared INSTANCE. read takes the format tag first, then the Unknown format string when the tag is
 * 2, then the body. write emits the same fields in that order. allocationSize adds up an upper
 * bound for those fields, so a caller can size the buffer before write fills it.
 */
package org.gallarel.rustcomponents.sdk;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.Charsets;

import uniffi.wysiwyg_composer.PatternKey;

/**
 * Converts FormattedBody to and from the buffer as a 4-byte format tag, a format string only for
 * Unknown, then the body string. read, write and allocationSize must keep this same order.
 */
public final class FfiConverterTypeFormattedBody implements FfiConverterRustBuffer {
    public static final FfiConverterTypeFormattedBody INSTANCE = new FfiConverterTypeFormattedBody();

    @Override
    public final Object liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer$DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public final Object read(ByteBuffer buf) {
        PatternKey format;
        // Tag 1 gives Html and reads nothing more. Tag 2 reads one string for Unknown. Any other
        // value, including 0, throws before the body is reached.
        switch (buf.getInt()) {
            case 1: format = MessageFormat.Html.INSTANCE; break;
            case 2: format = new MessageFormat.Unknown(
                readString(buf)
                ); break;
            default: throw new RuntimeException("invalid enum value, something is very wrong!!");
        }
        // The body is read only after the format part, so the buffer position must already be past
        // any Unknown format string.
        return new FormattedBody(
            format,
            readString(buf)
        );
   }

    @Override
    public final long allocationSize(Object o) {
            FormattedBody value = (FormattedBody) o;
            PatternKey format = value.getFormat();
            long formatSize;
            // Html costs only its tag. For Unknown with a 5-character format and a 10-character
            // body, the total is 4 + (4 + 15) + (4 + 30) = 57 bytes.
            if (format instanceof MessageFormat.Html) {
                formatSize = 4L;
            }
            else if (format instanceof MessageFormat.Unknown) {
                formatSize = 4L + stringSize(((MessageFormat.Unknown) format).getFormat());
            }
            else {
                throw new NoWhenBranchMatchedException();
            }
            return (
                formatSize +
                stringSize(value.getBody())
        );
    }

    /**
     * The tags written here must match the cases in read. A format that is neither Html nor
     * Unknown throws before any byte is written.
     */
    public final void write(FormattedBody value, ByteBuffer buf) {
            PatternKey format = value.getFormat();
            if (format instanceof MessageFormat.Html) {
                buf.putInt(1);
            }
            else if (format instanceof MessageFormat.Unknown) {
                buf.putInt(2);
                writeString(((MessageFormat.Unknown) format).getFormat(), buf);
            }
            else {
                throw new NoWhenBranchMatchedException();
            }
            writeString( value.getBody(), buf);
    }

    @Override
    public final void write(Object o, ByteBuffer buf) {
        write((FormattedBody) o, buf);
    }

    private static String readString(ByteBuffer buf) {
        // The prefix counts bytes, not characters. A negative prefix makes the array allocation
        // throw, and a prefix larger than the remaining bytes makes get throw
        // BufferUnderflowException.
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
            bytes = encoder.encode(CharBuffer.wrap(value));
        } catch (CharacterCodingException e) {
            throw FfiConverterTypeFormattedBody.<RuntimeException>rethrowUnchecked(e);
        }
        // encode returns a buffer whose limit is the encoded byte count. That count can be smaller
        // than the stringSize estimate, so part of the reserved space may stay unused.
        buf.putInt(bytes.limit());
        buf.put(bytes);
    }

    // Propagates the encoding failure unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
