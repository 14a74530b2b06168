/*
 * Instances are two-argument function objects whose branch is fixed by the index, with one shared
 * instance per index kept in the companion. Index 0 builds a NetworkReceiver, index 1 joins
 * context elements into text, indices 2 and 3 fold an element into a CoroutineContext through
 * combine, and the rest pass through, compare, count or discard their first argument. Each branch
 * casts its arguments, so a wrongly typed value throws ClassCastException.
 */
package app.di

import app.network.NetworkListener
import app.network.NetworkReceiver
import app.routes.ConnectivityHolder
import app.di.description.l0_2
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Two-argument callbacks selected by index: a receiver factory and folds over context elements.
class ContextFolds(
    private val index: Int,
) : (Any?, Any?) -> Any? {
    /**
     * For index 2, an element whose key is already present replaces the old one. The
     * ContinuationInterceptor element is taken out and wrapped outermost with the rest. An empty
     * remainder returns the element alone.
     */
    fun combine(element: CoroutineContext.Element, acc: CoroutineContext): CoroutineContext {
        // Only index 2 takes the manual merge; index 3 also calls this method but falls through to
        // CoroutineContext.plus.
        return when (index) {
            2 -> {
                val minusKey = acc.minusKey(element.key)
                if (minusKey === EmptyCoroutineContext) {
                    element
                } else {
                    // Example: if acc holds a Job and an interceptor and element has a new key,
                    // left is the Job and the result is j8.c_2(interceptor, j8.c_2(element, Job)).
                    val interceptor = minusKey.get(ContinuationInterceptor)
                    if (interceptor == null) {
                        j8.c_2(element, minusKey)
                    } else {
                        val left = minusKey.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            j8.c_2(interceptor, element)
                        } else {
                            j8.c_2(
                                interceptor,
                                j8.c_2(element, left),
                            )
                        }
                    }
                }
            }

            else -> acc.plus(element)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (index) {
            0 -> {
                val scope: v9.h_2 = p1 as x9.b_2
                val listener = p2 as NetworkListener
                // The ConnectivityHolder is resolved from the scope in p1, while the listener
                // comes directly from p2.
                NetworkReceiver(listener, scope.c().a(l0_2.b(ConnectivityHolderInstanceType()), null) as ConnectivityHolder)
            }

            1 -> {
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element

                // Example: starting from an empty string, elements A then B give "A" and then "A,
                // B".
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            }

            2 -> {
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                combine(element, acc)
            }

            3 -> {
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element

                combine(element, acc)
            }

            4 -> p1 as Boolean

            5 -> p1 == p2
            // Example: 3 gives 4; p2 is ignored.
            6 -> (p1 as Number).toInt() + 1
            7 -> p1
            8 -> {
                // Throws NullPointerException when p1 is null; otherwise it always returns null.
                p1!!
                null
            }

            else -> p1

        }
    }

    companion object {
        val networkReceiverFactory = ContextFolds(0)
        val joinElements = ContextFolds(1)
        val plusElement = ContextFolds(2)
        val addElement = ContextFolds(3)
        val keepFlag = ContextFolds(4)

        val areEqual = ContextFolds(5)
        val countElements = ContextFolds(6)
        val keepFirst = ContextFolds(7)
        val discardState = ContextFolds(8)
        val keepState = ContextFolds(9)
    }
}
