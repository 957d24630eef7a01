/*
 * Callable contract taking one argument and returning an Object.
 */
package app.ui.functions;

import core.Function;

public abstract interface Function1 extends Function {
    public abstract Object invoke(Object obj);
}
