/*
 * Reads a JSON response body into an object with the given Gson TypeAdapter and rejects trailing
 * content after the first JSON value. The parsed result is then checked for SafeLoggable data and
 * logged under LogCategory.Response with the same rules as the request converter. The body is
 * closed when conversion ends, whether it succeeds or throws.
 */
package de.talrato.c24.base.util.retrofit

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken
import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.log.LogCategory
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import okhttp3.ResponseBody
import retrofit2.Converter

class ResponseBodyConverter(
  private val gson: Gson,
  private val adapter: TypeAdapter<Any>,
  private val appConfigHolder: AppConfigRepository,
  private val crashReporter: CrashReporter,
) : Converter<ResponseBody, Any> {

  override fun convert(value: ResponseBody): Any? {
    // use closes the ResponseBody on every exit, including the early return and the
    // JsonIOException.
    value.use { responseBody ->
      responseBody.charStream().run {
        val jsonReader = gson.newJsonReader(this)
        val result = adapter.read(jsonReader)
        // Anything left after the first JSON value, such as a second object, fails the conversion
        // instead of being silently dropped.
        if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
          throw JsonIOException("JSON document was not fully consumed.")
        }
        /* Only the filtered safe log of the body is logged, failures while logging are ignored */
        runCatching {
          // Logging happens only after the document has been fully read and checked, so a rejected
          // body is never logged.
          if (!appConfigHolder.isFeatureVisible(FeatureEnum.Loggable) && result is SafeLoggable) {
            CrashLogHelper.logWithDefaults(crashReporter, "[ResponseBody] ${result.safeLog}", crashLogType = LogCategory.Response)
          }
          if (result is List<*> && result.any { it is SafeLoggable }) {
            CrashLogHelper.logWithDefaults(crashReporter,
              "[ResponseBody] ${result.map { (it as? SafeLoggable)?.safeLog }.joinToString()}",
              crashLogType = LogCategory.Response)
          }
        }
        // This return leaves convert directly through the inline run and use blocks, and the body
        // is still closed by use.
        return result
      }
    }
  }
}
