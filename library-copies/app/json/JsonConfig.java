/*
 * Holds the encoder tables a JSON writer needs: a class-to-object-encoder map, a
 * class-to-value-encoder map, a shared fallback object encoder and a flag for writing nulls. The
 * constructor seeds String, Boolean and Date with value encoders. registerTypeAdapter adds an
 * object encoder and drops any value encoder for the same class, so a class sits in at most one of
 * the two maps.
 */
package app.json;

import defaults.DefaultObjectEncoder;
import encoding.ObjectTypeEncoder;
import registry.EncoderRegistry;

import java.util.Date;
import java.util.HashMap;

public final class JsonConfig implements EncoderRegistry {
    public static final DefaultObjectEncoder DEFAULT_OBJECT_ENCODER;
    public static final SimpleValueEncoder STRING_ADAPTER;
    public static final SimpleValueEncoder BOOLEAN_ADAPTER;
    public static final DateValueEncoder DATE_ADAPTER;

    static {
        DEFAULT_OBJECT_ENCODER = new DefaultObjectEncoder(2);
        STRING_ADAPTER = new SimpleValueEncoder(0);
        BOOLEAN_ADAPTER = new SimpleValueEncoder(1);
        DATE_ADAPTER = new DateValueEncoder();
    }

    public final HashMap encoders;
    public final HashMap adapters;
    public final DefaultObjectEncoder defaultEncoder;
    public boolean serializeNulls;

    // Registers the built-in value encoders; a type has either an object encoder or a value encoder, never both.
    public JsonConfig() {
        this.encoders = new HashMap();
        this.adapters = new HashMap();
        this.defaultEncoder = DEFAULT_OBJECT_ENCODER;
        this.serializeNulls = false;
        this.adapters.put(String.class, STRING_ADAPTER);
        this.encoders.remove(String.class);
        this.adapters.put(Boolean.class, BOOLEAN_ADAPTER);
        this.encoders.remove(Boolean.class);
        this.adapters.put(Date.class, DATE_ADAPTER);
        this.encoders.remove(Date.class);
    }

    /**
     * A later call for the same class replaces the earlier encoder; returning this lets
     * registrations be chained.
     */
    public final EncoderRegistry registerTypeAdapter(Class cls, ObjectTypeEncoder encoder) {
        this.encoders.put(cls, encoder);
        this.adapters.remove(cls);
        return this;
    }
}
