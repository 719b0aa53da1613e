package uniffi.matrix_sdk;

/**
 * How a call is encrypted; each variant is a subclass.
 */
public abstract class EncryptionSystem {
}
