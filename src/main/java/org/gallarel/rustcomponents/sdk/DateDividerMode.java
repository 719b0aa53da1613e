package org.gallarel.rustcomponents.sdk;

/**
 * How often the timeline inserts a date divider. On the wire it is ordinal + 1; the files give no
 * order, so the constants go from the finer period to the coarser one.
 */
public enum DateDividerMode {
    DAILY,
    MONTHLY
}
