/*
 * Stateless no-encryption variant; the private constructor keeps INSTANCE the single shared
 * object.
 */
package uniffi.matrix_sdk;

/**
 * No encryption.
 */
public final class EncryptionSystem$Unencrypted extends EncryptionSystem {
    public static final EncryptionSystem$Unencrypted INSTANCE = new EncryptionSystem$Unencrypted();

    private EncryptionSystem$Unencrypted() {
    }
}
