/*
 * Declares an abstract, memberless converter for EncryptionSystem values.
 */
package uniffi.matrix_sdk;

public abstract class FfiConverterTypeEncryptionSystem implements FfiConverterRustBuffer<EncryptionSystem>{

}
