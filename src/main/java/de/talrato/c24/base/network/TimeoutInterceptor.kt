/*
 * Sets per-request timeouts in an OkHttp chain. It reads the Timeout annotation from the Retrofit
 * service method found through the request's Invocation tag. It applies one value to the connect,
 * read and write phases, defaulting to 15,000 ms.
 */
package de.talrato.c24.base.network

import java.util.concurrent.TimeUnit

import de.talrato.c24.base.network.annotations.Timeout

import okhttp3.Interceptor
import okhttp3.Response

import retrofit2.Invocation

class TimeoutInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val method = request.tag(Invocation::class.java)?.method()
        // Requests without a Retrofit Invocation tag, or whose method lacks Timeout, fall back to
        // the default.
        val duration = method?.getAnnotation(Timeout::class.java)

        val timeUnit: TimeUnit
        val milliseconds: Int

        if (duration != null) {
            milliseconds = duration.duration
            timeUnit = duration.unit
        } else {
            milliseconds = 15_000
            timeUnit = TimeUnit.MILLISECONDS
        }

        // Each with call returns a new chain, so proceed must run on updatedChain. For example,
        // duration 30 with unit SECONDS gives 30 s per phase.
        val updatedChain = chain
            .withReadTimeout(milliseconds, timeUnit)
            .withConnectTimeout(milliseconds, timeUnit)
            .withWriteTimeout(milliseconds, timeUnit)
        return updatedChain.proceed(request)
    }
}
