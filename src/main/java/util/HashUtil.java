/*
 * Static, stateless helpers for data-class style code: one step of a hash, the last part of a
 * toString, plain string joins, and a null-checked lookup of the activity's default view-model
 * factory. The private constructor keeps the class from being instantiated.
 */
package util;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * The helpers R8 outlined from the app's data classes: the step of a generated hashCode and the
 * tail of a generated toString.
 */
public final class HashUtil {

    private HashUtil() {
    }

    /** One step of a data class's hashCode: adds the next field's hash and multiplies. */
    public static int combine(int hash, int multiplier, Object field) {
        // A null field adds 0. For example, hash 1, multiplier 31 and a field hash of 5 give (1 +
        // 5) * 31 = 186. Int overflow wraps without an error.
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

    /** Joins three pieces of text, e.g. a date, a space and a time. */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /** Text, the object's string form, text: the message of a generated check. */
    public static String buildMessage(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * The fragment's activity's default view-model factory; message names the expression for the
     * null check, as the generated code does.
     */
    public static ViewModelProvider.Factory provideFactory(Fragment fragment, String message) {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        // Throws a NullPointerException that carries message when the factory is null; otherwise
        // the factory is returned unchanged.
        Intrinsics.checkNotNullExpressionValue(factory, message);
        return factory;
    }

    public static ViewModelProvider.Factory requireDefaultFactory(Fragment fragment, String message) {
        // Hands straight over to provideFactory, so both names return the same factory and fail
        // the same way.
        return provideFactory(fragment, message);
    }
}
