package de.talrato.c24.kws.c24kwsdetails.viewmodel

import de.talrato.c24.base.navigation.NavigationUtils
import de.c24.bankapp.R

/**
 * Pops the back stack to the account change service navigation graph
 * */
class NavigateToAccountChangeServiceAction(
    private val viewModel: AccountChangeC24KWSProcessDetailsViewModel,
) : () -> Unit {

    override fun invoke() {
        // Targets the account change service graph through the view model's delegate, always
        // passing true as the third argument.
        NavigationUtils.popBackStackTo(
            viewModel.navigationDelegate,
            R.id.nav_graph_account_change_service,
            true,
        )
    }
}
