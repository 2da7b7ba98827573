/*
 * Builds the list adapter on demand and wires it to the fragment's adapterListener, so row clicks
 * reach AccountStatementCallbacks.
 */
package de.talrato.c24.account.pages.accountStatements

import de.talrato.c24.account.pages.accountStatements.adapter.AccountStatementAdapter

class AdapterFactory(
    private val fragment: AbstractAccountStatementFragment<*>
) : Function0<AccountStatementAdapter> {
    override fun invoke() = AccountStatementAdapter(fragment.adapterListener)
}
