/*
 * Holds the promo code sheet's state and runs its load, submit and dismiss cycle. At construction,
 * loadConditions reads the promo code and copies its description and first three bullet points
 * into the state. awaitSubmit turns loading on, may apply the code through the repository, and
 * always ends with loading off and dismiss on. The UI then calls onDismiss to clear the flag.
 */
package de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel

import de.talrato.c24.base.data.signup.PromoCodeResponse
import de.talrato.c24.base.pages.generic.accountCreation.AccountCreationCallback
import de.talrato.c24.base.pages.generic.accountCreation.AccountCreationListener
import de.talrato.c24.base.usecases.promo.PromoCodeRedeemUseCase
import de.talrato.c24.base.usecases.promo.PromoCodeValidationUseCase
import de.talrato.c24.base.util.promocode.PromoCodeRepository
import de.talrato.c24.signup.composables.promocodeBottomSheet.composable.PromoCodeBottomSheetCallbacks
import de.talrato.c24.signup.composables.promocodeBottomSheet.composable.PromoCodeBottomSheetUiState
import de.talrato.c24.security.composables.jointAccountBottomSheet.JointAccountBottomSheetListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PromoCodeBottomSheetViewModel(
    private val getBannerPromoCodeUseCase: PromoCodeRedeemUseCase,
    private val getAcceptedPromoCodeFlagUseCase: PromoCodeValidationUseCase,
    private val promoCodeHandler: PromoCodeRepository
) : PromoCodeBottomSheetCallbacks, AccountCreationCallback, AccountCreationListener, JointAccountBottomSheetListener {

    private val mutableState = MutableStateFlow(PromoCodeBottomSheetUiState())
    /**
     * Promo code picked by the latest loadConditions call; when it is null, submit applies nothing
     * but still dismisses.
     */
    private var response: PromoCodeResponse? = null

    val state: StateFlow<PromoCodeBottomSheetUiState> = mutableState.asStateFlow()

    init {
        loadConditions()
    }

    /**
     * Resets dismiss to false after the sheet has reacted, so a later submit can raise it again as
     * a new request; it also clears isLoading.
     */
    override fun onDismiss() {
        mutableState.update {
            it.copy(
                isLoading = false,
                dismiss = false,
            )
        }
    }

    /**
     * The finally block sets dismiss even if applyPromoCode throws, so the sheet closes after a
     * failed submit while the exception still reaches the launching coroutine.
     */
    override suspend fun awaitSubmit() {
        try {
            mutableState.update {
                it.copy(
                    isLoading = true,
                )
            }
            // The promo code is only applied when both document fields are present.
            val conditionsDocumentType = response?.conditionsDocumentType
            if (conditionsDocumentType != null && conditionsDocumentType.isNotBlank()) {
                val conditionsDocumentVersion = response?.conditionsDocumentVersion
                if (conditionsDocumentVersion != null && conditionsDocumentVersion.isNotBlank()) {
                    promoCodeHandler.applyPromoCode(
                        conditionsDocumentType,
                        conditionsDocumentVersion
                    )
                }
            }
        } finally {
            mutableState.update {
                it.copy(
                    isLoading = false,
                    dismiss = true,
                )
            }
        }
    }

    fun loadConditions() {
        // The current promo code takes priority, and the stored one is read only when the current
        // one is null.
        response = getBannerPromoCodeUseCase.promoCodeRepository.getCurrentPromoCode() ?: getAcceptedPromoCodeFlagUseCase.promoCodeRepository.getStoredPromoCode()
        // Without conditions, the previous title and bullets stay in place; missing bullet entries
        // become empty strings, so a two-item list leaves thirdBulletText empty.
        response?.conditions?.let { promoCodeResponse ->
            mutableState.update {
                it.copy(
                    title = promoCodeResponse.description.orEmpty(),
                    firstBulletText = promoCodeResponse.bulletPoints?.getOrNull(0).orEmpty(),
                    secondBulletText = promoCodeResponse.bulletPoints?.getOrNull(1).orEmpty(),
                    thirdBulletText = promoCodeResponse.bulletPoints?.getOrNull(2).orEmpty()
                )
            }
        }
    }
}
