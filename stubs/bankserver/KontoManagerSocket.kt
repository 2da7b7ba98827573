// Stand-in for the middleware's KontoManager message socket (Socket.IO, EIO 3, over a WebSocket at
// /kontomanager/messages/ws/), which the JDK HttpServer of BankServer can't serve: it hands no connection over after a
// 101 upgrade. This is a small WebSocket server of its own on this machine (a test routes the app's socket to it as a
// proxy, see [proxySelector]). It tells the app the state of the multibanking processes it follows, as the middleware
// does, `42["message",[step]]` each time a step changes: the bank login that an import waits for, the TAN, the approval
// in the bank's app or the account's IBAN that the bank asks for after it (or the bank's login page that a redirect
// opens), the import's success once the server made the new connection, and a single update's run; all from
// InsightsState.
package bankserver

import com.google.gson.Gson
import java.io.BufferedInputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketAddress
import java.net.URI
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.atomic.AtomicBoolean

/** [bank] gives the server's state when the app connects (a test's server may start after the socket). */
class KontoManagerSocket(private val bank: () -> BankState) {
    private var server: ServerSocket? = null

    val port: Int get() = server?.localPort ?: error("not started")

    fun start(): KontoManagerSocket {
        val socket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        server = socket
        Thread({
            while (!socket.isClosed) {
                val client = runCatching { socket.accept() }.getOrNull() ?: break
                Thread({ runCatching { serve(client) }.onFailure { log("kontomanager socket: $it") } }, "kontomanager-socket").apply { isDaemon = true }.start()
            }
        }, "kontomanager-socket-accept").apply { isDaemon = true }.start()
        return this
    }

    fun stop() {
        runCatching { server?.close() }
    }

