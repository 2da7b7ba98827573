/*
 * Builds the shared Retrofit client, taking the HTTP client and crash reporter from the scope.
 * Retrofit tries converter factories in the order they were added, so scalar bodies are handled
 * first and other bodies go to the app config converter.
 */
package de.talrato.c24.platform.di

import com.google.gson.GsonBuilder
import de.talrato.c24.base.util.TrimStringSerializer
import de.talrato.c24.base.util.retrofit.AppConfigConverterFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitDefinition {
    /**
     * Wrapping AppConfigProvider in lazy defers resolving the repository until the converter first
     * asks for it, so building Retrofit does not resolve it up front.
     */
    val instance: (Scope, ParametersHolder) -> Retrofit = { scope, _ ->
        Retrofit.Builder()
            .client(scope.get())
            .baseUrl("https://updown.example")
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(
                AppConfigConverterFactory.create(
                    gson = GsonBuilder()
                        .apply {
                            // Every String read or written through this Gson instance passes
                            // through TrimStringSerializer.
                            registerTypeAdapter(
                                String::class.java,
                                TrimStringSerializer()
                            )
                        }
                        .create(),
                    appConfigProvider = lazy(AppConfigProvider(scope, qualifier = null, parametersProvider = null)),
                    crashReporter = scope.get()
                )
            )
            .build()
    }
}
