// Stands in for the RxHttp library (rxhttp.RxHttpPlugins): holds the OkHttpClient, the debug flag
// and the callback run on every request's param when the request is built.
package rxhttp

import okhttp3.OkHttpClient
import rxhttp.wrapper.param.Param
import rxhttp.wrapper.utils.LogUtil

object RxHttpPlugins {

    private var okClient: OkHttpClient? = null
    internal var onParamAssembly: ((Param) -> Unit)? = null

    fun init(okHttpClient: OkHttpClient): RxHttpPlugins {
        okClient = okHttpClient
        return this
    }

    fun getOkHttpClient(): OkHttpClient = okClient ?: OkHttpClient().also { okClient = it }

    /** Only [debug] is used: it switches [LogUtil] on or off. */
    fun setDebug(debug: Boolean, segmentPrint: Boolean, indentSpaces: Int): RxHttpPlugins {
        LogUtil.debug = debug
        return this
    }

    fun setOnParamAssembly(callback: (Param) -> Unit): RxHttpPlugins {
        onParamAssembly = callback
        return this
    }
}
