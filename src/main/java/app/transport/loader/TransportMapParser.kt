package app.transport.loader

import com.google.gson.Gson
import com.talsatro.chernivtsitransport.data.network.services.model.PrimaryTransport
import java.util.HashMap
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

// Kind 0 parses the response into a map of transports by id; any other kind passes the error on.
class TransportMapParser(
    @JvmField val kind: Int,
    val continuation: Continuation<Any?>
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        when (kind) {
            0 -> try {
                val str = p1 as String
                val hashMap = HashMap<Any?, PrimaryTransport>()
                val jsonObject = JSONObject(str)
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    // Every top-level value must be a JSON object. Otherwise getJSONObject throws,
                    // and the continuation resumes with that error.
                    val primaryTransport = Gson().fromJson(
                        jsonObject.getJSONObject(keys.next()).toString(),
                        PrimaryTransport::class.java
                    )
                    // The outer JSON keys are dropped. Entries with a duplicate id keep the last
                    // one parsed, and an empty object yields an empty map.
                    hashMap[primaryTransport.id] = primaryTransport
                }
                val cont = continuation
                cont.resumeWith(Result.success(hashMap))
            } catch (e: Exception) {
                continuation.resumeWith(Result.failure(e))
            }
            else -> {
                val th = p1 as Throwable
                continuation.resumeWith(Result.failure(th))
            }
        }
    }
}
