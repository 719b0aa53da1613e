package org.gallarel.rustcomponents.sdk;

import java.util.List;

/**
 * An error of the room list. Each variant carries what went wrong: an error text, a list or room
 * name, or the memberships expected against the actual one.
 */
public abstract class RoomListException extends Exception {

    /** The sync failed. */
    public static final class SlidingSync extends RoomListException {
        private final String error;

        public SlidingSync(String error) {
            this.error = error;
        }

        public final String getError() {
            return this.error;
        }
    }

    /** No list has this name. */
    public static final class UnknownList extends RoomListException {
        private final String listName;

        public UnknownList(String listName) {
            this.listName = listName;
        }

        public final String getListName() {
            return this.listName;
        }
    }

    /** The input cannot be applied to the list. */
    public static final class InputCannotBeApplied extends RoomListException {
    }

    /** No room has this name. */
    public static final class RoomNotFound extends RoomListException {
        private final String roomName;

        public RoomNotFound(String roomName) {
            this.roomName = roomName;
        }

        public final String getRoomName() {
            return this.roomName;
        }
    }

    /** A room id is malformed. */
    public static final class InvalidRoomId extends RoomListException {
        private final String error;

        public InvalidRoomId(String error) {
            this.error = error;
        }

        public final String getError() {
            return this.error;
        }
    }

    /** The event cache failed. */
    public static final class EventCache extends RoomListException {
        private final String error;

        public EventCache(String error) {
            this.error = error;
        }

        public final String getError() {
            return this.error;
        }
    }

    /** The room's membership is not one of the expected ones. */
    public static final class IncorrectRoomMembership extends RoomListException {
        private final List<Membership> expected;
        private final Membership actual;

        public IncorrectRoomMembership(List<Membership> expected, Membership actual) {
            this.expected = expected;
            this.actual = actual;
        }

        public final List<Membership> getExpected() {
            return this.expected;
        }

        public final Membership getActual() {
            return this.actual;
        }
    }
}
