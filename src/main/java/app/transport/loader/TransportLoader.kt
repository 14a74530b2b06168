/*
 * Performs one HTTP call per request on its own daemon thread. It reports the body text to
 * onSuccess or the failure to onError, never both. Callbacks run on that background thread, not
 * the caller's. Server base URLs come from system properties, with a local default for each name.
 */
package app.transport.loader

import app.request.TransportRequest
import android.content.Context
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

class TransportLoader(context: Context?) {
    fun request(request: TransportRequest, onSuccess: (String) -> Any?, onError: (Throwable) -> Any?) {
        thread(isDaemon = true) {
            val text = try {
                val connection = URL(request.url).openConnection() as HttpURLConnection
                request.headers.forEach { (k, v) -> connection.setRequestProperty(k.toString(), v.toString()) }
                if (request.post) {
                    connection.doOutput = true
                    // A null body is sent as zero bytes, and text is encoded as UTF-8.
                    connection.outputStream.use { it.write((request.body ?: "").toByteArray()) }
                }
                // Any status outside 200 to 299, e.g. 404, becomes an IOException passed to
                // onError.
                if (connection.responseCode !in 200..299) throw java.io.IOException("HTTP ${connection.responseCode}")
                connection.inputStream.bufferedReader().use { it.readText() }
            } catch (e: Exception) {
                // Every exception from opening the connection to reading the body lands here, and
                // the return keeps onSuccess from running.
                onError(e)
                return@thread
            }
            onSuccess(text)
        }
    }

    companion object {
        /**
         * A transport.<name>.url property overrides the default; "primary" gets the first default
         * port, and every other name gets the second.
         */
        fun server(name: String): String = System.getProperty("transport.$name.url", "http://127.0.0.1:" + if (name == "primary") 8081 else 8082)
    }
}
