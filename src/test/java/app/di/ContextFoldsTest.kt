/*
 * Checks the fold functions in ContextFolds against what CoroutineContext's own plus gives.
 * plusElement adds each element to an accumulated context and replaces any element with the same
 * key. joinElements renders a context as a comma-separated string in fold order.
 */
package app.di

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.coroutines.CoroutineContext

class ContextFoldsTest {
    @Suppress("UNCHECKED_CAST")
    private fun <R> fold(context: CoroutineContext, initial: R, folds: ContextFolds) =
        context.fold(initial, folds as (R, CoroutineContext.Element) -> R)

    @Test
    fun plusFoldReplacesByKeyKeepsInterceptorOutermostAndJoinNamesElements() {
        val left = Dispatchers.IO + CoroutineName("old")
        // Folds the one-element context CoroutineName("new") into left: "new" replaces "old" by
        // key, and Dispatchers.IO, which has a different key, stays.
        val joined = fold<CoroutineContext>(CoroutineName("new"), left, ContextFolds.plusElement)
        assertEquals(left + CoroutineName("new"), joined)
        // The dispatcher prints last because a context built with plus keeps its interceptor at
        // the end, and joinElements visits elements in that order.
        assertEquals("CoroutineName(new), Dispatchers.IO", fold(joined, "", ContextFolds.joinElements))
        // With no interceptor on either side the result is just the new name, printed bare because
        // it is a single element, not a combined context.
        assertEquals("CoroutineName(new)", fold(CoroutineName("new"), CoroutineName("old"), ContextFolds.plusElement).toString())
    }
}
