package app.request

data class TransportRequest(val url: String, val headers: Map<String, String>, val body: String?, val post: Boolean)
