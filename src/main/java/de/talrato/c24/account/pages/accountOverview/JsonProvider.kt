/*
 * Returns Koin parameters holding the fragment's Context, which requireContext demands be attached
 * when invoked.
 */
package de.talrato.c24.account.pages.accountOverview

import org.koin.core.parameter.parametersOf

class JsonProvider(val fragment: AccountOverviewFragment) : Function0<Any?> {
    override fun invoke(): Any? {
        val context = fragment.requireContext()
        return parametersOf(context)
    }
}
