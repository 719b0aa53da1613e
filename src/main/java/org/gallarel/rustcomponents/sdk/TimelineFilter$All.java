package org.gallarel.rustcomponents.sdk;

/**
 * Keeps every event. Has no fields; use INSTANCE.
 */
public final class TimelineFilter$All extends MessageType {
    public static final TimelineFilter$All INSTANCE = new TimelineFilter$All();
}
