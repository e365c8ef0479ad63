/*
 * Receives a list of events to be tracked.
 */
package com.braririx.vibes;

import java.util.List;

interface EventTracker {
    void trackEvents(List<Event> eventTrackerList);
}
