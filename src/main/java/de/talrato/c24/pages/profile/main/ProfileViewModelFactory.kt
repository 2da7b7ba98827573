/*
 * Lazily obtains the Koin ProfileOverviewViewModel, scoped to the fragment itself as owner.
 */
package de.talrato.c24.pages.profile.main

import de.talrato.c24.pages.profile.main.viewmodel.ProfileOverviewViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal fun ProfileFragment.getProfileViewModel(): Lazy<ProfileOverviewViewModel> =
    viewModel(ownerProducer = fragmentProvider())
