/*
 * Wraps one shared Gson instance behind overloads. The overloads turn JSON strings, Readers and
 * JsonReader streams into objects, and turn objects back into JSON text. Every call hands its
 * arguments straight to that instance.
 */
package com.garreza.south.util

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.Reader
import java.lang.reflect.Type

object JsonUtil {

    /**
     * Built with Gson's default settings and shared by every overload below.
     */
    private val mGson = Gson()

    fun <T> fromJson(json: String, type: Class<T>): T? {
        return mGson.fromJson(json, type)
    }

    fun <T> fromJson(json: String, type: Type): T? {
        return mGson.fromJson(json, type)
    }

    fun <T> fromJson(reader: JsonReader, typeOfT: Type): T? {
        return mGson.fromJson(reader, typeOfT)
    }

    fun <T> fromJson(json: Reader, classOfT: Class<T>): T? {
        return mGson.fromJson(json, classOfT)
    }

    fun <T> fromJson(json: Reader, typeOfT: Type): T? {
        return mGson.fromJson(json, typeOfT)
    }

    fun toJson(src: Any): String {
        return mGson.toJson(src)
    }

    fun toJson(src: Any, typeOfSrc: Type): String {
        return mGson.toJson(src, typeOfSrc)
    }

}
