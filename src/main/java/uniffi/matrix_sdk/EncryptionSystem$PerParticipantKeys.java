/*
 * EncryptionSystem variant without payload, shared as one instance.
 */
package uniffi.matrix_sdk;

/**
 * Encryption with keys of each participant.
 */
public final class EncryptionSystem$PerParticipantKeys extends EncryptionSystem {
    public static final EncryptionSystem$PerParticipantKeys INSTANCE = new EncryptionSystem$PerParticipantKeys();

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private EncryptionSystem$PerParticipantKeys() {
    }
}
