// Stands in for the RxHttp library (rxhttp.wrapper.exception): the errors a request can end with
// besides OkHttp's own IOExceptions and Gson's JsonSyntaxException.
package rxhttp.wrapper.exception

import okhttp3.Response
import java.io.IOException

/** A response whose body answered a business error: [errorCode] is the answer's code as text. */
class ParseException(val errorCode: String, message: String?) : IOException(message)

/** A response whose HTTP status is not 2xx. */
class HttpStatusCodeException(response: Response) :
    IOException("${response.code} ${response.message} ${response.request.url}")
