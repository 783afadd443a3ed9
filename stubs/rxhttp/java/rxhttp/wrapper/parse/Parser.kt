// Stands in for the RxHttp library (rxhttp.wrapper.parse.Parser): turns a successful response
// into the requested type.
package rxhttp.wrapper.parse

import okhttp3.Response
import java.io.IOException

fun interface Parser<T> {
    @Throws(IOException::class)
    fun onParse(response: Response): T
}
