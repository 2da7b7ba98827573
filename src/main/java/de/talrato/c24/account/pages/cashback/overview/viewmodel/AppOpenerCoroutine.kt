package de.talrato.c24.account.pages.cashback.overview.viewmodel

import android.content.Context

class AppOpenerCoroutine(
    private val viewModel: CashbackOverviewViewModel,
    private val context: Context,
) {
    /**
     * Opens the app through intentUtil with the given context and keeps no state.
     */
    suspend operator fun invoke() {
        viewModel.intentUtil.openApp(context)
    }
}
