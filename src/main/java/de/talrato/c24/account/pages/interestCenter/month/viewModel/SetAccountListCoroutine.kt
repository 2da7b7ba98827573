/*
 * Publishes a finished adapter list by assigning it to the view model's monthlyItems value.
 */
package de.talrato.c24.account.pages.interestCenter.month.viewModel

class SetAccountListCoroutine(
    private val viewModel: InterestCenterMonthViewModel,
) : suspend (List<Any>) -> Unit {
    override suspend operator fun invoke(accountList: List<Any>) {
        viewModel.monthlyItems.value = accountList
    }
}
