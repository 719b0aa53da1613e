package org.gallarel.rustcomponents.sdk;

import com.sun.jna.Structure;

/**
 * Filled in by a native call, or by a callback for the native side: code 0 is success, 2 an
 * unexpected error whose message is in error_buf.
 */
@Structure.FieldOrder({"code", "error_buf"})
public class UniffiRustCallStatus extends Structure {
    public byte code;
    public RustBuffer.ByValue error_buf;
}
