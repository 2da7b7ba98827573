/*
 * Builds an AccountQrCodeBottomSheetUseCase for Koin, resolving its single constructor argument
 * from the scope by that parameter's declared type.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountOverview.bottomsheet.data.useCases.AccountQrCodeBottomSheetUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountOverviewBottomSheetUseCaseFactory : (Scope, ParametersHolder) -> AccountQrCodeBottomSheetUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): AccountQrCodeBottomSheetUseCase {
        // If the scope has no matching definition, get() throws at resolution time.
        return AccountQrCodeBottomSheetUseCase(
            scope.get()
        )
    }
}
