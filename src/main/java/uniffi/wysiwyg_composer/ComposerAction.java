package uniffi.wysiwyg_composer;

/**
 * An action of the rich-text composer. Constants and their order are not given by the bindings;
 * these are the plain formatting and history actions a composer's name implies. The wire carries
 * ordinal + 1.
 */
public enum ComposerAction {
    BOLD,
    ITALIC,
    UNDERLINE,
    LINK,
    UNDO,
    REDO
}
