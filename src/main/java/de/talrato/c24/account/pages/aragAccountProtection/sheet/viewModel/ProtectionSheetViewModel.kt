/*
 * Turns the sheet's navigation arguments into display data. onCreate reads the AragCtaItemType and
 * picks the matching string resources, FontAwesome icon code and tracking screen name, then
 * publishes them through four LiveData pairs. Each pair keeps its mutable half private so only
 * onCreate writes, while AragAccountProtectionSheetFragment observes the read-only half. Because
 * LiveData keeps its latest value, observers registered after onCreate still receive the content.
 */
package de.talrato.c24.account.pages.aragAccountProtection.sheet.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.account.pages.aragAccountProtection.data.AragCtaItemType
import de.talrato.c24.account.pages.aragAccountProtection.sheet.AragAccountProtectionSheetFragmentArgs
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

class ProtectionSheetViewModel(
    app: Application,
) : BasePageViewModel(app) {

    private val titleData = MutableLiveData<String>()
    val title: LiveData<String> = titleData

    /**
     * Despite its name, this stream holds a FontAwesome icon code, which the fragment draws as the
     * sheet's icon.
     */
    private val subtitleData = MutableLiveData<String>()
    val subtitle: LiveData<String> = subtitleData

    private val contentData = MutableLiveData<String>()
    val content: LiveData<String> = contentData

    /**
     * Nullable because one type, OtherBankAccounts, has no extra text, and null tells the fragment
     * to hide that view.
     */
    private val subContentData = MutableLiveData<String?>()
    val subContent: LiveData<String?> = subContentData

    override fun onCreate(arguments: Bundle) {
        // Throws IllegalArgumentException if the bundle lacks a non-null type, so the sheet cannot
        // be set up without one.
        val args = AragAccountProtectionSheetFragmentArgs.fromBundle(arguments)
        // Declared without values, so every branch of the when below must assign all four. A new
        // AragCtaItemType constant without its own branch leaves them unassigned, and the code
        // does not compile.
        val title: String
        val iconString: String
        val content: String
        val subContent: String?
        when (args.type) {
            AragCtaItemType.PaymentAbuse -> {
                title = app.getString(R.string.arag_sheet_payment_abuse_title)
                iconString = FontAwesomeIcon.SHOPPING_CART.code
                content = app.getString(R.string.arag_sheet_payment_abuse_content)
                subContent = app.getString(R.string.arag_sheet_payment_abuse_subcontent)
                // Each type registers a different screen name through setTrackingScreen; for
                // example, PaymentAbuse uses listSheetDatenmissbrauch.
                setTrackingScreen("listSheetDatenmissbrauch")
            }
            AragCtaItemType.UnauthorizedAccess -> {
                title = app.getString(R.string.arag_sheet_unauthorized_access_title)
                iconString = FontAwesomeIcon.MONEY_FROM_BRACKET.code
                content = app.getString(R.string.arag_sheet_unauthorized_access_content)
                subContent = app.getString(R.string.arag_sheet_unauthorized_access_subcontent)
                setTrackingScreen("listSheetKontozugriff")
            }
            AragCtaItemType.CardReading -> {
                title = app.getString(R.string.arag_sheet_card_reading_title)
                iconString = FontAwesomeIcon.MONEY_CHECK.code
                content = app.getString(R.string.arag_sheet_card_reading_content)
                subContent = app.getString(R.string.arag_sheet_card_reading_subcontent)
                setTrackingScreen("listSheetKarte")
            }
            AragCtaItemType.NotShippedProducts -> {
                title = app.getString(R.string.arag_sheet_not_shipped_products_title)
                iconString = FontAwesomeIcon.SHIPPING_FAST.code
                content = app.getString(R.string.arag_sheet_not_shipped_products_content)
                subContent = app.getString(R.string.arag_sheet_not_shipped_products_subcontent)
                setTrackingScreen("listSheetWare")
            }
            AragCtaItemType.AbuseOfVouchers -> {
                title = app.getString(R.string.arag_sheet_abuse_of_vouchers_title)
                iconString = FontAwesomeIcon.GIFT.code
                content = app.getString(R.string.arag_sheet_abuse_of_vouchers_content)
                subContent = app.getString(R.string.arag_sheet_abuse_of_vouchers_subcontent)
                setTrackingScreen("listSheetGutscheine")
            }
            AragCtaItemType.OtherBankAccounts -> {
                title = app.getString(R.string.arag_sheet_other_bank_accounts_title)
                iconString = FontAwesomeIcon.BUILDING_COLUMN.code
                content = app.getString(R.string.arag_sheet_other_bank_accounts_content)
                setTrackingScreen("listSheetBankkonten")
                // Only this branch leaves subContent null, which later hides the extra text view.
                subContent = null
            }
        }
        // Values are set with setValue, which LiveData requires on the main thread. All four are
        // assigned only after the when has resolved every field.
        titleData.value = title
        subtitleData.value = iconString
        contentData.value = content
        subContentData.value = subContent
    }
}
