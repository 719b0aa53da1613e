/*
 * The state a sync service reports to its SyncServiceStateObserver. Its constants are not in the
 * first commit; this is the plainest form the name implies: a service that is idle, running,
 * stopped or failed. On the wire it is ordinal+1, like the other enums of this package.
 */
package org.gallarel.rustcomponents.sdk

enum class SyncServiceState {
    IDLE,
    RUNNING,
    TERMINATED,
    ERROR,
}
