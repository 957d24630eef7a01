package app.util;

/**
 * The helpers R8 outlined from the app's data classes: the step of a generated hashCode and the
 * tail of a generated toString.
 */
public final class HashUtil {

    private HashUtil() {
    }

    /** One step of a data class's hashCode: adds the next field's hash and multiplies. */
    public static int combine(int hash, int multiplier, Object field) {
        return (hash + (field == null ? 0 : field.hashCode())) * multiplier;
    }

    /** Appends the last field and the closing text, and returns the whole string. */
    public static String appendAndBuild(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** Appends the last field and the closing text, and returns the whole string. */
    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}
