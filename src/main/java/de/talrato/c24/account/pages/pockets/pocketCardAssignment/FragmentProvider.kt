/*
 * Hands back the given fragment as the owner whose ViewModelStore holds the view model.
 */
package de.talrato.c24.account.pages.pockets.pocketCardAssignment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentProvider(
    private val fragment: Fragment
) : () -> ViewModelStoreOwner {
    override fun invoke() = fragment
}
