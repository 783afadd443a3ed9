package com.garreza.south

import java.net.ServerSocket
import java.net.URL

/**
 * Runs the backend stand-in (stubs/server) on a free loopback port and points the app at it
 * through the `api.base.url` system property. [restart] gives a test the seed data afresh.
 */
object Backend {

    private var process: Process? = null
    private var current = ""

    val url: String
        get() {
            if (process == null) restart()
            return current
        }

    fun restart() {
        process?.destroy()
        val port = ServerSocket(0).use { it.localPort }
        val started = ProcessBuilder("node", "stubs/server/server.js")
            .redirectErrorStream(true)
            .apply { environment()["PORT"] = port.toString() }
            .start()
        Runtime.getRuntime().addShutdownHook(Thread { started.destroy() })
        val reader = started.inputStream.bufferedReader()
        while (true) {
            val line = reader.readLine() ?: error("the backend stand-in did not start")
            if (line.startsWith("listening")) break
        }
        Thread { reader.forEachLine { } }.apply { isDaemon = true }.start()
        process = started
        current = "http://127.0.0.1:$port/"
        System.setProperty("api.base.url", current + "api/")
    }

    /** The last code the SMS stand-in sent to [mobile]. */
    fun sms(mobile: String): String = URL("${url}sms/$mobile").readText().trim()
}
