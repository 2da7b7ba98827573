/*
 * Creates Retrofit request and response converters that serialize with Gson and log the
 * SafeLoggable parts of bodies to the CrashReporter. Each converter gets the same Gson,
 * AppConfigRepository and CrashReporter, and only the construction of converters is done here. The
 * app config is reached through a Lazy, so the repository is first resolved when Retrofit first
 * asks for a converter, not when the factory is built.
 */
package de.talrato.c24.base.util.retrofit

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Like [GsonConverterFactory] but logs, what has been sent to the API if enabled
 */
class AppConfigConverterFactory private constructor(
  private val gson: Gson,
  private val appConfigProvider: Lazy<AppConfigRepository>,
  private val crashReporter: CrashReporter
) : Converter.Factory() {

  override fun requestBodyConverter(
    type: Type,
    parameterAnnotations: Array<Annotation>,
    methodAnnotations: Array<Annotation>,
    retrofit: Retrofit
  ): Converter<*, RequestBody> {
    // The adapter is cast unchecked to TypeAdapter<Any> so it can serve any body type; a mismatch
    // shows up only at write time.
    val adapter = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any>
    // Lazy.value is read on each converter request, but after the first access it returns the same
    // repository instance.
    return LoggingRequestBodyConverter(gson, adapter, appConfigProvider.value, crashReporter)
  }

  override fun responseBodyConverter(
    type: Type,
    annotations: Array<Annotation>,
    retrofit: Retrofit
  ): Converter<ResponseBody, *> {
    val adapter = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any>
    return ResponseBodyConverter(gson, adapter, appConfigProvider.value, crashReporter)
  }

  /**
   * Both overloads end in the private constructor; the first one builds a default Gson with no
   * custom adapters.
   */
  companion object {
    /**
     * Uses the default [Gson] instance
     */
    fun create(appConfigProvider: Lazy<AppConfigRepository>, crashReporter: CrashReporter) =
      AppConfigConverterFactory(Gson(), appConfigProvider, crashReporter)

    /**
     * Uses the given [gson] instance
     */
    fun create(gson: Gson, appConfigProvider: Lazy<AppConfigRepository>, crashReporter: CrashReporter) =
      AppConfigConverterFactory(gson, appConfigProvider, crashReporter)
  }
}
