package com.evvitor.standalonepaymentterminal.service

import android.util.Log
import com.evvitor.standalonepaymentterminal.network.Loader
import io.sentry.Sentry
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Listener of the device websocket. Any message from the back office means its data changed, so
 * the loader checks for updates. A socket that fails or is closed is opened again by the service
 * after 5 s, for as long as the service runs.
 */
class SyncListener(val service: SyncService) : WebSocketListener() {

    companion object {
        /**
         * Set by SyncService when it starts and cleared when it is destroyed. Read from other
         * threads, hence volatile.
         */
        @Volatile
        var serviceRunning: Boolean = false

        fun isServiceRunning(): Boolean {
            return serviceRunning
        }
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        Log.i("ACADIA", "Websocket connected")
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        Log.i("ACADIA", "Websocket message: $text")
        Loader.getExisting().sendCheckUpdates()
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(1000, null)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        Log.e("ACADIA", "Websocket closed: $code $reason")
        reconnectLater()
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        Log.e("ACADIA", "Websocket failure: $t")
        Sentry.capture(t)
        reconnectLater()
    }

    private fun reconnectLater() {
        if (serviceRunning) {
            Thread.sleep(5000)
            service.reconnect()
        }
    }
}
