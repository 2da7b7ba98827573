package de.talrato.c24.pages.banking.startpage

import kotlinx.serialization.json.r

class StartPageJsonProvider(
    private val fragment: StartPageFragment,
) : () -> Any? {
    /**
     * This reads the context on every call, so invoking it while the fragment is detached throws.
     */
    override fun invoke(): Any = r(fragment.requireContext())
}
