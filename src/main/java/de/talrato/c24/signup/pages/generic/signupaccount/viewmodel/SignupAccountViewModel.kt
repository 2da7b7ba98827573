/*
 * Holds the state behind signup-via-account pages: a flag for showing the joint account banner, a
 * stream of requests to open or close the joint account sheet, and the sheet's UI state. onResumed
 * recomputes the banner flag, and showJointAccountSheet asks for the sheet to open. onDismiss
 * marks the sheet as loading while the joint account terms PDF is loaded. Both shared flows are
 * created without replay, so only collectors active at the moment of emission receive a value.
 */
package de.talrato.c24.signup.pages.generic.signupaccount.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.documents.DocumentType
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.pages.generic.accountCreation.AccountCreationListener
import de.talrato.c24.base.pages.generic.accountCreation.viewmodel.BaseAccountCreationViewModel
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.security.composables.jointAccountBottomSheet.JointAccountBottomSheetListener
import de.talrato.c24.security.composables.jointAccountBottomSheet.JointAccountBottomSheetUiState
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Base class for Signup via Account viewModels.
 */
abstract class SignupAccountViewModel(
    val shouldShowJointAccountBannerUseCase: HasJointAccountUseCase,
    private val pdfNavigationHandler: PdfDocumentLoader,
    val promoCodeBottomSheetComponentModel: PromoCodeBottomSheetViewModel,
    app: Application,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
) : BaseAccountCreationViewModel(app, promoCodeRepository, pdfRepository),
    AccountCreationListener,
    JointAccountBottomSheetListener {

    /**
     * Emits whether the joint account banner should be shown.
     */
    val jointAccountBannerVisible: MutableSharedFlow<Boolean> = MutableSharedFlow()

    /**
     * True if the joint account info sheet should be visible, false otherwise.
     */
    val sheetVisibleRequests: MutableSharedFlow<Boolean> = MutableSharedFlow()

    /**
     * Mutable holder of the immutable state of the current joint account sheet.
     */
    private val sheetState =
        MutableStateFlow(JointAccountBottomSheetUiState())

    /**
     * Immutable state of the current joint account sheet.
     */
    val sheetStateFlow: StateFlow<JointAccountBottomSheetUiState> =
        sheetState.asStateFlow()

    override fun onDismiss() {
        // Launched in viewModelScope, so the load runs asynchronously and is cancelled together
        // with the view model.
        viewModelScope.launch {
            try {
                // isLoading is raised before the load and lowered in finally, so it is reset even
                // when loadPdf throws or the coroutine is cancelled.
                sheetState.update { it.copy(isLoading = true) }

                val fileName = app.getString(
                    de.c24.bankapp.R.string.joint_account_conditions_file_name,
                )

                pdfNavigationHandler.loadPdf(
                    DocumentType.JointAccountTerms,
                    fileName,
                    true,
                )
            } finally {
                sheetState.update { it.copy(isLoading = false) }
            }
        }
    }

    /**
     * Emits a true into [sheetVisibleRequests] and thus making it true.
     */
    open fun showJointAccountSheet() {
        viewModelScope.launch {
            // The page's collector reacts to true by adding the Compose sheet; if no collector is
            // active, the request is dropped.
            sheetVisibleRequests.emit(true)
        }
    }

    override fun onCreate(arguments: Bundle) {
        super.onCreate(arguments)
    }

    override fun onResumed() {
        super.onResumed()
        // Recomputed on every resume. The flag is true only with a joint account and no promo
        // code; for example, a joint account with a promo code set gives false, so the promo
        // banner and the joint account banner are never shown together by this flag.
        viewModelScope.launch {
            jointAccountBannerVisible.emit(
                shouldShowJointAccountBannerUseCase.hasJointAccount() &&
                    promoCodeLiveData.value == null
            )
        }
    }
}
