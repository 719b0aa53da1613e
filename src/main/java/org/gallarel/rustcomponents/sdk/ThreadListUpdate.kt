/*
 * One update of a thread list, delivered in a batch to a ThreadListEntriesListener. Its fields are
 * not in the first commit; this is the plainest form the name implies: the root event id of the
 * thread whose entry changed.
 */
package org.gallarel.rustcomponents.sdk

class ThreadListUpdate(
    val `rootEventId`: kotlin.String,
)
