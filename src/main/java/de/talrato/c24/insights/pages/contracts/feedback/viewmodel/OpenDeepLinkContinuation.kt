/*
 * Fetches a comparison deep link for the current contract and passes it to intentUtil.canHandle,
 * raising isLoading in the state flow while the fetch runs. Failures other than cancellation fall
 * back to a fixed address.
 */
package de.talrato.c24.insights.pages.contracts.feedback.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import kotlinx.coroutines.CancellationException

internal suspend fun ContractRecognitionFeedbackViewModel.`openDeepLink`() {
        mutableState.value = mutableState.value.copy(isLoading = true)

        // Its result is passed to fetchContractDeepLink as the third argument.
        val checkMobileApp = intentUtil.isAvailable(app)

        val url = try {
            contractId?.let {
                getContractComparisonDeepLinkUseCase.comparisonRepository.fetchContractDeepLink(
                    it,
                    isActive,
                    checkMobileApp,
                    false,
                    "contract_details"
                ) as String?
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logInfo(
                tag = this@openDeepLink,
                message = "ContractV2DetailViewModel deepLink Exception: ${e.message}"
            )
            "https://comparison.example/ul/"
        } finally {
            // Clears isLoading on success, on fallback and on cancellation alike.
            mutableState.value = mutableState.value.copy(isLoading = false)
        }

        // url is null when contractId is null or when the repository returns null.
        if (url != null) {
            intentUtil.canHandle(app, url)
        }

    }
