// Stand-in for the way to the identification SDK's hosts (its case server and its crash-report host), which can't be
// had here: the SDK calls them by name, always over https on port 443 (its base URL's scheme is a constant). This is a
// proxy on this machine, for the JVM's own proxy setting (https.proxyHost/https.proxyPort): it accepts each CONNECT,
// ends TLS there with a certificate for the SDK's host names that it makes at start (the JDK's keytool) and hands the
// plain requests on to the bank server stand-in, where SofortIdentCaseRoutes answers them. The certificate goes into a
// trust store file for the JVM's trust store setting (javax.net.ssl.trustStore).
package bankserver

import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket

class HttpsTunnel(private val targetPort: Int, private val hosts: List<String>) {
    private var server: ServerSocket? = null
    private val dir: File = File(System.getProperty("java.io.tmpdir"), "https-tunnel-${ProcessHandle.current().pid()}")

    /** The trust store (PKCS12, password [PASSWORD]) that holds the certificate the tunnel shows. */
    val trustStore = File(dir, "trust.p12")

    val port: Int get() = server?.localPort ?: error("not started")

    fun start(): HttpsTunnel {
        val context = SSLContext.getInstance("TLS").apply {
            init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore(), PASSWORD.toCharArray()) }.keyManagers, null, null)
        }
        val socket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        server = socket
        Thread({
            while (!socket.isClosed) {
                val client = runCatching { socket.accept() }.getOrNull() ?: break
                Thread({ runCatching { tunnel(client, context) }.onFailure { log("tunnel: $it") } }, "https-tunnel").apply { isDaemon = true }.start()
            }
        }, "https-tunnel").apply { isDaemon = true }.start()
        log("https tunnel on port $port for ${hosts.joinToString()}")
        return this
    }

    fun stop() {
        server?.close()
        server = null
    }

    /** A key and a certificate for [hosts] (the first is the subject; all are subject alternative names). */
    private fun keyStore(): KeyStore {
        dir.mkdirs()
        val keys = File(dir, "keys.p12").apply { delete() }
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val process = ProcessBuilder(
            keytool, "-genkeypair", "-alias", "host", "-keyalg", "EC", "-groupname", "secp256r1",
            "-dname", "CN=${hosts.first()}", "-ext", "san=" + hosts.joinToString(",") { "dns:$it" }, "-validity", "2",
            "-keystore", keys.path, "-storetype", "PKCS12", "-storepass", PASSWORD, "-keypass", PASSWORD,
        ).redirectErrorStream(true).start()
        val output = process.inputStream.readBytes().toString(Charsets.UTF_8)
        check(process.waitFor(60, TimeUnit.SECONDS) && process.exitValue() == 0) { "keytool failed: $output" }
        val store = KeyStore.getInstance("PKCS12").apply { keys.inputStream().use { load(it, PASSWORD.toCharArray()) } }
        KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setCertificateEntry("host", store.getCertificate("host"))
            trustStore.outputStream().use { store(it, PASSWORD.toCharArray()) }
        }
        return store
    }

    /** Answers the CONNECT, ends TLS and pipes the plain bytes to and from the bank server stand-in. */
    private fun tunnel(client: Socket, context: SSLContext) {
        val input = client.getInputStream()
        val head = generateSequence { readLine(input) }.takeWhile { it.isNotEmpty() }.toList()
        val target = head.firstOrNull()?.split(" ")?.getOrNull(1)?.substringBefore(':')
        log("tunnel: ${head.firstOrNull()}")
        if (head.firstOrNull()?.startsWith("CONNECT ") != true || target !in hosts) {
            client.getOutputStream().write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".toByteArray())
            client.close()
            return
        }
        client.getOutputStream().apply { write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray()); flush() }
        val tls = (context.socketFactory.createSocket(client, target, client.port, true) as SSLSocket).apply {
            useClientMode = false
            startHandshake()
        }
        val upstream = Socket(InetAddress.getLoopbackAddress(), targetPort)
        Thread({ pipe(upstream.getInputStream(), tls.getOutputStream(), tls) }, "https-tunnel").apply { isDaemon = true }.start()
        pipe(tls.getInputStream(), upstream.getOutputStream(), upstream)
    }

    private fun pipe(from: InputStream, to: OutputStream, closing: Socket) {
        runCatching { from.copyTo(to.also { it.flush() }, 8192) }
        runCatching { closing.close() }
    }

    private fun readLine(input: InputStream): String? {
        val line = StringBuilder()
        while (true) {
            val c = input.read()
            if (c < 0) return null
            if (c == '\n'.code) return line.toString().trimEnd('\r')
            line.append(c.toChar())
        }
    }

    companion object {
        const val PASSWORD = "tunnel"
    }
}
