/*
 * Builds the action rows of an account bottom sheet. load first fetches the account or pocket the
 * sheet refers to and stores it on the view model, where AccountDetailsClickHandler later reads
 * it. It then maps the sheet type to a fixed list of AccountAction values and turns each action
 * into a DetailDelegateData row with localized texts, icons and styling. The rows get their corner
 * types once the list is complete, and the result is published through the view model's
 * mediatorAccountState. The loader keeps no state of its own; everything it reads and writes lives
 * on the passed args and view model.
 */
package de.talrato.c24.pages.banking.startpage.sheets.accountSheet.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.regroupByFourChars
import de.talrato.c24.base.data.banking.AccountBottomSheetType
import de.talrato.c24.base.delegates.action.DetailDelegateData
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import de.talrato.c24.commonui.views.actionicon.ActionIconType
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.pages.banking.startpage.sheets.accountSheet.AccountBottomSheetFragmentArgs
import de.talrato.c24.pages.banking.startpage.sheets.accountSheet.data.AccountAction

/**
 * Pairs the sheet's navigation arguments with the view model whose account, pocket and
 * mediatorAccountState fields load writes.
 */
public class AccountActionsLoader(
    private val sheet: AccountBottomSheetFragmentArgs,
    private val viewModel: AccountBottomSheetViewModel,
) {
    /**
     * Suspends while a repository lookup runs, so it must be called from a coroutine; each call
     * builds a fresh row list and replaces the published value rather than appending to it.
     */
    public suspend fun load() {
        // The same identifier serves as the account id for bank accounts and as the account number
        // for pockets.
        val identifier = sheet.identifier
        // At most one of account or pocket is assigned per call; for Loan neither branch runs, so
        // both fields keep whatever they held before. The click handler's details action needs the
        // matching field to be non-null, so load must have finished before that click.
        if (sheet.type.isBankAccount) {
            viewModel.account = viewModel.bankAccountRepository.findAccountById(
                identifier,
            )
        } else if (sheet.type == AccountBottomSheetType.Pocket ||
            sheet.type == AccountBottomSheetType.PocketInterest ||
            sheet.type == AccountBottomSheetType.PocketShared ||
            sheet.type == AccountBottomSheetType.JointPocket
        ) {
            // These four are the same types the click handler sends to onPocketClicked.
            viewModel.pocket = viewModel.pocketRepository.getPocket(
                accountNumber = identifier,
            )
        }

        // The when has no else branch, so a new sheet type must be given its actions here before
        // the code compiles; the list order becomes the row order on screen.
        val actions = when (sheet.type) {
            // Both external types get copy-IBAN and charge rows but no send-money row.
            AccountBottomSheetType.ExternalAccount,
            AccountBottomSheetType.ExternalAccountConsent,
            -> listOf(
                AccountAction.CopyIban,
                AccountAction.ChargeAccount,
            )

            // Shared, main, initializing and both locked types all get the same two rows as the
            // main account.
            AccountBottomSheetType.SharedAccount,
            AccountBottomSheetType.MainAccount,
            AccountBottomSheetType.AccountInit,
            AccountBottomSheetType.AccountLocked,
            AccountBottomSheetType.AccountLockedUnknownCharacterValue,
            -> listOf(
                AccountAction.CopyIban,
                AccountAction.SendMoney,
            )

            // Joint accounts add the joint pay-in and pay-out rows, whose subtitles depend on
            // isJointAccount below.
            AccountBottomSheetType.JointAccount -> listOf(
                AccountAction.CopyIban,
                AccountAction.SendMoney,
                AccountAction.PayInJoint,
                AccountAction.PayOutJoint,
            )

            // All pocket types except PocketInterest use the pocket variants of send, pay-in and
            // pay-out.
            AccountBottomSheetType.Pocket,
            AccountBottomSheetType.JointPocket,
            AccountBottomSheetType.PocketShared,
            -> listOf(
                AccountAction.CopyIban,
                AccountAction.SendMoneyPocket,
                AccountAction.PayInPocket,
                AccountAction.PayOutPocket,
            )

            // PocketInterest has neither a copy-IBAN nor a send row and uses the generic PayIn and
            // PayOut rows with their own fixed subtitles.
            AccountBottomSheetType.PocketInterest -> listOf(
                AccountAction.PayIn,
                AccountAction.PayOut,
            )

            // Loans show only the document and loan-manager rows, with no IBAN row.
            AccountBottomSheetType.Loan -> listOf(
                AccountAction.DocumentCenter,
                AccountAction.LoanManager,
            )
        }

        // isFrozen reads whatever viewModel.account holds, which this call sets only for
        // bank-account types; it is false when that field is null.
        val data = AccountBottomSheetData(
            accountBottomSheetActions = actions,
            iban = sheet.iban,
            isFrozen = viewModel.account?.isFrozen == true,
        )
        // Every title and subtitle is resolved through the view model's text provider while load
        // runs.
        val resourceProvider = viewModel.textProvider
        val accountSheetData = mutableListOf<DetailDelegateData>()
        // Selects the joint account subtitles for pay in / pay out
        val isJointAccount = data.isFrozen

        // Rows are appended in the order of the actions list, and each branch adds exactly one
        // row.
        data.accountBottomSheetActions.forEach { item ->
            when (item) {
                // The IBAN row is the only copyable one and the only one with a text icon instead
                // of a FontAwesome glyph and zero right-icon padding. Its subtitle is the IBAN
                // passed through regroupByFourChars, or an empty string when the args carry no
                // IBAN.
                AccountAction.CopyIban -> accountSheetData.add(
                    DetailDelegateData(
                        title = resourceProvider.getString(
                            R.string.startpage_account_sheet_copy_iban,
                        ),
                        subtitle = data.iban?.regroupByFourChars().orEmpty(),
                        isHighlighted = false,
                        icon = ActionIcon(ActionIconType.STRING).apply {
                            text = resourceProvider.getString(
                                R.string.startpage_account_sheet_iban,
                            )
                            size = 14f
                        },
                        rightIconRes = R.drawable.ic_copy,
                        action = item,
                        isCopyable = true,
                        rightIconPaddingRes = R.dimen.d0,
                        backgroundColorRes = R.color.backgroundBox,
                        itemSpacingRes = R.dimen.d0,
                    ),
                )

                // The arrow-down icon is the same one the pay-in rows use.
                AccountAction.ChargeAccount -> accountSheetData.add(
                    DetailDelegateData(
                        title = resourceProvider.getString(
                            R.string.startpage_account_sheet_charge_account_title,
                        ),
                        subtitle = resourceProvider.getString(
                            R.string.startpage_account_sheet_charge_account_subtitle,
                        ),
                        isHighlighted = false,
                        action = item,
                        icon = ActionIcon.fromFontAwesome(FontAwesomeIcon.ARROW_DOWN),
                        rightIconRes = R.drawable.ic_arrow_forward,
                        backgroundColorRes = R.color.backgroundBox,
                        itemSpacingRes = R.dimen.d0,
                    ),
                )

                // Consent is the only row built with isHighlighted set to true.
                AccountAction.Consent -> accountSheetData.add(
                    DetailDelegateData(
                        title = resourceProvider.getString(
                            R.string.startpage_account_sheet_consent_title,
                        ),
                        subtitle = resourceProvider.getString(
                            R.string.startpage_account_sheet_consent_subtitle,
                        ),
                        isHighlighted = true,
                        action = item,
                        icon = ActionIcon.fromFontAwesome(FontAwesomeIcon.REPEAT),
                        rightIconRes = R.drawable.ic_arrow_forward,
                        backgroundColorRes = R.color.backgroundBox,
                        itemSpacingRes = R.dimen.d0,
                    ),
                )

                // SendMoney and SendMoneyPocket share title and icon and differ only in the
                // subtitle string.
                AccountAction.SendMoney -> accountSheetData.add(
                    DetailDelegateData(
                        title = resourceProvider.getString(
                            R.string.startpage_account_sheet_send_money_title,
                        ),
                        subtitle = resourceProvider.getString(
                            R.string.startpage_account_sheet_send_money_subtitle,
                        ),
                        isHighlighted = false,
                        action = item,
                        icon = ActionIcon.fromFontAwesome(FontAwesomeIcon.PAPER_PLANE),
                        rightIconRes = R.drawable.ic_arrow_forward,
                        backgroundColorRes = R.color.backgroundBox,
                        itemSpacingRes = R.dimen.d0,
                    ),
                )

                AccountAction.SendMoneyPocket -> accountSheetData.add(
                    DetailDelegateData(
                        title = resourceProvider.getString(
                            R.string.startpage_account_sheet_send_money_title,
                        ),
                        subtitle = resourceProvider.getString(
                            R.string.startpage_account_sheet_send_money_pocket_subtitle,
                        ),
                        isHighlighted = false,
                        action = item,
                        icon = ActionIcon.fromFontAwesome(FontAwesomeIcon.PAPER_PLANE),
                        rightIconRes = R.drawable.ic_arrow_forward,
                        backgroundColorRes = R.color.backgroundBox,
                        itemSpacingRes = R.dimen.d0,
                    ),
                )

                // Joint and pocket pay-in rows share one branch. The subtitle follows
                // isJointAccount, which is taken from the loaded account's isFrozen; when no
                // account is loaded, as on a fresh pocket sheet, it is false and the pocket text
                // is used.
                AccountAction.PayInJoint,
                AccountAction.PayInPocket,
                -> accountSheetData.add(
                    DetailDelegateData(
                        title = resourceProvider.getString(
                            R.string.startpage_account_sheet_pay_in_title,
                        ),
                        subtitle = resourceProvider.getString(
                            if (isJointAccount) {
                                R.string.startpage_joint_account_sheet_pay_in_subtitle
                            } else {
                                R.string.startpage_account_sheet_pay_in_pocket_subtitle
                            },
                        ),
                        isHighlighted = false,
                        action = item,
                        icon = ActionIcon.fromFontAwesome(FontAwesomeIcon.ARROW_DOWN),
                        rightIconRes = R.drawable.ic_arrow_forward,
                        backgroundColorRes = R.color.backgroundBox,
                        itemSpacingRes = R.dimen.d0,
                    ),
                )

                // Mirrors the pay-in branch with the pay-out strings and an arrow-up icon; the
                // same isJointAccount flag selects the subtitle.
                AccountAction.PayOutJoint,
                AccountAction.PayOutPocket,
                -> accountSheetData.add(
                    DetailDelegateData(
                        title = resourceProvider.getString(
                            R.string.startpage_account_sheet_pay_out_title,
                        ),
                        subtitle = resourceProvider.getString(
                            if (isJointAccount) {
                                R.string.startpage_joint_account_sheet_pay_out_subtitle
                            } else {
                                R.string.startpage_account_sheet_pay_out_pocket_subtitle
                            },
                        ),
                        isHighlighted = false,
                        action = item,
                        icon = ActionIcon.fromFontAwesome(FontAwesomeIcon.ARROW_UP),
                        rightIconRes = R.drawable.ic_arrow_forward,
                        backgroundColorRes = R.color.backgroundBox,
                        itemSpacingRes = R.dimen.d0,
                    ),
                )

                // Plain PayIn and PayOut, used by PocketInterest, take fixed subtitles instead of
                // the flag-dependent ones.
                AccountAction.PayIn -> accountSheetData.add(
                    DetailDelegateData(
                        title = resourceProvider.getString(
                            R.string.startpage_account_sheet_pay_in_title,
                        ),
                        subtitle = resourceProvider.getString(
                            R.string.startpage_account_sheet_pay_in_subtitle,
                        ),
                        isHighlighted = false,
                        action = item,
                        icon = ActionIcon.fromFontAwesome(FontAwesomeIcon.ARROW_DOWN),
                        rightIconRes = R.drawable.ic_arrow_forward,
                        backgroundColorRes = R.color.backgroundBox,
                        itemSpacingRes = R.dimen.d0,
                    ),
                )

                // Same layout as PayIn, with the pay-out title and subtitle and an arrow-up icon.
                AccountAction.PayOut -> accountSheetData.add(
                    DetailDelegateData(
                        title = resourceProvider.getString(
                            R.string.startpage_account_sheet_pay_out_title,
                        ),
                        subtitle = resourceProvider.getString(
                            R.string.startpage_account_sheet_pay_out_subtitle,
                        ),
                        isHighlighted = false,
                        action = item,
                        icon = ActionIcon.fromFontAwesome(FontAwesomeIcon.ARROW_UP),
                        rightIconRes = R.drawable.ic_arrow_forward,
                        backgroundColorRes = R.color.backgroundBox,
                        itemSpacingRes = R.dimen.d0,
                    ),
                )

                // Document center and loan manager are the two actions of the Loan list.
                AccountAction.DocumentCenter -> accountSheetData.add(
                    DetailDelegateData(
                        title = resourceProvider.getString(
                            R.string.startpage_account_sheet_document_title,
                        ),
                        subtitle = resourceProvider.getString(
                            R.string.startpage_account_sheet_document_subtitle,
                        ),
                        isHighlighted = false,
                        action = item,
                        icon = ActionIcon.fromFontAwesome(FontAwesomeIcon.FILE_PDF),
                        rightIconRes = R.drawable.ic_arrow_forward,
                        backgroundColorRes = R.color.backgroundBox,
                        itemSpacingRes = R.dimen.d0,
                    ),
                )

                // Uses the credit manager strings and a gear icon, with the same arrow and
                // background as the other navigation rows.
                AccountAction.LoanManager -> accountSheetData.add(
                    DetailDelegateData(
                        title = resourceProvider.getString(
                            R.string.startpage_account_sheet_credit_manager_title,
                        ),
                        subtitle = resourceProvider.getString(
                            R.string.startpage_account_sheet_credit_manager_subtitle,
                        ),
                        isHighlighted = false,
                        action = item,
                        icon = ActionIcon.fromFontAwesome(FontAwesomeIcon.GEAR),
                        rightIconRes = R.drawable.ic_arrow_forward,
                        backgroundColorRes = R.color.backgroundBox,
                        itemSpacingRes = R.dimen.d0,
                    ),
                )

                // LinkCard is the only row whose subtitle is an empty literal rather than a string
                // resource.
                AccountAction.LinkCard -> accountSheetData.add(
                    DetailDelegateData(
                        title = resourceProvider.getString(
                            R.string.startpage_account_sheet_link_card_title,
                        ),
                        subtitle = "",
                        isHighlighted = false,
                        action = item,
                        icon = ActionIcon.fromFontAwesome(FontAwesomeIcon.LINK),
                        rightIconRes = R.drawable.ic_arrow_forward,
                        backgroundColorRes = R.color.backgroundBox,
                        itemSpacingRes = R.dimen.d0,
                    ),
                )
            }
        }
        // Runs after every row has been added, so it works on the final list and its order.
        accountSheetData.applyCornerTypes()
        // The list is built locally and assigned once, so observers never see a partly filled
        // list.
        viewModel.mediatorAccountState.value = accountSheetData
    }
}
