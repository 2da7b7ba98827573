/*
 * Creates the PdfService implementation from the Retrofit instance in the Koin scope, so the
 * service takes its base URL and converters from that instance.
 */
package de.talrato.c24.di

import de.talrato.c24.base.pdf.data.PdfService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object PdfServiceDefinition : Function2<Scope, ParametersHolder, PdfService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PdfService {
        return scope.get<Retrofit>().create(PdfService::class.java)
    }
}
