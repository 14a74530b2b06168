// Stand-in for kotlinx BuildersKt.launch$default (start as ordinal, default mask) and kotlin.enums.enumEntries.
package helpers

import coroutines.CoroutineJob
import enums.EnumEntryList
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object KotlinExtensions {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int): CoroutineJob {
        val job = scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start],
            block as suspend CoroutineScope.() -> Unit
        )
        return object : CoroutineJob, Job by job {}
    }

    @JvmStatic
    fun <E : Enum<E>> enumEntries(values: Array<E>): EnumEntryList<E> = EnumEntryList(values.asList())
}
