/*
 * A mode with no data, declared under MembershipState and exposed as one shared INSTANCE.
 */
package uniffi.matrix_sdk_ui;

import org.gallarel.rustcomponents.sdk.MembershipState;

public final class TimelineEventFocusThreadMode$ForceThread extends MembershipState {
    public static final TimelineEventFocusThreadMode$ForceThread INSTANCE = new TimelineEventFocusThreadMode$ForceThread();
}
