package app.transport.loader

import app.request.TransportRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

class TransportFetchCoroutine(
    private val routes: List<Any?>,
    private val checkedState: TransportRepository,
    private val targetId: String
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(p1: CoroutineScope): Any? {
        return suspendCoroutine<Any?> { cont ->
            if (routes.isEmpty()) {
                // When there are no routes, the coroutine resumes at once with an empty map and sends no
                // request.
                cont.resumeWith(Result.success(emptyMap<Any?, Any?>()))
            } else {
                val body = TransportRequest(targetId, emptyMap<Any?, Any?>(), null, false)
                // Both callbacks share cont, so the client must call only one of them. A second
                // resume throws IllegalStateException.
                checkedState.client.request(body, TransportMapParser(0, cont), TransportMapParser(1, cont))
            }
        }
    }
}
