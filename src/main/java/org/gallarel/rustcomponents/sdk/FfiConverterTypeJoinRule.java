/*
 * Encodes JoinRule values into the native buffer form: allocationSize bounds the bytes a value
 * needs, and write puts the tag and any payload. The two restricted variants hand their rule list
 * to FfiConverterSequenceTypeAllowRule, so their size and bytes follow that converter's form.
 * Custom writes its name inline.
 */
package org.gallarel.rustcomponents.sdk;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.Charsets;

import uniffi.UniffiHelpers;

/**
 * JoinRule as a 4-byte tag (1 Public, 2 Invite, 3 Knock, 4 Private, 5 Restricted,
 * 6 KnockRestricted, 7 Custom), then the allow rules of the restricted ones or Custom's name.
 * FfiConverterOptionalTypeJoinRule reads these tags inline.
 */
public final class FfiConverterTypeJoinRule implements FfiConverterRustBuffer<JoinRule> {
    public static final FfiConverterTypeJoinRule INSTANCE = new FfiConverterTypeJoinRule();

    @Override
    public long allocationSize(JoinRule value) {
        // Variants that carry a payload are checked first, and anything else falls through to the
        // bare 4-byte tag at the end.
        if (value instanceof JoinRule$Restricted) {
            return 4L + FfiConverterSequenceTypeAllowRule.INSTANCE.allocationSize(((JoinRule$Restricted) value).getRules());
        }
        if (value instanceof JoinRule$KnockRestricted) {
            return 4L + FfiConverterSequenceTypeAllowRule.INSTANCE.allocationSize(((JoinRule$KnockRestricted) value).getRules());
        }
        if (value instanceof JoinRule$Custom) {
            // tag + string length + up to 3 bytes per char
            return 8L + ((JoinRule$Custom) value).getName().length() * 3L;
        }
        // Variants without payload, such as Public or Invite, reach here and take only the tag.
        return 4L;
    }

    @Override
    public void write(JoinRule value, ByteBuffer buf) {
        // The chain picks the tag from the value's runtime class. A JoinRule subclass outside
        // these seven throws NoWhenBranchMatchedException before any byte is written.
        if (value instanceof JoinRule$Public) {
            buf.putInt(1);
        } else if (value instanceof JoinRule$Invite) {
            buf.putInt(2);
        } else if (value instanceof JoinRule$Knock) {
            buf.putInt(3);
        } else if (value instanceof JoinRule$Private) {
            buf.putInt(4);
        } else if (value instanceof JoinRule$Restricted) {
            buf.putInt(5);
            FfiConverterSequenceTypeAllowRule.INSTANCE.write(((JoinRule$Restricted) value).getRules(), buf);
        } else if (value instanceof JoinRule$KnockRestricted) {
            buf.putInt(6);
            FfiConverterSequenceTypeAllowRule.INSTANCE.write(((JoinRule$KnockRestricted) value).getRules(), buf);
        } else if (value instanceof JoinRule$Custom) {
            buf.putInt(7);
            // The name's UTF-8 byte count, not its char count, goes before the bytes. For example,
            // "é" is one char but writes a length of 2.
            ByteBuffer encoded = UniffiHelpers.encode(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, ((JoinRule$Custom) value).getName());
            buf.putInt(encoded.limit());
            buf.put(encoded);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
