/*
 * Turns an event into a JSON object string by appending key/value pairs to one StringBuilder in a
 * fixed order: the four mandatory attributes, the optional ones that are present, the extension
 * attributes, then the event data. Each pair goes through appendKeyAndValue, which quotes and
 * escapes the value, or appendKeyAndRawValue, which writes it unquoted for null, booleans, finite
 * numbers and JSON data. Both helpers add a leading comma only when the builder already holds
 * text, so the braces are added after all pairs are written. Each serialize call builds a fresh
 * string from the same wrapped event.
 */
package com.dynatrace.android.cloudevents.v1;

import com.dynatrace.android.agent.Global;
import com.dynatrace.android.agent.util.Utility;
import com.dynatrace.android.internal.api.cloudevents.v1.CloudEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * Writes one event as a JSON object by hand. Only String, Boolean, Number and null extension
 * values are supported; a NaN or infinite number, which JSON has no number for, is written as a
 * string.
 */
public class CloudEventSerializer {
    private static final String LOGTAG = Global.LOG_PREFIX + "CloudEventBuilder";

    private static final String CLOUD_EVENT_PREFIX = "{";
    private static final String CLOUD_EVENT_SUFFIX = "}";
    private static final String KEY_VALUE_PAIR_SEPARATOR = ",";
    private static final String KEY_VALUE_SEPARATOR = ":";
    private static final String NULL_LITERAL = "null";
    private static final String BOOLEAN_TRUE_LITERAL = "true";
    private static final String BOOLEAN_FALSE_LITERAL = "false";
    private static final char JSON_STRING_PREFIX_AND_SUFFIX = '"';
    /**
     * Maps each character that must be escaped inside a JSON string to its escape sequence; filled
     * once in the static block and only read afterwards.
     */
    private static final Map<Character, String> JSON_ESCAPED_CHARACTERS = new HashMap<Character, String>();

    static {
        JSON_ESCAPED_CHARACTERS.put('"', "\\\"");
        JSON_ESCAPED_CHARACTERS.put('\\', "\\\\");
        JSON_ESCAPED_CHARACTERS.put('\b', "\\b");
        JSON_ESCAPED_CHARACTERS.put('\f', "\\f");
        JSON_ESCAPED_CHARACTERS.put('\n', "\\n");
        JSON_ESCAPED_CHARACTERS.put('\r', "\\r");
        JSON_ESCAPED_CHARACTERS.put('\t', "\\t");
        for (char c = 0; c <= 0x1F; c++) {
            if (!JSON_ESCAPED_CHARACTERS.containsKey(c)) {
                JSON_ESCAPED_CHARACTERS.put(c, "\\u" + String.format("%04X", (int) c));
            }
        }
    }

    private final CloudEvent cloudEvent;

    public CloudEventSerializer(CloudEvent cloudEvent) {
        this.cloudEvent = cloudEvent;
    }

    /**
     * The opening brace is inserted at index 0 after all pairs are written because the comma logic
     * treats a non-empty builder as already holding a pair; appending it first would put a comma
     * before "id". With id "1" the result starts {"id":"1","source":...
     */
    public String serialize() {
        StringBuilder cloudEventJsonBuilder = new StringBuilder();
        serializeMandatoryAttributes(cloudEventJsonBuilder);
        serializeOptionalAttributes(cloudEventJsonBuilder);
        serializeContextAttributes(cloudEventJsonBuilder);
        serializeEventData(cloudEventJsonBuilder);
        cloudEventJsonBuilder.insert(0, CLOUD_EVENT_PREFIX);
        cloudEventJsonBuilder.append(CLOUD_EVENT_SUFFIX);
        return cloudEventJsonBuilder.toString();
    }

    /**
     * All four values must be non-null, because appendJsonEscapedString reads their length and a
     * null one throws NullPointerException.
     */
    private void serializeMandatoryAttributes(StringBuilder cloudEventJsonBuilder) {
        appendKeyAndValue(cloudEventJsonBuilder, "id", cloudEvent.getId());
        appendKeyAndValue(cloudEventJsonBuilder, "source", cloudEvent.getSource());
        appendKeyAndValue(cloudEventJsonBuilder, "specversion", cloudEvent.getSpecVersion());
        appendKeyAndValue(cloudEventJsonBuilder, "type", cloudEvent.getType());
    }

    /**
     * Each key is written only when its has* check is true, so absent attributes are left out
     * rather than written as null.
     */
    private void serializeOptionalAttributes(StringBuilder cloudEventJsonBuilder) {
        if (cloudEvent.hasDataContentType()) {
            appendKeyAndValue(cloudEventJsonBuilder, "datacontenttype", cloudEvent.getDataContentType());
        }
        if (cloudEvent.hasDataSchema()) {
            appendKeyAndValue(cloudEventJsonBuilder, "dataschema", cloudEvent.getDataSchema());
        }
        if (cloudEvent.hasSubject()) {
            appendKeyAndValue(cloudEventJsonBuilder, "subject", cloudEvent.getSubject());
        }
        if (cloudEvent.hasTime()) {
            appendKeyAndValue(cloudEventJsonBuilder, "time", cloudEvent.getTime());
        }
    }

