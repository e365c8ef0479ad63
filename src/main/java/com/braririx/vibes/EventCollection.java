/*
 * Holds events in a TreeSet ordered by Event.compareTo, and its nested factory converts the whole
 * set to and from a JSON object with an "events" array. Because the set is sorted by compareTo,
 * two events that compare equal are stored once.
 */
package com.braririx.vibes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class EventCollection {
    private TreeSet<Event> events;

    /**
     * A null collection yields an empty set; otherwise the events are copied into a new TreeSet
     * and sorted as they go in.
     */
    EventCollection(Collection<Event> events) {
        if (events == null) {
            this.events = new TreeSet<>();
        } else {
            this.events = new TreeSet<>(events);
        }
    }

    /**
     * Returns the live set, so changes made through it change this collection.
     */
    Collection<Event> getEvents() {
        return this.events;
    }

    /**
     * Returns a copy in sorted order, so index-based access does not touch the underlying set.
     */
    ArrayList<Event> getIndexedEvents() {
        return new ArrayList<>(this.events);
    }

    TreeSet<Event> getSortedEvents() {
        return this.events;
    }

    void add(Event event) {this.events.add(event);}

    void remove(Event event) {this.events.remove(event);}

    public boolean isEmpty() {
        return this.events == null || this.events.isEmpty();
    }

    static class EventCollectionObjectFactory implements JSONObjectFactory<EventCollection> {
        @Override
        public String serialize(EventCollection collection) throws JSONException {
            JSONArray jsonEvents = new JSONArray();
            for (Event event : collection.events) {
                jsonEvents.put(event.serialize());
            }
            JSONObject json = new JSONObject();
            json.put("events", jsonEvents);
            // Pretty-prints the JSON with an indent of two spaces.
            return json.toString(2);
        }

        @Override
        public EventCollection createInstance(String serializedEventCollection) throws JSONException {
            JSONObject json = new JSONObject(serializedEventCollection);
            JSONArray jsonEvents = json.getJSONArray("events");
            // Collects the parsed events into a TreeSet before the constructor copies them into
            // its own set.
            Set<Event> events = new TreeSet<>();
            for (int i = 0; i < jsonEvents.length(); i++) {
                Event event = Event.createInstance(jsonEvents.getString(i));
                events.add(event);
            }

            return new EventCollection(events);
        }
    }
}
