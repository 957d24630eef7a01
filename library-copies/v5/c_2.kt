/*
 * Keeps the same three-step resume with a context: the first p call hands the result to B.e_2.J
 * and returns W(X, this), the second only hands it on and returns it, and any later call throws.
 */
package v5

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class c_2(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val W: (Any?, Any?) -> Any?,
    val X: Any?
) : w5.c_2(completion, context) {
    var V = 0

    override fun p(result: Any?): Any? {
        var value = result
        if (V != 0) {
            if (V != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            V = 2
            B.e_2.J(value)
        } else {
            V = 1
            B.e_2.J(value)
            value = W(X, this)
        }
        return value
    }
}
