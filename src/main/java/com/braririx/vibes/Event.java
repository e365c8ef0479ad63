/*
 * Models one tracked event that has a type, a string-keyed property map and a timestamp,
 * identified by a random UUID. serialize and createInstance convert it to and from JSON and keep
 * the UUID, so a restored event equals the one that was saved. equals and hashCode use only the
 * UUID, while compareTo orders events by type, then seconds string, then UUID, which is the order
 * EventCollection's TreeSet relies on.
 */
package com.braririx.vibes;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class Event implements Comparable<Event> {
    private TrackedEventType type;
    private String uuid;
    private Date timestamp;
    private String timestampSecs;
    private HashMap<String, String> properties;

    public Event(TrackedEventType type, HashMap<String, String> properties, Date timestamp) {
        // Each new instance gets a fresh random UUID, and equals and hashCode depend on that UUID
        // alone.
        this.uuid = UUID.randomUUID().toString();
        this.type = type;
        this.properties = properties;
        this.timestamp = timestamp;
        // A null timestamp leaves timestampSecs null, and compareTo then sorts the event ahead of
        // others.
        if (timestamp != null) {
            // Convert the timestamp to a String for sorting.
            this.timestampSecs = ISODateFormatter.toSecondsString(timestamp);
        }
    }

    /**
     * Defaults the timestamp to the moment of construction.
     */
    public Event(TrackedEventType type, HashMap<String, String> properties) {
        this(type, properties, new Date());
    }

    public Event(TrackedEventType type) {
        this(type, new HashMap<String, String>(), new Date());
    }

    TrackedEventType getType() {
        return type;
    }

    String getUUID() {
        return uuid;
    }

    Date getTimestamp() {
        return this.timestamp;
    }

    public String getTimestampSecs() {
        return this.timestampSecs;
    }

    HashMap<String, String> getProperties() {
        return properties;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject serialized = new JSONObject();
        JSONObject propertiesSerialized = new JSONObject(properties);
        serialized.put("uuid", uuid);
        // Lowercasing with Locale.ENGLISH keeps the type name the same on every device locale, and
        // createInstance reverses it with an English uppercase before calling valueOf.
        serialized.put("type", type.name().toLowerCase(Locale.ENGLISH));
        serialized.put("attributes", propertiesSerialized);
        serialized.put("timestamp", ISODateFormatter.toISOString(timestamp));
        return serialized;
    }

    /**
     * Parses JSON written by serialize, so the uuid, type, attributes and timestamp keys are all
     * required and a missing one throws JSONException; an unknown type name makes valueOf throw
     * IllegalArgumentException.
     */
    public static Event createInstance(String serialized) throws JSONException {
        JSONObject json = new JSONObject(serialized);
        String uuid = json.getString("uuid");
        TrackedEventType type =
                TrackedEventType.valueOf(json.getString("type").toUpperCase(Locale.ENGLISH));
        HashMap<String, String> properties = JSONHelpers.jsonTo(json.getJSONObject("attributes"));
        String timestamp = json.getString("timestamp");

        Event event = new Event(type, properties, ISODateFormatter.fromISOString(timestamp));
        // The constructor assigned a fresh random UUID, so it is replaced with the saved one to
        // keep equals and hashCode matching the original event.
        event.uuid = uuid;
        return event;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof Event)) {
            return false;
        }
        Event event = (Event) o;
        return uuid.equals(event.uuid);
    }

    @Override
    public int hashCode() {
        return uuid.hashCode();
    }

    /**
     * An event that has no seconds string or no type sorts first. Otherwise events compare by type
     * in enum declaration order, then by seconds string, then by UUID. For example, two events of
     * one type stamped in the same second compare by UUID, so a TreeSet keeps both.
     */
    @Override
    public int compareTo(Event otherEvent) {
        if (this.getTimestampSecs() == null || this.getType() == null) {
            return -1;
        } else if (otherEvent.getTimestampSecs() == null || otherEvent.getType() == null) {
            return 1;
        } else if (!this.getType().equals(otherEvent.getType())) {
            return this.getType().compareTo(otherEvent.getType());
        }

        int byTime = this.getTimestampSecs().compareTo(otherEvent.getTimestampSecs());
        // Tie-break on uuid so distinct events of one type in the same second are all kept in sorted sets
        return byTime != 0 ? byTime : uuid.compareTo(otherEvent.uuid);
    }

    @Override
    public String toString() {
        return "Event{" +
                "type=" + type +
                ", uuid='" + uuid + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", timestampSecs='" + timestampSecs + '\'' +
                ", properties='" + properties + '\'' +
                '}';
    }
}
