// Stand-in for the fold step of kotlin-stdlib's CoroutineContext.plus, which CombinedContext.plus calls as ::append.
package context

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Adds [element] to [acc], replacing an element with the same key and keeping the interceptor last. */
fun append(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
    val removed = acc.minusKey(element.key)
    if (removed === EmptyCoroutineContext) return element
    val interceptor = removed[ContinuationInterceptor] ?: return CombinedContext(element, removed)
    val left = removed.minusKey(ContinuationInterceptor)
    return if (left === EmptyCoroutineContext) CombinedContext(interceptor, element)
    else CombinedContext(interceptor, CombinedContext(element, left))
}
