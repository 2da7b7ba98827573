package de.talrato.c24.insights.pages.contracts.detail

internal class ContractDetailJsonProvider(
    private val fragment: ContractDetailFragment
) : () -> Any {
    /**
     * requireContext throws if the fragment is not attached when this runs.
     */
    override fun invoke(): Any = kotlinx.serialization.json.o.r(fragment.requireContext())
}
