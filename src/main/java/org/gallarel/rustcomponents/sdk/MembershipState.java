package org.gallarel.rustcomponents.sdk;

/**
 * Parent of the thread modes of an event-focused timeline
 * (uniffi.matrix_sdk_ui.TimelineEventFocusThreadMode$Automatic and $ForceThread), which the
 * shrinker merged into this type.
 */
public abstract class MembershipState {
}
