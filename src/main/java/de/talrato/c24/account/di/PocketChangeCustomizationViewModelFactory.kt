/*
 * Koin factory that builds PocketChangeCustomizationViewModel. It first resolves the application,
 * the pocket repository, both navigators and ProductInfo into locals, then passes them to the
 * constructor.
 */
package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.pockets.pocketChangeCustomization.viewModel.PocketChangeCustomizationViewModel
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.ProductInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The locals are fetched in a different order from the call. productInfo is resolved last but must
 * stay second in the argument list to match the constructor.
 */
val PocketChangeCustomizationViewModelFactory: (Scope, ParametersHolder) -> PocketChangeCustomizationViewModel = { scope, _ ->
    val application = scope.get<Application>()
    val pocketRepository = scope.get<PocketRepository>()
    val accountNavigator = scope.get<AccountNavigator>()
    val appNavigator = scope.get<AppNavigator>()
    val productInfo = scope.get<ProductInfo>()
    PocketChangeCustomizationViewModel(
        application,
        productInfo,
        pocketRepository,
        accountNavigator,
        appNavigator,
    )
}
