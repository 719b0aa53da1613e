package uniffi.wysiwyg_composer;

/**
 * The markdown given to the composer could not be parsed.
 */
public final class DomCreationException$MarkdownParseException extends DomCreationException {
}
