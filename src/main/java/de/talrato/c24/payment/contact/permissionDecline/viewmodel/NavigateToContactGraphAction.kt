/*
 * On invoke, pops the navigationDelegate back stack to R.id.nav_graph_contact with inclusive set
 * to true, and returns popBackStackTo's result.
 */
package de.talrato.c24.payment.contact.permissionDecline.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.NavigationUtils2

internal class NavigateToContactGraphAction(
    private val viewModel: PermissionDeclineViewModel,
) {
    operator fun invoke() =
        NavigationUtils2.popBackStackTo(
            viewModel.navigationDelegate,
            R.id.nav_graph_contact,
            inclusive = true,
        )
}
