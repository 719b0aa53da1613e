/*
 * A value type that holds one flag, hideThreadedEvents, and uses it for equals, hashCode and
 * toString. It is declared as a subtype of MembershipState from another package.
 */
package uniffi.matrix_sdk_ui;

import org.gallarel.rustcomponents.sdk.MembershipState;

public final class TimelineEventFocusThreadMode$Automatic extends MembershipState {
    private final boolean hideThreadedEvents;

    public TimelineEventFocusThreadMode$Automatic(boolean hideThreadedEvents) {
        this.hideThreadedEvents = hideThreadedEvents;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Other MembershipState subclasses never compare equal, whatever their fields hold.
        if (!(obj instanceof TimelineEventFocusThreadMode$Automatic)) {
            return false;
        }
        return this.hideThreadedEvents == ((TimelineEventFocusThreadMode$Automatic) obj).hideThreadedEvents;
    }

    public final boolean getHideThreadedEvents() {
        return this.hideThreadedEvents;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.hideThreadedEvents);
    }

    @Override
    public final String toString() {
        return "Automatic(hideThreadedEvents=" + this.hideThreadedEvents + ')';
    }
}
