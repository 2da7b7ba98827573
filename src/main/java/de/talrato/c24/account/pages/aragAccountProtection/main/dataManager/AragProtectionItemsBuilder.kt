/*
 * Turns the screen's status into the flat, ordered list of row models an adapter renders: an
 * optional header, a protection section with six action rows, a small note, a benefits section
 * with three document rows and a trailing spacer. The list is typed Any so unrelated row data
 * classes can share it. Only two parts of the status change the output. The protection info
 * decides whether the header appears and what it shows, and the download map sets each document
 * row's downloaded flag. All other rows are fixed texts from the string provider, so rebuilding
 * from an unchanged status repeats the same rows.
 */
package de.talrato.c24.account.pages.aragAccountProtection.main.dataManager

import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.addSpaceItem
import de.talrato.c24.account.pages.aragAccountProtection.data.AragCtaItemType
import de.talrato.c24.account.pages.aragAccountProtection.main.adapter.delegates.AragAccountProtectionHeaderData
import de.talrato.c24.account.pages.aragAccountProtection.main.adapter.delegates.AragDocumentData
import de.talrato.c24.account.pages.aragAccountProtection.main.adapter.enums.AragDocumentType
import de.talrato.c24.account.pages.aragAccountProtection.main.viewModel.AragAccountProtectionStatus
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.base.delegates.TextDelegateData
import de.talrato.c24.base.delegates.action.ActionDelegateData
import de.talrato.c24.base.delegates.transactions.SectionHeaderData
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import de.talrato.c24.commonui.views.actionicon.ActionIconType
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

/**
 * Keeps no state besides the string provider, so buildItems can be called again after every status
 * change, and each call starts from a new list.
 */
class AragProtectionItemsBuilder(private val textProvider: PluralStringResources) {

    /**
     * Insertion order is display order. The callers shown replace the published list with the
     * whole result instead of editing it.
     */
    fun buildItems(status: AragAccountProtectionStatus): ArrayList<Any> {
        val items = ArrayList<Any>()

        // Without protection info no header row is added, and the list starts with the protection
        // section header.
        status.aragAccountProtectionInfo?.let {
            // A null activation date, or one the lenient parser turns into null, gives an empty
            // begin text rather than an error; a parsed 5 March 2024 is shown as 05.03.2024.
            val insuranceBegin = it.activationDate
                ?.parseDateLenient()?.let { date -> formatGermanDate("dd.MM.yyyy", date) }.orEmpty()
            items.add(AragAccountProtectionHeaderData(it.insuranceNumber, insuranceBegin))
        }

        items.add(
            SectionHeaderData(
                title = textProvider.getString(R.string.arag_section_protection),
                marginTopDp = 24,
                marginBottomDp = 16
            )
        )

        // The six action rows are collected in their own list so corner types are applied to this
        // group alone before it joins the main list.
        val ctaItems: ArrayList<Any> = ArrayList<Any>()
        // Each row is tagged with its AragCtaItemType, the value trackCtaClickAndNavigate maps to
        // a tracking label and a bottom sheet. Subtitles are always null, and all six rows share
        // one title style.
        ctaItems.add(
            ActionDelegateData(
                title = textProvider.getString(R.string.arag_cta_payment_abuse),
                subTitle = null,
                type = AragCtaItemType.PaymentAbuse,
                startIcon = ActionIcon(ActionIconType.FA, fa = FontAwesomeIcon.SHOPPING_CART.code),
                titleStyle = R.style.Text_Body_M_Regular,
            )
        )
        ctaItems.add(
            ActionDelegateData(
                title = textProvider.getString(R.string.arag_cta_unauthorized_access),
                subTitle = null,
                type = AragCtaItemType.UnauthorizedAccess,
                startIcon = ActionIcon(ActionIconType.FA, fa = FontAwesomeIcon.MONEY_FROM_BRACKET.code),
                titleStyle = R.style.Text_Body_M_Regular,
            )
        )
        ctaItems.add(
            ActionDelegateData(
                title = textProvider.getString(R.string.arag_cta_card_reading),
                subTitle = null,
                type = AragCtaItemType.CardReading,
                startIcon = ActionIcon(ActionIconType.FA, fa = FontAwesomeIcon.MONEY_CHECK.code),
                titleStyle = R.style.Text_Body_M_Regular,
            )
        )
        ctaItems.add(
            ActionDelegateData(
                title = textProvider.getString(R.string.arag_cta_not_shipped_products),
                subTitle = null,
                type = AragCtaItemType.NotShippedProducts,
                startIcon = ActionIcon(ActionIconType.FA, fa = FontAwesomeIcon.SHIPPING_FAST.code),
                titleStyle = R.style.Text_Body_M_Regular,
            )
        )
        ctaItems.add(
            ActionDelegateData(
                title = textProvider.getString(R.string.arag_cta_abuse_of_vouchers),
                subTitle = null,
                type = AragCtaItemType.AbuseOfVouchers,
                startIcon = ActionIcon(ActionIconType.FA, fa = FontAwesomeIcon.GIFT.code),
                titleStyle = R.style.Text_Body_M_Regular,
            )
        )
        ctaItems.add(
            ActionDelegateData(
                title = textProvider.getString(R.string.arag_cta_other_bank_accounts),
                subTitle = null,
                type = AragCtaItemType.OtherBankAccounts,
                startIcon = ActionIcon(ActionIconType.FA, fa = FontAwesomeIcon.BUILDING_COLUMN.code),
                titleStyle = R.style.Text_Body_M_Regular,
            )
        )

        // Called once the group holds all six rows and before merging, so the rows of other
        // sections are not part of it.
        ctaItems.applyCornerTypes()
        items.addAll(ctaItems)

        items.add(
            TextDelegateData(
                text = textProvider.getString(R.string.arag_more_info_shadow_text),
                aligment = 4,
                textSize = 13.0f,
                textColor = R.color.fontSecondary,
                marginTopDp = 16,
            )
        )
        items.add(
            SectionHeaderData(
                title = textProvider.getString(R.string.arag_section_insurance_benefits),
                marginTopDp = 24,
                marginBottomDp = 16
            )
        )

        // Document rows form a second group that is styled separately.
        val documentItems: ArrayList<Any> = ArrayList<Any>()
        // This is the shared map that loadDocumentAvailability fills and
        // downloadProtectionDocument updates.
        val downloadInfo = status.downloadInformation

        // A type absent from the map counts as not downloaded, so a build before the map is filled
        // shows every document as not downloaded.
        documentItems.add(
            AragDocumentData(
                title = textProvider.getString(R.string.arag_insurance_conditions),
                type = AragDocumentType.InsuranceConditions,
                isDownloaded = downloadInfo[AragDocumentType.InsuranceConditions] ?: false
            )
        )
        documentItems.add(
            AragDocumentData(
                title = textProvider.getString(R.string.arag_information_sheet),
                type = AragDocumentType.AragInformationSheet,
                isDownloaded = downloadInfo[AragDocumentType.AragInformationSheet] ?: false
            )
        )
        documentItems.add(
            AragDocumentData(
                title = textProvider.getString(R.string.arag_insurance_document),
                type = AragDocumentType.InsuranceDocument,
                isDownloaded = downloadInfo[AragDocumentType.InsuranceDocument] ?: false
            )
        )

        documentItems.applyCornerTypes()
        items.addAll(documentItems)

        // trailing space below the last item
        addSpaceItem(25, items)
        return items
    }
}