    /**
     * Sends the app's plain http requests to the bank server stand-in through this server: OkHttp picks a proxy by
     * host and port only, so the message socket's requests come with all others; those others go on to the bank
     * server unchanged ([forward]). Any other request goes where [previous] sends it.
     */
    fun proxySelector(previous: ProxySelector?) = object : ProxySelector() {
        override fun select(uri: URI): List<Proxy> =
            if (uri.scheme == "http" && uri.host == "localhost") listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress(InetAddress.getLoopbackAddress(), port)))
            else previous?.select(uri) ?: listOf(Proxy.NO_PROXY)

        override fun connectFailed(uri: URI, address: SocketAddress, e: java.io.IOException) {
            previous?.connectFailed(uri, address, e)
        }
    }

    /** Hands a connection whose first request is not for the message socket on to the host its request names. */
    private fun forward(client: Socket, input: InputStream, head: List<String>) {
        val target = URI(head.first().split(" ")[1])
        Socket(target.host, target.port).use { server ->
            server.getOutputStream().apply { write(head.joinToString("") { "$it\r\n" }.toByteArray() + "\r\n".toByteArray()); flush() }
            val back = Thread({ runCatching { server.getInputStream().copyTo(client.getOutputStream()) }; runCatching { client.shutdownOutput() } }, "kontomanager-socket-forward")
                .apply { isDaemon = true; start() }
            runCatching { input.copyTo(server.getOutputStream()) }
            runCatching { server.shutdownOutput() }
            back.join()
        }
    }

    private fun serve(client: Socket) = client.use {
        val input = BufferedInputStream(client.getInputStream())
        val output = client.getOutputStream()
        val head = generateSequence { line(input).takeIf { it.isNotEmpty() } }.toList()
        val key = head.drop(1).firstOrNull { it.startsWith("Sec-WebSocket-Key:", true) }?.substringAfter(':')?.trim()
        if (head.isEmpty()) return@use
        if (PATH !in head.first() || key == null) {
            forward(client, input, head)
            return@use
        }
        val accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest((key + GUID).toByteArray()))
        output.write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray())
        output.flush()
        log("${head.first()} -> 101")
        val state = bank()
        val open = AtomicBoolean(true)
        Thread({ runCatching { readFrames(input, output, open) }; open.set(false) }, "kontomanager-socket-read").apply { isDaemon = true }.start()
        send(output, "0{\"sid\":\"${state.customer.phoneNumber.hashCode()}\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":60000}")
        send(output, "40")
        val followed = mutableSetOf<String>()
        val sent = mutableMapOf<String, String>()
        while (open.get()) {
            val steps = synchronized(state) {
                InsightsRoutes.insights(state).processes
                    .filter { it.status != "FINISHED" || it.id in followed }
                    .map { it.id to step(state, it) }
            }
            for ((id, step) in steps) {
                if (sent[id] == step) continue
                followed += id
                sent[id] = step
                send(output, "42[\"message\",[$step]]")
                log("kontomanager socket: process $id -> $step")
                // an update that ran through at the bank finishes once the app was told it is pending
                synchronized(state) { InsightsRoutes.insights(state).processes.first { it.id == id }.takeIf { it.type == "UPDATE_PROCESS" && it.status == "PENDING" }?.status = "FINISHED" }
            }
            Thread.sleep(100)
        }
    }

    /** The step of [p] as the app reads it (MultiStep with its one task). */
    private fun step(state: BankState, p: BankProcess): String {
        val s = InsightsRoutes.insights(state)
        val bank = s.banks.firstOrNull { it.id == p.bankId }
        val task: Map<String, Any?> = when (p.task) {
            "BANK_LOGIN" -> mapOf(
                "taskId" to p.taskId, "type" to "bankLogin", "status" to "INPUT",
                "bankLogin" to mapOf(
                    "bankName" to bank?.name, "buttonText" to "Anmelden", "hasNextBank" to false,
                    "inputs" to listOf(
                        mapOf("isPassword" to false, "type" to "TEXT", "label" to "Anmeldename", "value" to "", "key" to "userId", "placeholder" to "Anmeldename"),
                        mapOf("isPassword" to true, "type" to "PASSWORD", "label" to "PIN", "value" to "", "key" to "pin", "placeholder" to "PIN"),
                    ),
                ),
            )
            "TAN" -> mapOf(
                "taskId" to p.taskId, "type" to "tanApproval", "status" to "INPUT",
                "tanApproval" to mapOf(
                    "bankName" to bank?.name, "title" to "TAN eingeben", "hasNextBank" to false,
                    "tan" to mapOf(
                        "type" to "TEXT", "hint" to mapOf("title" to "chipTAN", "description" to "Die TAN aus Ihrem TAN-Generator"),
                        "inputs" to listOf(mapOf("isPassword" to false, "type" to "NUMBER", "label" to "TAN", "value" to "", "key" to "tan", "placeholder" to "TAN")),
                    ),
                ),
            )
            "BANK_APP_APPROVAL" -> mapOf(
                "taskId" to p.taskId, "type" to "bankAppApproval", "status" to "INPUT",
                "bankAppApproval" to mapOf(
                    "title" to "Freigabe in Ihrer Banking-App", "bankName" to bank?.name, "buttonText" to null,
                    "hint" to mapOf("title" to "Anmeldung freigeben", "description" to "Bitte geben Sie die Anmeldung in der App der ${bank?.name} frei."),
                ),
            )
            "IBAN" -> mapOf(
                "taskId" to p.taskId, "type" to "iban", "status" to "INPUT",
                "iban" to mapOf(
                    "title" to "Konto angeben", "bankName" to bank?.name, "accountType" to "Girokonto", "additionalText" to "Welches Konto soll verbunden werden?",
                    "skipXS2ASupported" to false,
                ),
            )
            "REDIRECT" -> mapOf(
                "taskId" to p.taskId, "type" to "openRedirectWebview", "status" to "INPUT",
                "openRedirectWebview" to mapOf(
                    "bankName" to bank?.name, "description" to "Melden Sie sich auf der Seite Ihrer Bank an.", "url" to p.redirectUrl, "skipXS2ASupported" to false,
                ),
            )
            "IMPORT_SUCCESS" -> mapOf(
                "taskId" to p.taskId, "type" to "importSuccess", "status" to "INPUT",
                "importSuccess" to mapOf(
                    "title" to "${bank?.name} verbunden", "type" to "ALL_ACCOUNTS_IMPORTED",
                    "confirmButtonText" to "Fertig", "cancelButtonText" to "Weitere Bank hinzufügen", "additionalText" to null,
                ),
            )
            else -> mapOf("taskId" to p.taskId, "type" to "waitPostprocessing", "status" to "PENDING")
        }
        return Gson().toJson(mapOf("processId" to p.id, "status" to p.status, "type" to p.type, "tasks" to listOf(task)))
    }

    private fun line(input: InputStream): String {
        val bytes = StringBuilder()
        while (true) {
            val b = input.read()
            if (b < 0 || b == '\n'.code) break
            if (b != '\r'.code) bytes.append(b.toChar())
        }
        return bytes.toString()
    }

    /** Reads the app's frames (masked) until it closes: a close is answered, a ping is ponged, texts are dropped. */
    private fun readFrames(input: InputStream, output: OutputStream, open: AtomicBoolean) {
        while (open.get()) {
            val first = input.read()
            if (first < 0) return
            val second = input.read()
            var length = (second and 0x7f).toLong()
            if (length == 126L) length = ((input.read() shl 8) or input.read()).toLong()
            else if (length == 127L) length = (0 until 8).fold(0L) { sum, _ -> (sum shl 8) or input.read().toLong() }
            val mask = if (second and 0x80 != 0) ByteArray(4) { input.read().toByte() } else null
            val payload = ByteArray(length.toInt()) { input.read().toByte() }
            mask?.let { m -> payload.indices.forEach { payload[it] = (payload[it].toInt() xor m[it % 4].toInt()).toByte() } }
            when (first and 0x0f) {
                0x8 -> {
                    frame(output, 0x88, payload.take(2).toByteArray())
                    return
                }
                0x9 -> frame(output, 0x8a, payload)
            }
        }
    }

    private fun send(output: OutputStream, text: String) = frame(output, 0x81, text.toByteArray())

    private fun frame(output: OutputStream, first: Int, payload: ByteArray) = synchronized(output) {
        output.write(first)
        when {
            payload.size < 126 -> output.write(payload.size)
            payload.size < 65536 -> output.write(byteArrayOf(126.toByte(), (payload.size shr 8).toByte(), payload.size.toByte()))
            else -> output.write(byteArrayOf(127.toByte()) + ByteArray(8) { (payload.size.toLong() shr (8 * (7 - it))).toByte() })
        }
        output.write(payload)
        output.flush()
    }

    companion object {
        const val PATH = "/kontomanager/messages/ws/"
        private const val GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11"
    }
}
