/*
 * Combines several Retrofit converter factories into one. For each body type it asks the wrapped
 * factories in list order and hands back the first converter one of them offers. It returns null
 * when none applies, which tells Retrofit to try its other factories.
 */
package de.talrato.android.sofortident.core.shared.utils

import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

internal class ConverterDelegate(
    private val converters: List<Converter.Factory>,
) : Converter.Factory() {
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? {
        // The bare return exits the whole method with the first non-null converter, while
        // return@forEach only skips to the next factory.
        converters.forEach { converter ->
            return converter.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
                ?: return@forEach
        }
        return null
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? {
        converters.forEach { converter ->
            return converter.responseBodyConverter(type, annotations, retrofit) ?: return@forEach
        }
        return null
    }
}
