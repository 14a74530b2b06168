package app.transport.loader

import a9.s_2
import app.request.TransportRequest
import g8.r_2
import kotlin.coroutines.suspendCoroutine

class TransportFetchCoroutine(
    private val routes: List<Any?>,
    private val checkedState: TransportRepository,
    private val targetId: String
) : suspend (s_2) -> Any? {

    override suspend fun invoke(p1: s_2): Any? {
        return suspendCoroutine<Any?> { cont ->
            if (routes.isEmpty()) {
                // When there are no routes, the coroutine resumes at once with r_2.k and sends no
                // request.
                cont.resumeWith(Result.success(r_2.k))
            } else {
                val body = TransportRequest(targetId, r_2.k, null, false)
                // Both callbacks share cont, so the client must call only one of them. A second
                // resume throws IllegalStateException.
                checkedState.client.request(body, TransportMapParser(0, cont), TransportMapParser(1, cont))
            }
        }
    }
}
