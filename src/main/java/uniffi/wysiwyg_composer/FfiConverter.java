package uniffi.wysiwyg_composer;

/**
 * Converts between a Kotlin type and the type that crosses to the native side.
 */
public interface FfiConverter<KotlinType, FfiType> {
}
