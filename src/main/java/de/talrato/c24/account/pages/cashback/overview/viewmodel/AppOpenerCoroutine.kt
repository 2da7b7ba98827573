/*
 * Asks the view model's intent utility to open the app; it is typed as a suspend function of
 * CoroutineScope so it can be launched directly, and the scope is ignored.
 */
package de.talrato.c24.account.pages.cashback.overview.viewmodel

import kotlinx.coroutines.CoroutineScope

import android.content.Context

class AppOpenerCoroutine(
    private val viewModel: CashbackOverviewViewModel,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        viewModel.intentUtil.openApp(context)
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
