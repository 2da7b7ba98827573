/*
 * Turns each emitted account list into the cells of the account edit screen. onChanged finds the
 * entry matching the view model's account and stores it as selectedAccount. It then builds a
 * header, an optional action section and a closing 16 spacer, and publishes them to
 * accountLiveData. Active investments get exemption order (only with fsaLink), documents,
 * termination (feature-dependent) and more actions. Other accounts get a rename action, unless
 * they are investment-type without an active investment, in which case they get no actions.
 * errorLiveData is set last.
 */
package de.talrato.c24.pages.banking.accountEdit.viewmodel

import androidx.lifecycle.Observer
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.account.BankAccountType
import de.talrato.c24.base.delegates.action.ActionDelegateData
import de.talrato.c24.base.delegates.header.ContentHeaderData
import de.talrato.c24.base.delegates.space.SpaceDelegateData
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.commonUiCompose.delegates.AccountOverviewHeaderCellData
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.pages.banking.accountEdit.enums.AccountEditAction
import org.koin.core.component.get

/**
 * Builds the account edit cells from each account list the view model observes (the source form
 * of DispatchingObserver's kind 11): the header of the account shown, then its action section.
 */
class AccountEditItemsObserver(private val viewModel: AccountEditViewModel) : Observer<Any?> {
    /**
     * The observed value must be a non-null List<BankAccount>; the cast does not check the element
     * type.
     */
    override fun onChanged(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val accountList = value as List<BankAccount>

        // The first entry with an equal number wins. If viewModel.account is null, the compared
        // value is null, so an entry matches only if its own number is null.
        val realAccount =
            accountList.firstOrNull { it.accountNumber == viewModel.account?.accountNumber }

        // When nothing matches, selectedAccount, the cells and errorLiveData are all left as they
        // were.
        if (realAccount != null) {
            // selectedAccount becomes the list's copy of the account, not viewModel.account
            // itself.
            viewModel.selectedAccount = realAccount
            val accountLiveData = viewModel.accountLiveData
            val dataManager = viewModel.accountEditDataManager
            val cellData = ArrayList<DiffItem>()
            val investmentType = BankAccountType.Check24InvestmentAccount
            // Worked cases for showActions: investment type with isCheck24Investment false gives
            // false; investment type with true, or any other type, gives true.
            val accountType = realAccount.bankAccountType
            // investment-type accounts without an active investment get no action section
            val showActions =
                !(accountType == investmentType && !realAccount.isCheck24Investment)
            // This flag, not the account type, decides the header form, the section title and the
            // action set.
            val isInvestment = realAccount.isCheck24Investment
            val stringResources = dataManager.stringResources
            val accountPlan = realAccount.plan
            val investmentData = realAccount.investmentData
            // Active investments get a header with the display name (bank prefix) and the
            // investment identifier as purpose; other accounts show the plain name.
            if (isInvestment) {
                val header = ArrayList<DiffItem>()
                val title = stringResources.getString(R.string.account_overview_account)
                val accountName = realAccount.displayName2
                // Plan and investment data may be null. The header then gets a null accountType or
                // a null purpose.
                val planTitle = accountPlan?.displayName
                val investmentName = investmentData?.investmentIdentifier
                header.add(
                    AccountOverviewHeaderCellData(
                        subtitleAccountName = title,
                        accountName = accountName,
                        bankName = realAccount.bankName,
                        accountUser = realAccount.accountHolderName,
                        accountType = planTitle,
                        iban = realAccount.iban,
                        bic = realAccount.bic,
                        purpose = investmentName,
                        isInternal = realAccount.isInternal,
                    )
                )
                // The header and the action items are each passed to applyCornerTypes in their own
                // list before joining cellData, so each call sees only its own group.
                header.applyCornerTypes()
                cellData.addAll(header)
            } else {
                val header = ArrayList<DiffItem>()
                val title = stringResources.getString(R.string.account_overview_account)
                val planTitle = accountPlan?.displayName
                header.add(
                    AccountOverviewHeaderCellData(
                        subtitleAccountName = title,
                        accountName = realAccount.name,
                        bankName = realAccount.bankName,
                        accountUser = realAccount.accountHolderName,
                        accountType = planTitle,
                        iban = realAccount.iban,
                        bic = realAccount.bic,
                        isInternal = realAccount.isInternal,
                    )
                )
                header.applyCornerTypes()
                cellData.addAll(header)
            }
            if (showActions) {
                val isInvestmentSection = realAccount.isCheck24Investment
                // This spacer comes before the section title. Investment sections add a second one
                // after their actions, before the final SpaceDelegateData(16).
                MobileNumberVerificationHelpers.addSpaceItem(16, cellData)
                if (isInvestmentSection) {
                    val title =
                        stringResources.getString(R.string.banking_edit_investmentaccout_section_title)
                    val subtitle =
                        stringResources.getString(R.string.banking_edit_investmentaccout_section_subtitle)
                    cellData.add(
                        ContentHeaderData(title, subtitle)
                    )
                } else {
                    // The non-investment section shows a title only, hence hasSubTitle = false.
                    val title = stringResources.getString(R.string.banking_edit_section_title)
                    cellData.add(
                        ContentHeaderData(
                            title,
                            hasSubTitle = false,
                        )
                    )
                }
                if (realAccount.isCheck24Investment) {
                    val actions = ArrayList<DiffItem>()
                    // Exemption order is listed first, and only when investmentData is non-null
                    // and has an fsaLink.
                    if (investmentData?.fsaLink != null) {
                        val icon = ActionIcon.fromFontAwesome(FontAwesomeIcon.MONEY_CHECK_EDIT)
                        val action = AccountEditAction.ExemptionOrder
                        val title = stringResources.getString(R.string.banking_edit_exemption_order)
                        actions.addAll(
                            listOf(
                                ActionDelegateData(
                                    title,
                                    null,
                                    startIcon = icon,
                                    type = action,
                                    titleStyle = R.style.Text_Body_M_Regular
                                )
                            )
                        )
                    }
                    // Download documents is added for every active investment, whatever the
                    // investment data holds.
                    val documentsIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.FILE_LINES)
                    val documentsTitle = stringResources.getString(R.string.banking_edit_download_documents)
                    val documentsAction = AccountEditAction.DownloadDocuments
                    actions.add(
                        ActionDelegateData(
                            documentsTitle,
                            null,
                            startIcon = documentsIcon,
                            type = documentsAction,
                            titleStyle = R.style.Text_Body_M_Regular
                        )
                    )
                    // Termination is offered only while the cancellation-flow feature is
                    // not visible; a requested closure shows it deactivated.
                    if (!dataManager.get<AppConfigRepository>().isFeatureVisible(
                            FeatureEnum.OneClickPaymentFlowAccountSettingsCancellation
                        ) && investmentData != null
                    ) {
                        // Both branches add the same title, icon and Termination type. With
                        // closureRequestedDate null, the item gets the primary icon color and
                        // regular text. With any date set, it gets gray40, the deactivated
                        // background and the secondary text style.
                        if (investmentData.closureRequestedDate == null) {
                            val terminationIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.HEART_CRACK)
                            val terminationTitle =
                                stringResources.getString(R.string.banking_edit_termination)
                            val terminationAction = AccountEditAction.Termination
                            actions.add(
                                ActionDelegateData(
                                    terminationTitle,
                                    null,
                                    startIcon = terminationIcon,
                                    type = terminationAction,
                                    iconColor = R.color.primary,
                                    titleStyle = R.style.Text_Body_M_Regular
                                )
                            )
                        } else {
                            val terminationIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.HEART_CRACK)
                            val terminationTitle =
                                stringResources.getString(R.string.banking_edit_termination)
                            val terminationAction = AccountEditAction.Termination
                            actions.add(
                                ActionDelegateData(
                                    terminationTitle,
                                    null,
                                    startIcon = terminationIcon,
                                    type = terminationAction,
                                    backgroundCircleDrawable = R.drawable.action_item_deactivated_icon_background,
                                    iconColor = R.color.gray40,
                                    titleStyle = R.style.Text_Body_M_Regular_Secondary
                                )
                            )
                        }
                    }
                    // More actions always ends the investment list. For example, no fsaLink plus a
                    // visible cancellation feature leaves just documents and more actions.
                    val moreIcon = ActionIcon.fromDrawableRes(R.drawable.ic_check24_icon)
                    val moreTitle = stringResources.getString(R.string.banking_edit_more_actions)
                    val moreAction = AccountEditAction.MoreActions
                    actions.add(
                        ActionDelegateData(
                            moreTitle,
                            null,
                            startIcon = moreIcon,
                            type = moreAction,
                            iconColor = R.color.fontPrimary,
                            titleStyle = R.style.Text_Body_M_Regular
                        )
                    )
                    actions.applyCornerTypes()
                    cellData.addAll(actions)
                    MobileNumberVerificationHelpers.addSpaceItem(16, cellData)
                } else {
                    // The rename action is the only one with a subtitle. It passes no titleStyle
                    // or iconColor, so the ActionDelegateData defaults apply.
                    val actions = ArrayList<DiffItem>()
                    val icon = ActionIcon.fromFontAwesome(FontAwesomeIcon.EDIT)
                    val subtitle =
                        stringResources.getString(R.string.banking_edit_change_account_name_subtitle)
                    val title = stringResources.getString(R.string.banking_edit_change_account_name)
                    val action = AccountEditAction.ChangeAccountName
                    actions.add(
                        ActionDelegateData(
                            title,
                            subtitle,
                            startIcon = icon,
                            type = action
                        )
                    )
                    actions.applyCornerTypes()
                    cellData.addAll(actions)
                }
            }
            // Every matched account ends with this 16 spacer, whichever sections were added.
            cellData.add(SpaceDelegateData(16))
            // The full list is assigned on each emission, so cells from an earlier list are not
            // kept.
            accountLiveData.value = cellData
            // Set after the cells are published. It is true for every type except
            // Check24InvestmentAccount, whatever isCheck24Investment says.
            viewModel.errorLiveData.value = accountType != investmentType
        }
    }
}
