/*
 * Builds Koin parameters holding the fragment's context on each call; the fragment must be
 * attached.
 */
package de.talrato.c24.pages.banking.startpage

import org.koin.core.parameter.parametersOf

class StartPageJsonProvider(
    private val fragment: StartPageFragment,
) : () -> Any? {
    override fun invoke(): Any = parametersOf(fragment.requireContext())
}
