/*
 * Stores a coroutine context as a left-leaning chain of nodes, where each node holds one element
 * and the context to its left. Lookup, removal and equality walk this chain. Folding visits
 * elements from the leftmost to the newest. Adding a context folds its elements into this chain
 * with ContextFoldOperations.PLUS.
 */
package app.coroutines2

import app.ui.functions.Function2
import java.io.Serializable

class CombinedContext(val element: Element, val left: CoroutineContextHolder) :
    CoroutineContextHolder, Serializable {

    /**
     * Walks the chain from this node leftwards in a loop instead of by recursion, and returns the
     * first element that answers the key. It delegates to the last left, which is not a
     * CombinedContext.
     */
    override fun <E : Element> get(key: Key<E>): E? {
        var current: CombinedContext = this
        while (true) {
            current.element.get(key)?.let {
                return it
            }
            val next = current.left
            if (next is CombinedContext) current = next else return next.get(key)
        }
    }

    override fun <R> fold(initial: R, operation: Function2<R, Element, R>): R {
        // Left is folded first, so the operation sees the oldest element first and this node's
        // element last.
        return operation.invoke(left.fold(initial, operation), element)
    }

    override operator fun plus(context: CoroutineContextHolder): CoroutineContextHolder {
        return if (context === EmptyContext) this else context.fold<CoroutineContextHolder>(this, ContextFoldOperations.PLUS)
    }

    /**
     * If this node holds the key, it is dropped by returning left. Otherwise the node is rebuilt
     * only when left changed, and it collapses to the bare element when nothing is left.
     */
    override fun minusKey(key: Key<*>): CoroutineContextHolder {
        element.get(key)?.let {
            return left
        }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun hashCode(): Int {
        return left.hashCode() + element.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        var context = other
        // Counts start at 2 because a node whose left is not a CombinedContext still holds two
        // elements.
        var contextCount = 2

        while (true) {
            context = context.left as? CombinedContext ?: break
            contextCount++
        }

        var current: CombinedContext? = this
        var elementCount = 2

        while (true) {
            current = current!!.left as? CombinedContext ?: break
            elementCount++
        }

        // With equal sizes, finding each of this chain's elements with an equal value in other
        // decides equality.
        if (elementCount != contextCount) return false

        var outer = this
        while (true) {
            val element = outer.element
            if (other[element.key] != element) return false
            val left = outer.left
            if (left is CombinedContext) {
                outer = left
            } else {
                return other[(left as Element).key] == left
            }
        }
    }

    override fun toString(): String {
        // For elements A added before B, the fold yields "A, B", so the result is "[A, B]".
        return "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
    }
}
