package com.braririx.vibes;

/**
 * Events reported to the push API; an event's type is sent as the lower-case name.
 */
public enum TrackedEventType {
    /** A push notification was opened. */
    OPENED
}
