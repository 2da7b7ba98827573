/*
 * Builds the ordered list of adapter rows for a contract detail screen from the view-model data,
 * appending to a caller-supplied list. One call to addContractDetailItems first recomputes the
 * availability flags held in this builder's fields from the contract. It then appends, in order:
 * info boxes, a header with an optional edit link, a grouped block of field rows, an optional
 * management block, a general actions block and an optional delete button. Each block is collected
 * in its own list and run through applyCornerTypes before being appended, so corner styling is
 * decided per block rather than across the whole screen. The flags are overwritten at the start of
 * each call, so they only ever describe the most recent contract passed in.
 */
package de.talrato.c24.insights.pages.contracts.detail.adapter

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.account.pages.savingsRules.selection.screen.isAllFeaturesAvailable
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.toImageUrlMap
import de.talrato.c24.base.data.contract.ContractFieldType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.delegates.action.ActionDelegateData
import de.talrato.c24.base.delegates.header.ContentHeaderData
import de.talrato.c24.base.delegates.space.SpaceDelegateData
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonUiCompose.components.buttons.capitalizeFirst
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.insights.data.contracts.data.ContractAction
import de.talrato.c24.insights.delegates.BlurrableActionItemData
import de.talrato.c24.insights.delegates.GenericIconTextButtonData
import de.talrato.c24.insights.pages.contracts.detail.adapter.data.ContractDetailActionType
import de.talrato.c24.insights.pages.contracts.detail.adapter.data.ContractDetailActionTypeLoading
import de.talrato.c24.insights.pages.contracts.detail.adapter.delegates.ContractDetailsAddressData
import de.talrato.c24.insights.pages.contracts.detail.adapter.delegates.ContractDetailsInfoBoxDelegateData
import de.talrato.c24.insights.pages.contracts.detail.adapter.delegates.GenericContractDetailFieldDelegateData
import de.talrato.c24.insights.pages.contracts.detail.adapter.delegates.InfoBoxType
import de.talrato.c24.insights.pages.contracts.detail.viewmodel.ContractDetailViewModelData

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Implements KoinComponent so the bare get call used for the edit-link check can resolve
 * AppConfigRepository without it being passed in.
 */
