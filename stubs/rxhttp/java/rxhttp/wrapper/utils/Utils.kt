// Stands in for the RxHttp library (rxhttp.wrapper.utils LogUtil, UriUtil, javaTypeOf).
package rxhttp.wrapper.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import java.io.File
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** Logs only while RxHttpPlugins.setDebug has switched debugging on. */
object LogUtil {

    internal var debug = false

    fun log(msg: String) {
        if (debug) Log.d("RxHttp", msg)
    }

    fun log(throwable: Throwable) {
        if (debug) Log.e("RxHttp", throwable.toString(), throwable)
    }
}

object UriUtil {

    /** The byte size of the content at [uri], or -1 when it cannot be told. */
    fun length(uri: Uri, context: Context): Long = when (uri.scheme) {
        ContentResolver.SCHEME_FILE -> File(uri.path!!).length()
        ContentResolver.SCHEME_CONTENT -> context.contentResolver
            .query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use {
                if (it.moveToFirst() && !it.isNull(0)) it.getLong(0) else null
            } ?: -1L
        else -> -1L
    }
}

/** The full Java type of [T], type arguments included, for Gson. */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> javaTypeOf(): Type = typeOf<T>().javaType
