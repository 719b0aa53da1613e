/*
 * Defines the failures of a QR login grant as checked exceptions: one abstract base with one
 * subclass per failure kind, each passing its message up to Exception. Callers can catch the base
 * for any failure or a single subclass for one kind. The variants add no fields, so the type and
 * the message are all they carry.
 */
package org.gallarel.rustcomponents.sdk;

/**
 * Why granting a QR login failed. Each variant carries the native side's message.
 */
public abstract class HumanQrGrantLoginException extends Exception {
    /**
     * The constructor is protected, so only subclasses build the base. The message becomes the
     * result of getMessage().
     */
    protected HumanQrGrantLoginException(String message) {
        super(message);
    }

    public static final class DeviceIdAlreadyInUse extends HumanQrGrantLoginException {
        public DeviceIdAlreadyInUse(String message) {
            super(message);
        }
    }

    public static final class InvalidCheckCode extends HumanQrGrantLoginException {
        public InvalidCheckCode(String message) {
            super(message);
        }
    }

    public static final class UnsupportedProtocol extends HumanQrGrantLoginException {
        public UnsupportedProtocol(String message) {
            super(message);
        }
    }

    public static final class MissingSecretsBackup extends HumanQrGrantLoginException {
        public MissingSecretsBackup(String message) {
            super(message);
        }
    }

    public static final class NotFound extends HumanQrGrantLoginException {
        public NotFound(String message) {
            super(message);
        }
    }

    /**
     * Unknown is a subclass like the others, so a catch for it does not catch the other kinds;
     * those need the base type.
     */
    public static final class Unknown extends HumanQrGrantLoginException {
        public Unknown(String message) {
            super(message);
        }
    }

    public static final class DeviceNotFound extends HumanQrGrantLoginException {
        public DeviceNotFound(String message) {
            super(message);
        }
    }

    public static final class OtherDeviceAlreadySignedIn extends HumanQrGrantLoginException {
        public OtherDeviceAlreadySignedIn(String message) {
            super(message);
        }
    }

    public static final class Cancelled extends HumanQrGrantLoginException {
        public Cancelled(String message) {
            super(message);
        }
    }

    public static final class Expired extends HumanQrGrantLoginException {
        public Expired(String message) {
            super(message);
        }
    }

    /**
     * Like every variant here, ConnectionInsecure keeps only its message, which the base class
     * holds.
     */
    public static final class ConnectionInsecure extends HumanQrGrantLoginException {
        public ConnectionInsecure(String message) {
            super(message);
        }
    }

    public static final class UnsupportedQrCodeType extends HumanQrGrantLoginException {
        public UnsupportedQrCodeType(String message) {
            super(message);
        }
    }
}
