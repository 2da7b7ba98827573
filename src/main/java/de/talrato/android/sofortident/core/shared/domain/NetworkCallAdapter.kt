package de.talrato.android.sofortident.core.shared.domain

import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * A Retrofit adapter that converts the Call into a call of [NetworkResponse].
 * @param <S> Success response type
 * @param <E> Error response type
 */
internal class NetworkCallAdapter<S : Any, E : Any>(
    private val successType: Type,
    private val errorBodyConverter: Converter<ResponseBody, E>,
    private val serverErrorConverter: Converter<ResponseBody, ServerErrorResponse?>?
) : CallAdapter<S, Call<NetworkResponse<S, E>>> {

    /**
     * Retrofit converts the body to this success type, not to NetworkResponse.
     */
    override fun responseType() = successType

    /**
     * Each adapted call is wrapped so its results arrive as NetworkResponse values through
     * onResponse.
     */
    override fun adapt(call: Call<S>): Call<NetworkResponse<S, E>> =
        NetworkResponseCall(call, errorBodyConverter, serverErrorConverter)
}
