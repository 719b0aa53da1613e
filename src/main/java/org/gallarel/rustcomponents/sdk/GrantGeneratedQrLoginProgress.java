package org.gallarel.rustcomponents.sdk;

/**
 * Progress of granting a login to another device through a QR code this device generated.
 */
public abstract class GrantGeneratedQrLoginProgress {
    public static final class Starting extends GrantGeneratedQrLoginProgress {
        public static final Starting INSTANCE = new Starting();
    }

    /** The QR code is ready to be shown. */
    public static final class QrReady extends GrantGeneratedQrLoginProgress {
        private final QrCodeData qrCode;

        public QrReady(QrCodeData qrCode) {
            this.qrCode = qrCode;
        }

        public final QrCodeData getQrCode() {
            return this.qrCode;
        }
    }

    /** The other device scanned the code; the check code goes back through this sender. */
    public static final class QrScanned extends GrantGeneratedQrLoginProgress {
        private final WidgetDriver checkCodeSender;

        public QrScanned(WidgetDriver checkCodeSender) {
            this.checkCodeSender = checkCodeSender;
        }

        public final WidgetDriver getCheckCodeSender() {
            return this.checkCodeSender;
        }
    }

    public static final class WaitingForAuth extends GrantGeneratedQrLoginProgress {
        private final String verificationUri;

        public WaitingForAuth(String verificationUri) {
            this.verificationUri = verificationUri;
        }

        public final String getVerificationUri() {
            return this.verificationUri;
        }
    }

    public static final class SyncingSecrets extends GrantGeneratedQrLoginProgress {
        public static final SyncingSecrets INSTANCE = new SyncingSecrets();
    }

    public static final class Done extends GrantGeneratedQrLoginProgress {
        public static final Done INSTANCE = new Done();
    }
}
