/*
 * Forwards requests to open a bank connection's detail screen to the navigation channel holder
 * passed in through the constructor.
 */
package de.talrato.c24.multibanking.navigation

import de.talrato.c24.base.navigation.NavigateByNavDirectionsWithData
import de.talrato.c24.base.navigation.NavigationChannelHolder
import de.talrato.c24.multibanking.pages.bankconnections.overview.BankConnectionsOverviewFragmentDirections

class MultiBankingNavigationDelegateImpl(
    private val _triggerNavigation: NavigationChannelHolder,
) : MultiBankingNavigationDelegate {


    override fun navigateToBankConnectionDetailScreen(bankConnectionId: String) {
        // Builds the overview-to-detail action with the connection id as its argument, wraps it in
        // NavigateByNavDirectionsWithData and hands it to the channel through logNavigation.
        _triggerNavigation.logNavigation(
            NavigateByNavDirectionsWithData(
                BankConnectionsOverviewFragmentDirections.actionNavigateToBankConnectionDetailFragment(
                    bankConnectionId
                )
            )
        )
    }
}
