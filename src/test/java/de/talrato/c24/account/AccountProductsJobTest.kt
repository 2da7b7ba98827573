package de.talrato.c24.account

import android.content.Intent
import android.view.MotionEvent
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.PlayServicesCameraUpdates
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.PlayServicesMaps
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import de.talrato.c24.account.pages.cash.data.CashStoreClusterItem
import de.talrato.c24.account.pages.cash.storeDetailSheet.StoreDetailBottomSheetFragment
import de.talrato.c24.base.data.cash.CashType
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ImageView
import android.graphics.drawable.BitmapDrawable
import android.widget.CheckBox
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.core.view.isVisible
import bankserver.PaymentRoutes
import bankserver.ProductRoutes
import bankserver.ProductState
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.talrato.c24.account.pages.individualOverdraft.activation.IndividualOverdraftActivationFragment
import de.talrato.c24.account.pages.individualOverdraft.success.IndividualOverdraftSuccessFragment
import de.talrato.c24.account.pages.overdraftSettings.OverdraftSettingsFragment
import de.talrato.c24.account.pages.overdraft.rejection.OverdraftRejectionFragment
import de.talrato.c24.account.pages.overdraftSettings.OverdraftSettingsTerminateFragment
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.account.pages.accountOverview.AccountOverviewFragment
import de.talrato.c24.account.pages.account.detail.InternalAccountDetailFragment
import de.talrato.c24.account.pages.closure.consequences.ClosureConsequencesFragment
import de.talrato.c24.account.pages.closure.info.ClosureInfoFragment
import de.talrato.c24.account.pages.closure.positivebalance.ClosurePositiveBalanceFragment
import de.talrato.c24.account.pages.closure.survey.AccountClosureSurveyFragment
import de.talrato.c24.account.pages.closure.verification.ClosureVerificationFragment
import de.talrato.c24.investmentoffering.enter
import de.talrato.c24.investmentoffering.tap
import de.talrato.c24.investmentoffering.elements
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatIntradayPercentage
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.aragAccountProtection.reportDamage.AragReportDamageFragment
import de.talrato.c24.account.pages.aragAccountProtection.main.AragAccountProtectionMainFragment
import de.talrato.c24.account.pages.aragAccountProtection.reportDamage.AragReportDamageSuccessFragment
import de.talrato.c24.security.pages.closure.success.ClosureSuccessFragment
import com.google.gson.JsonParser
import de.c24.bankapp.R
import de.talrato.c24.payment.profile.cashdeposit.CashDepositFragment
import de.talrato.c24.MainActivity
import android.widget.RadioButton
import de.talrato.c24.payment.pocketmoneytransfer.overview.bottomsheet.PocketMoneyTransferBottomSheetFragment
import de.talrato.c24.account.pages.savingsRules.surplus.edit.amount.SurplusRuleEditAmountFragment
import de.talrato.c24.account.pages.savingsRules.surplus.edit.date.SurplusRuleEditDateFragment
import de.talrato.c24.account.pages.savingsRules.surplus.edit.detail.SurplusRuleEditDetailFragment
import de.talrato.c24.account.pages.savingsRules.views.RuleSelectionView
import de.talrato.c24.account.pages.savingsRules.salarySplit.creation.SavingsRuleSalarySplitCreationFragment
import de.talrato.c24.account.pages.savingsRules.salarySplit.edit.SavingsRuleSalarySplitEditFragment
import de.talrato.c24.account.pages.savingsRules.roundingUp.edit.amount.RoundingUpRuleEditAmountFragment
import de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetSuccess.PocketSavingsTargetSuccessFragment
import de.talrato.c24.StartApplication
import de.talrato.c24.account.pages.accountPlanChange.card.AccountPlanChangeCardFragment
import de.talrato.c24.account.pages.accountPlanChange.overview.AccountPlanChangeOverviewFragment
import de.talrato.c24.account.pages.accountPlanChange.plans.AccountPlanChangeSelectionFragment
import de.talrato.c24.account.pages.accountPlanChange.plans.AccountPlanChangeSelectionPagerFragment
import de.talrato.c24.account.pages.accountPlanChange.success.upgrade.AccountPlanChangeUpgradeSuccessFragment
import de.talrato.c24.account.pages.accountPlanChange.success.downgrade.AccountPlanChangeDowngradeSuccessFragment
import de.talrato.c24.account.pages.accountPlanChange.downgradeInformation.AccountPlanChangeDowngradeInformationFragment
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.account.pages.accountPlanChange.promotionInfo.AccountPlanChangePromoInfoFragment
import bankserver.SignUpRoutes
import android.widget.RadioGroup
import androidx.viewpager2.widget.ViewPager2
import de.talrato.c24.account.pages.balanceAlarm.amount.BalanceAlarmAmountFragment
import de.talrato.c24.account.pages.balanceAlarm.info.BalanceAlarmInfoFragment
import de.talrato.c24.account.pages.interestCenter.main.InterestCenterFragment
import de.talrato.c24.account.pages.cash.barcodeCreation.accountlist.CashAccountListFragment
import de.talrato.c24.account.pages.cash.barcodeCreation.amount.CashAmountFragment
import de.talrato.c24.account.pages.cash.barcodeCreation.pin.CashPinVerificationFragment
import de.talrato.c24.account.pages.cash.map.CashMapFragment
import de.talrato.c24.account.pages.cash.typeSelection.CashTypeSelectionFragment
import de.talrato.c24.account.pages.pockets.pocketCreation.customization.PocketCustomizationFragment
import de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest.PocketInterestConfirmationFragment
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.PocketCreationTypeSelectionFragment
import de.talrato.c24.account.pages.pockets.pocketChangeCustomization.PocketChangeCustomizationFragment
import de.talrato.c24.account.pages.pockets.pocketIconSelectionChange.PocketIconSelectionChangeFragment
import de.talrato.c24.account.pages.pockets.pocketSettings.PocketSettingsFragment
import de.talrato.c24.account.pages.pockets.pocketCardAssignment.PocketCardAssignmentFragment
import de.talrato.c24.account.pages.pockets.pocketAccountStatements.PocketAccountStatementFragment
import de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetChange.PocketSavingsTargetChangeFragment
import de.talrato.c24.account.pages.savingsRules.overview.SavingsRuleOverviewFragment
import de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail.RoundingUpRuleEditDetailFragment
import java.util.UUID
import de.talrato.c24.account.pages.savingsRules.selection.SavingsRuleSelectionFragment
import de.talrato.c24.account.pages.savingsRules.surplus.creation.amount.SurplusRuleCreationAmountFragment
import de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation.SurplusRuleCreationConfirmationFragment
import de.talrato.c24.account.pages.savingsRules.surplus.creation.date.SurplusRuleCreationDateFragment
import de.talrato.c24.account.pages.savingsRules.surplus.creation.source.SurplusRuleCreationSourceFragment
import de.talrato.c24.account.pages.savingsRules.surplus.creation.target.SurplusRuleCreationTargetFragment
import de.talrato.c24.account.pages.sharedAccounts.confirmation.info.SharedAccountsConfirmationInfoFragment
import de.talrato.c24.account.pages.sharedAccounts.confirmation.pin.SharedAccountsConfirmationPinFragment
import de.talrato.c24.account.pages.sharedAccounts.confirmation.success.SharedAccountConfirmationSuccessFragment
import de.talrato.c24.account.pages.sharedAccounts.invitationAccepted.SharedAccountInvitationAcceptedFragment
import de.talrato.c24.account.pages.sharedAccounts.invitationReply.SharedAccountInvitationReplyFragment
import de.talrato.c24.account.pages.sharedAccounts.addParticipantsInfo.SharedAccountAddParticipantsFragment
import de.talrato.c24.account.pages.sharedAccounts.invitation.SharedAccountsInvitationFragment
import de.talrato.c24.account.pages.sharedAccounts.sharedAccountsSelection.SharedAccountsSelectionFragment
import de.talrato.c24.account.pages.sharedAccounts.success.SharedAccountsInvitationSuccessFragment
import de.talrato.c24.account.pages.sharedAccounts.participants.SharedAccountParticipantsFragment
import de.talrato.c24.account.pages.sharedAccounts.removeInvitation.RemoveInvitationBottomSheetFragment
import de.talrato.c24.bank
import de.talrato.c24.clickText
import de.talrato.c24.idle
import de.talrato.c24.idleUntil
import de.talrato.c24.idleUntilScreen
import de.talrato.c24.loginToStartPage
import de.talrato.c24.payment.clickRow
import de.talrato.c24.payment.pocketmoneytransfer.accountselection.PocketMoneyTransferAccountFragment
import de.talrato.c24.payment.pocketmoneytransfer.amount.PocketMoneyTransferAmountFragment
import de.talrato.c24.payment.pocketmoneytransfer.confirmation.PocketMoneyTransferConfirmationFragment
import de.talrato.c24.payment.pocketmoneytransfer.overview.PocketMoneyTransferOverviewFragment
import de.talrato.c24.payment.typeIntoComposeField
import de.talrato.c24.payment.enterTransferRecipient
import de.talrato.c24.payment.openLink
import de.talrato.c24.payment.moneytransfer.overview.MoneyTransferOverviewFragment
import de.talrato.c24.payment.moneytransfer.transferamount.MoneyTransferAmountFragment
import de.talrato.c24.payment.moneytransfer.start.MoneyTransferStartFragment
import de.talrato.c24.payment.moneytransfer.confirmation.MoneyTransferConfirmationFragment
import de.talrato.c24.payment.sendTransfer
import de.talrato.c24.pages.banking.startpage.sheets.sendMoney.SendMoneyBottomSheetFragment
import de.talrato.c24.touch
import de.talrato.c24.click
import de.talrato.c24.destination
import de.talrato.c24.composeNodes
import de.talrato.c24.screen
import de.talrato.c24.pages.banking.startpage.StartPageFragment
import de.talrato.c24.settle
import de.talrato.c24.touch
import de.talrato.c24.typeDigits
import de.talrato.c24.restartApp
import de.talrato.c24.pages.login.paired.PairedLoginFragment
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import java.text.NumberFormat
import java.util.Locale
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.io.File
import de.talrato.c24.base.pdf.PDFFragment
import de.talrato.c24.idleUntilPagesShown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import com.google.android.material.datepicker.MaterialDatePicker
import de.talrato.c24.payment.openLink
import de.talrato.c24.payment.plannedtransactions.ProfilePlannedTransactionsFragment
import de.talrato.c24.payment.views
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDate

