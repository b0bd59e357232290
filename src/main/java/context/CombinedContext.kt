/*
 * Stores coroutine context elements as a singly linked chain: each node holds one element plus
 * everything to its left, and the chain ends in a plain Element. Lookup and comparison walk the
 * chain leftward in loops, while fold recurses so that elements are visited from the leftmost one
 * to this node's element. Adding a context folds its elements onto this one through append.
 * Removing a key rebuilds only the nodes to the right of the removed element.
 */
package context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    @JvmField val element: Element,
    @JvmField val left: CoroutineContext
) : CoroutineContext, Serializable {

    override fun equals(other: Any?): Boolean {
        // Equality ignores order: the counts must match and each element of other must be found
        // here under its key, so [A, B] equals [B, A].
        return this === other || other is CombinedContext && other.count() == count() && other.containsAll(this)
    }

    /**
     * The cast assumes that the chain ends in a single Element, which is checked last.
     */
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                next as Element
                return contains(next)
            }
        }
    }

    /**
     * A match needs the same key and an equal element, so a different value under the same key
     * fails.
     */
    private fun contains(element: Element): Boolean =
        get(element.key) == element

    // A combined context always holds at least two elements.
    private fun count(): Int {
        var cur = this
        // The count starts at 2 for this element and the terminal one, and each further node adds
        // 1; for C over (B, A) it returns 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    /**
     * Returns the first match, searching from the newest element; the last step asks the terminal
     * element.
     */
    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * The left side is folded first, so operation sees the leftmost element first and this element
     * last.
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * A sum keeps the hash independent of order, matching equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * The empty context returns this unchanged.
     */
    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this
        else context.fold(this, ::append)

    override fun minusKey(key: Key<*>): CoroutineContext {
        // If this element has the key, this node is dropped and left becomes the result.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // If nothing was removed, the same instance is returned; if only this element remains,
            // it is returned without a wrapper.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    /**
     * Produces the elements from left to right, for example "[A, B]".
     */
    override fun toString(): String = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"
}
