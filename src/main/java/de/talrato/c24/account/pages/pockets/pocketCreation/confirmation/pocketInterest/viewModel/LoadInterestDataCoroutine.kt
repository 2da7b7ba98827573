/*
 * Fills the confirmation screen's state from the navigation arguments, the account plan and an
 * active promo campaign, if there is one. It stores the customization data, builds an optional
 * interest-guarantee text and picks one of three interest-rate texts. It also resolves the promo
 * banner and sets whether the guarantee is still in force. Dates are compared with
 * timeSynchronizer.now().
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest.viewModel

import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.account.pages.pockets.pocketCreation.customization.PocketCustomizationFragmentArgs
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatIntradayPercentage
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient

/**
 * Lädt die Daten für die Bestätigungsseite des Zins-Pockets.
 */
 internal suspend fun PocketInterestViewModel.loadInterestData(arguments: Bundle) {
    // Customization-Daten aus den Argumenten extrahieren
    val customizationData = PocketCustomizationFragmentArgs.fromBundle(arguments).pocketCustomizationData
    _customizationData.value = customizationData

    // Kontodaten abrufen, um das Zinsgarantiedatum zu erhalten
    val accountPlan = accountPlanRepository.clearPlans()

    // A missing plan, pocket info, interest or date leaves this null, and dateString below is then
    // null as well.
    val interestGuaranteeDate = accountPlan
        ?.pocketInfo
        ?.interest
        ?.interestGuaranteeDate
        ?.parseDateLenient()

    val dateString = interestGuaranteeDate
        ?.let { date ->
            app.getString(
                R.string.pocket_interest_advantage_interest_validity,
                formatGermanDate("dd.MM.yyyy", date),
            )
        }

    val promoCampaign = getPocketPromoInterestUseCase.findActiveCampaign()
    if (promoCampaign != null) {
        val validUntilDate = promoCampaign.validUntil?.parseDateLenient()
        // A campaign whose validUntil is null or yields no date counts as inactive, and because
        // after() is strict, an end date equal to now is inactive too.
        val hasActivePromoCampaign = if (validUntilDate != null) {
            validUntilDate.after(timeSynchronizer.now().time)
        } else {
            false
        }

        if (hasActivePromoCampaign) {
            // The campaign rate string is parsed to a Double and formatted as a percentage, and a
            // non-numeric rate leaves interestRate null.
            val interestRateStr = promoCampaign.interestRate.toDoubleOrNull()
            val interestRate = interestRateStr?.formatIntradayPercentage(
                context = app,
            )

            val validUntilDateStr = promoCampaign.validUntil?.parseDateLenient()?.let { formatGermanDate("dd.MM.yyyy", it) }

            _pocketTypeState.value = app.getString(
                R.string.pocket_create_pocket_promo_interest_rate,
                interestRate,
                validUntilDateStr,
            )
        } else {
            // An inactive campaign still shows its rate, but with the text variant that has no end
            // date.
            val interestRateStr = promoCampaign.interestRate.toDoubleOrNull()
            val interestRate = interestRateStr?.formatIntradayPercentage(
                context = app,
            )

            _pocketTypeState.value = app.getString(
                R.string.pocket_create_pocket_promo_interest_rate_no_date,
                interestRate,
            )
        }
    } else {
        // With no campaign, the rate from the customization arguments is used exactly as given,
        // without formatting.
        _pocketTypeState.value = app.getString(
            R.string.pocket_interest_advantage_interest_enumeration,
            customizationData.interestRate,
        )
    }

    _selectedPocketState.value = pocketPromoResolver.resolvePromoBanner(
        promoCampaign,
    )
    // This is true only if the guarantee date exists and lies after now, while infoText below
    // receives the date text even when that date has passed.
    _pocketSettings.value = dateString != null &&
        interestGuaranteeDate?.after(timeSynchronizer.now().time) == true

    infoText.value = dateString
}
