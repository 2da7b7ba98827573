/*
 * Koin factory that builds StartPageViewModel by resolving all 36 constructor arguments from the
 * scope and ignores the passed parameters.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.banking.startpage.viewModel.StartPageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object BankingStartPageViewModelFactory : Function2<Scope, ParametersHolder, StartPageViewModel> {
    /**
     * Arguments are positional, so each get() infers its type from the constructor parameter at
     * that position. Two parameters of the same type therefore receive the same definition. The
     * 28th argument is the only one looked up under the websiteUrl string qualifier, so an
     * unqualified definition of its type is not used there.
     */
    @Suppress("LongMethod")
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): StartPageViewModel = StartPageViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(StringQualifier("websiteUrl")),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
