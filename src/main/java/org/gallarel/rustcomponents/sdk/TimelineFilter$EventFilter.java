package org.gallarel.rustcomponents.sdk;

/**
 * Keeps the events that a native event-filter object accepts; the object goes on the wire as its
 * handle.
 */
public final class TimelineFilter$EventFilter extends MessageType {
    private final WidgetDriver filter;

    public TimelineFilter$EventFilter(WidgetDriver filter) {
        this.filter = filter;
    }

    public final WidgetDriver getFilter() {
        return this.filter;
    }
}
