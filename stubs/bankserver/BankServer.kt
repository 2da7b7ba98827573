// Stand-in for the bank's server (the app's middleware), which can't be had here: a small working replacement that
// keeps its state in memory (BankState, seeded from seed.json beside it) and answers the app's requests from that
// state. It serves the paths of the app's Retrofit services on one base URL, which the app reads from its own
// MIDDLEWARE_URL setting. Started alone: `java -cp <class path> bankserver.BankServerKt [port]` (README).
package bankserver

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

class BankServer(val state: BankState = BankState.seeded()) {
    private val router = Router()
    private var http: HttpServer? = null

    /** Every area's routes; each area adds its endpoints in its own route class. */
    private val areas: List<Routes> = listOf(
        SessionRoutes, ShellRoutes, AccountRoutes, ProductRoutes, PaymentRoutes, InsightsRoutes,
        InvestmentLoanRoutes, JointAccountHelpRoutes, SecurityRoutes, SignUpRoutes, ProfileRoutes,
        SofortIdentCaseRoutes,
    )

    init {
        areas.forEach { it.register(router, state) }
    }

    val port: Int get() = http?.address?.port ?: error("not started")

    /** The base URL that the app's MIDDLEWARE_URL and UPLOAD_URL settings take. */
    val url: String get() = "http://localhost:$port/"

    /** Starts on [port] of the loopback interface; 0 takes a free port. */
    fun start(port: Int = 0): BankServer {
        val server = HttpServer.create(InetSocketAddress("localhost", port), 0)
        server.executor = Executors.newCachedThreadPool { Thread(it, "bankserver").apply { isDaemon = true } }
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
        http = server
        log("listening on $url")
        return this
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    private fun handle(exchange: HttpExchange) {
        // A customer whom a sign-up opened has a bank of its own (SignUpRoutes): its sessions' requests go there.
        synchronized(state) { SignUpRoutes.of(state).bankOf(exchange.requestHeaders.getFirst("Authorization")) }?.let { return it.handle(exchange) }
        val method = exchange.requestMethod.uppercase()
        // A doubled slash at the path's start ("//api/...") reads as a host ("api") before the path: it is one slash, as
        // for most servers.
        val path = exchange.requestURI.let { uri -> uri.rawAuthority.takeIf { uri.scheme == null }.orEmpty() + uri.rawPath }.trimStart('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (key, value) = (it.split('=', limit = 2) + "").take(2)
            decode(key) to decode(value)
        }
        val headers = exchange.requestHeaders.entries.associate { it.key to it.value.joinToString(",") }
        val bodyText = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        var contentType = JSON
        var replyHeaders = emptyMap<String, String>()
        val (status, body) = try {
            // A host that is down answers only its status.
            if (state.hostStatus != "UP" && path != "status.json") throw errors("HOST_DOWN", status = 503)
            val handlers = router.findAll(method, decode(path)).ifEmpty { throw errors("NOT_FOUND", status = 404) }
            val result = synchronized(state) {
                handlers.indices.firstNotNullOf { i ->
                    val (handler, params) = handlers[i]
                    try {
                        listOf(handler(Request(method, path, params, query, headers, bodyText, state)))
                    } catch (e: PassOn) {
                        if (i == handlers.lastIndex) throw errors("NOT_FOUND", status = 404) else null
                    }
                }.single()
            }
            when (result) {
                is Reply -> result.status to result.body.also { contentType = result.contentType; replyHeaders = result.headers }
                Unit, null -> 200 to null
                else -> 200 to result
            }
        } catch (e: HttpError) {
            e.status to e.body
        } catch (e: Exception) {
            log("$method /$path failed: $e")
            500 to mapOf("errors" to listOf("INTERNAL_ERROR"))
        }
        log("$method /$path -> $status" + if (status >= 400 && body != null && body !is ByteArray) " ${body as? String ?: gson.toJson(body)}" else "")
        val bytes = if (body == null) ByteArray(0) else body as? ByteArray ?: (body as? String ?: gson.toJson(body)).toByteArray()
        exchange.responseHeaders.add("Content-Type", contentType)
        replyHeaders.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    private fun decode(text: String) = URLDecoder.decode(text, Charsets.UTF_8)

    companion object {
        val gson = GsonBuilder().create()
    }
}

/** The stand-in's log: requests, and what reaches the customer's phone (SMS codes). */
fun log(line: String) = println("[bankserver] $line")

/** Starts the stand-in alone on the port given (8080 by default) and serves until the process ends. */
fun main(args: Array<String>) {
    val server = BankServer().start(args.firstOrNull()?.toInt() ?: 8080)
    log("seeded customer ${server.state.customer.phoneNumber}, PIN ${server.state.customer.pin}, card code ${server.state.customer.cardCode}")
    Thread.currentThread().join()
}
