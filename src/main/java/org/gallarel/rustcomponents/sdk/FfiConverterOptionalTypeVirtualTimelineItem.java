/*
 * Converts an optional VirtualTimelineItem to and from bytes, doing sizing, writing and reading in
 * this class. The layout is a presence byte and a four-byte tag. Tag 1 is DateDivider, followed by
 * an eight-byte timestamp. Tags 2 and 3 are the ReadMarker and TimelineStart singletons, which
 * carry no payload. The tags chosen in write must match the mapping in read.
 */
package org.gallarel.rustcomponents.sdk;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

public final class FfiConverterOptionalTypeVirtualTimelineItem implements FfiConverterRustBuffer {
    public static final FfiConverterOptionalTypeVirtualTimelineItem INSTANCE = new FfiConverterOptionalTypeVirtualTimelineItem();

    @Override
    public long allocationSize(Object value) {
        VirtualTimelineItem virtualTimelineItem = (VirtualTimelineItem) value;
        if (virtualTimelineItem == null) {
            return 1L;
        }
        if (virtualTimelineItem instanceof VirtualTimelineItem$DateDivider) {
            // The size is 1 flag byte + 4 tag bytes + 8 timestamp bytes = 13.
            return 13L;
        }
        if ((virtualTimelineItem instanceof VirtualTimelineItem$ReadMarker) || (virtualTimelineItem instanceof VirtualTimelineItem$TimelineStart)) {
            // These variants need only the flag and the tag, 1 + 4 = 5 bytes.
            return 5L;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue rustBuffer) {
        return FfiConverterRustBuffer$DefaultImpls.liftFromRustBuffer(this, rustBuffer);
    }

    @Override
    public void write(Object value, ByteBuffer byteBuffer) {
        VirtualTimelineItem virtualTimelineItem = (VirtualTimelineItem) value;
        if (virtualTimelineItem == null) {
            byteBuffer.put((byte) 0);
            return;
        }
        byteBuffer.put((byte) 1);
        // Variants other than the divider write only their tag and return early. The divider falls
        // through to write tag 1 and its timestamp.
        if (!(virtualTimelineItem instanceof VirtualTimelineItem$DateDivider)) {
            if (virtualTimelineItem instanceof VirtualTimelineItem$ReadMarker) {
                byteBuffer.putInt(2);
                return;
            } else if (virtualTimelineItem instanceof VirtualTimelineItem$TimelineStart) {
                byteBuffer.putInt(3);
                return;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        byteBuffer.putInt(1);
        // The timestamp follows the tag as eight bytes, which read takes back with getLong under
        // tag 1.
        byteBuffer.putLong(((VirtualTimelineItem$DateDivider) virtualTimelineItem).getTs());
    }

    @Override
    public Object read(ByteBuffer byteBuffer) {
        if (byteBuffer.get() == 0) {
            return null;
        }
        int tag = byteBuffer.getInt();
        if (tag == 1) {
            // The next eight bytes after tag 1 become the divider's timestamp.
            return new VirtualTimelineItem$DateDivider(byteBuffer.getLong());
        }
        if (tag == 2) {
            return VirtualTimelineItem$ReadMarker.INSTANCE;
        }
        if (tag == 3) {
            return VirtualTimelineItem$TimelineStart.INSTANCE;
        }
        throw new RuntimeException("invalid enum value, something is very wrong!!");
    }
}
