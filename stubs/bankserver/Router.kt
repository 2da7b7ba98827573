// Stand-in for the bank's server (the app's middleware), which can't be had here: the request, the reply and the
// routing that every route class of the stand-in uses. Paths are matched as the app's Retrofit services write them,
// trailing slash included; `{name}` takes one path segment.
package bankserver

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/** An answer other than 200 with a JSON body: a status, and the body the app reads for it. */
class HttpError(val status: Int, val body: Any? = null) : RuntimeException("HTTP $status")

/** The app's error answer: `{"errors":[KEY, ...]}`, 400 unless said otherwise. */
fun errors(vararg keys: String, status: Int = 400) = HttpError(status, mapOf("errors" to keys.toList()))

/**
 * Thrown by a handler to leave the request to the next route that matches it: an area that registers a path [Router.first]
 * for its own sessions (a sign-up's, say) passes the others on to the area that serves the path.
 */
class PassOn : RuntimeException("pass on")

/** A reply with another status than 200 (e.g. 201, 204), or another content than JSON (a PDF's bytes, say), or headers (a cookie). */
class Reply(val status: Int, val body: Any? = null, val contentType: String = JSON, val headers: Map<String, String> = emptyMap())

const val JSON = "application/json; charset=utf-8"

class Request(
    val method: String,
    val path: String,
    val params: Map<String, String>,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val bodyText: String,
    val state: BankState,
) {
    /** The JSON body; an empty object when the request has none. */
    val body: JsonObject by lazy {
        if (bodyText.isBlank()) JsonObject() else JsonParser.parseString(bodyText).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
    }

    /** The whole JSON body (a list body, say). */
    val json: JsonElement by lazy { if (bodyText.isBlank()) JsonNull.INSTANCE else JsonParser.parseString(bodyText) }

    fun header(name: String): String? = headers.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value

    fun param(name: String): String = params.getValue(name)

    /** A string field of the body, or null when it is missing or null. */
    fun str(name: String): String? = body.get(name)?.takeUnless { it.isJsonNull }?.asString

    /** A string field that the request must carry: 400 with the key `MISSING_<NAME>` otherwise. */
    fun need(name: String): String = str(name)?.takeIf { it.isNotBlank() } ?: throw errors("MISSING_${name.uppercase()}")

    /** The session of the `Authorization: <type> <token>` header: 401 when it is missing, unknown or expired. */
    val session: Session
        get() = state.session(header("Authorization")) ?: throw HttpError(401, mapOf("errors" to listOf("UNAUTHORIZED")))

    /** The logged-in customer. */
    val customer: Customer get() = session.let { state.customer }
}

class Router {
    private class Route(val method: String, val segments: List<String>, val handler: (Request) -> Any?, val first: Boolean = false)

    private val routes = mutableListOf<Route>()

    fun get(path: String, handler: (Request) -> Any?) = add("GET", path, handler)
    fun post(path: String, handler: (Request) -> Any?) = add("POST", path, handler)
    fun put(path: String, handler: (Request) -> Any?) = add("PUT", path, handler)
    fun patch(path: String, handler: (Request) -> Any?) = add("PATCH", path, handler)
    fun delete(path: String, handler: (Request) -> Any?) = add("DELETE", path, handler)

    /** A path is served by one area: a second registration of the same method and path is refused ([first]'s aside). */
    private fun add(method: String, path: String, handler: (Request) -> Any?) {
        val segments = path.trimStart('/').split('/')
        check(routes.none { !it.first && it.method == method && it.segments == segments }) { "$method $path is registered twice" }
        routes += Route(method, segments, handler)
    }

    /** A route that is tried before those that other areas registered for the same path; its handler throws [PassOn] for requests it leaves to them. */
    fun first(method: String, path: String, handler: (Request) -> Any?) {
        routes.add(0, Route(method, path.trimStart('/').split('/'), handler, first = true))
    }

    /** The handler and path parameters for [method] and [path] (without the leading slash), or null. */
    fun find(method: String, path: String): Pair<(Request) -> Any?, Map<String, String>>? = findAll(method, path).firstOrNull()

    /** Every matching handler with its path parameters, in the order in which they are tried. */
    fun findAll(method: String, path: String): List<Pair<(Request) -> Any?, Map<String, String>>> {
        val parts = path.trimStart('/').split('/')
        val found = mutableListOf<Pair<(Request) -> Any?, Map<String, String>>>()
        for (route in routes) {
            if (route.method != method || route.segments.size != parts.size) continue
            val params = mutableMapOf<String, String>()
            val matches = route.segments.indices.all { i ->
                val segment = route.segments[i]
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    params[segment.substring(1, segment.length - 1)] = parts[i]
                    parts[i].isNotEmpty()
                } else {
                    segment == parts[i]
                }
            }
            if (matches) found += route.handler to params
        }
        return found
    }
}

/**
 * One area's endpoints; each area of the app has its own route class. Each server (one per test) registers every
 * area anew: an area's own state is made in [register] and kept by its handlers, so that no test sees another's.
 */
interface Routes {
    fun register(router: Router, state: BankState)
}
