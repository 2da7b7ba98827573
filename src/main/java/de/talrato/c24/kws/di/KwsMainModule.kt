/*
 * Combines five feature modules with a singleton deep-link resolver.
 */
package de.talrato.c24.kws.di

import de.talrato.c24.base.deeplink.base.DeepLinkResolver
import org.koin.core.module.Module
import org.koin.dsl.bind

internal val KwsMainModule: Module.() -> Unit = {
    includes(
        ListKoinModule.module,
        ResultKoinModule.module,
        ServiceKoinModule.module,
        WebViewKoinModule.module,
        AccountChangeKoinModule.module,
    )

    single(definition = DeeplinkNavigationFactory) bind DeepLinkResolver::class
}
