/*
 * Does the same signing as the form variant, for JSON POST bodies. getRequestBody sets the
 * timestamp and nonce headers, then a sign header of MD5(timestamp + sorted JSON of non-empty
 * parameters + nonce + key), all before the parent class builds the body.
 */
package com.garreza.south.net

import com.garreza.south.BaseApplication
import com.garreza.south.md5
import com.garreza.south.util.JsonUtil
import com.garreza.south.util.TimeUtil

import java.security.SecureRandom
import java.util.HashMap

import okhttp3.RequestBody

import rxhttp.wrapper.param.JsonParam
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.utils.LogUtil

class PostEncryptJsonParam(url: String) : JsonParam(url, Method.POST) {

    override fun getRequestBody(): RequestBody {
        val timestamp = TimeUtil.millisToString(TimeUtil.getNowMillis(), "yyyyMMddHHmmss")
        setHeader("timestamp", timestamp)
        val nonce = timestamp + get4Random()
        setHeader("nonce", nonce)
        setSign(timestamp, nonce)
        return super.getRequestBody()
    }

    private fun setSign(timestamp: String, nonce: String) {
        val map = HashMap<String, String>()
        bodyParam?.run {
            if (isNotEmpty()) {
                for (parameter in this) {
                    if (parameter.value == null) continue
                    // Every value enters the signature as its toString() text, so the number 5 and
                    // the string "5" sign alike.
                    val value: String = parameter.value.toString()
                    if (value.isNotEmpty()) {
                        map[parameter.key] = value
                    }
                }
            }
        }
        // String.compareTo orders keys by character code, so uppercase keys sort first: "B" comes
        // before "a".
        val sortedMap = map.toSortedMap { key1, key2 -> key1.compareTo(key2) }
        val body = JsonUtil.toJson(sortedMap)
        LogUtil.log(body)
        val loginBean = BaseApplication.baseApplication.loginBean
        val key = loginBean?.signKey ?: "YOUR_SIGN_KEY"
        val data = timestamp + body + nonce + key
        setHeader("sign", data.md5())
    }

    private fun get4Random(): String {
        val random = SecureRandom()
        val stringBuilder = StringBuilder()
        // Four digits from 0 to 9, with leading zeros kept, e.g. "0472", which gives an
        // 18-character nonce.
        for (i in 0..3) {
            stringBuilder.append(random.nextInt(10))
        }
        return stringBuilder.toString()
    }
}
