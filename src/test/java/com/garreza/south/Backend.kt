package com.garreza.south

import java.net.ServerSocket
import java.net.URL

/**
 * Starts the backend stand-in (stubs/server) once per test JVM on a free loopback port and points
 * the app at it through the `api.base.url` system property.
 */
object Backend {

    val url: String by lazy { start() }

    private fun start(): String {
        val port = ServerSocket(0).use { it.localPort }
        val process = ProcessBuilder("node", "stubs/server/server.js")
            .redirectErrorStream(true)
            .apply { environment()["PORT"] = port.toString() }
            .start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val reader = process.inputStream.bufferedReader()
        while (true) {
            val line = reader.readLine() ?: error("the backend stand-in did not start")
            if (line.startsWith("listening")) break
        }
        Thread { reader.forEachLine { } }.apply { isDaemon = true }.start()
        val url = "http://127.0.0.1:$port/"
        System.setProperty("api.base.url", url + "api/")
        return url
    }

    /** The last code the SMS stand-in sent to [mobile]. */
    fun sms(mobile: String): String = URL("${url}sms/$mobile").readText().trim()
}