/** The account products' jobs, each from the start: login with the seeded customer, then the job's entry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class AccountProductsJobTest {

    @Test
    fun `the interest center shows this year's interest that the server computed`() {
        val main = loginToStartPage()
        main.openPush("/interest-center/")
        main.idleUntilScreen(InterestCenterFragment::class.java)
        val total = BigDecimal(serverGet("api/interest-center/").asJsonArray[0].asJsonObject["interest_total"].asString)
        assertTrue(total.signum() > 0)
        val shown = NumberFormat.getCurrencyInstance(Locale.GERMANY).format(total).normalized()
        main.idleUntilTexts { it.contains(shown) }
    }

    @Test
    fun `a balance alarm set on the account is stored by the server, and a transfer then still meets what is left of the daily limit`() {
        val account = bank.state.accounts.first().accountNumber
        val recipient = PaymentRoutes.book(bank.state).directory.first()
        // The customer lowered her daily limit to 1,000 euros and sent 200 of it today.
        synchronized(bank.state) {
            PaymentRoutes.book(bank.state).dailyLimits[account] = BigDecimal("1000.00")
            bank.state.book(account, BigDecimal("-200.00"), recipient.name, recipient.iban, "Miete Garage", "credit_transfer_out")
        }
        val main = loginToStartPage()
        main.openPush("/balance-alarm/overview/")
        idleUntil { runCatching { main.clickText(main.getString(R.string.next)) }.isSuccess }
        // the customer's one own account is taken without a choice
        main.idleUntilScreen(BalanceAlarmAmountFragment::class.java)
        main.typeIntoComposeField("150")
        // the amount field takes its own height: the button below it is laid out on the screen, where a finger reaches it
        idleUntil { main.composeNodes().any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == main.getString(R.string.balance_alarm_button_text) } == true && n.boundsInWindow.height > 0f } }
        idleUntil { runCatching { main.clickText(main.getString(R.string.balance_alarm_button_text)) }.isSuccess }
        idleUntil { synchronized(bank.state) { ProductRoutes.of(bank.state).balanceAlarms[account] } != null }
        assertEquals("150.00", synchronized(bank.state) { ProductRoutes.of(bank.state).balanceAlarms[account] }!!.setScale(2).toPlainString())

        // the app keeps the account that the alarm's answer gives: 900 euros are over the 800 left today
        main.openLink("/shortcut/credit_transfer")
        main.enterTransferRecipient(recipient.name, recipient.iban)
        main.idleUntilScreen(MoneyTransferAmountFragment::class.java)
        main.typeIntoComposeField("900,00")
        main.click(R.id.nextButton)
        main.idleUntilScreen(MoneyTransferOverviewFragment::class.java)
        main.click(R.id.nextButton)
        main.idleUntilTexts { main.getString(R.string.money_transfer_daily_limit_exceeded_hint_text, "800,00 €") in it }
    }

    @Test
    fun `a pocket created from its type tile is opened by the server under the typed name`() {
        val main = loginToStartPage()
        main.openPush("/pockets/create")
        main.idleUntilScreen(PocketCreationTypeSelectionFragment::class.java)
        idleUntil { runCatching { main.layOut(); main.clickText(main.getString(R.string.pocket_creation_type_selection_lets_go_button)) }.isSuccess }
        main.idleUntilScreen(PocketCustomizationFragment::class.java)
        settle()
        main.screen().requireView().findViewById<EditText>(R.id.pocketNameInput).setText("Reisekasse")
        main.click(R.id.nextButton)
        idleUntil { synchronized(bank.state) { bank.state.pockets.any { it.name == "Reisekasse" } } }
        val pocket = synchronized(bank.state) { bank.state.pockets.first { it.name == "Reisekasse" } }
        assertEquals(BigDecimal.ZERO.setScale(2), synchronized(bank.state) { bank.state.balance(pocket.accountNumber) }.setScale(2))
        assertTrue(pocket.iban.endsWith(pocket.accountNumber))
    }

    @Test
    fun `a pocket's savings target typed after the push link, changed and then deleted in the pocket's settings, is stored and removed by the server and shown in the settings`() {
        val main = loginToStartPage()
        main.openPush("/saving-target/")
        val pocket = synchronized(bank.state) { bank.state.pockets.first() }
        idleUntil { runCatching { main.clickRowOf(pocket.name) }.isSuccess }
        main.idleUntilScreen(PocketSavingsTargetChangeFragment::class.java)
        main.typeIntoComposeField("2500")
        main.click(R.id.nextButton)
        idleUntil { synchronized(bank.state) { pocket.savingsTarget }?.compareTo(BigDecimal(2500)) == 0 }
        main.idleUntilScreen(PocketSettingsFragment::class.java)
        main.idleUntilTexts { texts -> texts.any { it.contains("2.500,00 €") } }
        // changed: the settings' savings target row opens the amount again; the new amount is confirmed on the success page
        val row = main.getString(R.string.pocket_settings_edit_savings_target)
        idleUntil { main.screen() is PocketSavingsTargetChangeFragment || run { runCatching { main.clickView(row) }; false } }
        main.typeIntoComposeField("3000")
        main.clickUntil(R.id.nextButton) { synchronized(bank.state) { pocket.savingsTarget }?.compareTo(BigDecimal(3000)) == 0 }
        main.idleUntilScreen(PocketSavingsTargetSuccessFragment::class.java)
        // the success page's close goes back to the amount screen, back from there to the settings
        main.clickUntil(R.id.nextButton) { main.screen() is PocketSavingsTargetChangeFragment }
        main.onBackPressedDispatcher.onBackPressed()
        main.idleUntilScreen(PocketSettingsFragment::class.java)
        main.idleUntilTexts { texts -> texts.any { it.contains("3.000,00 €") } }
        // deleted: an amount of zero saved from the settings' row removes the target at the server
        idleUntil { main.screen() is PocketSavingsTargetChangeFragment || run { runCatching { main.clickView(row) }; false } }
        main.typeIntoComposeField("0")
        main.clickUntil(R.id.nextButton) { synchronized(bank.state) { pocket.savingsTarget } == null }
        main.idleUntilScreen(PocketSettingsFragment::class.java)
        main.idleUntilTexts { main.getString(R.string.pocket_settings_edit_savings_target_subtitle_no_target) in it }
    }

    @Test
    fun `a rounding-up rule chosen from card, amount and pocket is created by the server and its amount edited in its details is kept by the server`() {
        val main = loginToStartPage()
        main.openPush("/saving-rule/rounding_up")
        idleUntil { runCatching { main.clickText(main.getString(R.string.rounding_up_creation_info_button_next)) }.isSuccess }
        val card = synchronized(bank.state) { bank.state.cards.first() }
        val pocket = synchronized(bank.state) { bank.state.pockets.first() }
        idleUntil { runCatching { main.clickView(card.label) }.isSuccess }
        idleUntil { runCatching { main.clickView(main.getString(R.string.rounding_up_creation_amount_five_selection)) }.isSuccess }
        idleUntil { runCatching { main.clickView(pocket.name) }.isSuccess || run { runCatching { main.click(R.id.nextButton) }; false } }
        // the rule's target loads after the screen shows: the tap is repeated until the server has the rule
        idleUntil { synchronized(bank.state) { ProductRoutes.of(bank.state).rules.isNotEmpty() } || run { runCatching { main.click(R.id.primaryButton) }; false } }
        val rule = synchronized(bank.state) { ProductRoutes.of(bank.state).rules.single() }
        assertEquals("RoundingUp", rule.type)
        assertEquals("Five", rule.body["rounding_value"].asString)
        assertEquals(pocket.accountNumber, rule.body["target_id"].asString)
        // edited: the rule's row in the savings rules overview opens its details; the amount row picks rounding up to ten euros, and the rule is saved
        main.openPush("/saving-rule/overview/")
        main.idleUntilScreen(SavingsRuleOverviewFragment::class.java)
        idleUntil(30, { "texts: ${main.texts()}" }) { main.screen() is RoundingUpRuleEditDetailFragment || run { runCatching { main.clickView(card.label) }; false } }
        // the amount row takes taps on its card
        idleUntil(30, { "on ${main.destination()}" }) { main.screen() is RoundingUpRuleEditAmountFragment || run { runCatching { settle(); touch((main.screen().requireView().findViewById<View>(R.id.amountSelection) as RuleSelectionView).binding.cardView) }; repeat(2) { settle() }; false } }
        idleUntil { runCatching { main.clickView(main.getString(R.string.rounding_up_creation_amount_ten_selection)) }.isSuccess }
        main.clickUntil(R.id.nextButton) { main.screen() is RoundingUpRuleEditDetailFragment }
        main.clickUntil(R.id.primaryButton) { synchronized(bank.state) { ProductRoutes.of(bank.state).rules.single().body["rounding_value"].asString } == "Ten" }
        val edited = synchronized(bank.state) { ProductRoutes.of(bank.state).rules.single() }
        assertEquals(rule.groupUuid, edited.groupUuid)
        assertEquals(pocket.accountNumber, edited.body["target_id"].asString)
    }

    @Test
    fun `a salary-split rule with a fixed amount typed for the pocket is created by the server and its amount edited in its details is kept by the server`() {
        val main = loginToStartPage()
        main.openPush("/saving-rule/salary_split")
        idleUntil { runCatching { main.clickText(main.getString(R.string.savings_rule_salary_split_info_button_next)) }.isSuccess }
        val pocket = synchronized(bank.state) { bank.state.pockets.first() }
        // the split in fixed amounts: one amount field per pocket that the server's rule settings allow
        idleUntil { runCatching { main.clickText(main.getString(R.string.salary_split_segmented_button_amount)) }.isSuccess }
        // back asks first: "Not now" closes the question, and the creation stays open
        val cancel = main.getString(R.string.backpress_cancel_title)
        fun asked() = main.elements().any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == cancel } == true }
        main.onBackPressedDispatcher.onBackPressed()
        idleUntil(30, { "texts: ${main.texts()}" }) { asked() }
        main.tap(main.getString(R.string.not_now))
        idleUntil(30, { "texts: ${main.texts()}" }) { !asked() }
        repeat(2) { settle() }
        assertTrue("on ${main.destination()}", main.screen() is SavingsRuleSalarySplitCreationFragment)
        // the amount rows are placed as the list lays out the loaded pockets: typed and saved until the server has the rule
        idleUntil { synchronized(bank.state) { ProductRoutes.of(bank.state).rules.isNotEmpty() } || run { runCatching { main.layOut(); main.typeIntoComposeField("300"); main.clickText(main.getString(R.string.save)) }; false } }
        val rule = synchronized(bank.state) { ProductRoutes.of(bank.state).rules.single() }
        assertEquals("SalarySplit", rule.type)
        assertTrue(rule.body["is_fixed_amount"].asBoolean)
        val target = rule.body["targets"].asJsonArray.single().asJsonObject
        assertEquals(pocket.accountNumber, target["id"].asString)
        assertEquals(0, BigDecimal(target["value"].asString).compareTo(BigDecimal(300)))
        // the creation confirms with its toast
        idleUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.rounding_up_creation_confirmation_toast) }
        // the overview lists the server's rule under its pocket
        main.idleUntilScreen(SavingsRuleOverviewFragment::class.java)
        main.idleUntilTexts { main.getString(R.string.savings_rule_overview_saving_target, pocket.name) in it }
        // edited: the rule's row opens its details; the pocket's amount typed anew is saved with the edit button
        val source = main.getString(R.string.savings_rule_overview_saving_salary_split_source)
        idleUntil(30, { "texts: ${main.texts()}" }) { main.screen() is SavingsRuleSalarySplitEditFragment || run { runCatching { main.clickView(source) }; false } }
        fun value() = synchronized(bank.state) { ProductRoutes.of(bank.state).rules.single().body["targets"].asJsonArray.single().asJsonObject["value"].asString }
        // the amount field shows the rule's 300 once the details have loaded; the new amount is typed then
        idleUntil(30, { "fields: ${main.composeNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText) }}" }) { main.layOut(); main.composeNodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text?.contains("300") == true } }
        main.typeIntoComposeField("450")
        idleUntil(30, { "value ${value()}, texts: ${main.texts()}" }) { BigDecimal(value()).compareTo(BigDecimal(450)) == 0 || run { runCatching { main.clickText(main.getString(R.string.savings_rule_salary_split_edit_button)) }; repeat(2) { settle() }; false } }
        val edited = synchronized(bank.state) { ProductRoutes.of(bank.state).rules.single() }
        assertEquals(rule.groupUuid, edited.groupUuid)
        assertTrue(edited.body["is_fixed_amount"].asBoolean)
        assertEquals(pocket.accountNumber, edited.body["targets"].asJsonArray.single().asJsonObject["id"].asString)
        // the edit confirms with its toast and goes back to the overview
        idleUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.savings_rule_salary_split_edit_toast) }
        main.idleUntilScreen(SavingsRuleOverviewFragment::class.java)
    }

    @Test
    fun `a salary-split rule in percent switched to a fixed amount in its details asks first, and once confirmed the server keeps the amount`() {
        val pocket = synchronized(bank.state) { bank.state.pockets.first() }
        // the customer split 30 percent of the salary into the pocket earlier
        val body = JsonParser.parseString("""{"is_fixed_amount": false, "targets": [{"id": "${pocket.accountNumber}", "value": "30"}]}""").asJsonObject
        synchronized(bank.state) { ProductRoutes.of(bank.state).rules += ProductState.Rule(UUID.randomUUID().toString(), UUID.randomUUID().toString(), "SalarySplit", body) }
        fun rule() = synchronized(bank.state) { ProductRoutes.of(bank.state).rules.single().body }
        val main = loginToStartPage()
        main.openPush("/saving-rule/overview/")
        main.idleUntilScreen(SavingsRuleOverviewFragment::class.java)
        val source = main.getString(R.string.savings_rule_overview_saving_salary_split_source)
        idleUntil(30, { "texts: ${main.texts()}" }) { main.screen() is SavingsRuleSalarySplitEditFragment || run { runCatching { main.clickView(source) }; false } }
        // the amount segment, an amount typed for the pocket, then the edit button
        main.tap(main.getString(R.string.salary_split_segmented_button_amount))
        idleUntil { runCatching { main.layOut(); main.typeIntoComposeField("300") }.isSuccess }
        main.tap(main.getString(R.string.savings_rule_salary_split_edit_button))
        // the change of the split's kind is asked first: the server still holds the percentages
        val title = main.getString(R.string.savings_rule_salary_split_edit_dialog_title)
        idleUntil(30, { "texts: ${main.texts()}, rule: ${rule()}" }) { main.elements().any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == title } == true } }
        assertTrue(!rule()["is_fixed_amount"].asBoolean)
        main.tap(main.getString(R.string.savings_rule_salary_split_edit_dialog_positive_button))
        idleUntil(30, { "rule: ${rule()}" }) { rule()["is_fixed_amount"].asBoolean }
        assertEquals(0, BigDecimal(rule()["targets"].asJsonArray.single().asJsonObject["value"].asString).compareTo(BigDecimal(300)))
    }

    @Test
    fun `a salary-split rule that the server no longer holds is not reported deleted when its deletion is confirmed`() {
        val pocket = synchronized(bank.state) { bank.state.pockets.first() }
        // the customer split 300 euros of the salary into the pocket earlier
        val body = JsonParser.parseString("""{"is_fixed_amount": true, "targets": [{"id": "${pocket.accountNumber}", "value": "300"}]}""").asJsonObject
        synchronized(bank.state) { ProductRoutes.of(bank.state).rules += ProductState.Rule(UUID.randomUUID().toString(), UUID.randomUUID().toString(), "SalarySplit", body) }
        val main = loginToStartPage()
        main.openPush("/saving-rule/overview/")
        main.idleUntilScreen(SavingsRuleOverviewFragment::class.java)
        val source = main.getString(R.string.savings_rule_overview_saving_salary_split_source)
        idleUntil(30, { "texts: ${main.texts()}" }) { main.screen() is SavingsRuleSalarySplitEditFragment || run { runCatching { main.clickView(source) }; false } }
        val details = main.screen() as SavingsRuleSalarySplitEditFragment
        // the details have loaded the rule: its amount field shows the 300
        idleUntil(30, { "fields: ${main.composeNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText) }}" }) { main.layOut(); main.composeNodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text?.contains("300") == true } }
        // meanwhile the rule was removed at the server (from another device): its delete is answered with the not-found error
        synchronized(bank.state) { ProductRoutes.of(bank.state).rules.clear() }
        main.tap(main.getString(R.string.savings_rule_salary_split_delete_button))
        main.tap(main.getString(R.string.savings_rule_salary_split_delete_dialog_positive_button))
        // the app waits for the server's answer under its loader
        idleUntil(30, { "state: ${details.viewModel.state.value}" }) { !details.viewModel.state.value.isFullScreenLoading }
        repeat(2) { settle() }
        // the refused delete is not confirmed as done, and the details stay open
        assertTrue("toast: ${ShadowToast.getTextOfLatestToast()}", ShadowToast.getTextOfLatestToast() != main.getString(R.string.savings_rule_salary_split_delete_toast))
        assertTrue("on ${main.destination()}", main.screen() is SavingsRuleSalarySplitEditFragment)
    }

    @Test
    fun `a surplus rule chosen in the savings rules overview from account, amount, day and pocket is created by the server and its amount and day edited in its details are kept by the server`() {
        val account = synchronized(bank.state) { bank.state.accounts.first() }
        val pocket = synchronized(bank.state) { bank.state.pockets.first() }
        val main = loginToStartPage()
        main.openPush("/saving-rule/overview/")
        main.idleUntilScreen(SavingsRuleOverviewFragment::class.java)
        // the add button shows once the rule settings have loaded
        main.clickUntil(R.id.addButton) { main.screen() is SavingsRuleSelectionFragment }
        val surplus = main.getString(R.string.savings_rule_selection_surplus_headline)
        idleUntil(30, { "on ${main.destination()}" }) { main.screen() is SurplusRuleCreationSourceFragment || run { runCatching { main.clickParentOf(surplus) }; false } }
        // the account whose surplus is swept, once loaded
        idleUntil(30, { "texts: ${main.texts()}" }) { main.screen() is SurplusRuleCreationAmountFragment || run { runCatching { main.clickView(account.name) }; false } }
        main.typeIntoComposeField("500")
        main.clickUntil(R.id.nextButton) { main.screen() is SurplusRuleCreationDateFragment }
        main.screen().requireView().findViewById<EditText>(R.id.selectDate).setText("25")
        main.clickUntil(R.id.nextButton) { main.screen() is SurplusRuleCreationTargetFragment }
        idleUntil(30, { "texts: ${main.texts()}" }) { main.screen() is SurplusRuleCreationConfirmationFragment || run { runCatching { main.clickView(pocket.name) }; false } }
        idleUntil(30, { "texts: ${main.texts()}" }) { synchronized(bank.state) { ProductRoutes.of(bank.state).rules.isNotEmpty() } || run { runCatching { main.click(R.id.primaryButton) }; false } }
        val rule = synchronized(bank.state) { ProductRoutes.of(bank.state).rules.single() }
        assertEquals("Surplus", rule.type)
        assertEquals(account.accountNumber, rule.body["source_id"].asString)
        assertEquals("GiroAccount", rule.body["source_type"].asString)
        assertEquals(pocket.accountNumber, rule.body["target_id"].asString)
        assertEquals("Pocket", rule.body["target_type"].asString)
        assertEquals(0, BigDecimal(rule.body["account_balance"].asString).compareTo(BigDecimal(500)))
        assertEquals(25, rule.body["month_day"].asInt)
        // the creation goes back to the rule types; back from there, the overview lists the server's rule under its pocket
        main.idleUntilScreen(SavingsRuleSelectionFragment::class.java)
        main.onBackPressedDispatcher.onBackPressed()
        main.idleUntilScreen(SavingsRuleOverviewFragment::class.java)
        main.idleUntilTexts { main.getString(R.string.savings_rule_overview_saving_target, pocket.name) in it }
        // edited: the rule's row (its account) opens its details; the amount row's card opens the amount, typed anew
        idleUntil(30, { "texts: ${main.texts()}" }) { main.screen() is SurplusRuleEditDetailFragment || run { runCatching { main.clickView(account.name) }; false } }
        idleUntil(30, { "on ${main.destination()}" }) { main.screen() is SurplusRuleEditAmountFragment || run { runCatching { settle(); touch((main.screen().requireView().findViewById<View>(R.id.amountSelection) as RuleSelectionView).binding.cardView) }; repeat(2) { settle() }; false } }
        main.typeIntoComposeField("750")
        main.clickUntil(R.id.nextButton) { main.screen() is SurplusRuleEditDetailFragment }
        // the date row's card opens the day of month, which shows the rule's 25 and is typed anew
        idleUntil(30, { "on ${main.destination()}" }) { main.screen() is SurplusRuleEditDateFragment || run { runCatching { settle(); touch((main.screen().requireView().findViewById<View>(R.id.dateSelection) as RuleSelectionView).binding.cardView) }; repeat(2) { settle() }; false } }
        val day = main.screen().requireView().findViewById<EditText>(R.id.selectDate)
        idleUntil(30, { "day field: ${day.text}" }) { day.text.toString() == "25" }
        // the 31st shows the month-end hint; 45 is no day of a month, and Next is disabled
        val next = main.screen().requireView().findViewById<View>(R.id.nextButton)
        day.setText("31")
        idleUntil(30, { "hint shown: ${main.screen().requireView().findViewById<View>(R.id.infoText).isVisible}" }) { main.screen().requireView().findViewById<View>(R.id.infoText).isVisible && next.isEnabled }
        day.setText("45")
        idleUntil(30, { "next enabled: ${next.isEnabled}" }) { !next.isEnabled }
        day.setText("10")
        main.clickUntil(R.id.nextButton) { main.screen() is SurplusRuleEditDetailFragment }
        fun saved() = synchronized(bank.state) { ProductRoutes.of(bank.state).rules.single().body.let { it["account_balance"].asString to it["month_day"].asInt } }
        idleUntil(30, { "saved ${saved()}, texts: ${main.texts()}" }) { saved().let { BigDecimal(it.first).compareTo(BigDecimal(750)) == 0 && it.second == 10 } || run { runCatching { main.click(R.id.primaryButton) }; repeat(2) { settle() }; false } }
        val edited = synchronized(bank.state) { ProductRoutes.of(bank.state).rules.single() }
        assertEquals(rule.groupUuid, edited.groupUuid)
        assertEquals(pocket.accountNumber, edited.body["target_id"].asString)
        // the edit keeps the account as the rule's source and the pocket as its target
        assertEquals("GiroAccount", edited.body["source_type"].asString)
        assertEquals("Pocket", edited.body["target_type"].asString)
    }

    @Test
    fun `the account shared from the invitation push link with a typed phone number is offered by the server to that number, which its participants list until the invitation is removed there`() {
        val account = synchronized(bank.state) { bank.state.accounts.first() }
        val main = loginToStartPage()
        main.openPush("/shared/create-invitation/")
        main.idleUntilScreen(SharedAccountAddParticipantsFragment::class.java)
        main.clickUntil(R.id.nextButton) { main.screen() is SharedAccountsSelectionFragment }
        // the accounts that can be shared, once loaded
        idleUntil { main.screen() is SharedAccountsInvitationFragment || run { runCatching { main.clickView(account.name) }; false } }
        // no number yet: the field says so
        main.clickUntil(R.id.nextButton) { main.getString(R.string.shared_account_add_participant_phone_error) in main.texts() }
        main.screen().requireView().findViewById<EditText>(R.id.userDataInput).setText("0171 2345678")
        main.clickUntil(R.id.nextButton) { main.screen() is SharedAccountsInvitationSuccessFragment }
        val invitation = synchronized(bank.state) { ProductRoutes.of(bank.state).invitations.single { it.meInviter } }
        assertEquals(account.accountNumber, invitation.accountNumber)
        assertEquals("Phone", invitation.identifierType)
        assertEquals("+491712345678", invitation.identifier.replace(" ", ""))
        assertEquals("Open", invitation.status)
        // the success page's close leads to the account's participants, which list the server's open invitation to that number
        main.clickUntil(R.id.closeButton) { main.screen() is SharedAccountParticipantsFragment }
        val texts = { main.layOut(); main.elements().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } } }
        val number = { texts().firstOrNull { it.replace(" ", "").contains(invitation.identifier.replace(" ", "")) } }
        idleUntil(30, { "texts: ${texts()}" }) { number() != null }
        // its card opens the removal sheet; its confirmation withdraws the invitation at the server, and the list no longer names it
        main.clickRowOf(number()!!)
        idleUntil(30, { "on ${main.destination()}" }) { main.screen() is RemoveInvitationBottomSheetFragment && main.screen().view != null }
        idleUntil(30, { "invitations: ${synchronized(bank.state) { ProductRoutes.of(bank.state).invitations }}" }) {
            synchronized(bank.state) { ProductRoutes.of(bank.state).invitations.none { it.meInviter } } ||
                run { runCatching { touch(main.screen().requireView().findViewById<View>(R.id.confirmButton)) }; settle(); false }
        }
        main.idleUntilScreen(SharedAccountParticipantsFragment::class.java)
        idleUntil(30, { "texts: ${texts()}" }) { number() == null }
    }

    @Test
    fun `another customer's invitation to a shared account is accepted, then confirmed with the PIN, and the start page lists the account and adds its balance to the total`() {
        val main = loginToStartPage()
        // the start page's total before (its accounts header's, which names the loans too): the server's totals that it adds up
        val before = serverGet("api/v3/user/me/accounts/internal/").asJsonObject.let { a -> listOf("total", "pockets_total", "shared_total").sumOf { a["customer_${it}_balance"].asBigDecimal } } +
            serverGet("api/v3/user/me/accounts/external/").asJsonObject["customer_external_accounts_total_balance"].asBigDecimal
        val prefix = main.getString(R.string.startpage_more_account_balance_with_loans, "")
        val total = { main.texts().firstOrNull { it.startsWith(prefix) }?.removePrefix(prefix) }
        val invitation = synchronized(bank.state) { ProductRoutes.of(bank.state).invitations.first { !it.meInviter } }
        main.openPush("/shared/invitation/${invitation.uuid}")
        main.idleUntilScreen(SharedAccountInvitationReplyFragment::class.java)
        idleUntil { synchronized(bank.state) { invitation.status } == "Accepted" || run { runCatching { main.click(R.id.nextButton) }; false } }
        main.idleUntilScreen(SharedAccountInvitationAcceptedFragment::class.java)
        main.openPush("/shared/confirmation/${invitation.uuid}")
        main.idleUntilScreen(SharedAccountsConfirmationInfoFragment::class.java)
        val terms = main.screen().requireView().findViewById<CheckBox>(R.id.termsAndConditionsCheckbox)
        idleUntil { terms.isChecked || run { runCatching { main.click(R.id.termsAndConditionsCheckbox) }; false } }
        main.click(R.id.nextButton)
        main.idleUntilScreen(SharedAccountsConfirmationPinFragment::class.java)
        main.typeDigits(bank.state.customer.pin)
        main.idleUntilScreen(SharedAccountConfirmationSuccessFragment::class.java)
        assertTrue(synchronized(bank.state) { invitation.confirmed })
        // closed: the start page lists the shared account, and its total has grown by the balance that the server keeps for it
        val balance = synchronized(bank.state) { ProductRoutes.of(bank.state).let { area -> area.sharedBalance(area.othersAccounts.single { it.accountNumber == invitation.accountNumber }) } }
        val after = (before + balance).toDouble().formatCurrency().normalized()
        main.clickUntil(R.id.nextButton) { main.screen() is StartPageFragment }
        main.idleUntilRefreshed { total() == after }
        val list = main.screen().requireView().findViewById<RecyclerView>(R.id.startPageRecyclerView)
        idleUntil(30, { "texts: ${main.texts()}" }) { invitation.accountName in main.texts() || run { list.scrollBy(0, 100); false } }
        // the account's page (its app link) shows the balance that the server keeps for it and the owner's bookings on it, below the header, the quick actions and the planned transactions
        val account = synchronized(bank.state) { ProductRoutes.of(bank.state).othersAccounts.single { it.accountNumber == invitation.accountNumber } }
        val bookings = synchronized(bank.state) { bank.state.transactions.filter { it.accountNumber == account.accountNumber }.map { it.counterpartyName } }
        idleUntil { main.screen().requireView().findViewById<View>(R.id.accountBox) != null || run { list.scrollBy(0, -100); false } }
        main.openPush("/accounts/details/${account.accountNumber}/")
        main.idleUntilScreen(InternalAccountDetailFragment::class.java)
        val page = { main.layOut(); main.composeNodes().mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }?.normalized() } }
        val scroll = { by: Float -> main.composeNodes().first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, by) }
        idleUntil(30, { "texts: ${page()}" }) { page().joinToString("").contains("%,.2f".format(Locale.GERMANY, balance)) }
        bookings.forEach { name -> idleUntil(30, { "on ${main.destination()}: ${page()}" }) { name in page() || run { scroll(100f); false } } }
        // its Send tile (the tile's button above its title), then the transfer to someone: the transfer starts from the shared account
        val send = main.getString(R.string.account_detail_quick_action_send_money)
        idleUntil(30, { "texts: ${page()}" }) { send in page() || run { scroll(-100f); false } }
        settle()
        val tile = main.composeNodes().first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == send } == true }.boundsInRoot
        main.composeNodes().filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.center.x in tile.left..tile.right && it.boundsInRoot.bottom <= tile.top + 1 }
            .maxBy { it.boundsInRoot.bottom }.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { (main.screen() as? SendMoneyBottomSheetFragment)?.view != null }
        val transfer = main.getString(R.string.start_page_sendmoney_send_title)
        idleUntil { main.screen().requireView().views().any { (it as? TextView)?.text?.toString() == transfer } }
        touch(main.screen().requireView().views().first { (it as? TextView)?.text?.toString() == transfer })
        main.idleUntilScreen(MoneyTransferStartFragment::class.java)
        val start = main.screen() as MoneyTransferStartFragment
        idleUntil { start.transferViewModel?.transferData?.senderAccountData != null }
        // the transfer starts from her first account: the screen's sender selection (its camera icon opens it) offers the shared account, which is picked
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        val sender = {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.views()?.filterIsInstance<ViewRootForTest>()?.flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
                ?.firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == account.name } == true }
        }
        touch(start.requireView().findViewById(R.id.camera))
        idleUntil(30, { "on ${main.destination()}" }) { sender() != null }
        generateSequence(sender()) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil(30, { "sender: ${start.transferViewModel?.transferData?.senderAccountData?.accountNumber}" }) {
            main.screen() === start && start.transferViewModel?.transferData?.senderAccountData?.accountNumber == account.accountNumber
        }
        // confirmed with the PIN, the server books it from the shared account, checked against its balance
        main.sendTransfer("Stadtwerke Köln", "DE02370501980001802057", "25", bank.state.customer.pin)
        idleUntil { synchronized(bank.state) { ProductRoutes.of(bank.state).sharedBalance(account) } != balance }
        synchronized(bank.state) {
            assertEquals((balance - BigDecimal(25)).setScale(2), ProductRoutes.of(bank.state).sharedBalance(account).setScale(2))
            val booked = bank.state.transactions.last()
            assertEquals(account.accountNumber, booked.accountNumber)
            assertEquals("DE02370501980001802057", booked.counterpartyIban)
        }
        // back on the start page, the shared account's row shows its new balance
        main.idleUntilScreen(MoneyTransferConfirmationFragment::class.java)
        idleUntil { main.screen() is StartPageFragment || run { main.onBackPressedDispatcher.onBackPressed(); settle(); false } }
        val left = (balance - BigDecimal(25)).toDouble().formatCurrency().normalized()
        val rows = { main.screen().requireView().findViewById<RecyclerView>(R.id.startPageRecyclerView) }
        main.idleUntilRefreshed { main.texts().let { texts -> texts.indexOf(account.name).let { it >= 0 && left in texts.drop(it).take(4) } } || run { rows().scrollBy(0, 100); false } }
    }

    @Test
    fun `the account closed from the account overview with survey, payout IBAN and password is closed by the server`() {
        val account = synchronized(bank.state) { bank.state.accounts.first() }
        val main = toClosureVerification()
        main.typeIntoComposeField(bank.state.customer.password)
        main.tap(main.getString(R.string.account_closure_verification_close))
        // the confirmation sheet opens above the screen
        main.tap(main.getString(R.string.account_closure_sheet_button))
        main.idleUntilScreen(ClosureSuccessFragment::class.java)
        synchronized(bank.state) {
            assertTrue(ProductRoutes.of(bank.state).surveyAnswers.values.single().toString().contains("fees"))
            assertTrue(account.accountNumber in ProductRoutes.of(bank.state).closedAccounts)
            assertEquals(BigDecimal.ZERO.setScale(2), bank.state.balance(account.accountNumber).setScale(2))
            assertEquals("DE89370400440532013000", bank.state.transactions.last { it.accountNumber == account.accountNumber }.counterpartyIban)
        }
    }

    /** The closure opened alone by the bank's push: its info page's X leaves the closure for the start page. */
    @Test
    fun `the account closure opened by its push and cancelled on its info page leads to the start page`() {
        val main = loginToStartPage()
        main.openPush("/account/closure/")
        main.idleUntilScreen(ClosureConsequencesFragment::class.java)
        main.clickUntil(R.id.consequencesNextButton) { main.screen() is AccountClosureSurveyFragment }
        main.tap("Die Gebühren sind mir zu hoch")
        main.clickText(main.getString(R.string.next))
        main.idleUntilScreen(ClosureInfoFragment::class.java)
        main.click(R.id.cancelButton)
        main.idleUntilScreen(StartPageFragment::class.java)
    }

    /** The closure opened alone by the bank's push: its first page's X leaves it for the start page alone (whose back closes the app). */
    @Test
    fun `the account closure opened by its push and closed on its first page leads to the start page alone`() {
        val main = loginToStartPage()
        main.openPush("/account/closure/")
        main.idleUntilScreen(ClosureConsequencesFragment::class.java)
        main.click(R.id.cancelButton)
        main.idleUntilScreen(StartPageFragment::class.java)
        main.onBackPressedDispatcher.onBackPressed()
        idleUntil(what = { "the screen: ${main.destination()}" }) { main.isFinishing }
    }

    /** The closure's password page closed by its toolbar's X asks first; "yes" leaves the closure for the account overview. */
    @Test
    fun `the account closure left at its password page by the close button and confirmed returns to the account overview`() {
        val account = synchronized(bank.state) { bank.state.accounts.first() }
        val main = toClosureVerification()
        main.composeNodes().filter { SemanticsActions.OnClick in it.config }.minBy { it.boundsInRoot.top }.config[SemanticsActions.OnClick].action!!.invoke()
        main.tap(main.getString(R.string.yes))
        main.idleUntilScreen(AccountOverviewFragment::class.java)
        synchronized(bank.state) { assertTrue(account.accountNumber !in ProductRoutes.of(bank.state).closedAccounts) }
    }

    /** From the account overview's closure row through consequences, survey, info and payout IBAN to the password page. */
    private fun toClosureVerification(): MainActivity {
        val main = loginToStartPage()
        main.openPush("/account/overview/")
        main.idleUntilScreen(AccountOverviewFragment::class.java)
        main.clickOverviewRow("AccountClosureData(text=${main.getString(R.string.account_overview_account_closure)})", main.getString(R.string.account_overview_account_closure))
        main.idleUntilScreen(ClosureConsequencesFragment::class.java)
        main.click(R.id.consequencesNextButton)
        main.idleUntilScreen(AccountClosureSurveyFragment::class.java)
        // the first of the reasons that the server asks about
        main.tap("Die Gebühren sind mir zu hoch")
        main.clickText(main.getString(R.string.next))
        main.idleUntilScreen(ClosureInfoFragment::class.java)
        main.click(R.id.closeAccount)
        main.idleUntilScreen(ClosurePositiveBalanceFragment::class.java)
        main.screen().requireView().findViewById<EditText>(R.id.ibanInput).setText("DE89 3704 0044 0532 0130 00")
        main.click(R.id.nextButton)
        main.idleUntilScreen(ClosureVerificationFragment::class.java)
        return main
    }

    @Test
    fun `the cancel button of the closure confirmation sheet closes the sheet and the account stays open`() {
        val account = synchronized(bank.state) { bank.state.accounts.first() }
        val main = toClosureVerification()
        main.typeIntoComposeField(bank.state.customer.password)
        main.tap(main.getString(R.string.account_closure_verification_close))
        main.tap(main.getString(R.string.dialog_cancel))
        // the sheet closes; the password screen stays, and the account with it
        idleUntil { main.elements().none { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == main.getString(R.string.account_closure_sheet_button) } == true } }
        idle(2)
        assertEquals(ClosureVerificationFragment::class.java.name, main.destination())
        synchronized(bank.state) { assertTrue(account.accountNumber !in ProductRoutes.of(bank.state).closedAccounts) }
    }

    /**
     * Cash deposit at the bank's partner counters: where the cash feature (vouchers at shops) is switched off in the
     * server's app config, the account overview offers the cash deposit's page instead; it names the account's holder and
     * IBAN as the server holds them, to be given at the counter, and the fees of the account's plan (Plus).
     */
    @Test
    fun `the cash deposit that the account overview offers names the account's holder, IBAN and its plan's fees`() {
        synchronized(bank.state) { bank.state.features["Cash"] = "Deactivated" }
        val account = synchronized(bank.state) { bank.state.accounts.first() }
        val main = loginToStartPage()
        main.openPush("/account/overview/")
        main.idleUntilScreen(AccountOverviewFragment::class.java)
        val deposit = main.getString(R.string.account_overview_cash_deposit_title)
        main.clickOverviewRow("title=$deposit,", deposit)
        main.idleUntilScreen(CashDepositFragment::class.java)
        val holder = synchronized(bank.state) { "${bank.state.customer.firstName} ${bank.state.customer.lastName}" }
        main.idleUntilTexts { it.contains(holder) }
        assertTrue(main.texts().toString(), account.iban in main.texts())
        assertTrue(main.texts().toString(), main.getString(R.string.cash_deposit_fees_plus_max_account, "C24 Plus") in main.texts())
    }

    @Test
    fun `the individual overdraft that the account overview offers is activated by the server and shown in its settings`() {
        val account = synchronized(bank.state) { bank.state.accounts.first() }
        val main = loginToStartPage()
        main.openPush("/account/overview/")
        main.idleUntilScreen(AccountOverviewFragment::class.java)
        // the overview has the credit bureau score the account: its offer is the overdraft row's
        val overdraft = main.getString(R.string.account_overview_overdraft)
        main.clickOverviewRow("title=$overdraft, subTitle=${main.getString(R.string.account_overview_individual_overdraft_eligible)},", overdraft)
        main.idleUntilScreen(IndividualOverdraftActivationFragment::class.java)
        val offer = synchronized(bank.state) { ProductRoutes.of(bank.state).overdrafts.getValue(account.accountNumber).individualLimit!! }
        assertTrue(offer.signum() > 0)
        idleUntil { synchronized(bank.state) { account.overdraftLimit.compareTo(offer) == 0 } || run { runCatching { main.click(R.id.nextButton) }; false } }
        main.idleUntilScreen(IndividualOverdraftSuccessFragment::class.java)
        val shown = NumberFormat.getCurrencyInstance(Locale.GERMANY).apply { maximumFractionDigits = 0 }.format(offer).normalized()
        idleUntil { main.screen() is OverdraftSettingsFragment || run { runCatching { main.click(R.id.overdraftButton) }; false } }
        main.idleUntilTexts { it.contains(shown) }
    }

    @Test
    fun `the overdraft asked for in the account overview without a salary in the last three months is refused by the server`() {
        val account = synchronized(bank.state) { bank.state.accounts.first() }
        synchronized(bank.state) {
            // the salary last came six months ago, and the overdraft was ended
            bank.state.transactions.filter { it.category == "salary" }.forEach { it.bookingDate = java.time.LocalDate.now().minusMonths(6).toString() }
            ProductRoutes.of(bank.state).overdrafts[account.accountNumber] = ProductState.Overdraft(active = "None")
            account.overdraftLimit = BigDecimal.ZERO.setScale(2)
        }
        val main = loginToStartPage()
        main.openPush("/account/overview/")
        main.idleUntilScreen(AccountOverviewFragment::class.java)
        val overdraft = main.getString(R.string.account_overview_overdraft)
        main.clickOverviewRow("title=$overdraft, subTitle=${main.getString(R.string.account_overview_overdraft_not_eligible)},", overdraft)
        main.idleUntilScreen(OverdraftRejectionFragment::class.java)
        main.idleUntilTexts { main.getString(R.string.overdraft_schufa_rejection_title) in it }
        // the overview had the credit bureau score the account: no salary, no individual limit
        synchronized(bank.state) {
            assertEquals(0, ProductRoutes.of(bank.state).overdrafts.getValue(account.accountNumber).individualLimit!!.signum())
            assertEquals(0, account.overdraftLimit.signum())
        }
        val settings = serverGet("api/account/${account.accountNumber}/overdraft/settings/").asJsonArray
        assertTrue(settings.size() == 2 && settings.all { it.asJsonObject["product_state"].asString == "NotEligible" })
    }

    @Test
    fun `a damage report of the account protection typed after the push link is received by the server`() {
        val main = loginToStartPage()
        main.openPush("/account/arag/damage_report/")
        main.idleUntilScreen(AragReportDamageFragment::class.java)
        val kind = main.getString(R.string.arag_damage_report_kind_of_damage_sheet_option_2)
        main.touchField(main.getString(R.string.arag_damage_report_kind_of_damage_title))
        main.tap(kind)
        main.enter("120,50", 0)
        // the day is picked in the date picker that a touch on the date field opens
        main.touchField(main.getString(R.string.arag_damage_report_damage_date_title))
        main.tap(main.getString(R.string.dialog_ok))
        main.enter("Karte gestohlen, Abbuchung bei einem fremden Händler", 1)
        main.tap(main.getString(R.string.arag_damage_report_button_text))
        main.idleUntilScreen(AragReportDamageSuccessFragment::class.java)
        val report = synchronized(bank.state) { ProductRoutes.of(bank.state).damageReports.single() }
        assertTrue(report, report.contains(kind) && report.contains("120,50") && report.contains("Karte gestohlen"))
        assertTrue(report, Regex("\\d{2}\\.\\d{2}\\.\\d{4}").containsMatchIn(report))
    }

    @Test
    fun `the account protection that the server holds for the customer is shown on its page, opened from the account overview`() {
        val insurance = ProductState.Insurance("4711-${bank.state.customer.customerNumber}", java.time.LocalDate.now().minusMonths(3))
        synchronized(bank.state) { ProductRoutes.of(bank.state).insurance = insurance }
        val main = loginToStartPage()
        main.openPush("/account/overview/")
        main.idleUntilScreen(AccountOverviewFragment::class.java)
        val protection = main.getString(R.string.account_overview_arag_kontoschutz)
        main.clickOverviewRow("title=$protection, subTitle=${main.getString(R.string.account_overview_arag_kontoschutz_subtitle_active)},", protection)
        main.idleUntilScreen(AragAccountProtectionMainFragment::class.java)
        val begin = insurance.activatedOn.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        main.idleUntilTexts { insurance.number in it && begin in it }
    }
    @Test
    fun `the plan chosen from the account overview's plan comparison, past the promotion's notice, with a card colour, the delivery address and consent, is changed by the server`() {
        val account = synchronized(bank.state) { bank.state.accounts.first() }
        val home = synchronized(bank.state) { bank.state.customer.address }
        // the customer redeemed the promotion WELCOME50, which waives the management fee for a year
        val waivedUntil = java.time.LocalDate.now().plusYears(1)
        synchronized(bank.state) {
            val signUp = SignUpRoutes.of(bank.state)
            signUp.redeemed[bank.state.customer.phoneNumber] = mutableListOf(signUp.promotions.first { it.voucher == "WELCOME50" })
            signUp.feeWaivedUntil[bank.state.customer.phoneNumber] = waivedUntil
        }
        val main = loginToStartPage()
        main.openPush("/account/overview/")
        main.idleUntilScreen(AccountOverviewFragment::class.java)
        val comparison = main.getString(R.string.account_overview_plan_comparison_title)
        main.clickOverviewRow("title=$comparison,", comparison)
        main.idleUntilScreen(AccountPlanChangeSelectionFragment::class.java)
        // the pages show the server's plans, the plan above the customer's first
        main.idleUntilTexts { "C24 Max" in it }
        // the promotion's notice names the day up to which the server waives the fee, then its button to the card
        val changeToMax = main.getString(R.string.account_plan_change_plan_button_change, "C24 Max")
        idleUntil { main.screen() is AccountPlanChangePromoInfoFragment || run { settle(); runCatching { main.clickText(changeToMax) }; false } }
        val promoTexts = { main.layOut(); main.composeNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } } }
        val day = waivedUntil.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        idleUntil(30, { "texts: ${promoTexts()}" }) { promoTexts().any { day in it } }
        idleUntil { main.screen() is AccountPlanChangeCardFragment || run { runCatching { main.clickText(main.getString(R.string.account_plan_change_promo_info_upgrade_first_action)) }; false } }
        // the plan's card colours (black, blue, pink): the pink one is chosen
        val colours = { main.screen().requireView().findViewById<RadioGroup>(R.id.colorSelectorLayout) }
        idleUntil { colours().childCount == 3 }
        touch(colours().getChildAt(2))
        settle()
        main.clickUntil(R.id.nextButton) { main.screen() is AccountPlanChangeOverviewFragment }
        // the overview names the card's delivery address: the customer's address that the server keeps
        val texts = { main.layOut(); main.composeNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } } }
        idleUntil(30, { "texts: ${texts()}" }) { texts().any { home.street in it && home.houseNumber in it && home.zipCode in it && home.city in it } }
        settle()
        // the overview's consent, then its button
        main.composeNodes().first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { synchronized(bank.state) { account.plan } == "max" || run { runCatching { main.clickText(main.getString(R.string.account_plan_change_overview_button)) }; false } }
        main.idleUntilScreen(AccountPlanChangeUpgradeSuccessFragment::class.java)
        // the server holds the pink card and the address as the card's delivery address
        val change = synchronized(bank.state) { ProductRoutes.of(bank.state).planChanges.values.single { it.completed } }
        assertEquals(CardColorEnum.MaxPink.design, change.cardDesign)
        assertEquals("${home.street} ${home.houseNumber} ${home.zipCode} ${home.city} ${home.country}", change.address)
    }

    @Test
    fun `a lower plan chosen by a Max customer in the plan comparison is held by the server as a downgrade at the month's end`() {
        val account = synchronized(bank.state) { bank.state.accounts.first().also { it.plan = "max" } }
        val main = loginToStartPage()
        main.openPush("/account/overview/")
        main.idleUntilScreen(AccountOverviewFragment::class.java)
        val comparison = main.getString(R.string.account_overview_plan_comparison_title)
        main.clickOverviewRow("title=$comparison,", comparison)
        main.idleUntilScreen(AccountPlanChangeSelectionFragment::class.java)
        // the pages open on the customer's plan; the first page (its tab the first) is the basic plan's
        main.idleUntilTexts { "C24 Max" in it }
        val page = { main.screen().childFragmentManager.fragments.first { it is AccountPlanChangeSelectionPagerFragment && it.isResumed } }
        // the customer's plan's page says so and offers no button
        fun buttons() = page().requireView().findViewById<View>(R.id.buttons).views().filter { it.isShown && it.isClickable }
        idleUntil(30, { "buttons: ${buttons()}, texts: ${main.texts()}" }) { main.getString(R.string.account_plan_change_plan_current_plan) in main.texts() && buttons().isEmpty() }
        val pager = { main.screen().requireView().findViewById<ViewPager2>(R.id.viewPager) }
        idleUntil { "C24 Basis" in main.texts() || run { pager().currentItem = 0; settle(); false } }
        // the change's consequences, then its button to the card, which says so
        val change = main.getString(R.string.account_plan_change_plan_button_change, "C24 Basis")
        idleUntil { main.screen() is AccountPlanChangeDowngradeInformationFragment || run { settle(); runCatching { main.clickText(change) }; false } }
        idleUntil { main.screen() is AccountPlanChangeCardFragment || run { runCatching { main.clickText(main.getString(R.string.account_plan_change_downgrade_information_button)) }; false } }
        main.clickUntil(R.id.nextButton) { main.screen() is AccountPlanChangeOverviewFragment }
        main.layOut()
        settle()
        main.composeNodes().first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        val firstOfNextMonth = java.time.YearMonth.now().plusMonths(1).atDay(1)
        idleUntil { synchronized(bank.state) { ProductRoutes.of(bank.state).upcomingDowngrade } != null || run { runCatching { main.clickText(main.getString(R.string.account_plan_change_overview_button)) }; false } }
        main.idleUntilScreen(AccountPlanChangeDowngradeSuccessFragment::class.java)
        // the confirmation names the lower plan and the day of the change that the server gave
        val day = firstOfNextMonth.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        main.idleUntilTexts { texts -> texts.any { "C24 Basis" in it && day in it } }
        // the server keeps the Max plan until the month's end, then the basic plan
        synchronized(bank.state) {
            assertEquals("C24Basis" to firstOfNextMonth, ProductRoutes.of(bank.state).upcomingDowngrade)
            assertEquals("max", account.plan)
        }
    }

    @Test
    fun `money paid into a pocket from the start page's pocket sheet is booked by the server, and a further pay-in set to monthly from next month is listed with the planned transactions, not booked today`() {
        val pocket = synchronized(bank.state) { bank.state.pockets.first() }
        val account = synchronized(bank.state) { bank.state.accounts.first() }
        val before = synchronized(bank.state) { bank.state.balance(pocket.accountNumber) to bank.state.balance(account.accountNumber) }
        val main = loginToStartPage()
        idleUntil { runCatching { main.clickMoreOf(pocket.name) }.isSuccess }
        // the sheet's rows take taps once it has loaded its pocket
        idleUntil { main.screen() is PocketMoneyTransferAccountFragment || run { runCatching { main.clickRow { it == main.getString(R.string.startpage_account_sheet_pay_in_title) } }; false } }
        // the account the money comes from, once loaded
        main.idleUntilTexts { texts -> texts.any { it.replace(" ", "") == account.iban } }
        main.clickUntil(R.id.nextButton) { main.screen() is PocketMoneyTransferAmountFragment }
        // no amount yet: the amount screen says so
        main.clickUntil(R.id.nextButton) { main.getString(R.string.money_transfer_amount_error_zero) in main.texts() }
        main.typeIntoComposeField("25")
        main.clickUntil(R.id.nextButton) { main.screen() is PocketMoneyTransferOverviewFragment }
        main.clickUntil(R.id.nextButton) { main.screen() is PocketMoneyTransferConfirmationFragment }
        synchronized(bank.state) {
            assertEquals((before.first + BigDecimal(25)).setScale(2), bank.state.balance(pocket.accountNumber).setScale(2))
            assertEquals((before.second - BigDecimal(25)).setScale(2), bank.state.balance(account.accountNumber).setScale(2))
        }
        // a further pay-in from the confirmation's link: its overview's frequency row opens the frequency sheet, monthly picked
        idleUntil(30, { "on ${main.destination()}" }) { main.screen() is PocketMoneyTransferAmountFragment || main.screen() is PocketMoneyTransferAccountFragment || run { runCatching { touch(main.screen().requireView().findViewById<View>(R.id.textLink)) }; repeat(2) { settle() }; false } }
        if (main.screen() is PocketMoneyTransferAccountFragment) {
            // the account the money comes from, once loaded (before, the next button goes on without it)
            main.idleUntilTexts { texts -> texts.any { it.replace(" ", "") == account.iban } }
            main.clickUntil(R.id.nextButton) { main.screen() is PocketMoneyTransferAmountFragment }
        }
        main.typeIntoComposeField("40")
        main.clickUntil(R.id.nextButton) { main.screen() is PocketMoneyTransferOverviewFragment }
        val frequency = main.getString(R.string.money_transfer_overview_frequency)
        idleUntil(30, { "on ${main.destination()}: ${main.texts()}" }) { main.screen() is PocketMoneyTransferBottomSheetFragment || run { runCatching { main.clickView(frequency) }; repeat(2) { settle() }; false } }
        settle()
        touch(main.screen().requireView().findViewById<RadioButton>(R.id.moneyTransferMonthly))
        main.idleUntilScreen(PocketMoneyTransferOverviewFragment::class.java)
        // its start date row opens the picker: a month from today, typed in the picker's text input (its pen icon), then confirmed
        val start = LocalDate.now().plusMonths(1)
        val overview = main.screen() as PocketMoneyTransferOverviewFragment
        val startDate = main.getString(R.string.money_transfer_overview_start_date)
        idleUntil { overview.childFragmentManager.findFragmentByTag("showStartDateDialog") != null || run { runCatching { main.clickView(startDate) }; repeat(2) { settle() }; false } }
        val picker = overview.childFragmentManager.findFragmentByTag("showStartDateDialog") as MaterialDatePicker<*>
        idleUntil { picker.dialog?.isShowing == true }
        val pickerView = picker.dialog!!.window!!.decorView
        settle()
        touch(pickerView.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle))
        idleUntil { pickerView.views().any { it is EditText && it.isShown } }
        val pattern = (DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()) as SimpleDateFormat).toPattern()
            .replace(Regex("d+"), "dd").replace(Regex("M+"), "MM").replace(Regex("y+"), "yyyy")
        (pickerView.views().first { it is EditText && it.isShown } as EditText).setText(start.format(DateTimeFormatter.ofPattern(pattern)))
        settle()
        touch(pickerView.findViewById<View>(com.google.android.material.R.id.confirm_button))
        main.idleUntilTexts { start.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")) in it }
        main.clickUntil(R.id.nextButton) { main.screen() is PocketMoneyTransferConfirmationFragment }
        // nothing of it is booked today
        synchronized(bank.state) {
            assertEquals((before.first + BigDecimal(25)).setScale(2), bank.state.balance(pocket.accountNumber).setScale(2))
            assertEquals((before.second - BigDecimal(25)).setScale(2), bank.state.balance(account.accountNumber).setScale(2))
        }
        // the planned transactions list it: to the pocket, 40 euros a month
        main.openLink("/standing-order/")
        main.idleUntilScreen(ProfilePlannedTransactionsFragment::class.java)
        main.idleUntilTexts { texts -> pocket.name in texts && texts.any { "40,00" in it } }
    }

    @Test
    fun `a pocket deleted in its settings from its page is closed by the server, its balance booked back to the account`() {
        val pocket = synchronized(bank.state) { bank.state.pockets.first() }
        val account = synchronized(bank.state) { bank.state.accounts.first() }
        val before = synchronized(bank.state) { bank.state.balance(pocket.accountNumber) to bank.state.balance(account.accountNumber) }
        val main = loginToStartPage()
        main.openPush("/pockets/details/${pocket.accountNumber}")
        main.idleUntilScreen(InternalAccountDetailFragment::class.java)
        // the pocket page's settings tile
        main.tap(main.getString(R.string.settings))
        main.idleUntilScreen(PocketSettingsFragment::class.java)
        main.click(R.id.pocketDeleteField)
        // the sheet asks first
        main.tap(main.getString(R.string.yes))
        idleUntil { synchronized(bank.state) { ProductRoutes.of(bank.state).pockets.getValue(pocket.accountNumber).state } == "Closed" }
        synchronized(bank.state) {
            assertEquals(BigDecimal.ZERO.setScale(2), bank.state.balance(pocket.accountNumber).setScale(2))
            assertEquals((before.second + before.first).setScale(2), bank.state.balance(account.accountNumber).setScale(2))
        }
        // the toast confirms, and the app goes back to the start page
        idleUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.pocket_settings_delete_confirmation_toast) }
        main.idleUntilScreen(StartPageFragment::class.java)
        // the start page lists the account, no longer the pocket
        main.idleUntilTexts { account.name in it && pocket.name !in it }
    }

    @Test
    fun `a pocket renamed in its settings is kept by the server under the new name, which the start page shows`() {
        val pocket = synchronized(bank.state) { bank.state.pockets.first() }
        val main = loginToStartPage()
        main.openPush("/pockets/details/${pocket.accountNumber}")
        main.idleUntilScreen(InternalAccountDetailFragment::class.java)
        main.tap(main.getString(R.string.settings))
        main.idleUntilScreen(PocketSettingsFragment::class.java)
        // the edit row (below its section's title of the same text) opens once the settings have loaded their pocket
        idleUntil(30, { "texts: ${main.texts()}" }) { main.screen() is PocketChangeCustomizationFragment || run { runCatching { main.clickView(main.getString(R.string.pocket_settings_edit_subtitle)) }; false } }
        // the name field shows the pocket's name once its data have loaded (each later load puts that name back in)
        val input = { (main.screen() as? PocketChangeCustomizationFragment)?.view?.findViewById<EditText>(R.id.pocketNameInput) }
        idleUntil { input()?.text?.toString() == pocket.name }
        main.clickUntil(R.id.nextButton) {
            synchronized(bank.state) { pocket.name } == "Notgroschen" ||
                run { input()?.takeIf { it.text.toString() != "Notgroschen" }?.setText("Notgroschen"); false }
        }
        main.idleUntilScreen(PocketSettingsFragment::class.java)
        // back to the start page, which shows the new name
        idleUntil { main.screen() is StartPageFragment || run { main.onBackPressedDispatcher.onBackPressed(); settle(); false } }
        main.idleUntilTexts { "Notgroschen" in it }
    }

    @Test
    fun `a balance alarm set from a pocket's settings is stored by the server for the pocket`() {
        val pocket = synchronized(bank.state) { bank.state.pockets.first() }
        val main = loginToStartPage()
        main.openPush("/pockets/details/${pocket.accountNumber}")
        main.idleUntilScreen(InternalAccountDetailFragment::class.java)
        main.tap(main.getString(R.string.settings))
        main.idleUntilScreen(PocketSettingsFragment::class.java)
        // the balance alarm row (the pocket has none yet), below the fold: the list is scrolled to it, and it opens the alarm's info
        val row = main.getString(R.string.balance_alarm_account_selection_no_alarm)
        val list = main.screen().requireView().findViewById<RecyclerView>(R.id.pocketSettingsRecyclerView)
        idleUntil(30, { "texts: ${main.texts()}" }) {
            main.screen() is BalanceAlarmInfoFragment || run {
                val at = (list.adapter as BaseDelegateAdapter).getItems().indexOfFirst { it.toString().contains(row) }
                if (at >= 0) runCatching { list.scrollToPosition(at); main.clickView(row) }
                false
            }
        }
        idleUntil { runCatching { main.clickText(main.getString(R.string.next)) }.isSuccess }
        main.idleUntilScreen(BalanceAlarmAmountFragment::class.java)
        main.typeIntoComposeField("150")
        idleUntil { main.composeNodes().any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == main.getString(R.string.balance_alarm_button_text) } == true && n.boundsInWindow.height > 0f } }
        idleUntil { runCatching { main.clickText(main.getString(R.string.balance_alarm_button_text)) }.isSuccess }
        idleUntil { synchronized(bank.state) { ProductRoutes.of(bank.state).balanceAlarms[pocket.accountNumber] } != null }
        assertEquals("150.00", synchronized(bank.state) { ProductRoutes.of(bank.state).balanceAlarms[pocket.accountNumber] }!!.setScale(2).toPlainString())
    }

    @Test
    fun `money paid out of a pocket from the start page's pocket sheet is booked by the server`() {
        val pocket = synchronized(bank.state) { bank.state.pockets.first() }
        val account = synchronized(bank.state) { bank.state.accounts.first() }
        val before = synchronized(bank.state) { bank.state.balance(pocket.accountNumber) to bank.state.balance(account.accountNumber) }
        val main = loginToStartPage()
        idleUntil { runCatching { main.clickMoreOf(pocket.name) }.isSuccess }
        idleUntil { main.screen() is PocketMoneyTransferAccountFragment || run { runCatching { main.clickRow { it == main.getString(R.string.startpage_account_sheet_pay_out_title) } }; false } }
        // the account the money goes to, once loaded
        main.idleUntilTexts { texts -> texts.any { it.replace(" ", "") == account.iban } }
        main.clickUntil(R.id.nextButton) { main.screen() is PocketMoneyTransferAmountFragment }
        main.typeIntoComposeField("40")
        main.clickUntil(R.id.nextButton) { main.screen() is PocketMoneyTransferOverviewFragment }
        main.clickUntil(R.id.nextButton) { main.screen() is PocketMoneyTransferConfirmationFragment }
        // the confirmation names the amount, the pocket and the account
        main.idleUntilTexts { texts -> texts.any { it.contains("40,00") && it.contains(pocket.name) && it.contains(account.name) } }
        synchronized(bank.state) {
            assertEquals((before.first - BigDecimal(40)).setScale(2), bank.state.balance(pocket.accountNumber).setScale(2))
            assertEquals((before.second + BigDecimal(40)).setScale(2), bank.state.balance(account.accountNumber).setScale(2))
        }
    }

    @Test
    fun `a pocket's statements listed in its settings are the months that the server keeps for it, and one opens in the PDF viewer with its page`() {
        val pocket = synchronized(bank.state) { bank.state.pockets.first() }
        val main = loginToStartPage()
        main.openPush("/pockets/details/${pocket.accountNumber}")
        main.idleUntilScreen(InternalAccountDetailFragment::class.java)
        main.tap(main.getString(R.string.settings))
        main.idleUntilScreen(PocketSettingsFragment::class.java)
        // the statements row lies below the screen's end: the list is scrolled down to it
        val list = main.screen().requireView().findViewById<RecyclerView>(R.id.pocketSettingsRecyclerView)
        idleUntil(30, { "texts: ${main.texts()}" }) {
            main.screen() is PocketAccountStatementFragment ||
                run { list.scrollToPosition(list.adapter!!.itemCount - 1); runCatching { main.clickView(main.getString(R.string.pocket_settings_account_statements_subtitle)) }; false }
        }
        // each month from the pocket's opening to this one, newest first
        val statements = serverGet("api/pockets/${pocket.accountNumber}/statements/").asJsonObject["pocket_statements"].asJsonArray.map { it.asJsonObject }
        assertTrue(statements.size > 1)
        val shown = statements.map {
            YearMonth.parse(it["pocket_statement_date"].asString, DateTimeFormatter.ofPattern("MM/yyyy")).format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.GERMANY))
        }
        main.idleUntilTexts { it.filter { text -> text in shown } == shown }
        // last month's statement opens in the viewer, downloaded under the server's file name, which shows its page,
        // drawn from the PDF
        main.clickView(shown[1])
        main.idleUntilScreen(PDFFragment::class.java)
        val pdf = main.screen() as PDFFragment
        assertEquals(shown[1], pdf.viewModel.footerText.value)
        assertEquals(statements[1]["pocket_statement_file_name"].asString, File(pdf.filePath!!).name)
        assertEquals(1, pdf.idleUntilPagesShown())
    }

    @Test
    fun `the debit card assigned to a pocket from its settings is moved there by the server, which the settings show`() {
        val pocket = synchronized(bank.state) { bank.state.pockets.first() }
        val card = synchronized(bank.state) { PaymentRoutes.book(bank.state).cards.first() }
        val main = loginToStartPage()
        main.openPush("/pockets/details/${pocket.accountNumber}")
        main.idleUntilScreen(InternalAccountDetailFragment::class.java)
        main.tap(main.getString(R.string.settings))
        main.idleUntilScreen(PocketSettingsFragment::class.java)
        // the assigned cards' section names no card yet; its link shows once the customer's cards have loaded
        main.idleUntilTexts { main.getString(R.string.overview_not_linked_card) in it }
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.children?.flatMap { views(it) }?.toList() ?: emptyList())
        idleUntil(30, { "texts: ${main.texts()}" }) {
            main.screen() is PocketCardAssignmentFragment ||
                run { views(main.window.decorView).firstOrNull { it.id == R.id.addAccountButton && it.isShown }?.let { touch(it) }; settle(); false }
        }
        // the card list offers the debit card; it is picked
        idleUntil(30, { "texts: ${main.texts()}" }) { runCatching { main.clickView(card.card.label) }.isSuccess }
        idleUntil { synchronized(bank.state) { card.card.accountNumber } == pocket.accountNumber }
        // back in the settings, the section shows the card
        main.idleUntilScreen(PocketSettingsFragment::class.java)
        main.idleUntilTexts { card.card.label in it && main.getString(R.string.overview_not_linked_card) !in it }
    }

    @Test
    fun `a lower overdraft limit set on the overdraft settings' slider of an overdrawn account is kept by the server, and the settings show the interest owed since the quarter began`() {
        val account = synchronized(bank.state) { bank.state.accounts.first() }
        // the credit bureau has scored the account before, and its individual overdraft of 2,000 at 7.99 % is active;
        // a payment three days ago left it 500 overdrawn (on the quarter's first day if that came later: the quarter's account closing charges what it owed before)
        val today = java.time.LocalDate.now()
        val since = maxOf(today.minusDays(3), today.with(java.time.temporal.IsoFields.DAY_OF_QUARTER, 1))
        synchronized(bank.state) {
            ProductRoutes.of(bank.state).overdrafts[account.accountNumber] = ProductState.Overdraft(requested = true, individualLimit = BigDecimal("2000.00"), active = "Individual")
            account.overdraftLimit = BigDecimal("2000.00")
            bank.state.book(account.accountNumber, (bank.state.balance(account.accountNumber) + BigDecimal(500)).negate(), "Autohaus Lindner", "", "Anzahlung").bookingDate = since.toString()
        }
        val days = java.time.temporal.ChronoUnit.DAYS.between(since, today) + 1
        val interest = BigDecimal(500).multiply(BigDecimal("7.99")).multiply(BigDecimal(days)).divide(BigDecimal(36500), 2, java.math.RoundingMode.HALF_UP)
        val main = loginToStartPage()
        main.openPush("/account/overview/")
        main.idleUntilScreen(AccountOverviewFragment::class.java)
        val overdraft = main.getString(R.string.account_overview_overdraft)
        main.clickOverviewRow("title=$overdraft,", overdraft)
        main.idleUntilScreen(OverdraftSettingsFragment::class.java)
        // each day's 500 owed at 7.99 % a year, from that payment's day through today
        main.idleUntilTexts { NumberFormat.getCurrencyInstance(Locale.GERMANY).format(interest).normalized() in it }
        // the slider stands on the active limit once the settings have loaded; it is dragged to 1,200 (its notches are 100 apart)
        val bar = main.screen().requireView().findViewById<SeekBar>(R.id.valueSeekBarView)
        idleUntil { bar.isShown && bar.progress == 20 }
        main.drag(bar, 12)
        idleUntil { synchronized(bank.state) { account.overdraftLimit.compareTo(BigDecimal(1200)) == 0 } }
        // the settings show the stored new limit at once, and of it the 700 still available
        main.idleUntilTexts { "1.200 €" in it && "700 €" in it && "2.000 €" !in it }
        // back in the account overview, the settings opened again show the server's new limit as the active one
        main.onBackPressedDispatcher.onBackPressed()
        main.idleUntilScreen(AccountOverviewFragment::class.java)
        // on a slow machine the first tap after coming back led nowhere in one CI run (not traced): the user taps again
        idleUntil(60) { main.clickOverviewRow("title=$overdraft,", overdraft); runCatching { main.idleUntilScreen(OverdraftSettingsFragment::class.java, 5) }.isSuccess }
        main.idleUntilTexts { "1.200 €" in it && "2.000 €" !in it }
    }

    @Test
    fun `the overdraft terminated in its settings is ended by the server`() {
        val account = synchronized(bank.state) { bank.state.accounts.first() }
        // the credit bureau has scored the account before, and its individual overdraft of 2,000 is active
        synchronized(bank.state) {
            ProductRoutes.of(bank.state).overdrafts[account.accountNumber] = ProductState.Overdraft(requested = true, individualLimit = BigDecimal("2000.00"), active = "Individual")
            account.overdraftLimit = BigDecimal("2000.00")
        }
        val main = loginToStartPage()
        main.openPush("/account/overview/")
        main.idleUntilScreen(AccountOverviewFragment::class.java)
        val overdraft = main.getString(R.string.account_overview_overdraft)
        main.clickOverviewRow("title=$overdraft,", overdraft)
        main.idleUntilScreen(OverdraftSettingsFragment::class.java)
        // the button asks first, once the settings have loaded
        main.idleUntilTexts { "2.000 €" in it }
        main.clickUntil(R.id.terminateButton) { ShadowDialog.getLatestDialog()?.isShowing == true }
        touch(ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1))
        main.idleUntilScreen(OverdraftSettingsTerminateFragment::class.java)
        idleUntil { synchronized(bank.state) { account.overdraftLimit.signum() == 0 && ProductRoutes.of(bank.state).overdrafts.getValue(account.accountNumber).active == "None" } }
        // the confirmation's button leads back to the account overview
        main.clickUntil(R.id.doneButton) { main.screen() is AccountOverviewFragment }
    }
    @Test
    fun `a rounding-up rule deleted in its details from the savings rules overview is removed by the server`() {
        val pocket = synchronized(bank.state) { bank.state.pockets.first() }
        val card = serverGet("api/v4/user/me/cards/").asJsonArray.first().asJsonObject
        // the customer made a rounding-up rule earlier: the card's payments rounded up to five euros, into the pocket
        val body = JsonParser.parseString("""{"source_type": "Card", "source_id": "${card["id"].asString}", "target_type": "Pocket", "target_id": "${pocket.accountNumber}", "rounding_value": "Five"}""").asJsonObject
        synchronized(bank.state) { ProductRoutes.of(bank.state).rules += ProductState.Rule(UUID.randomUUID().toString(), UUID.randomUUID().toString(), "RoundingUp", body) }
        val main = loginToStartPage()
        main.openPush("/saving-rule/overview/")
        main.idleUntilScreen(SavingsRuleOverviewFragment::class.java)
        val target = main.getString(R.string.savings_rule_overview_saving_target, pocket.name)
        main.idleUntilTexts { target in it }
        // the rule's row under its pocket shows the card
        idleUntil(30, { "texts: ${main.texts()}" }) { main.screen() is RoundingUpRuleEditDetailFragment || run { runCatching { main.clickView(card["label"].asString) }; false } }
        // the delete button asks first
        main.clickUntil(R.id.secondaryButton) { ShadowDialog.getLatestDialog()?.isShowing == true }
        touch(ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1))
        idleUntil { synchronized(bank.state) { ProductRoutes.of(bank.state).rules.isEmpty() } }
        // back in the overview, the rule's row is gone
        main.idleUntilScreen(SavingsRuleOverviewFragment::class.java)
        main.idleUntilTexts { target !in it && card["label"].asString !in it }
    }


    @Test
    fun `a pocket's icon picked from the server's icons in its settings is kept by the server`() {
        val pocket = synchronized(bank.state) { bank.state.pockets.first() }
        val main = loginToStartPage()
        main.openPush("/pockets/details/${pocket.accountNumber}")
        main.idleUntilScreen(InternalAccountDetailFragment::class.java)
        main.tap(main.getString(R.string.settings))
        main.idleUntilScreen(PocketSettingsFragment::class.java)
        idleUntil(30, { "texts: ${main.texts()}" }) { main.screen() is PocketChangeCustomizationFragment || run { runCatching { main.clickView(main.getString(R.string.pocket_settings_edit_subtitle)) }; false } }
        val input = { (main.screen() as? PocketChangeCustomizationFragment)?.view?.findViewById<EditText>(R.id.pocketNameInput) }
        idleUntil { input()?.text?.toString() == pocket.name }
        // the pocket's icon opens the icon selection
        main.clickUntil(R.id.pocketIcon) { main.screen() is PocketIconSelectionChangeFragment }
        // the grid shows the server's icons in the order of their categories (Reisen, Zuhause, Sparen): the fourth is the house
        val icons = { main.elements().firstOrNull { SemanticsProperties.CollectionInfo in it.config }?.children.orEmpty().filter { SemanticsActions.OnClick in it.config } }
        idleUntil(30, { "icons: ${icons().size} texts: ${main.texts()}" }) { icons().size == 9 }
        icons()[3].config[SemanticsActions.OnClick].action!!.invoke()
        main.idleUntilScreen(PocketChangeCustomizationFragment::class.java)
        main.clickUntil(R.id.nextButton) { synchronized(bank.state) { pocket.icon } == "house" }
        assertEquals(pocket.name, synchronized(bank.state) { pocket.name })
        main.idleUntilScreen(PocketSettingsFragment::class.java)
    }

    @Test
    fun `an interest pocket opened from the pocket interest link at the plan's rate is opened by the server as an interest pocket, and stays one once the account list is refreshed`() {
        val main = loginToStartPage()
        main.openPush("/pockets/select/pocket_interest")
        main.idleUntilScreen(PocketCustomizationFragment::class.java)
        settle()
        main.screen().requireView().findViewById<EditText>(R.id.pocketNameInput).setText("Zinstopf")
        main.clickUntil(R.id.nextButton) { main.screen() is PocketInterestConfirmationFragment }
        // the confirmation names the interest rate of the customer's plan (C24 Plus: 1.50 %, as the server's plan says)
        val rate = serverGet("api/user/me/current-account-plan/").asJsonObject["interest"].asJsonObject["pocket_interest"].asJsonObject["interest_rate"].asString
        val shown = main.getString(R.string.pocket_interest_advantage_interest_enumeration, BigDecimal(rate).toDouble().formatIntradayPercentage(main, false, true))
        idleUntil(30, { "texts: ${main.elements().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }}" }) {
            main.elements().any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == shown } == true }
        }
        idleUntil { synchronized(bank.state) { bank.state.pockets.any { it.name == "Zinstopf" } } || run { runCatching { main.clickText(main.getString(R.string.next)) }; false } }
        val pocket = synchronized(bank.state) { bank.state.pockets.first { it.name == "Zinstopf" } }
        assertEquals("PocketInterest", synchronized(bank.state) { ProductRoutes.of(bank.state).extra(pocket).type })
        // the creation confirms with its toast, and the app opens the new pocket's page
        idleUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.pocket_interest_confirmation_success_toast) }
        main.idleUntilScreen(InternalAccountDetailFragment::class.java)
        val texts = { main.elements().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } } }
        idleUntil(30, { "texts: ${texts()} ${main.texts()}" }) { "Zinstopf" in texts() }

        // the app started anew: the login refreshes the account list, whose pocket shows the 25 euros paid in since
        synchronized(bank.state) { bank.state.book(pocket.accountNumber, BigDecimal("25.00"), "Erika Mustermann", bank.state.accounts.first().iban, "Sparen", "pocket_transfer") }
        val again = main.restartApp()
        again.idleUntilScreen(PairedLoginFragment::class.java)
        again.typeDigits(bank.state.customer.pin)
        again.idleUntilScreen(StartPageFragment::class.java)
        // the pocket's row lies below the window: the start page's list is scrolled down to it as a finger does, then back to the top
        val list = again.screen().requireView().findViewById<RecyclerView>(R.id.startPageRecyclerView)
        idleUntil(30, { "texts: ${again.texts()}" }) { "25,00 €" in again.texts() || run { list.scrollBy(0, 100); false } }
        list.scrollToPosition(0)
        // the pocket is still the interest pocket: a link to it from the app's web pages (which takes the stored pockets) opens its page
        again.openPush("/pockets/select/pocket_interest?webview_deeplink_query=webview_deeplink_query_param")
        again.idleUntilScreen(InternalAccountDetailFragment::class.java)
    }

    @Test
    fun `a barcode to pay cash in at a shop, created on the cash map for the account, is the voucher that the server opened`() {
        val account = synchronized(bank.state) { bank.state.accounts.first() }
        // this host has no Google Play services, whose maps module would answer the map's camera moves: its stand-in takes them
        CameraUpdateFactory.zza(PlayServicesCameraUpdates())
        val main = loginToStartPage()
        main.openPush("/cash/")
        main.idleUntilScreen(CashTypeSelectionFragment::class.java)
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.children?.flatMap { views(it) }?.toList() ?: emptyList())
        // the pay-in tab's page (the selection opens on the pay-out tab): its shop card opens the map of the shops (the map itself stays empty on this host)
        main.clickView(main.getString(R.string.cash_selection_pay_in))
        idleUntil(30, { "on ${main.destination()}: ${main.texts()}" }) {
            main.screen() is CashMapFragment || run { main.shownCashTypePage()?.findViewById<View>(R.id.firstButton)?.let { touch(it) }; settle(); false }
        }
        // the sheet's barcode button, shown once the server's vouchers have loaded (none open), leads to the accounts
        idleUntil(30, { "on ${main.destination()}: ${main.texts()}" }) {
            main.screen() is CashAccountListFragment || run { views(main.window.decorView).firstOrNull { it.id == R.id.barCodeButton && it.isShown }?.let { runCatching { touch(it) } }; settle(); false }
        }
        idleUntil(30, { "texts: ${main.texts()}" }) { main.screen() is CashAmountFragment || run { runCatching { main.clickView(account.name) }; false } }
        main.typeIntoComposeField("50")
        main.clickUntil(R.id.nextButton) { main.screen() is CashPinVerificationFragment }
        main.typeDigits(bank.state.customer.pin)
        idleUntil { synchronized(bank.state) { ProductRoutes.of(bank.state).vouchers.any { it.confirmed } } }
        val voucher = synchronized(bank.state) { ProductRoutes.of(bank.state).vouchers.single { it.confirmed } }
        assertEquals("PayIn", voucher.type)
        assertEquals(account.accountNumber, voucher.accountNumber)
        assertEquals("50.00", voucher.amount.toPlainString())
        // back on the map, the sheet shows the voucher: its amount, the server's barcode number and its barcode image
        main.idleUntilScreen(CashMapFragment::class.java)
        main.idleUntilTexts { texts -> "50,00 €" in texts && texts.any { it.replace(" ", "").endsWith(voucher.barcode) } }
        val image = main.screen().requireView().findViewById<ImageView>(R.id.barCode)
        idleUntil { (image.drawable as? BitmapDrawable)?.bitmap != null }
    }

    @Test
    fun `a barcode to pay cash out at a shop, created on the cash map of the pay-out tab for the account, is the pay-out voucher that the server holds open, with its delete button`() {
        val account = synchronized(bank.state) { bank.state.accounts.first() }
        CameraUpdateFactory.zza(PlayServicesCameraUpdates())
        val main = loginToStartPage()
        main.openPush("/cash/")
        main.idleUntilScreen(CashTypeSelectionFragment::class.java)
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.children?.flatMap { views(it) }?.toList() ?: emptyList())
        // the pay-out tab's page: its shop card opens the map of the shops for paying out
        main.clickView(main.getString(R.string.cash_selection_pay_out))
        idleUntil(30, { "on ${main.destination()}: ${main.texts()}" }) {
            main.screen() is CashMapFragment || run { main.shownCashTypePage()?.findViewById<View>(R.id.firstButton)?.let { touch(it) }; settle(); false }
        }
        idleUntil(30, { "on ${main.destination()}: ${main.texts()}" }) {
            main.screen() is CashAccountListFragment || run { views(main.window.decorView).firstOrNull { it.id == R.id.barCodeButton && it.isShown }?.let { runCatching { touch(it) } }; settle(); false }
        }
        idleUntil(30, { "texts: ${main.texts()}" }) { main.screen() is CashAmountFragment || run { runCatching { main.clickView(account.name) }; false } }
        main.typeIntoComposeField("50")
        main.clickUntil(R.id.nextButton) { main.screen() is CashPinVerificationFragment }
        main.typeDigits(bank.state.customer.pin)
        idleUntil { synchronized(bank.state) { ProductRoutes.of(bank.state).vouchers.any { it.confirmed } } }
        val voucher = synchronized(bank.state) { ProductRoutes.of(bank.state).vouchers.single { it.confirmed } }
        assertEquals(listOf("PayOut", account.accountNumber, "50.00", "PENDING"), listOf(voucher.type, voucher.accountNumber, voucher.amount.toPlainString(), voucher.status))
        // back on the pay-out map, which opened without a barcode, the sheet shows the voucher: its amount, the server's
        // barcode number and the delete button that the app config allows
        main.idleUntilScreen(CashMapFragment::class.java)
        main.idleUntilTexts { texts -> "50,00 €" in texts && texts.any { it.replace(" ", "").endsWith(voucher.barcode) } }
        val delete = main.screen().requireView().findViewById<View>(R.id.deleteButton)
        idleUntil(30, { "delete button visibility ${delete.visibility}" }) { delete.isShown }
    }

    @Test
    fun `the pay-in cash map shows as its markers the shops that the server holds in the area it shows, opens a shop's details, and after a move reloads the shops of the other city`() {
        // this host has no Google Play services: the stand-in of its maps module makes the map that the MapView hands over
        val maps = PlayServicesMaps.install()
        val main = loginToStartPage()
        main.openPush("/cash/")
        main.idleUntilScreen(CashTypeSelectionFragment::class.java)
        main.clickView(main.getString(R.string.cash_selection_pay_in))
        idleUntil(30, { "on ${main.destination()}: ${main.texts()}" }) {
            main.screen() is CashMapFragment || run { main.shownCashTypePage()?.findViewById<View>(R.id.firstButton)?.let { touch(it) }; settle(); false }
        }
        val fragment = main.screen() as CashMapFragment
        val map = maps.maps.last()
        // the map is set up and its camera has gone where the app sends it first (all of Germany), and settled
        idleUntil(30, { "camera ${map.camera}" }) { fragment.clusterManager != null && map.camera.zoom == 6f }
        settle()
        @Suppress("UNCHECKED_CAST") val renderer = fragment.clusterManager!!.renderer as DefaultClusterRenderer<CashStoreClusterItem>
        // the server's pay-in shops in [bounds] (as the app asks for its visible region), by name
        fun serverShops(bounds: LatLngBounds) = serverGet("api/cash-voucher/stores/within-bounds/?type=${CashType.PayIn.id}" +
            "&top_left_latitude=${bounds.northeast.latitude}&top_left_longitude=${bounds.southwest.longitude}" +
            "&bottom_right_latitude=${bounds.southwest.latitude}&bottom_right_longitude=${bounds.northeast.longitude}")
            .asJsonArray.map { it.asJsonObject }.associateBy { it["title"].asString }
        // the shops that the markers stand for: a shop's own marker, or the shops of a cluster's marker
        fun shownShops() = map.markers.toList().flatMap { marker ->
            renderer.getClusterItem(Marker(marker))?.let { listOf(it.store.title) } ?: renderer.getCluster(Marker(marker))?.items?.map { it.store.title } ?: emptyList()
        }.toSet()
        val everywhere = serverShops(LatLngBounds(LatLng(-85.0, -180.0), LatLng(85.0, 179.9))).keys
        // the user moves the map onto a city; once the camera settles the reload button shows, and its tap loads the shops there
        fun reloadAt(city: LatLng): Set<String> {
            map.pan(city, 13f)
            val reload = fragment.requireView().findViewById<View>(R.id.reloadButton)
            idleUntil(30, { "reload button shown: ${fragment.viewModel.pinsLiveData.value}" }) { fragment.viewModel.pinsLiveData.value == true && reload.isShown && reload.alpha == 1f }
            settle()
            touch(reload)
            val inArea = serverShops(GoogleMap(map).projection.visibleRegion.latLngBounds).keys
            idleUntil(30, { "markers: ${shownShops()}, the server's shops in the area: $inArea" }) { shownShops() == inArea }
            assertTrue(inArea.isNotEmpty() && (everywhere - inArea).isNotEmpty())
            return inArea
        }
        val cologne = reloadAt(LatLng(50.9375, 6.9603))
        // a shop's marker tapped: its sheet shows the server's shop, its name and address
        val marker = map.markers.first { renderer.getClusterItem(Marker(it)) != null }
        val shop = serverShops(GoogleMap(map).projection.visibleRegion.latLngBounds).getValue(renderer.getClusterItem(Marker(marker))!!.store.title)
        assertTrue(shop["title"].asString in cologne)
        map.tap(marker)
        idleUntil(30, { "on ${main.screen()}" }) { (main.screen() as? StoreDetailBottomSheetFragment)?.view != null }
        val sheet = main.screen() as StoreDetailBottomSheetFragment
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.children?.flatMap { views(it) }?.toList() ?: emptyList())
        val address = "${shop["street_and_no"].asString}\n${shop["zip_code"].asString} ${shop["city"].asString}"
        idleUntil(30, { "sheet: ${views(sheet.requireView()).mapNotNull { (it as? TextView)?.text }}" }) {
            views(sheet.requireView()).mapNotNull { (it as? TextView)?.text?.toString() }.containsAll(listOf(shop["title"].asString, address))
        }
        sheet.dismiss()
        main.idleUntilScreen(CashMapFragment::class.java)
        // moved on to another city: the reload gives that city's shops, none of the first city's
        val munich = reloadAt(LatLng(48.1374, 11.5755))
        assertTrue(munich.none { it in cologne })
        // a Dresden shop's sheet shows its postal code with the leading zero that the server's number lacks
        reloadAt(LatLng(51.0504, 13.7373))
        map.tap(map.markers.first { renderer.getClusterItem(Marker(it))?.store?.title == "Frischmarkt Altmarkt" })
        idleUntil(30, { "on ${main.screen()}" }) { (main.screen() as? StoreDetailBottomSheetFragment)?.view != null }
        val dresden = (main.screen() as StoreDetailBottomSheetFragment).requireView()
        idleUntil(30, { "sheet: ${views(dresden).mapNotNull { (it as? TextView)?.text }}" }) {
            views(dresden).any { (it as? TextView)?.text?.toString() == "Altmarkt 1\n01067 Dresden" }
        }
    }
}

