package uniffi.wysiwyg_composer;

/**
 * Open parent type: the shrinker merged the sdk package's MessageFormat into it, so
 * org.gallarel.rustcomponents.sdk.MessageFormat's variants extend it.
 */
public abstract class PatternKey {
}
