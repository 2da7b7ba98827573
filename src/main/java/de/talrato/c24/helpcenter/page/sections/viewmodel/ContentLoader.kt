/*
 * Runs one refresh pass for the sections-and-articles screen. It sets loading, asks the
 * repositories to request data for whichever ids are set, turns network exceptions into an error
 * component, and finally clears loading. It reads and writes the view model's shared errorState,
 * sections, articles and uiState2. The lists are filled by the view model's flow collectors, so
 * this class only republishes what they hold at each step.
 */
package de.talrato.c24.helpcenter.page.sections.viewmodel

import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.base.exceptions.network.NetworkFailureException
import de.talrato.c24.commonUiCompose.components.error.ErrorStateCompact
import de.talrato.c24.commonUiCompose.components.error.ErrorStateDefault
import kotlinx.coroutines.flow.update

internal class ContentLoader(
    private val viewModel: HelpCenterSectionsAndArticlesViewModel,
    private val sectionId: Long?,
    private val articleId: Long?
) {

    suspend fun load() {
        // Clears any earlier error so that a retry starts clean; the copy below then publishes
        // null as the error.
        viewModel.errorState = null
        viewModel.uiState2.update {
            it.copy(
                isLoading = true,
                sections = viewModel.sections,
                articles = viewModel.articles,
                errorType = viewModel.errorState
            )
        }
        try {
            // Both null and -1 mean there is nothing to request. For example, sectionId 5 triggers
            // a request and -1 skips it.
            if (sectionId != null && sectionId != -1L) {
                viewModel.requestHelpCenterSectionsUseCase.helpCenterRepository.requestSections(sectionId)
            }

            if (articleId != null && articleId != -1L) {
                viewModel.requestHelpCenterArticlesUseCase.helpCenterRepository.requestArticles(articleId)
            }
        } catch (e: NetworkException) {
            viewModel.errorState = ErrorStateDefault
        } catch (e: NetworkFailureException) {
            viewModel.errorState = ErrorStateCompact
        } finally {
            // This runs after success, a caught error, any other exception or cancellation, so
            // isLoading is never left true.
            finishLoading()
        }
    }

    /**
     * Sends the current lists and error with loading off; this is the only place ContentLoader
     * turns loading off.
     */
    private fun finishLoading() {
        viewModel.uiState2.update {
            it.copy(
                isLoading = false,
                sections = viewModel.sections,
                articles = viewModel.articles,
                errorType = viewModel.errorState
            )
        }
    }
}