    private void serializeContextAttributes(StringBuilder cloudEventJsonBuilder) {
        // Names are always quoted and escaped, while the form of the value depends on its runtime
        // type.
        for (CloudEvent.ExtensionContextAttribute extensionContextAttribute : cloudEvent.getExtensionContextAttributes()) {
            if (extensionContextAttribute.getValue() == null) {
                appendKeyAndRawValue(cloudEventJsonBuilder, extensionContextAttribute.getName(), NULL_LITERAL);
            } else if (extensionContextAttribute.getValue() instanceof String) {
                String value = (String) extensionContextAttribute.getValue();
                appendKeyAndValue(cloudEventJsonBuilder, extensionContextAttribute.getName(), value);
            } else if (extensionContextAttribute.getValue() instanceof Boolean) {
                boolean value = (Boolean) extensionContextAttribute.getValue();
                appendKeyAndRawValue(cloudEventJsonBuilder, extensionContextAttribute.getName(), value ? BOOLEAN_TRUE_LITERAL : BOOLEAN_FALSE_LITERAL);
            } else if (extensionContextAttribute.getValue() instanceof Number) {
                Number value = (Number) extensionContextAttribute.getValue();
                // JSON has no literal for NaN or infinity, so a Double or Float holding one is
                // quoted, giving "NaN" or "Infinity"; any other Number, such as Integer 42 or
                // Double 1.5, is written bare from toString().
                if ((value instanceof Double || value instanceof Float) && (Double.isNaN(value.doubleValue()) || Double.isInfinite(value.doubleValue()))) {
                    appendKeyAndValue(cloudEventJsonBuilder, extensionContextAttribute.getName(), value.toString());
                } else {
                    appendKeyAndRawValue(cloudEventJsonBuilder, extensionContextAttribute.getName(), value.toString());
                }
            } else if (Global.DEBUG) {
                Utility.zlogD(LOGTAG, "Unsupported extension context attribute type " + extensionContextAttribute.getValue().getClass());
            }
        }
    }

    private void serializeEventData(StringBuilder cloudEventJsonBuilder) {
        if (cloudEvent.hasEventData()) {
            // pass data JSON directly to be embedded in JSON
            if ("application/json".equals(cloudEvent.getDataContentType())) {
                appendKeyAndRawValue(cloudEventJsonBuilder, "data", cloudEvent.getEventData());
            } else {
                appendKeyAndValue(cloudEventJsonBuilder, "data", cloudEvent.getEventData());
            }
        }
    }

    /**
     * The comma is written only when something already precedes it in the builder, so the first
     * pair has none; key and value are both quoted and escaped.
     */
    private void appendKeyAndValue(StringBuilder cloudEventJsonBuilder, String key, String value) {
        if (cloudEventJsonBuilder.length() > 0) {
            cloudEventJsonBuilder.append(KEY_VALUE_PAIR_SEPARATOR);
        }
        appendJsonEscapedString(cloudEventJsonBuilder, key);
        cloudEventJsonBuilder.append(KEY_VALUE_SEPARATOR);
        appendJsonEscapedString(cloudEventJsonBuilder, value);
    }

    /**
     * Follows the same comma rule as appendKeyAndValue but appends the value as given, so callers
     * pass only literals, number text or JSON.
     */
    private void appendKeyAndRawValue(StringBuilder cloudEventJsonBuilder, String key, String rawValue) {
        if (cloudEventJsonBuilder.length() > 0) {
            cloudEventJsonBuilder.append(KEY_VALUE_PAIR_SEPARATOR);
        }
        appendJsonEscapedString(cloudEventJsonBuilder, key);
        cloudEventJsonBuilder.append(KEY_VALUE_SEPARATOR).append(rawValue);
    }

    /**
     * Wraps the text in double quotes and replaces each char found in the escape table, copying
     * all others, including non-ASCII characters, unchanged; a value made of a, tab, b is written
     * as "a\tb".
     */
    private void appendJsonEscapedString(StringBuilder stringBuilder, String string) {
        stringBuilder.append(JSON_STRING_PREFIX_AND_SUFFIX);
        for (int charIndex = 0; charIndex < string.length(); charIndex++) {
            char currentCharacter = string.charAt(charIndex);
            if (JSON_ESCAPED_CHARACTERS.containsKey(currentCharacter)) {
                stringBuilder.append(JSON_ESCAPED_CHARACTERS.get(currentCharacter));
            } else {
                stringBuilder.append(currentCharacter);
            }
        }
        stringBuilder.append(JSON_STRING_PREFIX_AND_SUFFIX);
    }
}
