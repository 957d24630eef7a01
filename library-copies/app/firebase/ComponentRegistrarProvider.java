/*
 * Supplies an object on demand through Provider.get(), with the integer type fixed at construction
 * choosing how the payload becomes the result. Type 0 builds an F4.c_2 from the payload cast to
 * X3.f_2, type 1 loads a ComponentRegistrar by class name through reflection, and any other type
 * returns the payload cast to ComponentRegistrar. Nothing is cached, so each get() with type 0 or
 * 1 creates a new instance.
 */
package app.firebase;

import com.google.firebase.components.ComponentRegistrar;

import java.lang.reflect.InvocationTargetException;

import D4.Provider;

import app.util.Strings;

public final class ComponentRegistrarProvider implements Provider {

    public final int type;
    public final Object payload;

    /**
     * Arguments come value first, then type, the reverse of the field order.
     */
    public ComponentRegistrarProvider(Object value, int i) {
        this.type = i;
        this.payload = value;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                return new F4.c_2((X3.f_2) payload);
            case 1:
                String str = (String) payload;
                try {
                    Class<?> rawClass = Class.forName(str);
                    // A class that loads but does not implement ComponentRegistrar fails here with
                    // e4.k_2 before any constructor runs.
                    if (!ComponentRegistrar.class.isAssignableFrom(rawClass)) {
                        throw new e4.k_2(
                                "Class " + str + " is not an instance of com.google.firebase.components.ComponentRegistrar");
                    }
                    return (ComponentRegistrar) rawClass.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                } catch (ClassNotFoundException e) {
                    // A class absent from the class path yields null, not an exception, so callers
                    // must accept a null result.
                    return null;
                } catch (IllegalAccessException e) {
                    throw new e4.k_2(Strings.concatWithSuffix("Could not instantiate ", str, "."), e);
                } catch (InstantiationException e) {
                    throw new e4.k_2(Strings.concatWithSuffix("Could not instantiate ", str, "."), e);
                } catch (NoSuchMethodException e) {
                    throw new e4.k_2(Strings.concat("Could not instantiate ", str), e);
                } catch (InvocationTargetException e) {
                    throw new e4.k_2(Strings.concat("Could not instantiate ", str), e);
                }
            default:
                return (ComponentRegistrar) payload;
        }
    }
}
