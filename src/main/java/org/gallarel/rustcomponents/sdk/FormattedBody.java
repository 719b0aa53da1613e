package org.gallarel.rustcomponents.sdk;

import uniffi.wysiwyg_composer.PatternKey;

/**
 * A message body in a given format; the format is a MessageFormat variant.
 */
public final class FormattedBody {
    private final PatternKey format;
    private final String body;

    public FormattedBody(PatternKey format, String body) {
        this.format = format;
        this.body = body;
    }

    public final PatternKey getFormat() {
        return this.format;
    }

    public final String getBody() {
        return this.body;
    }
}
