package uniffi.wysiwyg_composer;

/**
 * The HTML given to the composer could not be parsed.
 */
public final class DomCreationException$HtmlParseException extends DomCreationException {
}
