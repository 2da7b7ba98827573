/*
 * Turns a request object into a JSON RequestBody with the given Gson TypeAdapter, writing UTF-8
 * into an okio Buffer. Before serializing it may log the value's safeLog text, or the safeLog of
 * its SafeLoggable list elements, to the CrashReporter. Logging always runs before writing and
 * never stops serialization.
 */
package de.talrato.c24.base.util.retrofit

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter
import java.io.OutputStreamWriter
import java.nio.charset.Charset

/**
 * Same as [GsonRequestBodyConverter] but logs the safe log of the sent values
 */
class LoggingRequestBodyConverter(
  private val gson: Gson,
  private val adapter: TypeAdapter<Any>,
  private val appConfigHolder: AppConfigRepository,
  private val crashReporter: CrashReporter
) : Converter<Any, RequestBody> {

  override fun convert(value: Any): RequestBody {
    /* Only the filtered safe log of the body is logged, failures while logging are ignored */
    runCatching {
      // Logs only when the Loggable feature is not visible; if it is visible, single SafeLoggable
      // values are not logged.
      if (!appConfigHolder.isFeatureVisible(FeatureEnum.Loggable) && value is SafeLoggable) {
        CrashLogHelper.logWithDefaults(crashReporter, "[RequestBody] ${value.safeLog}")
      }
      // This list branch does not check the feature flag, and elements that are not SafeLoggable
      // show up as "null"; for example, a list of one item with safeLog "x" and the number 5 logs
      // "[RequestBody] x, null".
      if (value is List<*> && value.any { it is SafeLoggable }) {
        CrashLogHelper.logWithDefaults(crashReporter,
          "[RequestBody] ${value.map { (it as? SafeLoggable)?.safeLog }.joinToString()}")
      }
    }

    val buffer = Buffer()
    val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
    val jsonWriter = gson.newJsonWriter(writer)
    adapter.write(jsonWriter, value)
    // Closing flushes the JsonWriter and the OutputStreamWriter into the buffer; reading the bytes
    // before that would lose characters still buffered in the writer.
    jsonWriter.close()
    return buffer.readByteString().toRequestBody(MEDIA_TYPE)
  }

  companion object {

    val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()
    /**
     * The !! only satisfies Kotlin's nullability for the platform type; UTF-8 is always available
     * on the JVM.
     */
    val UTF_8 = Charset.forName("UTF-8")!!
  }
}
