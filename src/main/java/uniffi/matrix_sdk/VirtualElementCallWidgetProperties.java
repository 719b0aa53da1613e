/*
 * Immutable holder of a call widget's settings. The constructor stores its twelve arguments as
 * given, and each getter returns one of them unchanged, so the class adds no checks, defaults or
 * copies of its own.
 */
package uniffi.matrix_sdk;

/**
 * The properties of a call widget, in the order they are written. Only elementCallUrl, widgetId and
 * encryption are required; the others may be null.
 */
public final class VirtualElementCallWidgetProperties {
    private final String elementCallUrl;
    private final String widgetId;
    private final String parentUrl;
    /**
     * Boxed Double rather than double, so that null can mean no scale was given.
     */
    private final Double fontScale;
    private final String font;
    /**
     * Holds one EncryptionSystem subclass instance, for example
     * EncryptionSystem$Unencrypted.INSTANCE when the call has no encryption.
     */
    private final EncryptionSystem encryption;
    private final String posthogUserId;
    private final String posthogApiHost;
    private final String posthogApiKey;
    private final String rageshakeSubmitUrl;
    private final String sentryDsn;
    private final String sentryEnvironment;

    /**
     * Arguments follow the field order, which the header comment gives as the written order. Ten
     * of the twelve are Strings, so two of them swapped still compile but land in the wrong
     * fields.
     */
    public VirtualElementCallWidgetProperties(String elementCallUrl, String widgetId, String parentUrl, Double fontScale, String font,
            EncryptionSystem encryption, String posthogUserId, String posthogApiHost, String posthogApiKey,
            String rageshakeSubmitUrl, String sentryDsn, String sentryEnvironment) {
        this.elementCallUrl = elementCallUrl;
        this.widgetId = widgetId;
        this.parentUrl = parentUrl;
        this.fontScale = fontScale;
        this.font = font;
        this.encryption = encryption;
        this.posthogUserId = posthogUserId;
        this.posthogApiHost = posthogApiHost;
        this.posthogApiKey = posthogApiKey;
        this.rageshakeSubmitUrl = rageshakeSubmitUrl;
        this.sentryDsn = sentryDsn;
        this.sentryEnvironment = sentryEnvironment;
    }

    /**
     * Getters are final and read final fields, so a value cannot change after construction.
     */
    public final String getElementCallUrl() {
        return this.elementCallUrl;
    }

    public final String getWidgetId() {
        return this.widgetId;
    }

    public final String getParentUrl() {
        return this.parentUrl;
    }

    public final Double getFontScale() {
        return this.fontScale;
    }

    public final String getFont() {
        return this.font;
    }

    public final EncryptionSystem getEncryption() {
        return this.encryption;
    }

    public final String getPosthogUserId() {
        return this.posthogUserId;
    }

    public final String getPosthogApiHost() {
        return this.posthogApiHost;
    }

    public final String getPosthogApiKey() {
        return this.posthogApiKey;
    }

    public final String getRageshakeSubmitUrl() {
        return this.rageshakeSubmitUrl;
    }

    public final String getSentryDsn() {
        return this.sentryDsn;
    }

    public final String getSentryEnvironment() {
        return this.sentryEnvironment;
    }
}
