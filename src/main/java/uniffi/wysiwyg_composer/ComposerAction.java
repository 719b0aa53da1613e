package uniffi.wysiwyg_composer;

/**
 * An action of the rich-text composer. Constants and their order are not given by the bindings;
 * this order (inline formats, link, history, then block formats) follows their names. The wire
 * carries ordinal + 1.
 */
public enum ComposerAction {
    BOLD,
    ITALIC,
    STRIKE_THROUGH,
    UNDERLINE,
    INLINE_CODE,
    LINK,
    UNDO,
    REDO,
    ORDERED_LIST,
    UNORDERED_LIST,
    INDENT,
    UNINDENT,
    CODE_BLOCK,
    QUOTE
}
