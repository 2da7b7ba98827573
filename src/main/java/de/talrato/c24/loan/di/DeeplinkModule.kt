/*
 * Builds a Koin module that pulls in the loan view model, core, page, repository and network
 * modules, and adds the deep link resolver.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.base.deeplink.base.DeepLinkResolver
import de.talrato.c24.loan.deeplink.LoanDeepLinkResolver
import org.koin.dsl.bind
import org.koin.dsl.module

val DeeplinkModule = module {

    includes(
        LoanViewModelModule.module,
        LoanCoreModule.module,
        LoanPageModule.module,
        LoanRepositoryModule.module,
        LoanNetworkModule.module,
    )

    // One shared LoanDeepLinkResolver, which bind also makes resolvable as DeepLinkResolver.
    single {
        LoanDeepLinkResolver(get(), get())
    } bind DeepLinkResolver::class
}
