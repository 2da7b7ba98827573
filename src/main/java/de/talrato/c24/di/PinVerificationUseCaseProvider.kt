/*
 * Builds an EmploymentTaxPatchUseCase from the AccountRepository and the TaxDataSource bound in
 * the Koin scope. Unlike the neighbouring providers it is a stateless class rather than an object,
 * so an instance has to be created before it can serve as a definition.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.tax.TaxDataSource
import de.talrato.c24.pages.profile.settings.pinverification.usecase.EmploymentTaxPatchUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PinVerificationUseCaseProvider :
    Function2<Scope, ParametersHolder, EmploymentTaxPatchUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EmploymentTaxPatchUseCase {
        return EmploymentTaxPatchUseCase(
            userRepository = scope.get<AccountRepository>(),
            taxRepository = scope.get<TaxDataSource>(),
        )
    }
}
