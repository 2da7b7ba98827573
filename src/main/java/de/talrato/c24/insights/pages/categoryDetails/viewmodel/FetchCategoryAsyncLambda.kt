/*
 * Forwards the category id to the view model's loadCategoryData and returns its result.
 */
package de.talrato.c24.insights.pages.categoryDetails.viewmodel

internal suspend fun fetchCategoryAsyncLambda(
    viewModel: CategoryDetailsViewModel,
    categoryId: Int,
) = viewModel.loadCategoryData(categoryId = categoryId)
