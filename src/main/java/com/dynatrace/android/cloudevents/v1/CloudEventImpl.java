/*
 * Holds a fixed copy of one event, taking every attribute from a builder when it is constructed.
 * Optional attributes and event data use null to mean absent. Each has* method reports whether its
 * value is non-null, and the serializer uses that to decide whether to write the key. Extension
 * attributes arrive as a name-to-value map and become a read-only list of name/value pairs in the
 * map's iteration order.
 */
package com.dynatrace.android.cloudevents.v1;

import com.dynatrace.android.internal.api.cloudevents.v1.CloudEvent;
import com.dynatrace.android.internal.api.cloudevents.v1.CloudEventBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CloudEventImpl implements CloudEvent {

    /**
     * All fields are final and set only in the constructor; the serializer writes id, source,
     * specVersion and type unconditionally and the rest only when non-null.
     */
    private final String id;
    private final String source;
    private final String specVersion;
    private final String type;
    private final String dataContentType;
    private final String dataSchema;
    private final String subject;
    private final String time;
    private final List<ExtensionContextAttribute> extensionContextAttributes;
    private final String data;

    /**
     * Reads each value from the builder once, so later changes to the builder's fields do not
     * reach this event; the extension attributes go into a new list rather than keeping the
     * builder's map.
     */
    public CloudEventImpl(CloudEventBuilder cloudEventBuilder) {
        this.id = cloudEventBuilder.getId();
        this.source = cloudEventBuilder.getSource();
        this.specVersion = cloudEventBuilder.getSpecVersion();
        this.type = cloudEventBuilder.getType();
        this.dataContentType = cloudEventBuilder.getDataContentType();
        this.dataSchema = cloudEventBuilder.getDataSchema();
        this.subject = cloudEventBuilder.getSubject();
        this.time = cloudEventBuilder.getTime();
        this.extensionContextAttributes = from(cloudEventBuilder.getExtensionContextAttributes());
        this.data = cloudEventBuilder.getData();
    }

    /**
     * Sizes the list to the map, adds one pair per entry, then wraps it as unmodifiable so add or
     * remove through getExtensionContextAttributes throws; a null map makes size() throw
     * NullPointerException, and an empty map yields an empty list.
     */
    private List<ExtensionContextAttribute> from(Map<String, Object> extensionContextAttributesAsMap) {
        List<ExtensionContextAttribute> extensionContexAttributesAsList =
                new ArrayList<ExtensionContextAttribute>(extensionContextAttributesAsMap.size());
        for (Map.Entry<String, Object> entry : extensionContextAttributesAsMap.entrySet()) {
            extensionContexAttributesAsList.add(new ExtensionContextAttributeImpl(entry.getKey(), entry.getValue()));
        }
        return Collections.unmodifiableList(extensionContexAttributesAsList);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public String getSpecVersion() {
        return specVersion;
    }

    @Override
    public String getType() {
        return type;
    }

    /**
     * Null means the attribute was not set; an empty string still counts as present.
     */
    @Override
    public boolean hasDataContentType() {
        return dataContentType != null;
    }

    @Override
    public String getDataContentType() {
        return dataContentType;
    }

    @Override
    public boolean hasDataSchema() {
        return dataSchema != null;
    }

    @Override
    public String getDataSchema() {
        return dataSchema;
    }

    @Override
    public boolean hasSubject() {
        return subject != null;
    }

    @Override
    public String getSubject() {
        return subject;
    }

    @Override
    public boolean hasTime() {
        return time != null;
    }

    @Override
    public String getTime() {
        return time;
    }

    @Override
    public List<ExtensionContextAttribute> getExtensionContextAttributes() {
        return extensionContextAttributes;
    }

    @Override
    public boolean hasEventData() {
        return data != null;
    }

    @Override
    public String getEventData() {
        return data;
    }

    /**
     * Plain name/value pair whose value keeps whatever type the builder stored; the serializer
     * handles only String, Boolean, Number and null.
     */
    private static final class ExtensionContextAttributeImpl implements ExtensionContextAttribute {

        private final String name;
        private final Object value;

        private ExtensionContextAttributeImpl(String name, Object value) {
            this.name = name;
            this.value = value;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public Object getValue() {
            return value;
        }
    }
}