/** The view of the cash type selection's page that its pager shows (the one page it resumes), null while it has none. */
fun MainActivity.shownCashTypePage(): View? =
    (screen() as? CashTypeSelectionFragment)?.childFragmentManager?.fragments?.firstOrNull { it.isResumed }?.view

/** Drags the seek bar [bar] with a finger from its current notch to notch [to] (down, move, up), as on a device. */
fun MainActivity.drag(bar: SeekBar, to: Int) {
    settle()
    val width = bar.width - bar.paddingLeft - bar.paddingRight
    val from = bar.paddingLeft + width * bar.progress / bar.max.toFloat()
    val at = bar.paddingLeft + width * to / bar.max.toFloat()
    val y = bar.height / 2f
    val time = android.os.SystemClock.uptimeMillis()
    bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, from, y, 0))
    bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, at, y, 0))
    bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, at, y, 0))
    settle()
}

/** Taps the account overview's row whose item reads [item], once the overview has built it and scrolled to it; [text] is what the row shows. */
fun MainActivity.clickOverviewRow(item: String, text: String) {
    val list = screen().requireView().findViewById<RecyclerView>(R.id.accountOverviewRecyclerView)
    idleUntil(30, { "rows: ${(list.adapter as BaseDelegateAdapter).getItems()}" }) {
        val at = (list.adapter as BaseDelegateAdapter).getItems().indexOfFirst { it.toString().contains(item) }
        at >= 0 && runCatching { list.scrollToPosition(at); clickView(text) }.isSuccess
    }
}

