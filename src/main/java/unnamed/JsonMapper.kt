package unnamed

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.lang.reflect.Type

/** The app's JSON mapper over Gson; its class-first fromJson is the app's own call order. */
class JsonMapper {
    private val gson = Gson()

    fun <T> fromJson(type: Class<T>, json: String): T? = gson.fromJson(json, type)

    fun <T> fromJson(json: String, type: Type): T = gson.fromJson(json, type)

    fun <T> fromJson(reader: JsonReader, type: Type): T = gson.fromJson(reader, type)

    fun toJson(value: Any?): String = gson.toJson(value)
}
