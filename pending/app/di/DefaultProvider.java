package app.di;

/**
 * Holds no state; each get call returns a new object.
 */
public final class DefaultProvider implements o5.c_2 {
    @Override
    public final Object get() {
        return new k5.f_2();
    }
}
