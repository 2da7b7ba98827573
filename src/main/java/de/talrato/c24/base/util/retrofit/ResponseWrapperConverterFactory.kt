/*
 * Puts itself before the next response converter, lets that converter parse the body, then unwraps
 * the data of a Response if the parsed value is one.
 */
package de.talrato.c24.base.util.retrofit

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class ResponseWrapperConverterFactory : Converter.Factory() {

  override fun responseBodyConverter(
    type: Type,
    annotations: Array<Annotation>,
    retrofit: Retrofit
  ): Converter<ResponseBody, *>? {
    val coreConverter = retrofit.nextResponseBodyConverter<Any>(this, type, annotations)

    return Converter<ResponseBody, Any?> {
      // The !! throws a NullPointerException if the next converter returns null. When the body is
      // a Response whose data is null, the Response itself is returned.
      val body = coreConverter.convert(it)!!
      (body as? Response)?.data ?: body
    }
  }
}
