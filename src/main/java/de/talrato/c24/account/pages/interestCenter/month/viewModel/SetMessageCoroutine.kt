/*
 * Assigns the given message string to the view model's title value, replacing the previous title.
 */
package de.talrato.c24.account.pages.interestCenter.month.viewModel

class SetMessageCoroutine(
    private val viewModel: InterestCenterMonthViewModel,
) : suspend (String) -> Unit {
    override suspend operator fun invoke(message: String) {
        viewModel.title.value = message
    }
}
