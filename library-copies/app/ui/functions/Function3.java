/*
 * Callable contract taking three arguments and returning an Object.
 */
package app.ui.functions;

import core.Function;

public abstract interface Function3 extends Function {
    public abstract Object invoke(Object obj, Object obj2, Object obj3);
}
