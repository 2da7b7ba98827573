package de.talrato.c24.pages.digitalinfo.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import java.util.Calendar

/**
 * Publishes card name, validity date and icon into the view model's LiveData once the session and
 * user are refreshed.
 */
class CardDetailsLoader(private val viewModel: DigitalInfoViewModel) {
    suspend fun load() {
        // Opening this screen counts as having seen it (hasCompletedLoginSetup reads this).
        viewModel.loginRepository.markDigitalInfoScreenSeen()
        // With no user, nothing is published, not even the icon.
        val userEntity = viewModel.userRepository.refreshUser() ?: return
        // Without an initial card design, every field stays unset.
        val initialCardDesign = userEntity.user?.initialCardDesign ?: return

        // C24Basis only ever gets the owner name. C24Smart and C24Plus can also get
        // a validity date.
        when (viewModel.accountPlanRepository.syncPlan()) {
            AccountPlanEnum.C24Basis -> {
                if (initialCardDesign.showsName()) {
                    viewModel.cardOwnerName.setValueOnMainThread(userEntity.user?.initialCardName)
                }
            }

            AccountPlanEnum.C24Smart, AccountPlanEnum.C24Plus -> {
                if (initialCardDesign.showsName()) {
                    viewModel.cardOwnerName.setValueOnMainThread(userEntity.user?.initialCardName)
                }

                // Basic cards are valid for a fixed number of years after the account was created
                if (initialCardDesign == CardColorEnum.Basic) {
                    // Creation day D in year N yields day D in year N+5 (CARD_YEAR_OFFSET),
                    // formatted with CARD_VALID_UNTIL_FORMAT.
                    userEntity.user?.createdAt
                        ?.parseDateLenient()
                        ?.let { Calendar.getInstance() to it }
                        ?.let { (cal, dateObj) ->
                            cal.time = dateObj
                            cal.add(Calendar.YEAR, CARD_YEAR_OFFSET)
                            cal.time
                        }
                        ?.let { formatGermanDate(CARD_VALID_UNTIL_FORMAT, it) }
                        ?.let { viewModel.cardValidUntil.setValueOnMainThread(it) }
                }
            }

            // Max is not one of the plans this screen fills in: no name or date, only the icon.
            AccountPlanEnum.C24Max -> Unit

            // An unknown plan publishes no name or date, but the icon below is still set.
            null -> {
                logInfo(viewModel, "DigitalInfoViewModel: accountPlan is null")
            }
        }

        viewModel.cardIcon.value = initialCardDesign.cardImageRes
    }

    private companion object {
        private val CARD_VALID_UNTIL_FORMAT = "yyyy-MM-dd"
        private const val CARD_YEAR_OFFSET = 5
    }
}
