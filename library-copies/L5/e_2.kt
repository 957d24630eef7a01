/*
 * Adapts a GeneratorSequence into a lazy Iterator: the first element comes from b(), each later
 * one from c() given the previous element, and a null result ends iteration.
 */
package L5

public class e_2<T : Any>(private val sequence: GeneratorSequence<T>) : Iterator<T> {
    private var nextValue: T? = null

    // -2: not started, -1: value consumed, 0: exhausted, 1: value ready
    private var state: Int = -2

    private fun calcNext() {
        // The !! holds because c() is reached only after a non-null value was stored, and state 0
        // is never left once reached.
        val result = if (state == -2) sequence.b() else sequence.c(this.nextValue!!)
        this.nextValue = result
        this.state = if (result == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (this.state < 0) {
            calcNext()
        }
        return this.state == 1
    }

    override fun next(): T {
        if (this.state < 0) {
            calcNext()
        }
        if (this.state == 0) {
            throw NoSuchElementException()
        }
        val result = this.nextValue as T
        this.state = -1
        return result
    }

    public fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
