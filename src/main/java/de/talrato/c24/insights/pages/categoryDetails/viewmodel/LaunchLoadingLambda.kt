/*
 * Starts the category load in a child coroutine of the given scope and suspends until that load
 * finishes.
 */
package de.talrato.c24.insights.pages.categoryDetails.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun launchLoadingLambda(
    scope: CoroutineScope,
    viewModel: CategoryDetailsViewModel,
    categoryId: Int,
) {
    val mainDeferred = scope.async { fetchCategoryAsyncLambda(viewModel, categoryId) }
    // If the load fails, its exception is rethrown here.
    awaitAll(mainDeferred)
}
