/*
 * Opens an OkHttp WebSocket to the base URL plus a fixed Kontomanager path, sending a cookie
 * header built from the token provider, and passes incoming text messages to the listener set
 * through setListener. The listener object drives reconnection from close events: codes 1012 and
 * 1005 reopen the socket while reconnection is allowed, 1000 is left alone, and any other code
 * disconnects. connect allows reconnection and opens a socket, disconnect closes with 1000 and
 * forbids reconnection, and reconnect closes with 1012 and opens a fresh socket. The webSocket
 * field holds the current socket, so close events from older sockets are ignored.
 */
package de.talrato.c24.multibanking.base.network.websocket

import com.newrelic.agent.android.instrumentation.Instrumented
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.util.TokenProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.koin.core.component.KoinComponent

/**
 * Provides Kontomanager WebSocket functionality on top of [OkHttpClient], with events handled by [webSocketListener].
 */
@Instrumented
class MultiStepWebSocketClient(
    private var okHttpClient: OkHttpClient,
    private var baseUrl: String,
    private val tokenReceiver: TokenProvider,
) : KoinComponent {

    private var webSocket: WebSocket? = null
    /**
     * Only one listener is held, and each setListener call replaces the previous one; a message
     * that arrives before any listener is set is logged and then dropped.
     */
    private var onNewMessageListener: OnNewMessageListener? = null
    /**
     * Starts true, is set false only by disconnect, and is set true again by connect; reconnect
     * leaves it unchanged.
     */
    private var shouldReconnect: Boolean = true

    val webSocketListener = object : WebSocketListener() {

        override fun onOpen(webSocket: WebSocket, response: Response) {
            this@MultiStepWebSocketClient.logInfo("[WebSocketClient] onOpen")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            this@MultiStepWebSocketClient.logInfo("[WebSocketClient] onMessage")
            onNewMessageListener?.onMessage(text)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            this@MultiStepWebSocketClient.logInfo("[WebSocketClient] onFailure -> Throwable.stackTrace: ${t.stackTrace}, " +
                "Throwable.message: ${t.message}")
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            this@MultiStepWebSocketClient.logInfo("[WebSocketClient] onClosing code: $code - reason: $reason " +
                "shouldReconnect: ${shouldReconnect}\"")

            // Close events of a socket that has already been replaced are ignored.
            if (webSocket !== this@MultiStepWebSocketClient.webSocket) return

            // Example: the server closes with 1012 while shouldReconnect is true, so reconnect
            // opens a new socket; after disconnect has run, the same code only logs.
            if (listOf(CLOSING_CODE_RECONNECT, CLOSING_CODE_REASON_UNKNOWN).contains(code)) {
                if (shouldReconnect) {
                    reconnect()
                }
            } else if (code != CLOSING_CODE_PROCESS_END) {
                // A code such as 1001 ends the session and also stops later reconnects, because
                // disconnect sets shouldReconnect to false.
                disconnect()
            }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            this@MultiStepWebSocketClient.logInfo("[WebSocketClient] onClosed code: $code - reason: $reason")
        }
    }

    private fun initWebSocket() {
        // The token is read on every open, so each reconnect sends the token current at that
        // moment.
        val token = tokenReceiver.getToken()
        val cookieValue = "$HEADER_VALUE=$token"
        val request = okHttpClient.newWebSocket(
            Request.Builder()
                .url("$baseUrl$KONTOMANAGER_SOCKET_URL")
                .addHeader(HEADER_NAME, cookieValue)
                .build(),
            webSocketListener,
        )
        // The identity check in onClosing compares incoming events against this reference.
        webSocket = request
    }

    fun connect() {
        shouldReconnect = true
        initWebSocket()
    }

    fun disconnect() {
        webSocket?.close(code = CLOSING_CODE_PROCESS_END, reason = CLOSING_REASON_PROCESS_END)
        // Clearing the field makes later close events from the socket just closed fail the
        // identity check in onClosing.
        webSocket = null
        shouldReconnect = false
    }

    fun reconnect() {
        // shouldReconnect is not checked here, so calling reconnect directly opens a socket even
        // after disconnect.
        webSocket?.close(code = CLOSING_CODE_RECONNECT, reason = CLOSING_REASON_RECONNECT)
        webSocket = null
        initWebSocket()
    }

    fun setListener(onNewMessageListener: OnNewMessageListener) {
        this.onNewMessageListener = onNewMessageListener
    }

    companion object {

        private const val KONTOMANAGER_SOCKET_URL = "/kontomanager/messages/ws/?EIO=3&transport=websocket"
        private const val HEADER_NAME = "Cookie"
        private const val HEADER_VALUE = "userAccessToken"
        /**
         * These are standard WebSocket close codes: 1012 service restart, 1000 normal closure,
         * 1005 no status received.
         */
        private const val CLOSING_CODE_RECONNECT = 1012
        private const val CLOSING_CODE_PROCESS_END = 1000
        private const val CLOSING_CODE_REASON_UNKNOWN = 1005
        private const val CLOSING_REASON_RECONNECT = "CLOSING_REASON_RECONNECT"
        private const val CLOSING_REASON_PROCESS_END = "CLOSING_REASON_PROCESS_END"
    }
}
