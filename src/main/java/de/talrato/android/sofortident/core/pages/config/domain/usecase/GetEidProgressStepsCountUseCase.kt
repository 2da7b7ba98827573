package de.talrato.android.sofortident.core.pages.config.domain.usecase

import de.talrato.android.sofortident.core.pages.config.domain.model.EidCaseConfigForm
import de.talrato.android.sofortident.core.pages.config.domain.model.PageNumber
import de.talrato.android.sofortident.core.shared.domain.model.CaseConfig

/**
 * Calculates the total number of steps required for eID progress bar.
 * Uses predefined steps configuration to resolve amount of steps in case of multiple eidMode steps.
 */
class GetEidProgressStepsCountUseCase {
    /**
     * The count is the highest page number in the form whose steps equal these exactly, including
     * order, or fallback (0 by default).
     */
    fun launch(
        nativeSteps: List<CaseConfig.Step>,
        fallback: Int = 0
    ): Int {
        val maxNumber = EID_FORMS
            .firstOrNull { it.nativeSteps == nativeSteps }
            ?.pagesNumber?.map { it.number }?.max()
        return maxNumber ?: fallback
    }
}

// Fixed eID form definitions: each form pairs the steps a case config can contain with the
// progress number shown on each page. (GetEidProgressStepsCountUseCaseKt.java is their compiled
// form, which stays out of the build.)

// Form A covers EID, ID_SCAN and QES and is numbered 1 to 5. NFC_SCAN_ENTRY_PAGE and NFC_SCAN_PAGE
// both carry 2, so six pages count as five progress steps.
val FORM_A = EidCaseConfigForm(
    listOf(CaseConfig.Step.EID, CaseConfig.Step.ID_SCAN, CaseConfig.Step.QES),
    listOf(
        PageNumber(CaseConfig.Page.ENTER_PIN_PAGE, 1),
        PageNumber(CaseConfig.Page.NFC_SCAN_ENTRY_PAGE, 2),
        PageNumber(CaseConfig.Page.NFC_SCAN_PAGE, 2),
        PageNumber(CaseConfig.Page.NFC_DATA_CONFIRM_PAGE, 3),
        PageNumber(CaseConfig.Page.ID_PHOTO_ENTRY_PAGE, 4),
        PageNumber(CaseConfig.Page.QES_PAGE, 5),
    ),
)

// Form B has EID alone, so the count stops at 3 on the data confirm page.
val FORM_B = EidCaseConfigForm(
    listOf(CaseConfig.Step.EID),
    listOf(
        PageNumber(CaseConfig.Page.ENTER_PIN_PAGE, 1),
        PageNumber(CaseConfig.Page.NFC_SCAN_ENTRY_PAGE, 2),
        PageNumber(CaseConfig.Page.NFC_SCAN_PAGE, 2),
        PageNumber(CaseConfig.Page.NFC_DATA_CONFIRM_PAGE, 3),
    ),
)

val FORM_C = EidCaseConfigForm(
    listOf(CaseConfig.Step.EID, CaseConfig.Step.ID_SCAN),
    listOf(
        PageNumber(CaseConfig.Page.ENTER_PIN_PAGE, 1),
        PageNumber(CaseConfig.Page.NFC_SCAN_ENTRY_PAGE, 2),
        PageNumber(CaseConfig.Page.NFC_SCAN_PAGE, 2),
        PageNumber(CaseConfig.Page.NFC_DATA_CONFIRM_PAGE, 3),
        PageNumber(CaseConfig.Page.ID_PHOTO_ENTRY_PAGE, 4),
    ),
)

// Form D has no photo step, so QES_PAGE moves up to 4 and the numbers stay contiguous.
val FORM_D = EidCaseConfigForm(
    listOf(CaseConfig.Step.EID, CaseConfig.Step.QES),
    listOf(
        PageNumber(CaseConfig.Page.ENTER_PIN_PAGE, 1),
        PageNumber(CaseConfig.Page.NFC_SCAN_ENTRY_PAGE, 2),
        PageNumber(CaseConfig.Page.NFC_SCAN_PAGE, 2),
        PageNumber(CaseConfig.Page.NFC_DATA_CONFIRM_PAGE, 3),
        PageNumber(CaseConfig.Page.QES_PAGE, 4),
    ),
)

val EID_FORMS = listOf(FORM_A, FORM_B, FORM_C, FORM_D)
