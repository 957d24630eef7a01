/*
 * Runs the given suspending block and returns its result unchanged.
 */
package app.observers

suspend fun flowWrapperCoroutine(delegate: suspend () -> Any?): Any? {
    return delegate()
}
