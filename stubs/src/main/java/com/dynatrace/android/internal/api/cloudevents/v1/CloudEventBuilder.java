// Stand-in for the Dynatrace agent's com.dynatrace.android.internal.api.cloudevents.v1.CloudEventBuilder: holds
// the attributes a CloudEventImpl is made from (set through the chained setters).
package com.dynatrace.android.internal.api.cloudevents.v1;

import java.util.LinkedHashMap;
import java.util.Map;

public class CloudEventBuilder {

    private String id;
    private String source;
    private String specVersion;
    private String type;
    private String dataContentType;
    private String dataSchema;
    private String subject;
    private String time;
    private final Map<String, Object> extensionContextAttributes = new LinkedHashMap<>();
    private String data;

    public CloudEventBuilder setId(String id) {
        this.id = id;
        return this;
    }

    public CloudEventBuilder setSource(String source) {
        this.source = source;
        return this;
    }

    public CloudEventBuilder setSpecVersion(String specVersion) {
        this.specVersion = specVersion;
        return this;
    }

    public CloudEventBuilder setType(String type) {
        this.type = type;
        return this;
    }

    public CloudEventBuilder setDataContentType(String dataContentType) {
        this.dataContentType = dataContentType;
        return this;
    }

    public CloudEventBuilder setDataSchema(String dataSchema) {
        this.dataSchema = dataSchema;
        return this;
    }

    public CloudEventBuilder setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public CloudEventBuilder setTime(String time) {
        this.time = time;
        return this;
    }

    public CloudEventBuilder addExtensionContextAttribute(String name, Object value) {
        extensionContextAttributes.put(name, value);
        return this;
    }

    public CloudEventBuilder setData(String data) {
        this.data = data;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getSource() {
        return source;
    }

    public String getSpecVersion() {
        return specVersion;
    }

    public String getType() {
        return type;
    }

    public String getDataContentType() {
        return dataContentType;
    }

    public String getDataSchema() {
        return dataSchema;
    }

    public String getSubject() {
        return subject;
    }

    public String getTime() {
        return time;
    }

    public Map<String, Object> getExtensionContextAttributes() {
        return extensionContextAttributes;
    }

    public String getData() {
        return data;
    }
}
