/*
 * Holds Bitmap shrinking helpers. The synchronous ones take a Bitmap, can recycle the source, and
 * return a newly decoded Bitmap. The suspend ones run on the IO dispatcher and take a Uri. They
 * return the Uri unchanged when its content is under mMaxSize. Otherwise they decode it with
 * getBitmap and shrink it by JPEG quality or by power-of-two sampling. saveToSandbox then writes a
 * timestamped jpg into the external cache, and its provider Uri is returned. A null result means
 * decoding or saving failed.
 */
package com.garreza.south.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import com.garreza.south.BaseApplication
import com.garreza.south.toUriByProvider

import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import rxhttp.wrapper.utils.LogUtil
import rxhttp.wrapper.utils.UriUtil

object ImageUtil {
    /**
     * Return the compressed bitmap using sample size.
     *
     * @param src     The source of bitmap.
     * @param maxWidth   The maximum width.
     * @param maxHeight  The maximum height.
     * @return the compressed bitmap
     */
    fun compressBySampleSize(
        src: Bitmap?,
        maxWidth: Int, maxHeight: Int,
        recycle: Boolean
    ): Bitmap? {
        if (src == null) return null
        val options = BitmapFactory.Options()
        // This first decode only fills outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true
        val baos = ByteArrayOutputStream()
        // The source is encoded to JPEG at quality 100 so it can be decoded again from bytes. Any
        // alpha channel is lost.
        src.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val bytes = baos.toByteArray()
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
        options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight)
        options.inJustDecodeBounds = false
        // Recycling is possible here because only the byte array is needed from this point on.
        if (recycle && !src.isRecycled) src.recycle()
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
    }

    /**
     * Return the bitmap compressed by quality.
     *
     * @param src     The source of bitmap.
     * @param quality The quality of the image, from 0 (most compressed) to 100 (least compressed).
     * @param recycle True to recycle the source of bitmap, false otherwise.
     * @return the bitmap compressed by quality
     */
    fun compressByQuality(
        src: Bitmap?,
        quality: Int,
        recycle: Boolean
    ): Bitmap? {
        if (src == null) return null
        val baos = ByteArrayOutputStream()
        src.compress(Bitmap.CompressFormat.JPEG, quality, baos)
        val bytes = baos.toByteArray()
        if (recycle && !src.isRecycled) src.recycle()
        // The result keeps the source's pixel size but carries the JPEG artifacts of the chosen
        // quality.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /**
     * Return the scaled bitmap.
     *
     * @param src       The source of bitmap.
     * @param newWidth  The new width.
     * @param newHeight The new height.
     * @param recycle   True to recycle the source of bitmap, false otherwise.
     * @return the scaled bitmap
     */
    fun scaleBitmap(
        src: Bitmap?,
        newWidth: Int, newHeight: Int, recycle: Boolean
    ): Bitmap? {
        if (src == null) return null
        val ret = Bitmap.createScaledBitmap(src, newWidth, newHeight, true)
        // createScaledBitmap can return src itself when the size is unchanged, so recycling is
        // skipped in that case.
        if (recycle && !src.isRecycled && ret != src) src.recycle()
        return ret
    }

    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        maxWidth: Int, maxHeight: Int
    ): Int {
        var height = options.outHeight
        var width = options.outWidth
        var inSampleSize = 1
        // Both sides are halved until each fits. For example, 4000x3000 with a 1000x1000 limit
        // goes to 2000x1500 (sample 2), then 1000x750 (sample 4), and returns 4.
        while (height > maxHeight || width > maxWidth) {
            height = height shr 1
            width = width shr 1
            inSampleSize = inSampleSize shl 1
        }
        return inSampleSize
    }

    /**
     * 大于 500 k 时, 质量压缩
     * */
    suspend fun compressOrNotByQuality(uri: Uri): Uri? = withContext(Dispatchers.IO) {
        val length = UriUtil.length(uri, BaseApplication.baseApplication)
        LogUtil.log("length = $length")
        // Content under 500 * 1024 = 512000 bytes is returned as is, with no decode and no new
        // file.
        if (length < mMaxSize) return@withContext uri
        val bitmap = getBitmap(uri)
        if (bitmap == null) return@withContext null
        val baos = ByteArrayOutputStream()
        var quality = 90
        // The loop tries qualities 90, 80 and so on down to 0, and saves the first encoding that
        // fits under the limit.
        while (quality >= 0) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            val bytes = baos.toByteArray()
            LogUtil.log("quality = $quality , bytes size = ${bytes.size}")
            if (bytes.size < mMaxSize) {
                if (!bitmap.isRecycled)
                    bitmap.recycle()
                // The source is already recycled, so the compressed bytes are decoded and then
                // saved again at the same quality.
                val result = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                val file = File(BaseApplication.baseApplication.externalCacheDir, "${TimeUtil.getNowMillis()}.jpg")
                // The file is a fresh encoding at the same quality, so its size is close to the
                // size measured in the loop.
                return@withContext if (saveToSandbox(result, file, Bitmap.CompressFormat.JPEG, quality, true))
                    file.length().run {
                        LogUtil.log("file size = $this")
                        file.toUriByProvider()
                    }
                else null
            }
            // Without reset, each encoding would be appended to the previous ones, and the size
            // check would grow with every try.
            baos.reset()
            quality -= 10
        }
        // If even quality 0 is too large, the original Uri comes back, not null.
        return@withContext uri
    }

    /**
     * 大于 500 k 时, 尺寸压缩
     * */
    suspend fun compressOrNotBySampleSize(uri: Uri): Uri? = withContext(Dispatchers.IO) {
        val length = UriUtil.length(uri, BaseApplication.baseApplication)
        LogUtil.log("length = $length")
        if (length < mMaxSize) return@withContext uri
        val bitmap = getBitmap(uri) ?: return@withContext null
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val bytes = baos.toByteArray()

        LogUtil.log("bytes size = ${bytes.size}")

        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
        val srcWidth = options.outWidth
        val srcHeight = options.outHeight
        LogUtil.log("src=${srcWidth}x$srcHeight")
        // Sampling starts at half width and half height, which matches sample size 2.
        var width = srcWidth shr 1
        var height = srcHeight shr 1
        var sessionSize = 2
        LogUtil.log("src=${srcWidth}x$srcHeight,target=${width}x$height")

        fun changeParams() {
            sessionSize = sessionSize shl 1
            width = width shr 1
            height = height shr 1
            LogUtil.log("target=${width}x${height}")
        }
        // The estimate scales the quality-100 byte size by the area ratio. For example, 4000x3000
        // encoding to 2000000 bytes gives an estimate of 500000 at 2000x1500. That is under
        // 512000, so the loop ends with sample 2.
        fun calculateSize() = (width * height).toFloat() / (srcWidth * srcHeight) * bytes.size

        // 每次宽高各减半, 预计图的 size 约为上一次的 1/4
        var temp = calculateSize()
        LogUtil.log("sample = $sessionSize , temp = $temp")
        while (temp >= mMaxSize) {
            changeParams()
            temp = calculateSize()
            LogUtil.log("sample = $sessionSize , temp = $temp")
        }
        LogUtil.log("compress break")
        options.run {
            // sessionSize only ever doubles, so it is always a power of two and suits
            // inSampleSize.
            inSampleSize = sessionSize
            inJustDecodeBounds = false
        }
        if (!bitmap.isRecycled) bitmap.recycle()
        val result = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)

        val file = File(BaseApplication.baseApplication.externalCacheDir, "${TimeUtil.getNowMillis()}.jpg")
        // The file is written at quality 100, so its real size can differ from the area-based
        // estimate.
        return@withContext if (saveToSandbox(result, file, Bitmap.CompressFormat.JPEG, 100, true)) {
            file.length().run {
                LogUtil.log("file size = $this")
                file.toUriByProvider()
            }
        } else null
    }


    /**
     * 将 Bitmap 保存到指定文件
     * */
    fun saveToSandbox(
        src: Bitmap?,
        file: File,
        format: Bitmap.CompressFormat,
        quality: Int,
        recycle: Boolean
    ): Boolean {
        // A null or recycled source returns false before any file is opened.
        if (src == null) return false
        if (src.isRecycled) return false
        var baos: OutputStream? = null
        return try {
            baos = BufferedOutputStream(FileOutputStream(file))
            // The result of compress is returned. The source is recycled only after it has been
            // written.
            src.compress(format, quality, baos).run {
                if (recycle && !src.isRecycled) src.recycle()
                this
            }
        } catch (e: IOException) {
            e.printStackTrace()
            false
        } finally {
            // The stream is closed even when compress throws. A failure to close is only logged,
            // and the return value stays as it was.
            baos?.let {
                try {
                    it.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * A missing stream, any exception, or data BitmapFactory cannot decode all give null.
     */
    fun getBitmap(uri: Uri) = try {
        BaseApplication.baseApplication.contentResolver.openInputStream(uri)
            ?.use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }

    /**
     * 512000 bytes is both the threshold that triggers compression and the target the compressed
     * output must get under.
     */
    private const val mMaxSize = 500 * 1024
}
