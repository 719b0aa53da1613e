/*
 * Describes a room list filter as a tree: All and Any hold lists of nested filters of this same
 * type, and every other variant is a leaf. A leaf either carries its data in final fields set by
 * its constructor or has no state and is used through its INSTANCE. Constructors store their
 * arguments as passed, with no null checks and no copying.
 */
package org.gallarel.rustcomponents.sdk;

import java.util.List;

/**
 * A room list filter: All and Any combine nested filters, the payload-free variants are
 * singletons, and the rest carry identifiers, a category or a room-name pattern.
 */
public abstract class RoomListEntriesDynamicFilterKind {

    /** Keeps rooms that match every nested filter. */
    public static final class All extends RoomListEntriesDynamicFilterKind {
        /**
         * Each element may itself be All or Any, so filters can nest to any depth.
         */
        private final List<RoomListEntriesDynamicFilterKind> filters;

        /**
         * The list is kept by reference, so later changes the caller makes to it show through
         * getFilters.
         */
        public All(List<RoomListEntriesDynamicFilterKind> filters) {
            this.filters = filters;
        }

        public final List<RoomListEntriesDynamicFilterKind> getFilters() {
            return this.filters;
        }
    }

    /** Keeps rooms that match at least one nested filter. */
    public static final class Any extends RoomListEntriesDynamicFilterKind {
        /**
         * Same shape as All's list, but combined as at least one match.
         */
        private final List<RoomListEntriesDynamicFilterKind> filters;

        public Any(List<RoomListEntriesDynamicFilterKind> filters) {
            this.filters = filters;
        }

        public final List<RoomListEntriesDynamicFilterKind> getFilters() {
            return this.filters;
        }
    }

    /** Keeps the rooms whose identifiers are listed. */
    public static final class Identifiers extends RoomListEntriesDynamicFilterKind {
        /**
         * Kept as passed; nothing here checks that the identifiers are well formed.
         */
        private final List<String> identifiers;

        public Identifiers(List<String> identifiers) {
            this.identifiers = identifiers;
        }

        public final List<String> getIdentifiers() {
            return this.identifiers;
        }
    }

    /**
     * Leaf with no state; the shared INSTANCE avoids creating one object per use.
     */
    public static final class NonSpace extends RoomListEntriesDynamicFilterKind {
        public static final NonSpace INSTANCE = new NonSpace();
    }

    public static final class Space extends RoomListEntriesDynamicFilterKind {
        public static final Space INSTANCE = new Space();
    }

    public static final class NonLeft extends RoomListEntriesDynamicFilterKind {
        public static final NonLeft INSTANCE = new NonLeft();
    }

    public static final class Joined extends RoomListEntriesDynamicFilterKind {
        public static final Joined INSTANCE = new Joined();
    }

    public static final class Unread extends RoomListEntriesDynamicFilterKind {
        public static final Unread INSTANCE = new Unread();
    }

    public static final class Favourite extends RoomListEntriesDynamicFilterKind {
        public static final Favourite INSTANCE = new Favourite();
    }

    public static final class LowPriority extends RoomListEntriesDynamicFilterKind {
        public static final LowPriority INSTANCE = new LowPriority();
    }

    public static final class NonLowPriority extends RoomListEntriesDynamicFilterKind {
        public static final NonLowPriority INSTANCE = new NonLowPriority();
    }

    public static final class NonFavorite extends RoomListEntriesDynamicFilterKind {
        public static final NonFavorite INSTANCE = new NonFavorite();
    }

    public static final class Invite extends RoomListEntriesDynamicFilterKind {
        public static final Invite INSTANCE = new Invite();
    }

    /** Keeps rooms of the expected category. */
    public static final class Category extends RoomListEntriesDynamicFilterKind {
        /**
         * GROUP or PEOPLE from RoomListFilterCategory; the constructor does not reject null.
         */
        private final RoomListFilterCategory expect;

        public Category(RoomListFilterCategory expect) {
            this.expect = expect;
        }

        public final RoomListFilterCategory getExpect() {
            return this.expect;
        }
    }

    public static final class None extends RoomListEntriesDynamicFilterKind {
        public static final None INSTANCE = new None();
    }

    /** Keeps rooms whose normalized name matches the pattern. */
    public static final class NormalizedMatchRoomName extends RoomListEntriesDynamicFilterKind {
        /**
         * Stored as given; this class does no normalizing of the pattern itself.
         */
        private final String pattern;

        public NormalizedMatchRoomName(String pattern) {
            this.pattern = pattern;
        }

        public final String getPattern() {
            return this.pattern;
        }
    }

    /** Keeps rooms whose name fuzzily matches the pattern. */
    public static final class FuzzyMatchRoomName extends RoomListEntriesDynamicFilterKind {
        /**
         * Kept unchanged; any fuzzy matching happens outside this class.
         */
        private final String pattern;

        public FuzzyMatchRoomName(String pattern) {
            this.pattern = pattern;
        }

        public final String getPattern() {
            return this.pattern;
        }
    }

    /**
     * Another leaf with no state, used through its INSTANCE like the other leaves.
     */
    public static final class DeduplicateVersions extends RoomListEntriesDynamicFilterKind {
        public static final DeduplicateVersions INSTANCE = new DeduplicateVersions();
    }
}
