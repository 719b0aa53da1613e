package uniffi.matrix_sdk;

/**
 * Encryption with one secret shared by all participants.
 */
public final class EncryptionSystem$SharedSecret extends EncryptionSystem {
    private final String secret;

    public EncryptionSystem$SharedSecret(String secret) {
        this.secret = secret;
    }

    public final String getSecret() {
        return this.secret;
    }
}
