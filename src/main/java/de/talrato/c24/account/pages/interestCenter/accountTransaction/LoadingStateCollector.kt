package de.talrato.c24.account.pages.interestCenter.accountTransaction

import de.talrato.c24.account.databinding.InterestCenterTransactionsBinding

/**
 * Receives each loading flag and passes it straight to the toolbar's loading state.
 */
class LoadingStateCollector(
    private val binding: InterestCenterTransactionsBinding
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isLoading: Boolean) {
        binding.customToolbar.setLoading(isLoading)
    }
}

/**
 * The collector the fragment attaches to the view model's loading flag.
 */
internal fun loadingStateCollector(binding: InterestCenterTransactionsBinding) = LoadingStateCollector(binding)
