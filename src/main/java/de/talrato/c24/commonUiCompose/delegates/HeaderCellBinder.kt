/*
 * Fills one header cell's views from the holder's current item each time the list binds it. Icons
 * are compared against the last value kept in references shared across binds of the same holder,
 * so images load only when a value changes. Text, visibility and copy callbacks are set again on
 * every bind. The active-usage subtitle is computed into a fresh reference by
 * ActiveUsageSubtitleUpdater, and that result then sets the text and visibility of its row. The
 * payloads list is not read.
 */
package de.talrato.c24.commonUiCompose.delegates

import kotlin.jvm.internal.Ref
import android.view.View
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.spaceIbanInGroups
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.base.util.account.AccountLogoLoader
import de.talrato.c24.commonUiCompose.databinding.DelegateAccountOverviewHeaderCellBinding
import de.talrato.c24.commonui.extensions.setCornerType

/**
 * HeaderDelegateInitializer creates the three Ref fields once per holder, so they keep the
 * previous bind's values while the holder is reused for other items.
 */
internal class HeaderCellBinder(
    private val dslDelegateAdapterBuilder: AdapterDelegateViewBindingViewHolder<AccountOverviewHeaderCellData, DelegateAccountOverviewHeaderCellBinding>,
    private val lastQrCode: Ref.ObjectRef<String?>,
    private val lastAccountIcon: Ref.ObjectRef<String?>,
    private val lastPocketIcon: Ref.ObjectRef<PocketType?>,
    private val callbacks: ScreenActionsDelegate,
    private val imageLoader: ImageLoader,
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        val binding = dslDelegateAdapterBuilder.binding
        val accountOverviewHeaderCellData = dslDelegateAdapterBuilder.item

        // Icons are only reloaded when their value changed since the last bind
        if (lastQrCode.element != accountOverviewHeaderCellData.qrCode) {
            // The new value is recorded before anything is loaded, so null is remembered too. When
            // an icon changes to null, the old image stays in the view and only the visibility
            // step below hides it.
            lastQrCode.element = accountOverviewHeaderCellData.qrCode
            accountOverviewHeaderCellData.qrCode?.let {
                binding.qrIcon.setIcon(it)
            }
        }

        if (lastAccountIcon.element != accountOverviewHeaderCellData.accountIcon) {
            lastAccountIcon.element = accountOverviewHeaderCellData.accountIcon
            accountOverviewHeaderCellData.accountIcon?.let {
                // The non-null assertion holds because the reference was just set to the non-null
                // accountIcon inside this let.
                AccountLogoLoader.loadLogoSingle(
                    imageLoader, binding.accountIcon,
                    lastAccountIcon.element!!,
                    accountOverviewHeaderCellData.isInternal
                )
            }
        }

        val pocketIconData = accountOverviewHeaderCellData.pocketIconData

        // Only the pocket type is compared, so new pocket data with an unchanged type is not
        // applied to the view again.
        if (lastPocketIcon.element != pocketIconData?.type) {
            lastPocketIcon.element = pocketIconData?.type
            pocketIconData?.let {
                binding.pocketIcon.setPocketIconData(
                    it
                )
            }
        }

        binding.shareButton.isVisible = accountOverviewHeaderCellData.showShareIcon
        // Blank and empty checks differ: an account icon of only spaces hides its view, while a QR
        // code of only spaces still shows the QR icon below.
        binding.accountIcon.isVisible = accountOverviewHeaderCellData.accountIcon.isNullOrBlank()
            .not()
        binding.pocketIcon.isVisible = accountOverviewHeaderCellData.pocketIconData != null
        binding.qrIcon.isVisible = accountOverviewHeaderCellData.qrCode.isNullOrEmpty().not()
        binding.accountType.isVisible = accountOverviewHeaderCellData.accountType.isNullOrBlank()
            .not()
        binding.bankLine.isVisible = accountOverviewHeaderCellData.bankName.isNullOrBlank()
            .not()
        binding.bic.isVisible = accountOverviewHeaderCellData.bic.isNullOrBlank().not()
        binding.purpose.isVisible = accountOverviewHeaderCellData.purpose.isNullOrBlank()
            .not()

        binding.accountUserLine.isVisible = accountOverviewHeaderCellData.accountUser.isNullOrBlank()
            .not()
        // accountType controls both the accountType view and its line, so both are hidden
        // together.
        binding.accountTypeLine.isVisible = accountOverviewHeaderCellData.accountType.isNullOrBlank()
            .not()
        // The row is shown for either answer and hidden only when isMarried is null.
        binding.maritalStatusLine.isVisible =
            accountOverviewHeaderCellData.isMarried != null
        binding.iban.isVisible = accountOverviewHeaderCellData.iban.isNullOrBlank()
            .not()

        // Text is set only when isMarried is known; when it is null, the hidden row keeps whatever
        // text it had before.
        accountOverviewHeaderCellData.isMarried?.let {
            binding.maritalStatus.text = binding.root.context.getString(
                if (it) {
                    R.string.overview_relationship_status_positive
                } else {
                    R.string.overview_relationship_status_negative
                }
            )
        }
        binding.accountSubTitle.text = accountOverviewHeaderCellData.subtitleAccountName
        binding.accountName.text = accountOverviewHeaderCellData.accountName
        binding.accountType.text = accountOverviewHeaderCellData.accountType
        binding.accountUser.text = accountOverviewHeaderCellData.accountUser
        binding.bankName.text = accountOverviewHeaderCellData.bankName
        binding.bic.text = accountOverviewHeaderCellData.bic
        binding.purpose.text = accountOverviewHeaderCellData.purpose
        binding.iban.text = accountOverviewHeaderCellData.iban?.spaceIbanInGroups()

        // New callback objects are made on every bind, and all three forward to the same onSubmit.
        binding.iban.setOnCopyValueCallback(IbanCopyCallback(callbacks))
        binding.bic.setOnCopyValueCallback(BicCopyCallback(callbacks))
        binding.purpose.setOnCopyValueCallback(PurposeCopyCallback(callbacks))
        // A fresh reference on each bind means a previous item's subtitle never carries over; it
        // stays null unless the updater runs.
        val activeUsageSubtitle = Ref.ObjectRef<String?>()
        val activeUsageSubtitleUpdater =
            ActiveUsageSubtitleUpdater(activeUsageSubtitle, binding)
        // The updater runs only when both fields are non-null. For example, 2 withdrawals with
        // usageState false gives the no-usage string, while a null usageState hides the row.
        accountOverviewHeaderCellData.freeWithdrawalsMonthlyExtra?.let { freeWithdrawals ->
            accountOverviewHeaderCellData.usageState?.let { usageState ->
                activeUsageSubtitleUpdater(freeWithdrawals, usageState)
            }
        }
        binding.activeUsageText.text = activeUsageSubtitle.element
        // GONE rather than INVISIBLE, so the row takes no space when there is no subtitle.
        binding.activeUsageLine.visibility = when (activeUsageSubtitle.element) {
            null -> View.GONE
            else -> View.VISIBLE
        }

        // Applied on every bind, unlike the icons, so a changed cornerType always reaches the
        // card.
        binding.cardView.setCornerType(accountOverviewHeaderCellData.cornerType)
    }
}