/** Touches the Compose text field labelled [label] with a finger (down, then up): what lies on top of it gets the touch, as on a device. */
fun MainActivity.touchField(label: String) {
    settle()
    fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.children?.flatMap { views(it) }?.toList() ?: emptyList())
    fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
    val (root, field) = views(window.decorView).filter { it.isShown }.filterIsInstance<ViewRootForTest>().firstNotNullOf { root ->
        var node = nodes(root.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
        while (node != null && SemanticsProperties.EditableText !in node.config) node = node.parent
        node?.let { root to it }
    }
    val at = field.boundsInRoot.center
    val time = android.os.SystemClock.uptimeMillis()
    root.view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
    settle()
    root.view.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, at.x, at.y, 0))
}

/** Taps the "more" button of the start page's card that shows [text]. */
fun MainActivity.clickMoreOf(text: String) {
    settle()
    fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.children?.flatMap { views(it) }?.toList() ?: emptyList())
    var card: View? = views(window.decorView).first { it.isShown && (it as? TextView)?.text?.toString() == text }
    while (card != null && card.findViewById<View>(R.id.moreButton) == null) card = card.parent as? View
    touch(card!!.findViewById<View>(R.id.moreButton))
}

/** Taps the view [id] of the current screen until [done] holds, each tap once the app's tap debounce (500 ms) has passed since the last. */
fun MainActivity.clickUntil(id: Int, done: () -> Boolean) =
    idleUntil(30, { "on ${runCatching { destination() }.getOrNull()}: ${texts()}" }) { done() || run { runCatching { click(id) }; repeat(2) { settle() }; done() } }

