package de.talrato.c24.pages.profile.picture.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.popBackStackTo

/**
 * Navigates back to the profile fragment by popping the back stack.
 */

internal class NavigateToProfile(private val viewModel: ProfilePictureViewModel): () -> Unit {
    /**
     * Implementing () -> Unit lets this object be passed directly as a click callback.
     */
    override operator fun invoke() {
        viewModel.navigationDelegate.popBackStackTo(R.id.profileFragment, false)
    }
}
