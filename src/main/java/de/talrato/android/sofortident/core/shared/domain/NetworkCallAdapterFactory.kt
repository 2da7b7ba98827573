/*
 * Builds the Retrofit call adapter for service methods declared as Call<NetworkResponse<S, E>>. It
 * inspects the declared return type and gets a body converter for the error type E. It also tries
 * to get a converter for ServerErrorResponse, which may be missing. Both go to NetworkCallAdapter.
 * Any other return type gets null, so Retrofit tries the next factory.
 */
package de.talrato.android.sofortident.core.shared.domain

import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import de.talrato.android.sofortident.core.shared.utils.LoggerLevel
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingException
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingMessage
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * A Retrofit adapter factory that converts the response into a sealed class [NetworkResponse]
 */
internal class NetworkCallAdapterFactory : CallAdapter.Factory() {

    // Return CallAdapter for Call<NetworkResponse> or null if not Call<NetworkResponse>
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) return null
        val responseType = getParameterUpperBound(0, returnType as? ParameterizedType
            ?: throw IllegalStateException(
                "return type must be parameterized as Call<NetworkResponse<<Foo>> or Call<NetworkResponse<out Foo>>"
            )
        )
        // A Call whose body is not a NetworkResponse, such as Call<User>, is left to the other
        // factories.
        if (getRawType(responseType) != NetworkResponse::class.java) return null
        val networkResponseType = responseType as? ParameterizedType
            ?: throw IllegalStateException("Response must be parameterized as NetworkResponse<Foo> or NetworkResponse<out Foo>")
        val successType = getParameterUpperBound(0, networkResponseType)
        // Type argument 1 of NetworkResponse is the error type E. Its converter turns the error
        // bodies of non-5xx failures into ApiError.
        val errorBodyConverter = retrofit.nextResponseBodyConverter<Any>(
            null,
            getParameterUpperBound(1, networkResponseType),
            annotations
        )
        // If no ServerErrorResponse converter can be found, the failure is logged as a warning and
        // tolerated. NetworkResponseCall then skips detailed server-error logging.
        val serverErrorConverter: Converter<ResponseBody, ServerErrorResponse?>? = try {
            retrofit.nextResponseBodyConverter(null, ServerErrorResponse::class.java, annotations)
        } catch (ex: Exception) {
            logCrashReportingMessage("Network: failed to get Retrofit error converter")
            logCrashReportingException(ex, LoggerLevel.WARNING)
            null
        }
        return NetworkCallAdapter<Any, Any>(
            successType,
            errorBodyConverter,
            serverErrorConverter
        )
    }
}