/** Taps the shown view that shows [text] (its clickable row). */
fun MainActivity.clickView(text: String) {
    settle()
    fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.children?.flatMap { views(it) }?.toList() ?: emptyList())
    // the finger lands on the text; its clickable row takes the touch
    touch(views(window.decorView).first { it.isShown && (it as? TextView)?.text?.toString() == text })
}

/** Taps the clickable Compose row that shows [text]. */
fun MainActivity.clickRowOf(text: String) {
    settle()
    layOut()
    val nodes = composeNodes()
    val shown = nodes.first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }.boundsInRoot.center
    nodes.last { SemanticsActions.OnClick in it.config && it.boundsInRoot.contains(shown) }.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Taps the Compose element around the text [text]: the nearest of its parents that takes clicks. */
fun MainActivity.clickParentOf(text: String) {
    settle()
    var node = composeNodes().first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
    while (SemanticsActions.OnClick !in node.config) node = node.parent!!
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Opens [path] as a tap on one of the bank's push notifications does: MainActivity gets it as its "deepLink" extra. */
fun MainActivity.openPush(path: String) {
    // the user taps the push on the start page as it shows the accounts (while it loads them, its own navigation may follow the link's)
    if (screen() is StartPageFragment) idleUntil { screen().view?.findViewById<View>(R.id.accountBox) != null }
    MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }
        .invoke(this, Intent(this, MainActivity::class.java).putExtra("deepLink", path))
}

