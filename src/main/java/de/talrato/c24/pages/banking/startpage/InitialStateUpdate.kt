/*
 * Handles the initial start page state by scrolling the fragment's recycler back to the top
 * through the given binding.
 */
package de.talrato.c24.pages.banking.startpage

import de.talrato.c24.databinding.StartPageBinding

suspend fun InitialStateUpdate(
    fragment: StartPageFragment,
    binding: StartPageBinding,
) {
    fragment.scrollRecyclerToTop(binding)
}
