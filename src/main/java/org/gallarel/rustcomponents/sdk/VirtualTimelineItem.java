package org.gallarel.rustcomponents.sdk;

/**
 * A timeline item that no event stands behind.
 */
public abstract class VirtualTimelineItem {
}
