/*
 * Checks NetWorker's calls under Robolectric: paged lists and details parse into beans, a business
 * error in the response envelope reaches the caller as rxhttp's ParseException, and requests carry
 * signing and device headers. For the header test, record points the api.base.url system property
 * at a one-shot ServerSocket served on a background thread. That thread captures the raw request
 * head and body, answers a fixed success envelope, and the property is then restored. assertSigned
 * recomputes the MD5 signature from the timestamp, the parameter JSON, the nonce and a key, and
 * compares it with the sign header.
 */
package com.garreza.south.net

import com.garreza.south.BaseApplication
import com.garreza.south.Screen
import com.garreza.south.util.DeviceUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxhttp.wrapper.exception.ParseException
import java.math.BigInteger
import java.net.ServerSocket
import java.security.MessageDigest
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class NetWorkerTest {

    @Before
    fun setUp() = Screen.fresh()

    @Test
    fun pagedListAndDetailParseIntoBeans() = runBlocking {
        // The second argument filters by type, since every returned row must have vlogType "1".
        // The total is checked apart from the page size, so at least six blogs must match.
        val page = NetWorker.blogList("1", "1", 1)
        assertTrue(page.total >= 6)
        assertTrue(page.list.all { it.vlogType == "1" && it.nickName != null })
        val blog = NetWorker.blogDetailGet(1)
        assertEquals("大南山公园", blog.location)
        // imageVideoUrl is a single comma-joined string, and blog 1 holds two media entries in it.
        assertEquals(2, blog.imageVideoUrl!!.split(",").size)
    }

    @Test
    fun businessErrorReachesCallerAsParseException() = runBlocking {
        // The envelope's code and msg become the exception's errorCode and message, so a screen
        // can show the message as it stands. The cast fails the test if the call succeeds or
        // throws some other type.
        val e = runCatching { NetWorker.blogDetailGet(999) }.exceptionOrNull() as ParseException
        assertEquals("404" to "动态不存在", e.errorCode to e.message)
        // A comment sent while logged out is refused in the same way, with code 401.
        val gate = runCatching { NetWorker.blogCommentAdd(1, "好") }.exceptionOrNull() as ParseException
        assertEquals("401", gate.errorCode)
    }

    /** Runs [call] against a one-shot local server and returns the request's headers and body. */
    private fun record(call: suspend () -> Unit): Pair<Map<String, String>, String> {
        // Port 0 lets the system choose a free port, which is read back as localPort to build the
        // base URL.
        val server = ServerSocket(0)
        var seen: Pair<Map<String, String>, String>? = null
        val t = thread {
            server.accept().use { s ->
                val input = s.getInputStream().bufferedReader()
                // drop(1) skips the request line, and the headers end at the first blank line.
                // Header names are lowercased so that lookups do not depend on the client's
                // casing. Each value is the text after the first colon, trimmed.
                val headers = generateSequence { input.readLine() }.drop(1).takeWhile { it.isNotEmpty() }
                    .associate { it.substringBefore(":").lowercase() to it.substringAfter(":").trim() }
                // The body is read as exactly content-length characters, so the request must send
                // that header.
                val body = CharArray(headers["content-length"]!!.toInt()).also { input.read(it) }
                seen = headers to String(body)
                // A code-200 envelope with empty data lets the call under test return normally.
                val answer = """{"code":200,"msg":"","data":{}}"""
                s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: ${answer.length}\r\nConnection: close\r\n\r\n$answer".toByteArray())
            }
        }
        // The old value is put back in finally, so later requests use the original base URL even
        // when the call throws.
        val base = System.getProperty("api.base.url")
        System.setProperty("api.base.url", "http://127.0.0.1:${server.localPort}/api/")
        try {
            runBlocking { call() }
        } finally {
            System.setProperty("api.base.url", base)
            // The 5 s cap stops the test from hanging when no request arrives; seen!! then fails
            // instead.
            t.join(5000)
            server.close()
        }
        return seen!!
    }

    /**
     * BigInteger drops leading zeros, so "%032x" pads the hash back to 32 lowercase hex digits.
     * Signum 1 keeps the digest unsigned.
     */
    private fun md5(s: String) = "%032x".format(BigInteger(1, MessageDigest.getInstance("MD5").digest(s.toByteArray())))

    private fun assertSigned(headers: Map<String, String>, json: String, key: String) {
        val ts = headers["timestamp"]!!
        val nonce = headers["nonce"]!!
        // The timestamp has 14 digits and the nonce has 18 characters, so 4 characters follow the
        // timestamp prefix.
        assertTrue(ts.matches(Regex("\\d{14}")) && nonce.length == 18 && nonce.startsWith(ts))
        // The expected sign is md5 of timestamp + parameter JSON + nonce + key, concatenated in
        // that order.
        assertEquals(md5(ts + json + nonce + key), headers["sign"])
        assertEquals(listOf("1.0.3", "2", DeviceUtil.getUniqueDeviceId()), listOf(headers["appversion"], headers["devicetype"], headers["deviceid"]))
        assertTrue(headers.containsKey("devicename"))
    }

    @Test
    fun signedParamsAndGlobalHeaders() {
        // logged out: JSON body, the null filter left out, the placeholder key, no Authorization
        val (out, body) = record { NetWorker.blogList("2", null, 1) }
        // Gson reads JSON numbers as Double, hence 1.0 and 10.0. The null second argument is
        // absent from the body.
        assertEquals(mapOf("pageNo" to 1.0, "pageSize" to 10.0, "vlogStatus" to "2"), com.google.gson.Gson().fromJson(body, Map::class.java))
        // The signature is taken over a JSON in which every value is a string, in the key order
        // shown, not over the body as sent.
        assertSigned(out, """{"pageNo":"1","pageSize":"10","vlogStatus":"2"}""", "YOUR_SIGN_KEY")
        assertNull(out["authorization"])
        // logged in: a form call, signed over no params with the user's signKey, with the token
        Screen.login()
        val login = BaseApplication.baseApplication.loginBean!!
        val (inn, _) = record { NetWorker.myInfoGet() }
        // A form call with no parameters is signed over "{}", using the logged-in user's signKey
        // in place of the default key.
        assertSigned(inn, "{}", login.signKey)
        assertEquals("Bearer ${login.token}", inn["authorization"])
        assertTrue(inn["content-type"]!!.startsWith("application/x-www-form-urlencoded"))
    }
}
