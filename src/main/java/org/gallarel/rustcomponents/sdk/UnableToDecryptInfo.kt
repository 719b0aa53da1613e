/*
 * What an UnableToDecryptDelegate is told about an event that could not be decrypted. Its fields
 * are not in the first commit; this is the plainest form the name implies: the event's id.
 */
package org.gallarel.rustcomponents.sdk

class UnableToDecryptInfo(
    val `eventId`: kotlin.String,
)
