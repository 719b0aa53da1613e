package uniffi.matrix_sdk_crypto;

import com.sun.jna.Structure;

/**
 * Filled in by a native call: code 0 is success; otherwise error_buf may hold the error.
 */
@Structure.FieldOrder({"code", "error_buf"})
public class UniffiRustCallStatus extends Structure {
    public byte code;
    public RustBuffer.ByValue error_buf;
}