class ContractDetailItemsBuilder(
    val textProvider: PluralStringResources
) : KoinComponent {

    /**
     * These flags are written near the top of addContractDetailItems and read further down in the
     * same call. Their values carry over between calls only until the next call overwrites them.
     */
    private var feedbackAvailable = false
    private var archiveAvailable = false
    private var unlinkAvailable = false
    private var unarchiveAvailable = false
    private var contractRecognized = false
    private var transactionsAvailable = false
    private var archived = false
    private val spaceHeight = 8
    /**
     * Evaluated once when the builder is created and never recomputed, so it holds the feature
     * state at construction time for the builder's whole lifetime. It requires both features to be
     * available, not just one.
     */
    private val unlinkingSupported = isAllFeaturesAvailable(
        FeatureEnum.ContractRecognition,
        FeatureEnum.ContractUnlinking
    )

    private val archivingSupported = isAllFeaturesAvailable(
        FeatureEnum.ContractRecognition,
        FeatureEnum.ContractArchive
    )

    /**
     * Only appends and never clears items, so the caller must pass an empty or already-prepared
     * list. If the view-model has no contract, the method returns before adding anything or
     * updating any flag.
     */
    fun addContractDetailItems(
        items: ArrayList<DiffItem>,
        viewModelData: ContractDetailViewModelData
    ) {
        val contractDetails = viewModelData.contract ?: return

        // A contract counts as recognized when it is either linked or eligible. Recognized
        // contracts get the management block further down.
        contractRecognized = contractDetails.isLinked || contractDetails.isEligible()
        feedbackAvailable = !contractDetails.get<AppConfigRepository>()
            .isFeatureDisabled(FeatureEnum.ContractsFeedback)
        unlinkAvailable = contractDetails.isLinked && unlinkingSupported
        // Requires the contract to be archivable, not yet archived and archiving supported.
        // Because of the isArchived checks, this and unarchiveAvailable can never both be true.
        archiveAvailable =
            contractDetails.isArchivable && !contractDetails.isArchived && archivingSupported
        // The last clause matches transactionsAvailable. For example, an archived contract that is
        // eligible but not linked is recognized and unlinked, so it gets no unarchive action.
        unarchiveAvailable =
            contractDetails.isArchived && contractDetails.isAllFeaturesAvailable(
                FeatureEnum.ContractRecognition,
                FeatureEnum.ContractUnarchive
            ) && (!contractRecognized || contractDetails.isLinked)
        // Transactions are hidden only for contracts that are recognized but not linked. For
        // example, eligible and unlinked gives true || false = recognized, then !true || false =
        // false.
        transactionsAvailable = !contractRecognized || contractDetails.isLinked
        val showSavingsPotentialInfoBox: Boolean =
            contractDetails.savingsPotential?.infoText != null
        archived = contractDetails.isArchived
        val showAmountRaisedInfoBox: Boolean = contractDetails.amountRaisedInfo != null

        // The amount-raised box is added before the savings-potential box, so when both apply it
        // appears first.
        if (showAmountRaisedInfoBox) {
            val amountRaisedTitle =
                textProvider.getString(R.string.contract_details_billing_amount_raised_title)

            val amountRaisedText =
                textProvider.getString(R.string.contract_details_billing_amount_raised_text)

            items.add(
                ContractDetailsInfoBoxDelegateData(
                    infoBoxType = InfoBoxType.AMOUNT_RAISED,
                    infoBoxTitle = amountRaisedTitle,
                    infoBoxText = amountRaisedText
                )
            )
        }
        // Shown only when savingsPotential exists and its infoText is non-null. That infoText is
        // then formatted into the body string.
        if (showSavingsPotentialInfoBox) {
            val savingsPotentialTitle =
                textProvider.getString(R.string.contract_details_savings_potential_title)

            val savingsPotentialText =
                textProvider.getFormattedString(
                    R.string.contract_details_savings_potential_text,
                    contractDetails.savingsPotential?.infoText
                )

            // Keeps letters only to build a compact tracking key. For example, a category of
            // "Strom & Gas" becomes "StromGas", giving the key "savingsPotentialStromGas".
            val cleanCategory = contractDetails.mainCategory.filter { it.isLetter() }

            val tracking = "savingsPotential$cleanCategory"

            items.add(
                ContractDetailsInfoBoxDelegateData(
                    infoBoxType = InfoBoxType.SAVINGS_POTENTIAL,
                    infoBoxTitle = savingsPotentialTitle,
                    infoBoxText = savingsPotentialText,
                    category = tracking
                )
            )
        }

        val title = textProvider.getString(R.string.link_button_text)
        // The edit link appears only when the contract is neither eligible nor linked, is
        // editable, and the ContractEditMode feature is not disabled. Clicks are routed through
        // ContractAction.EditContract.
        val showLinkButton =
            !contractDetails.isEligible() && contractDetails.isLinked.not() && contractDetails.isEditable &&
                !get<AppConfigRepository>().isFeatureDisabled(FeatureEnum.ContractEditMode)
        val linkButtonText = textProvider.getString(R.string.edit).capitalizeFirst()
        items.add(
            ContentHeaderData(
                title = title,
                hasSubTitle = false,
                hasLinkButton = showLinkButton,
                linkButtonText = linkButtonText,
                action = ContractAction.EditContract
            )
        )
        // Collected separately from items so applyCornerTypes sees only the partner row and the
        // field rows as one group.
        val contractDetailItems = mutableListOf<DiffItem>()
        // The partner row is always the first entry in this group, ahead of all contract fields.
        viewModelData.contract?.let { contract ->
            GenericContractDetailFieldDelegateData(
                label = textProvider.getString(R.string.contract_recognition_contracts_details_data_partner_title),
                value = contract.partner.partnerName,
                isArchived = archived,
                partnerIcon = contract.partner.partnerIcon?.toImageUrlMap(),
                type = ContractFieldType.TEXT
            ).let(contractDetailItems::add)

            contract
                .sortedFields
                ?.let { contractDetailsFields ->
                    // Read-only contracts only show fields that have at least one value
                    val showAllFields = !archived && contract.isEditable
                    contractDetailsFields
                        .filter { field ->
                            showAllFields || field.fieldElements.any { it.displayValue != null }
                        }
                        .forEach { field ->
                            when (field.type) {
                                in listOf(
                                    ContractFieldType.TEXT,
                                    ContractFieldType.NUMBER,
                                    ContractFieldType.DATE,
                                    ContractFieldType.ESTIMATED_CONSUMPTION_GAS,
                                    ContractFieldType.ESTIMATED_CONSUMPTION_ENERGY,
                                    ContractFieldType.SELECT_SINGLE_OPTION,
                                    ContractFieldType.AMOUNT,
                                    ContractFieldType.RATE
                                ) -> {
                                    // Discreet masking applies only to AMOUNT fields, and only
                                    // when the view-model has discreet mode on. Other numeric
                                    // types such as NUMBER or RATE stay visible.
                                    val showDiscreetText =
                                        field.type == ContractFieldType.AMOUNT && viewModelData.discreetModeEnabled
                                    // Single-value types render only the first element. A field
                                    // with no elements produces no row at all.
                                    field.fieldElements.firstOrNull()?.let { element ->
                                        GenericContractDetailFieldDelegateData(
                                            label = field.fieldLabel,
                                            value = element.displayValue,
                                            discreetModeEnabled = showDiscreetText,
                                            isArchived = archived,
                                            type = field.type
                                                ?: ContractFieldType.TEXT,
                                            placeholderText = element.placeholderText
                                        ).let {
                                            contractDetailItems.add(
                                                it
                                            )
                                        }
                                    }
                                }

                                in listOf(
                                    ContractFieldType.ADDRESS,
                                    ContractFieldType.ADDRESS_WITHOUT_STREET
                                ) -> {
                                    // The address row receives the whole field, so the address
                                    // delegate handles its elements itself.
                                    ContractDetailsAddressData(
                                        isArchived = archived,
                                        contractDetailField = field
                                    ).let(contractDetailItems::add)
                                }

                                // Joins the labels of elements whose value parses as true with ",
                                // ". Kotlin's toBoolean accepts "true" in any letter case, and
                                // null or anything else counts as false.
                                ContractFieldType.SELECT_MULTIPLE_OPTIONS -> {
                                    var selectedOptions = ""
                                    field.fieldElements.forEach { element ->
                                        if (element.value.toBoolean()) {
                                            // The separator is added only before the second and
                                            // later labels. For example, elements A = "true", B =
                                            // "false", C = "TRUE" give "A, C", and if none are
                                            // selected the value is an empty string.
                                            if (selectedOptions.isNotEmpty()) {
                                                selectedOptions += ", "
                                            }
                                            selectedOptions += element.label
                                        }
                                    }
                                    // The placeholder comes from the first element even when that
                                    // element is not selected.
                                    contractDetailItems.add(
                                        GenericContractDetailFieldDelegateData(
                                            label = field.fieldLabel,
                                            value = selectedOptions,
                                            isArchived = archived,
                                            type = field.type
                                                ?: ContractFieldType.TEXT,
                                            placeholderText = field.fieldElements
                                                .firstOrNull()?.placeholderText
                                        )
                                    )
                                }

                                else -> logInfo(
                                    this,
                                    "[ContractV2DetailsDataManager] getContractTileData invalid fieldType: ${field.type}"
                                )
                            }
                        }
                }
        }
        // Sets corner types for the field group before it joins items, so the first and last rows
        // of this block get their own styling.
        contractDetailItems.applyCornerTypes()
        items.addAll(contractDetailItems)

        // unlinkAvailable requires isLinked, and isLinked alone makes contractRecognized true, so
        // this header appears exactly when the contract is recognized. The header gets an end icon
        // and routes to ContractAction.CHECK24ContractInfo.
        if (contractRecognized || unlinkAvailable) {
            items.add(SpaceDelegateData(spaceHeight))
            val contractDetailsSubCategoryTitle =
                textProvider.getString(R.string.contract_recognition_contracts_details_check24_actions_title)
            items.add(
                ContentHeaderData(
                    title = contractDetailsSubCategoryTitle,
                    hasSubTitle = false,
                    action = ContractAction.CHECK24ContractInfo,
                    showEndIcon = true
                )
            )
        }

        val managementContractActions = mutableListOf<DiffItem>()
        // The loading state for this row comes from isManageActionLoading, which is separate from
        // the unlink and archive loading flags.
        if (contractRecognized) {
            val checkConnectMatchText =
                textProvider.getString(R.string.contract_recognition_contracts_details_chip_link_text)
            checkConnectMatchText.let {
                BlurrableActionItemData(
                    title = it,
                    type = ContractDetailActionTypeLoading.CHECK24,
                    startIcon = ActionIcon.fromDrawableRes(R.drawable.ic_check24_icon),
                    isLoading = viewModelData.isManageActionLoading,
                    iconColor = R.color.fontPrimary,
                    titleStyle = R.style.Text_Body_M_Regular
                )
            }.let { managementContractActions.add(it) }
        }

        // Shown only for linked contracts when unlinking was supported at builder construction.
        // The row's spinner follows isUnlinkActionLoading.
        if (unlinkAvailable) {
            val unlinkContractTitle =
                textProvider.getString(R.string.contract_recognition_contracts_details_action_unlink_contract)
            unlinkContractTitle.let {
                BlurrableActionItemData(
                    title = it,
                    type = ContractDetailActionTypeLoading.UNLINK_CONTRACT,
                    startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.UNLINK),
                    isLoading = viewModelData.isUnlinkActionLoading,
                    titleStyle = R.style.Text_Body_M_Regular
                )
            }.let { managementContractActions.add(it) }
        }
        // The management rows form their own corner group. If neither condition held, this list is
        // empty and nothing is added.
        managementContractActions.applyCornerTypes()
        items.addAll(managementContractActions)

        val archiveLoading = viewModelData.isArchiveActionLoading
        val highLightAction = viewModelData.highlightAction

        // Unlike the management header, this spacer and the actions header are always added, even
        // when none of the actions below apply.
        items.add(SpaceDelegateData(spaceHeight))

        val actionsSubCategoryTitle =
            textProvider.getString(R.string.contract_recognition_contracts_details_actions_title)
        items.add(ContentHeaderData(title = actionsSubCategoryTitle, hasSubTitle = false))

        // The order of the checks below fixes the on-screen order: transactions, feedback, then
        // archive or unarchive.
        val contractActions = mutableListOf<DiffItem>()
        if (transactionsAvailable) {
            val transactionsTitle =
                textProvider.getString(R.string.contract_recognition_contracts_details_action_transactions)
            transactionsTitle.let {
                ActionDelegateData(
                    title = it,
                    subTitle = null,
                    startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.ARROW_RIGHT_LEFT),
                    type = ContractDetailActionType.TRANSACTIONS,
                    titleStyle = R.style.Text_Body_M_Regular
                )
            }.let { contractActions.add(it) }
        }

        if (feedbackAvailable) {
            val feedbackTitle =
                textProvider.getString(R.string.contract_recognition_contracts_details_action_feedback)
            feedbackTitle.let {
                ActionDelegateData(
                    title = it,
                    subTitle = null,
                    startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.COMMENT),
                    type = ContractDetailActionType.FEEDBACK,
                    titleStyle = R.style.Text_Body_M_Regular
                )
            }.let { contractActions.add(it) }
        }

        // Only the archive row can be highlighted, and only when the view-model's highlightAction
        // equals ARCHIVE_CONTRACT.
        if (archiveAvailable) {
            val archiveContractTitle =
                textProvider.getString(R.string.contract_recognition_contracts_details_action_archive_contract)
            archiveContractTitle.let {
                BlurrableActionItemData(
                    title = it,
                    type = ContractDetailActionTypeLoading.ARCHIVE_CONTRACT,
                    startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.ARROW_DOWN_TO_LINE),
                    isLoading = archiveLoading,
                    titleStyle = R.style.Text_Body_M_Regular,
                    highlight = highLightAction == ContractDetailActionTypeLoading.ARCHIVE_CONTRACT
                )
            }.let { contractActions.add(it) }
        }

        // Unarchive reuses the archive loading flag. Since archive and unarchive are mutually
        // exclusive, at most one of them shows that spinner.
        if (unarchiveAvailable) {
            val unarchiveContractTitle =
                textProvider.getString(R.string.contract_recognition_details_unarchive_contract)
            unarchiveContractTitle.let {
                BlurrableActionItemData(
                    title = it,
                    type = ContractDetailActionTypeLoading.REACTIVATE,
                    startIcon = ActionIcon.fromDrawableRes(R.drawable.ic_rotate_left),
                    isLoading = archiveLoading,
                    titleStyle = R.style.Text_Body_M_Regular
                )
            }.let { contractActions.add(it) }
        }
        // Applied to the plain action rows and the archive or unarchive row together, so they
        // share one corner group.
        contractActions.applyCornerTypes()
        items.addAll(contractActions)

        // The delete button is appended after all grouped blocks and is not part of any corner
        // group. Its visibility is decided by the view-model, not by the flags computed here.
        if (viewModelData.isDeleteButtonVisible) {
            val buttonText = textProvider.getString(R.string.contract_details_delete_contract_button)
            items.add(
                GenericIconTextButtonData(
                    textButton = buttonText,
                    paddingEnd = R.dimen.d1_quarter
                )
            )
        }
    }
}
