package org.gallarel.rustcomponents.sdk;

/**
 * Which events a timeline keeps (the files name the filter type so): all, only some message types,
 * or those an event-filter object accepts. The variants are the top-level TimelineFilter$* classes.
 */
public abstract class MessageType {
}
