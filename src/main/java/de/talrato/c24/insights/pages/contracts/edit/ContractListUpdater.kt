/*
 * Pushes each emitted list of rows into the fragment's edit adapter through submitList.
 */
package de.talrato.c24.insights.pages.contracts.edit

class ContractListUpdater(private val fragment: ContractEditFragment) : suspend (List<Any>) -> Unit {
    override suspend fun invoke(items: List<Any>) {
        fragment.contractRecognitionEditAdapter.submitList(items)
    }
}