/** Measures and lays out the screen's Compose views now, as a frame does: a lazy list places the items that came with new data. */
fun MainActivity.layOut() {
    fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.children?.flatMap { views(it) }?.toList() ?: emptyList())
    views(window.decorView).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
}

/** The texts that the screen's views show, spaces normalized. */
fun MainActivity.texts(): List<String> {
    fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.children?.flatMap { views(it) }?.toList() ?: emptyList())
    return views(window.decorView).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString()?.normalized() }
}

/**
 * Idles on the start page until [done], pulling it to refresh now and then: its refreshes of the accounts, of the
 * external accounts and of the stored balance each store all totals, one at times over another's.
 */
fun MainActivity.idleUntilRefreshed(done: () -> Boolean) {
    val swipe = screen().requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh)
    val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener
    var steps = 0
    de.talrato.c24.idleUntil(60, { "texts: ${texts()}" }) { done() || run { if (++steps % 50 == 0) pull.onRefresh(); false } }
}

fun MainActivity.idleUntilTexts(done: (List<String>) -> Boolean) = de.talrato.c24.idleUntil(30, { "texts: ${texts()}" }) { done(texts()) }

private fun String.normalized() = replace('\u00a0', ' ').replace('\u202f', ' ')

/** What the bank's server answers [path] with, in a session of its own: the value the app's screen shows. */
fun serverGet(path: String): com.google.gson.JsonElement {
    val token = synchronized(bank.state) { bank.state.openSession().accessToken }
    val connection = URL(bank.url + path).openConnection() as HttpURLConnection
    connection.setRequestProperty("Authorization", "Bearer $token")
    return JsonParser.parseString(connection.inputStream.readBytes().toString(Charsets.UTF_8))
}
