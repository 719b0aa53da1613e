package uniffi.matrix_sdk;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

/**
 * A buffer the native library owns: the bytes allocated, the bytes in use, and the memory. The
 * field order is the native layout.
 */
@Structure.FieldOrder({"capacity", "len", "data"})
public class RustBuffer extends Structure {
    public long capacity;
    public long len;
    public Pointer data;

    /**
     * Passes the struct itself rather than a pointer to it.
     */
    public static class ByValue extends RustBuffer implements Structure.ByValue {
    }

    /**
     * Gives a buffer back to the native library that allocated it.
     */
    public static final class Companion {
        public static void free(RustBuffer.ByValue buf) {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.ffi_matrix_sdk_rustbuffer_free(buf, status);
            Matrix_sdkKt.uniffiCheckCallStatus(status);
        }
    }
}
