/*
 * On every scroll, stores the index of the last fully visible item in the view model's retryCount.
 * That index is -1 when no item is fully visible, and the cast needs a LinearLayoutManager.
 */
package de.talrato.c24.account.pages.cashback.partners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PartnersScrollListener(
    private val obj: CashbackPartnerOverviewFragment,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        obj.cashbackViewModel
            .retryCount = (recyclerView.layoutManager as LinearLayoutManager)
            .findLastCompletelyVisibleItemPosition()
    }
}
