package uniffi.wysiwyg_composer;

import coil3.decode.DecodeUtils$$ExternalSyntheticBUOutline0;

import java.nio.ByteBuffer;

import kotlin.ranges.RangesKt$$ExternalSyntheticBUOutline0;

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
        DecodeUtils$$ExternalSyntheticBUOutline0.m$1();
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
        RangesKt$$ExternalSyntheticBUOutline0.m$1("invalid error enum value, something is very wrong!!");
        return null;
    }

    @Override
    public final long allocationSize(Object o) {
        DomCreationException currentException = (DomCreationException) o;
        currentException.getClass();
        if ((currentException instanceof DomCreationException$HtmlParseException) || (currentException instanceof DomCreationException$MarkdownParseException)) {
            return 4L;
        }
        DecodeUtils$$ExternalSyntheticBUOutline0.m$1();
        return 0L;
    }
}
