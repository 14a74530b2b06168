/*
 * Describes one HTTP call for TransportLoader: the URL, headers set as request properties, an
 * optional body, and whether to send it as POST.
 */
package app.request

data class TransportRequest(val url: String, val headers: Map<*, *>, val body: String?, val post: Boolean)
