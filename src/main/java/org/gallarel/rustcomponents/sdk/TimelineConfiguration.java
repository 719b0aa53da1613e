package org.gallarel.rustcomponents.sdk;

import uniffi.matrix_sdk_ui.TimelineReadReceiptTracking;

/**
 * How a timeline is built: what it focuses on, which events it keeps, the prefix of its internal
 * ids (or null), how often it inserts date dividers, which read receipts it tracks and whether it
 * reports undecryptable events.
 */
public final class TimelineConfiguration {
    private final TimelineFocus focus;
    private final MessageType filter;
    private final String internalIdPrefix;
    private final DateDividerMode dateDividerMode;
    private final TimelineReadReceiptTracking trackReadReceipts;
    private final boolean reportUtds;

    public TimelineConfiguration(TimelineFocus focus, MessageType filter, String internalIdPrefix, DateDividerMode dateDividerMode, TimelineReadReceiptTracking trackReadReceipts, boolean reportUtds) {
        this.focus = focus;
        this.filter = filter;
        this.internalIdPrefix = internalIdPrefix;
        this.dateDividerMode = dateDividerMode;
        this.trackReadReceipts = trackReadReceipts;
        this.reportUtds = reportUtds;
    }

    public final TimelineFocus getFocus() {
        return this.focus;
    }

    public final MessageType getFilter() {
        return this.filter;
    }

    public final String getInternalIdPrefix() {
        return this.internalIdPrefix;
    }

    public final DateDividerMode getDateDividerMode() {
        return this.dateDividerMode;
    }

    public final TimelineReadReceiptTracking getTrackReadReceipts() {
        return this.trackReadReceipts;
    }

    public final boolean getReportUtds() {
        return this.reportUtds;
    }
}
