/*
 * Builds the upload Retrofit instance as a Koin definition from the shared OkHttpClient, the base
 * URL bound under the "uploadUrl" string qualifier, and three converter factories. Retrofit asks
 * converter factories in the order they were added, and the first one that returns a converter
 * wins. The scalars converter therefore handles plain strings and primitives before the response
 * wrapper and the app-config Gson converter see the type.
 */
package de.talrato.c24.di

import com.google.gson.GsonBuilder
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.util.TrimStringSerializer
import de.talrato.c24.base.util.retrofit.AppConfigConverterFactory
import de.talrato.c24.base.util.retrofit.ResponseWrapperConverterFactory
import okhttp3.OkHttpClient
import org.koin.core.definition.Definition
import org.koin.core.qualifier.StringQualifier
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

internal object UploadRetrofitDefinition {
    val instance: Definition<Retrofit> = {
        Retrofit.Builder()
            .client(get<OkHttpClient>())
            .baseUrl(get<String>(StringQualifier("uploadUrl")))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(ResponseWrapperConverterFactory())
            .addConverterFactory(
                AppConfigConverterFactory.create(
                    GsonBuilder()
                        .apply {
                            // String values handled by this Gson instance are routed through
                            // TrimStringSerializer, and inject() hands the factory a lazy
                            // reference resolved only on first use.
                            registerTypeAdapter(
                                String::class.java,
                                TrimStringSerializer()
                            )
                        }
                        .create(),
                    inject(),
                    get<CrashReporter>(),
                ),
            )
            .build()
    }
}
