/*
 * Starts three background refreshes after the paired screen opens: a notification sync, a silent
 * transaction-category fetch only when categories already exist, and saving the exemption order.
 * Each runs in its own application-scope launch, so none waits for another.
 */
package de.talrato.c24.pages.login.paired.viewmodel

import de.talrato.c24.base.navigation.NavigationUtils

internal class InitPairedScreenCoroutine(private val viewModel: LoginJobs) {
    suspend operator fun invoke() {
        runCatching {
            NavigationUtils.launchInApplicationScope {
                viewModel.notificationRepository.syncNotifications()
            }

            if (viewModel.hasTransactionCategories()) {
                NavigationUtils.launchInApplicationScope {
                    viewModel.transactionCategoryRepository.fetchTransactionCategories(silent = true)
                }
            }

            NavigationUtils.launchInApplicationScope {
                viewModel.exemptionOrderRepository.saveExemptionOrder()
            }
        }
    }
}
