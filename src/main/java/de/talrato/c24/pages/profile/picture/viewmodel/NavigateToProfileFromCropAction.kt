/*
 * A no-argument action that pops the view model's navigation back stack to the profile
 * destination, passing false.
 */
package de.talrato.c24.pages.profile.picture.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.popBackStackTo

internal class NavigateToProfileFromCropAction(private val viewModel: ProfilePictureCropViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigationDelegate.popBackStackTo(R.id.profileFragment, false)
    }
}
