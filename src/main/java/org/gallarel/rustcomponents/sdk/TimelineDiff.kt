/*
 * One change of a timeline, delivered in a batch to a TimelineListener. Its fields are not in the
 * first commit; this is the plainest form the name implies: the id of the event whose timeline
 * item changed.
 */
package org.gallarel.rustcomponents.sdk

class TimelineDiff(
    val `eventId`: kotlin.String,
)
