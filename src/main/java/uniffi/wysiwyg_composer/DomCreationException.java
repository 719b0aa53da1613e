package uniffi.wysiwyg_composer;

/**
 * Why the composer could not build its document; each reason is a subclass.
 */
public abstract class DomCreationException extends Exception {
}
