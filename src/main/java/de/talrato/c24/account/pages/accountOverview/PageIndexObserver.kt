/*
 * On first delivery of a one-shot numeric event, marks it consumed and shows a toast for its value
 * truncated to Int.
 */
package de.talrato.c24.account.pages.accountOverview

import de.talrato.c24.base.lifecycle.ConsumableValue

class PageIndexObserver(val fragment: AccountOverviewFragment) :
    Function1<ConsumableValue<*>, Unit> {
    override fun invoke(value: ConsumableValue<*>) {
        if (!value.consumed) {
            value.consumed = true
            AccountOverviewFragment.showToast(fragment, (value.value as Number).toInt())
        }
    }
}
