package org.gallarel.rustcomponents.sdk;

/**
 * Who may join a room. FfiConverterTypeJoinRule writes tags 1 to 7 in the order of its variants.
 */
public abstract class JoinRule {
}
