/*
 * Models the steps of granting a QR login as subclasses of one abstract type. The steps without
 * payload are singletons shared through INSTANCE, and the others carry that step's data, so
 * callers tell the steps apart by type.
 */
package org.gallarel.rustcomponents.sdk;

/**
 * Progress of granting a login to another device through a QR code.
 */
public abstract class GrantQrLoginProgress {
    public static final class Starting extends GrantQrLoginProgress {
        public static final Starting INSTANCE = new Starting();
    }

    /** The check code to compare on both devices, as its string and as its byte value. */
    public static final class EstablishingSecureChannel extends GrantQrLoginProgress {
        private final String checkCodeString;
        /**
         * The caller supplies the byte value and the string separately, and nothing here checks
         * that they agree.
         */
        private final byte checkCode;

        public EstablishingSecureChannel(String checkCodeString, byte checkCode) {
            this.checkCodeString = checkCodeString;
            this.checkCode = checkCode;
        }

        public final String getCheckCodeString() {
            return this.checkCodeString;
        }

        public final byte getCheckCode() {
            return this.checkCode;
        }
    }

    public static final class WaitingForAuth extends GrantQrLoginProgress {
        /**
         * The verification URI is kept exactly as given; no parsing or checking happens here.
         */
        private final String verificationUri;

        public WaitingForAuth(String verificationUri) {
            this.verificationUri = verificationUri;
        }

        public final String getVerificationUri() {
            return this.verificationUri;
        }
    }

    public static final class SyncingSecrets extends GrantQrLoginProgress {
        public static final SyncingSecrets INSTANCE = new SyncingSecrets();
    }

    public static final class Done extends GrantQrLoginProgress {
        public static final Done INSTANCE = new Done();
    }
}
