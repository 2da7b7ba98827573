package de.talrato.c24.insights.pages.archivedContracts

internal class ContractListObserver(private val fragment: ArchivedContractsFragment) :(List<Any>) -> Unit {
    override fun invoke(contracts: List<Any>) {
        (fragment.adapter).submitList(contracts)
    }
}
