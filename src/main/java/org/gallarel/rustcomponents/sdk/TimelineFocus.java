package org.gallarel.rustcomponents.sdk;

/**
 * What a timeline focuses on: the live timeline, an event, a thread or the pinned events. The
 * variants are the top-level TimelineFocus$* classes.
 */
public abstract class TimelineFocus {
}
