/*
 * Converts an optional JoinRule to and from the byte layout that crosses the foreign-function
 * boundary. The layout is one presence byte, 0 for null and 1 for present, followed by the
 * JoinRule encoding when present. Sizing and writing hand the present value to
 * FfiConverterTypeJoinRule. Reading decodes the variant here from a four-byte tag, so these tag
 * numbers must stay in step with that writer.
 */
package org.gallarel.rustcomponents.sdk;

import java.nio.ByteBuffer;

import kotlin.text.Charsets;

public final class FfiConverterOptionalTypeJoinRule implements FfiConverterRustBuffer {
    public static final FfiConverterOptionalTypeJoinRule INSTANCE = new FfiConverterOptionalTypeJoinRule();

    @Override
    public long allocationSize(Object value) {
        JoinRule joinRule = (JoinRule) value;
        if (joinRule == null) {
            return 1L;
        }
        // The extra byte is the presence flag that write puts ahead of the value.
        return FfiConverterTypeJoinRule.INSTANCE.allocationSize(joinRule) + 1;
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue rustBuffer) {
        return FfiConverterRustBuffer$DefaultImpls.liftFromRustBuffer(this, rustBuffer);
    }

    @Override
    public void write(Object value, ByteBuffer byteBuffer) {
        JoinRule joinRule = (JoinRule) value;
        if (joinRule == null) {
            byteBuffer.put((byte) 0);
            return;
        }
        byteBuffer.put((byte) 1);
        FfiConverterTypeJoinRule.INSTANCE.write(joinRule, byteBuffer);
    }

    @Override
    public JoinRule read(ByteBuffer byteBuffer) {
        // Only a flag of exactly 0 means null. Any other flag byte is treated as present, and the
        // tag is read next.
        if (byteBuffer.get() == 0) {
            return null;
        }
        int tag = byteBuffer.getInt();
        if (tag == 1) {
            return JoinRule$Public.INSTANCE;
        }
        if (tag == 2) {
            return JoinRule$Invite.INSTANCE;
        }
        if (tag == 3) {
            return JoinRule$Knock.INSTANCE;
        }
        if (tag == 4) {
            return JoinRule$Private.INSTANCE;
        }
        if (tag == 5) {
            // Tags 5 and 6 carry a sequence of allow rules, which
            // FfiConverterSequenceTypeAllowRule reads from the same buffer position.
            return new JoinRule$Restricted(FfiConverterSequenceTypeAllowRule.INSTANCE.read(byteBuffer));
        }
        if (tag == 6) {
            return new JoinRule$KnockRestricted(FfiConverterSequenceTypeAllowRule.INSTANCE.read(byteBuffer));
        }
        if (tag == 7) {
            // Tag 7 holds a four-byte byte count followed by that many UTF-8 bytes. For example, a
            // count of 3 turns the next three bytes into the custom rule string.
            byte[] bytes = new byte[byteBuffer.getInt()];
            byteBuffer.get(bytes);
            return new JoinRule$Custom(new String(bytes, Charsets.UTF_8));
        }
        throw new RuntimeException("invalid enum value, something is very wrong!!");
    }
}
