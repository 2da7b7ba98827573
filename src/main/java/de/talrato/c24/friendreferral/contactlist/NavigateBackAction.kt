/*
 * Pops the back stack through the view model's navigation delegate and serves as the permission
 * dialog's back action.
 */
package de.talrato.c24.friendreferral.contactlist

import de.talrato.c24.base.navigation.NavigationUtils2

internal class NavigateBackAction(private val fragment: FriendReferralContactListFragment) : Function0<Unit> {

    override operator fun invoke() {
        NavigationUtils2.popBackStackTo(fragment.viewModel.navigationDelegate)
    }
}
