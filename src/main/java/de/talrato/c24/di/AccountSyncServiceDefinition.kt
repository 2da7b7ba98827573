/*
 * Supplies a Koin definition lambda that builds a DeepLinkLauncher, resolving each of its five
 * constructor dependencies from the scope by type.
 */
package de.talrato.c24.di

import de.talrato.c24.base.util.DeepLinkLauncher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public fun AccountSyncServiceDefinition(): Scope.(ParametersHolder) -> DeepLinkLauncher = {
    DeepLinkLauncher(
        application = this.get(),
        intentUtil = this.get(),
        bankAccountRepository = this.get(),
        comparisonRepository = this.get(),
        tracker = this.get(),
    )
}
