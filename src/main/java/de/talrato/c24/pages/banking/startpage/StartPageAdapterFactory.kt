/*
 * Factory that builds a new BankingInfoAdapter on each invocation, wired to the fragment's nested
 * adapter listener.
 */
package de.talrato.c24.pages.banking.startpage

import de.talrato.c24.pages.banking.startpage.adapter.BankingInfoAdapter

class StartPageAdapterFactory(private val fragment: StartPageFragment) : () -> BankingInfoAdapter {
    override fun invoke() = BankingInfoAdapter(fragment.nestedAdapterListener)
}
