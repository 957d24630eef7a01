/*
 * Serializes object graphs to JSON through Android's JsonWriter, acting both as the field sink
 * that object encoders fill and as the value sink that value encoders fill. writeValue dispatches
 * on the runtime type: null, numbers, byte arrays, other arrays, collections, maps, the object
 * encoder table, the value encoder table, enums, then the fallback encoder. Encoders call back
 * into the add and append methods, and addObject recurses through writeField into writeValue. The
 * add methods emit a name before each value, so they are meant to run only inside an object that
 * writeValue has already begun.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import defaults.DefaultObjectEncoder;
import encoding.DataValue;
import encoding.EncodeException;
import encoding.ObjectTypeEncoder;
import encoding.ObjectWriteContext;
import encoding.ValueTypeEncoder;
import encoding.ValueWriteContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements ObjectWriteContext, ValueWriteContext {
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectTypeEncoder fallbackEncoder;
    // When set, fields whose value is null are left out instead of written as null.
    public final boolean ignoreNullValues;
    public final JsonWriter writer;

    public final boolean open = true;

    public JsonValueWriter(Writer writer, HashMap
            objectEncoders, HashMap
                                   valueEncoders, DefaultObjectEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public ObjectWriteContext addDouble(DataValue
                                    fieldDescriptor, double value) throws IOException {
        String name = fieldDescriptor.name;
        ensureOpen();
        JsonWriter jsonWriter = this.writer;
        // JsonWriter accepts a name only inside an object, so this depends on writeValue having
        // called beginObject before the encoder ran.
        jsonWriter.name(name);
        ensureOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public ObjectWriteContext addInt(DataValue

                                 fieldDescriptor, int value) throws IOException {
        String name = fieldDescriptor.name;
        ensureOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        ensureOpen();
        // The int is widened to long so JsonWriter prints an integer literal; for example 7 is
        // written as 7, not 7.0.
        jsonWriter.value((long) value);
        return this;
    }

    @Override
    public ObjectWriteContext addLong(DataValue
                                  fieldDescriptor, long value) throws IOException {
        String name = fieldDescriptor.name;
        ensureOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        ensureOpen();
        jsonWriter.value(
                value
        );
        return this;
    }

    @Override
    public ObjectWriteContext addBoolean(DataValue
                                     fieldDescriptor, boolean value) throws IOException {
        String name = fieldDescriptor.name;
        ensureOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        ensureOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public ObjectWriteContext addObject(DataValue
                                    fieldDescriptor, Object value) throws IOException {
        // Going through writeField means a null object field follows the ignoreNullValues rule,
        // while the primitive add methods always write their field.
        writeField(value, fieldDescriptor.name);
        return this;
    }

    @Override
    public ValueWriteContext appendString(String value) throws IOException {
        ensureOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.value(value);
        return this;
    }

    @Override
    public ValueWriteContext appendBoolean(boolean value) throws IOException {
        ensureOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.value(value);
        return this;
    }

    public final JsonValueWriter writeValue(Object obj) throws IOException {
        JsonWriter jsonWriter = this.writer;
        if (obj == null) {
            // Nulls reached here, at top level or inside arrays and collections, are always
            // written as null; ignoreNullValues only affects named fields.
            jsonWriter.nullValue();
        } else if (obj instanceof Number) {
            // Boxed numbers are tested first, so an Integer or Double never reaches the encoder
            // tables.
            jsonWriter.value((Number) obj);
        } else if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                ensureOpen();
                // The whole array becomes one JSON string rather than an array of numbers; flag 2
                // is Base64.NO_WRAP, so no line breaks are inserted.
                jsonWriter.value(Base64.encodeToString(bytes, 2));
            } else {
                jsonWriter.beginArray();
                int i = 0;
                if (obj instanceof int[]) {
                    int[] ints = (int[]) obj;
                    int length = ints.length;
                    while (i < length) {
                        jsonWriter.value((long) ints[i]);
                        i++;
                    }
                } else if (obj instanceof long[]) {
                    long[] longs = (long[]) obj;
                    int length = longs.length;
                    while (i < length) {
                        long value = longs[i];
                        ensureOpen();
                        jsonWriter.value(value);
                        i++;
                    }
                } else if (obj instanceof double[]) {
                    double[] doubles = (double[]) obj;
                    int length = doubles.length;
                    while (i < length) {
                        jsonWriter.value(doubles[i]);
                        i++;
                    }
                } else if (obj instanceof boolean[]) {
                    boolean[] booleans = (boolean[]) obj;
                    int length = booleans.length;
                    while (i < length) {
                        jsonWriter.value(booleans[i]);
                        i++;
                    }
                } else if (obj instanceof Number[]) {
                    Number[] numbers = (Number[]) obj;
                    int length = numbers.length;
                    while (i < length) {
                        writeValue(numbers[i]);
                        i++;
                    }
                } else {
                    Object[] objects = (Object[]) obj;
                    int length = objects.length;
                    while (i < length) {
                        writeValue(objects[i]);
                        i++;
                    }
                }
                jsonWriter.endArray();
            }
        } else if (obj instanceof Collection) {
            jsonWriter.beginArray();
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                writeValue(it.next());
            }
            jsonWriter.endArray();
        } else if (obj instanceof Map) {
            jsonWriter.beginObject();
            // Each entry becomes a named field through writeField, so null values are dropped when
            // ignoreNullValues is set.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                Object key = entry.getKey();
                try {
                    writeField(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    // A non-String key fails the cast above; the ClassCastException is wrapped
                    // with the key and its class, e.g. an Integer key 3 reports 3 of type class
                    // java.lang.Integer.
                    throw new EncodeException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", new Object[]{key, key.getClass()}), e);
                }
            }
            jsonWriter.endObject();
        } else {
            // The lookup uses the exact runtime class, so a subclass of a registered type does not
            // match its parent's encoder.
            ObjectTypeEncoder objectEncoder = (ObjectTypeEncoder) this.objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                // An object encoder only writes fields, so this method supplies the surrounding
                // braces; a value encoder must write one complete value itself.
                jsonWriter.beginObject();
                objectEncoder.encode(obj, this);
                jsonWriter.endObject();
            } else {
                ValueTypeEncoder valueEncoder = (ValueTypeEncoder) this.valueEncoders.get(obj.getClass());
                if (valueEncoder != null) {
                    valueEncoder.encode(obj, this);
                } else if (obj instanceof Enum) {
                    // A NumberedEnum is written as its number, and any other enum as its constant
                    // name string.
                    if (obj instanceof NumberedEnum) {
                        int number = ((NumberedEnum) obj).getNumber();
                        ensureOpen();
                        jsonWriter.value(number);
                    } else {
                        String name = ((Enum) obj).name();
                        ensureOpen();
                        jsonWriter.value(name);
                    }
                } else {
                    // Types with no registered encoder get braces here and have their fields
                    // written by the fallback encoder.
                    jsonWriter.beginObject();
                    this.fallbackEncoder.encode(obj, this);
                    jsonWriter.endObject();
                }
            }
        }
        return this;
    }

    public final JsonValueWriter writeField(Object obj, String str) throws IOException {
        // With ignoreNullValues set, a null field writes neither its name nor a value; otherwise
        // the name is followed by an explicit null.
        if (this.ignoreNullValues) {
            if (obj != null) {
                ensureOpen();
                JsonWriter jsonWriter = this.writer;
                jsonWriter.name(str);
                writeValue(obj);
            }
        } else {
            ensureOpen();
            JsonWriter jsonWriter2 = this.writer;
            jsonWriter2.name(str);
            if (obj == null) {
                jsonWriter2.nullValue();
            } else {
                writeValue(obj);
            }
        }
        return this;
    }

    public final void ensureOpen() {
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
