/*
 * Callable contract taking two arguments and returning an Object.
 */
package app.ui.functions;

import core.Function;

public abstract interface Function2 extends Function {
    public abstract Object invoke(Object obj, Object obj2);
}
