/*
 * Converts the DOM creation error into bytes and back as a bare 4-byte tag: 1 for the HTML parse
 * variant and 2 for the Markdown one. Neither variant carries any data, so allocationSize is 4 for
 * both, and read builds a new exception on each call.
 */
package uniffi.wysiwyg_composer;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

public final class FfiConverterTypeDomCreationError implements FfiConverterRustBuffer {
    public static final FfiConverterTypeDomCreationError INSTANCE = new FfiConverterTypeDomCreationError();

    @Override
    public final Object liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer$DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    public final void write(Object o, ByteBuffer byteBuffer) {
        DomCreationException currentException = (DomCreationException) o;
        currentException.getClass();
        if (currentException instanceof DomCreationException$HtmlParseException) {
            byteBuffer.putInt(1);
            return;
        }
        if (currentException instanceof DomCreationException$MarkdownParseException) {
            byteBuffer.putInt(2);
            return;
        }
        // Any other subclass of the error type cannot be encoded and throws here.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final Object read(ByteBuffer byteBuffer) {
        int ordinal = byteBuffer.getInt();
        if (ordinal == 1) {
            return new DomCreationException$HtmlParseException();
        }
        if (ordinal == 2) {
            return new DomCreationException$MarkdownParseException();
        }
        // Tags other than 1 and 2 throw instead of falling back to either variant.
        throw new RuntimeException("invalid error enum value, something is very wrong!!");
    }

    @Override
    public final long allocationSize(Object o) {
        DomCreationException currentException = (DomCreationException) o;
        currentException.getClass();
        // This list of variants must match the one in write, or the size given and the bytes
        // written would disagree.
        if ((currentException instanceof DomCreationException$HtmlParseException) || (currentException instanceof DomCreationException$MarkdownParseException)) {
            return 4L;
        }
        throw new NoWhenBranchMatchedException();
    }
}
