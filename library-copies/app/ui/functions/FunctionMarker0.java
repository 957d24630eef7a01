/*
 * Empty marker extending Function; declares no invoke method itself.
 */
package app.ui.functions;

import core.Function;

public abstract interface FunctionMarker0 extends Function {
}
