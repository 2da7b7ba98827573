/*
 * Drives a damage report form. Each input callback stores the latest valid text in a private
 * field, then recomputes the amount hint and the submit button state, both held in one nullable
 * StateFlow. The state stays null until onCreate builds the option lists. Every later update
 * copies the existing state, so updates made before onCreate are dropped. Damage kinds are matched
 * by their localized display text, which sets the per-kind amount limits and the under-50 error.
 * Submitting re-runs validation, formats all fields into one message and sends it through the data
 * source. It navigates to the success page only when the send returns true.
 */
package de.talrato.c24.account.pages.aragAccountProtection.reportDamage.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.aragAccountProtection.reportDamage.data.AragReportDataSource
import de.talrato.c24.account.pages.savingsRules.selection.screen.formatEuroAmount
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nullIfBlank
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.replaceCommaWithDot
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonUiCompose.components.inputs.BottomSheetInput
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class AragReportDamageViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    private val accountNavigationDelegate: AccountNavigator,
    private val aragReportDamageRepository: AragReportDataSource,
    private val timeSynchronizer: TimeProvider,
    private val textProvider: PluralStringResources,
) : BasePageViewModel(app), ReportDamageActions {

    /**
     * Latest accepted amount, with a dot as decimal separator; it is null when the input is blank
     * or not a number, which keeps the button disabled.
     */
    private var amount: String? = null
    /**
     * Description, place, damage kind and date are each null while blank or invalid, and any one
     * of them being null disables the submit button.
     */
    private var description: String? = null
    private var place: String? = null
    private var kindOfDamage: String? = null
    private var date: String? = null
    /**
     * Makes the under-50 tracking event fire at most once per view model instance, however often
     * the error reappears.
     */
    private var amountLessThanFiftyLogged = false

    override var trackingScreen: String = "aragReportDamage"

    /**
     * Null until onCreate runs; every update goes through state?.copy, so nothing changes before
     * then.
     */
    private val mutableUiState = MutableStateFlow<AragReportDamageUiState?>(null)
    val uiState: StateFlow<AragReportDamageUiState?> = mutableUiState

    override fun onCreate(arguments: Bundle) {
        val kindOfDamages = listOf(
            BottomSheetInput(
                text = textProvider.getString(R.string.arag_damage_report_kind_of_damage_sheet_option_1),
                iconCode = FontAwesomeIcon.MONEY_FROM_BRACKET.code
            ),
            BottomSheetInput(
                text = textProvider.getString(R.string.arag_damage_report_kind_of_damage_sheet_option_2),
                iconCode = FontAwesomeIcon.MONEY_CHECK.code
            ),
            BottomSheetInput(
                text = textProvider.getString(R.string.arag_damage_report_kind_of_damage_sheet_option_3),
                iconCode = FontAwesomeIcon.TRUCK_FAST.code
            ),
            BottomSheetInput(
                text = textProvider.getString(R.string.arag_damage_report_kind_of_damage_sheet_option_4),
                iconCode = FontAwesomeIcon.GIFT.code
            )
        )

        val contactOptions = listOf(
            BottomSheetInput(text = textProvider.getString(R.string.arag_damage_report_contact_sheet_option_1)),
            BottomSheetInput(text = textProvider.getString(R.string.arag_damage_report_contact_sheet_option_2))
        )

        // The contact initial value reuses the first contact option text, so it matches the first
        // entry of contactOptions. The kind of damage starts empty and the button starts disabled.
        mutableUiState.value = AragReportDamageUiState(
            kindOfDamages = kindOfDamages,
            kindOfDamageInitialValue = null,
            contactOptions = contactOptions,
            contactOptionInitialValue = textProvider.getString(R.string.arag_damage_report_contact_sheet_option_1),
            isButtonEnabled = false,
            explanationInitialValue = null,
            isButtonLoading = false,
            amountHasError = false,
            amountSubTitle = null,
            currentDate = timeSynchronizer.now().time
        )
    }

    /**
     * Enables submit only when all five fields are set and no amount error is present. It reads
     * amountHasError from the current state, so updateAmountHint must run first whenever the
     * amount or the kind changes.
     */
    private fun updateButtonState() {
        mutableUiState.update { state ->
            state?.copy(
                isButtonEnabled = amount != null &&
                        description != null &&
                        date != null &&
                        place != null &&
                        kindOfDamage != null &&
                        state.amountHasError.not()
            )
        }
    }

    /**
     * Recomputes the amount subtitle and error from the stored amount and kind. Example: kind
     * option 4 with amount 600 gives no error, but a max message because 600 > 500, shown under
     * the generic subtitle after a newline. Amount 40 gives the error and only the subtitle.
     */
    private fun updateAmountHint() {
        val amountValue = amount?.toDoubleOrNull()
        var amountHasError = false
        var amountSubTitle: String? = null
        // Kinds are compared with freshly loaded string resources, so the text passed to
        // onAccountChanged must equal the bottom sheet option text exactly; any other text yields
        // no message and no error.
        val amountMaxMessage = when (kindOfDamage) {
            textProvider.getString(R.string.arag_damage_report_kind_of_damage_sheet_option_1) -> {
                // Return message displaying maximum value
                buildMaxAmountMessage(amountValue, maxAmount = 10_000)
            }

            textProvider.getString(R.string.arag_damage_report_kind_of_damage_sheet_option_2) -> {
                // Return message displaying maximum value
                buildMaxAmountMessage(amountValue, maxAmount = 10_000)
            }

            textProvider.getString(R.string.arag_damage_report_kind_of_damage_sheet_option_3) -> {
                // Set error state, check if the value is lower than 50€
                amountHasError = false
                // Amounts below 50 are an error for this kind; a missing or unparseable amount is
                // never one.
                if (amountValue != null && amountValue < 50) {
                    if (amountLessThanFiftyLogged.not()) {
                        trackMatomoEvent(tracker, "aragReportDamage", "shown", "amountIsLessThanFifty")
                        amountLessThanFiftyLogged = true
                    }
                    amountHasError = true
                }
                amountSubTitle =
                    textProvider.getString(R.string.arag_damage_report_damage_amount_subtitle)

                // Return message displaying maximum value
                buildMaxAmountMessage(amountValue, maxAmount = 1_000)
            }

            textProvider.getString(R.string.arag_damage_report_kind_of_damage_sheet_option_4) -> {
                // Set error state, check if the value is lower than 50€
                amountHasError = false
                if (amountValue != null && amountValue < 50) {
                    if (amountLessThanFiftyLogged.not()) {
                        trackMatomoEvent(tracker, "aragReportDamage", "shown", "amountIsLessThanFifty")
                        amountLessThanFiftyLogged = true
                    }
                    amountHasError = true
                }
                amountSubTitle =
                    textProvider.getString(R.string.arag_damage_report_damage_amount_subtitle)

                // Return message displaying maximum value
                buildMaxAmountMessage(amountValue, maxAmount = 500)
            }

            else -> null
        }

        // Joins the generic subtitle and the max message with a newline when both exist, otherwise
        // uses whichever one is present, or null.
        val subTitle = if (amountSubTitle != null) {
            if (amountMaxMessage != null) {
                "$amountSubTitle\n$amountMaxMessage"
            } else {
                amountSubTitle
            }
        } else {
            amountMaxMessage
        }

        mutableUiState.update { state ->
            state?.copy(amountSubTitle = subTitle, amountHasError = amountHasError)
        }
    }

    /**
     * Returns the localized limit info only when the amount strictly exceeds maxAmount, so an
     * amount equal to the limit gets no message; the stored amount itself is not capped.
     */
    private fun buildMaxAmountMessage(amountValue: Double?, maxAmount: Int): String? {
        // Display additional message if amount is greater than maxAmount €
        return if (amountValue != null && amountValue > maxAmount) {
            val formattedAmount = formatEuroAmount(maxAmount.toDouble())
            textProvider.getFormattedString(R.string.arag_damage_report_damage_max_amount_info, formattedAmount)
        } else {
            null
        }
    }

    override fun onDateChanged(text: String) {
        // Keeps the text only if it parses with the pattern dd.MM.yyyy; otherwise the date counts
        // as missing.
        this.date = if (text.parseDateWithPattern("dd.MM.yyyy") != null) {
            text.nullIfBlank()
        } else {
            null
        }
        updateButtonState()
    }

    /**
     * Stores the chosen kind of damage, then refreshes the hint before the button, because the
     * button reads the error the hint sets. Blank text is stored as null and is not tracked.
     */
    override fun onAccountChanged(text: String) {
        this.kindOfDamage = text.nullIfBlank()
        updateAmountHint()
        updateButtonState()
        val buttonName = text.nullIfBlank() ?: return
        trackMatomoEvent(tracker, "aragReportDamage", "click", buttonName)
    }

    override fun onAmountChanged(text: String) {
        val amountWithReplacedComa = text.replaceCommaWithDot()
        this.amount = if (amountWithReplacedComa.toDoubleOrNull() != null) {
            amountWithReplacedComa.nullIfBlank()
        } else {
            null
        }
        updateAmountHint()
        updateButtonState()
    }

    override fun onDescriptionChanged(text: String) {
        this.description = text.nullIfBlank()
        updateButtonState()
    }

    override fun onReasonChanged(text: String) {
        this.place = text.nullIfBlank()
        updateButtonState()
    }

    override fun onNextButtonClicked() {
        // Validation runs again here so a stale error state cannot slip through; submission stops
        // silently while the amount error is set.
        viewModelScope.launchSingleJob {
            updateAmountHint()
            updateButtonState()
            if (mutableUiState.value?.amountHasError == true) return@launchSingleJob
            trackMatomoEvent(tracker, "aragReportDamage", "click", "buttonSchadenJetztMelden")

            // The stored amount goes back from a dot to a comma for the message, so "12.50"
            // appears as "12,50"; the other fields are inserted as stored.
            val message = textProvider.getFormattedString(
                R.string.arag_damage_report_message,
                kindOfDamage,
                amount?.replace(".", ","),
                date,
                place,
                description
            )

            if (message.isBlank()) return@launchSingleJob

            // Loading is set only after all checks pass; the finally block clears it even when
            // sending throws.
            mutableUiState.update { state -> state?.copy(isButtonLoading = true) }

            try {
                val result = aragReportDamageRepository.sendDamageReport(message)
                // On a false result the user stays on the form, with loading cleared and all
                // entered values kept for another attempt.
                if (result) {
                    accountNavigationDelegate.navigateToAragReportDamageSuccess()
                }
            } finally {
                mutableUiState.update { state -> state?.copy(isButtonLoading = false) }
            }
        }
    }

    override fun onBackPressed() {
        trackMatomoEvent(tracker, "aragReportDamage", "click", "buttonBack")
        navigationDelegate.popBackStackTo()
    }
}
