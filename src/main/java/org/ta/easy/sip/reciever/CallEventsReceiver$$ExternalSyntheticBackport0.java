/*
 * Declares an empty final class in the receiver package, with no members.
 */
package org.ta.easy.sip.reciever;

public final class CallEventsReceiver$$ExternalSyntheticBackport0
{
}
