// Stands in for the RxHttp library (rxhttp.wrapper.CallFactory): what toAwait runs a request on.
package rxhttp.wrapper

import okhttp3.Call

interface CallFactory {
    fun newCall(): Call
}
