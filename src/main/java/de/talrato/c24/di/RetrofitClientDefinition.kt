/*
 * Assembles the Retrofit instance whose HTTP client and base URL, the string named middlewareUrl,
 * come from Koin, and whose responses pass through three converter factories.
 */
package de.talrato.c24.di

import com.google.gson.GsonBuilder
import de.talrato.c24.base.util.TrimStringSerializer
import de.talrato.c24.base.util.retrofit.AppConfigConverterFactory
import de.talrato.c24.base.util.retrofit.ResponseWrapperConverterFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Retrofit asks converter factories in the order they were added, so String and primitive bodies
 * go to the scalars converter before the wrapper and app config converters see them.
 */
val RetrofitClientDefinition: Scope.(ParametersHolder) -> Retrofit = {
        Retrofit
                .Builder()
                .client(get())
                .baseUrl(get<String>(named("middlewareUrl")))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(ResponseWrapperConverterFactory())
                .addConverterFactory(AppConfigConverterFactory.create(GsonBuilder().apply {
                    // String values in this Gson instance go through TrimStringSerializer; the
                    // converter also gets one dependency injected lazily and one resolved at once.
                    registerTypeAdapter(String::class.java, TrimStringSerializer())
                }.create(), inject(), get()))
                .build()
}
