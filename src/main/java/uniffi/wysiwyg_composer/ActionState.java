package uniffi.wysiwyg_composer;

/**
 * The state of a composer action. Constants and their order are not given by the bindings; this
 * order (can be applied, is applied, cannot be applied) follows the name. The wire carries
 * ordinal + 1.
 */
public enum ActionState {
    ENABLED,
    ACTIVE,
    DISABLED
}
