package org.gallarel.rustcomponents.sdk;

import uniffi.wysiwyg_composer.PatternKey;

/**
 * The format of a FormattedBody: Html, or a format these bindings do not know. The shrinker
 * merged this type's parent into the composer's PatternKey, so the variants are PatternKeys.
 */
public abstract class MessageFormat extends PatternKey {
    public static final class Html extends MessageFormat {
        public static final Html INSTANCE = new Html();
    }

    public static final class Unknown extends MessageFormat {
        private final String format;

        public Unknown(String format) {
            this.format = format;
        }

        public final String getFormat() {
            return this.format;
        }
    }
}
