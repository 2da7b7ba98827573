package de.talrato.c24.account.pages.overdraftSettings

/**
 * Hands each new list to the fragment's adapter.
 */
class SubmitListObserver(
    private val fragment: OverdraftSettingsFragment,
) : (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        // The adapter is fetched from its delegate on every call, not cached here.
        val adapter = fragment.adapterDelegate.getValue(fragment, OverdraftSettingsFragment.delegatedProperties[0])
        adapter.submitList(it)
    }
}
