package rxhttp.wrapper.param

import com.garreza.south.BASE_URL
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.lang.reflect.Type
import okhttp3.Call
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.Parser

/**
 * Runs a request's param on the shared OkHttpClient. A relative url gets the default domain in
 * front when the call is made: the JVM system property api.base.url where set, else BASE_URL.
 */
abstract class BaseRxHttp<P : Param>(@JvmField protected val param: P) : CallFactory {

    override fun newCall(): Call {
        if (!param.url.startsWith("http://") && !param.url.startsWith("https://")) {
            param.url = System.getProperty("api.base.url", BASE_URL) + param.url
        }
        return RxHttpPlugins.getOkHttpClient().newCall(param.buildRequest())
    }

    companion object {
        private val GSON = Gson()

        /**
         * Parses the envelope {code, msg, data}: returns data as [type] when code is 200 (null when
         * the answer has no data), otherwise throws ParseException(code, msg).
         */
        fun <T> wrapBaseResponseParser(type: Type): Parser<T> = Parser { response ->
            val body = GSON.fromJson(response.body!!.charStream(), JsonObject::class.java)
            val code = body.get("code").asString
            if (code != "200") throw ParseException(code, body.get("msg")?.takeIf { !it.isJsonNull }?.asString)
            GSON.fromJson<T>(body.get("data"), type)
        }
    }
}
