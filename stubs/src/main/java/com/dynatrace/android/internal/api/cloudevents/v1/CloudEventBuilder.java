// Stand-in for the Dynatrace agent's com.dynatrace.android.internal.api.cloudevents.v1.CloudEventBuilder: holds
// the attributes a CloudEventImpl is made from.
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
