/*
 * Runs U with V and this continuation on the first p call, returns the given result on the second
 * call, and throws on any later call, with T stepping from 0 to 1 to 2.
 */
package v5

import kotlin.coroutines.Continuation

class b_2(
    val U: (Any?, Any?) -> Any?,
    val V: Any?,
    completion: Continuation<Any?>
) : w5.g_2(completion) {
    var T = 0

    override fun p(result: Any?): Any? {
        var value = result
        if (T != 0) {
            if (T != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            T = 2
            B.e_2.J(value)
        } else {
            T = 1
            B.e_2.J(value)
            value = U(V, this)
        }
        return value
    }
}
