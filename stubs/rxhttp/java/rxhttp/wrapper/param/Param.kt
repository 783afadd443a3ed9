// Stands in for the RxHttp library (rxhttp.wrapper.param Param, JsonParam, FormParam, Method):
// a request's url, headers and body parameters, and the OkHttp Request built from them.
package rxhttp.wrapper.param

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSink
import okio.source
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.utils.UriUtil

enum class Method { POST }

abstract class Param(var url: String, val method: Method) {

    /** The body parameters in the order they were added; a null value is left out of the body. */
    val bodyParam = LinkedHashMap<String, Any?>()
    private val headers = Headers.Builder()

    fun setHeader(key: String, value: String): Param {
        headers[key] = value
        return this
    }

    fun add(key: String, value: Any?): Param {
        bodyParam[key] = value
        return this
    }

    abstract fun getRequestBody(): RequestBody

    /** Runs the plugins' param assembly, then builds the body (which may still set headers). */
    fun buildRequest(): Request {
        RxHttpPlugins.onParamAssembly?.invoke(this)
        val body = getRequestBody()
        return Request.Builder().url(url).headers(headers.build()).method(method.name, body).build()
    }
}

/** The body is a JSON object of the body parameters. */
open class JsonParam(url: String, method: Method) : Param(url, method) {

    override fun getRequestBody(): RequestBody =
        Gson().toJson(bodyParam).toRequestBody("application/json; charset=utf-8".toMediaType())
}

/** The body is a form, or a multipart form once a part has been added. */
open class FormParam(url: String, method: Method) : Param(url, method) {

    private val parts = ArrayList<MultipartBody.Part>()

    fun addPart(context: Context, key: String, uri: Uri): FormParam {
        val resolver = context.contentResolver
        val fileName = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: key
        val body = object : RequestBody() {
            override fun contentType(): MediaType? = resolver.getType(uri)?.toMediaTypeOrNull()

            override fun contentLength(): Long = UriUtil.length(uri, context)

            override fun writeTo(sink: BufferedSink) {
                resolver.openInputStream(uri)!!.source().use { sink.writeAll(it) }
            }
        }
        parts.add(MultipartBody.Part.createFormData(key, fileName, body))
        return this
    }

    override fun getRequestBody(): RequestBody {
        if (parts.isEmpty()) {
            val form = FormBody.Builder()
            for ((key, value) in bodyParam) if (value != null) form.add(key, value.toString())
            return form.build()
        }
        val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
        for ((key, value) in bodyParam) if (value != null) multipart.addFormDataPart(key, value.toString())
        parts.forEach { multipart.addPart(it) }
        return multipart.build()
    }
}
