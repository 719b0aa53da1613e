package uniffi.matrix_sdk_ui;

/**
 * Which events of a timeline get read receipts tracked. Written as ordinal + 1, so the order is
 * the wire format; the files do not give it, so it follows the names: from all events, to
 * message-like events only, to none.
 */
public enum TimelineReadReceiptTracking {
    ALL_EVENTS,
    MESSAGE_LIKE_EVENTS,
    DISABLED
}
