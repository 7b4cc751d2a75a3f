package com.pq.hosting.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.network.ServerRepository
import app.service.ServiceCommands
import app.ui.fragments.DependencyProvider2
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Measures how long a TCP connection to each given server takes. The server ids come in the
 * string-array extra "content"; each answer goes out on "com.pq.hosting.action.activity" with code
 * 61 and the text "id:milliseconds" (-1 when the server can't be reached or has no address).
 */
class V2RayTestService : Service() {

    companion object {
        const val serviceId = 2
        const val TEST_RESULT = 61
        private const val TIMEOUT_MS = 5000
    }

    // Ten worker threads, so a long list is tested ten servers at a time.
    private val scope by lazy { DependencyProvider2(5).invoke() as CoroutineScope }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        for (id in intent?.getStringArrayExtra(ServiceCommands.CONTENT).orEmpty()) {
            scope.launch {
                ServiceCommands.send(this@V2RayTestService, ServiceCommands.ACTION_ACTIVITY, TEST_RESULT,
                    "$id:${connectDelay(id)}")
            }
        }
        return START_NOT_STICKY
    }

    private fun connectDelay(id: String): Long {
        val server = ServerRepository.getServerConfig(id)?.outbound?.settings?.servers?.firstOrNull() ?: return -1L
        val started = System.currentTimeMillis()
        return try {
            Socket().use { it.connect(InetSocketAddress(server.host, server.port), TIMEOUT_MS) }
            System.currentTimeMillis() - started
        } catch (e: Exception) {
            -1L
        }
    }
}
