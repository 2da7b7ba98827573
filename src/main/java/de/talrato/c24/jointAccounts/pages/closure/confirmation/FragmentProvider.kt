package de.talrato.c24.jointAccounts.pages.closure.confirmation

import androidx.fragment.app.Fragment

/**
 * Provides the owner fragment of the viewModel.
 */
internal class FragmentProvider(private val fragment: Fragment) {

    /**
     * Bound as a method reference so the fragment can be supplied as the view model store owner.
     */
    fun fragment() = fragment
}
