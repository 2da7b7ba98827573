/*
 * Binds an AccountDelegateData item to the account row views held in an adapterdelegates
 * view-binding holder. Click listeners are set once, outside the bind block. The bind block runs
 * for each bound item and resets the row's visibilities, texts and colours from that item. The
 * account type decides which of the shared, consent and exclamation indicators appear, and
 * showConsentBadges picks between the consent badge and the consent date. The enabled flag
 * controls both the click actions and the colours.
 */
package de.talrato.c24.base.delegates

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatIsoDateTime
import de.talrato.c24.base.data.account.consent.AccountConsent
import de.talrato.c24.base.databinding.DelegateAccountBinding
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.util.account.AccountLogoLoader
import de.talrato.c24.commonUiCompose.components.buttons.setGrayscale
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

/**
 * Delegate for the account item.
 */
class AccountDelegateBinder(
    private val actions: TextValueListener,
    private val imageLoader: ImageLoader
) : (AdapterDelegateViewBindingViewHolder<AccountDelegateData, DelegateAccountBinding>) -> Unit {

    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<AccountDelegateData, DelegateAccountBinding>) {
        with(delegate.binding) {
            // The lambda reads delegate.item only when the card is clicked, so it acts on
            // whichever item is bound at that moment. A disabled item ignores the click.
            accountCard.setDebouncedClickAction {
                if (delegate.item.isEnabled) actions.onValueSelected(delegate.item.accountNumber)
            }
            // The more button reports through onValueChanged, while the card uses onValueSelected;
            // both pass only the account number.
            moreButton.setDebouncedClickAction {
                if (delegate.item.isEnabled) actions.onValueChanged(delegate.item.accountNumber)
            }

            // Holders are reused across items, so each visibility and colour below is set in both
            // branches of its condition, which keeps state from a previous item from leaking into
            // this one.
            delegate.bind {
                amount.apply {
                    text = delegate.item.amount
                    animateTextChange = delegate.item.animateTextChange
                }
                accountName.text = delegate.item.accountName

                // Both consent views start hidden on every bind. Only the checking and external
                // branch can show them again, and this reset is the only place consentDate is
                // hidden.
                consentBadge.visibility = View.GONE
                consentDate.visibility = View.GONE
                // Only the shared types show sharedIcon, and only the checking or external types
                // can show consentIcon. For example, SHARED_ACCOUNT makes sharedIcon visible and
                // keeps every consent view hidden.
                when (delegate.item.accountType) {
                    AccountType.SAVINGS_ACCOUNT, AccountType.InternalJoint -> {
                        sharedIcon.visibility = View.GONE
                        consentIcon.visibility = View.GONE
                        consentBadge.visibility = View.GONE
                    }

                    AccountType.SHARED_ACCOUNT, AccountType.InternalShared -> {
                        sharedIcon.visibility = View.VISIBLE
                        consentIcon.visibility = View.GONE
                        consentBadge.visibility = View.GONE
                    }

                    AccountType.CREDIT_CARD -> {
                        sharedIcon.visibility = View.GONE
                        consentIcon.visibility = View.GONE
                        consentBadge.visibility = View.GONE
                    }

                    // Example: if the exclamation flag is true and multibanking is on, consentIcon
                    // shows and the badge and date stay hidden. If multibanking is off, the icon
                    // is hidden and the consent views are skipped, whatever the flag.
                    AccountType.CHECKING_ACCOUNT, AccountType.External, AccountType.ExternalNeedsConsent -> {
                        val showExclamationBadge =
                            delegate.item.showExclamationBadge && delegate.item.isMultiBankingActive
                        consentIcon.visibility = if (showExclamationBadge) View.VISIBLE else View.GONE

                        // Consent badge or date only when no exclamation icon is shown and
                        // multibanking is active. A null consentType leaves both hidden.
                        if (!showExclamationBadge && delegate.item.isMultiBankingActive) {
                            delegate.item.consentType?.let { showConsentBadges(it) }
                        }
                        sharedIcon.visibility = View.GONE
                    }

                    AccountType.FIXED_GIRO -> {
                        sharedIcon.visibility = View.GONE
                        consentIcon.visibility = View.GONE
                        consentBadge.visibility = View.GONE
                    }
                }

                amount.setBlurModeEnabled(delegate.item.discreetModeEnabled)

                // The caret and the more button never show together. With useCaret the more button
                // is hidden regardless of hasMoreIcon.
                if (delegate.item.useCaret) {
                    caret.visibility = View.VISIBLE
                    moreButton.visibility = View.GONE
                } else {
                    caret.visibility = View.GONE
                    moreButton.visibility = if (delegate.item.hasMoreIcon) View.VISIBLE else View.GONE
                }

                // INVISIBLE rather than GONE keeps the amount's space in the layout while loading.
                if (delegate.item.isLoading) {
                    loading.visibility = View.VISIBLE
                    amount.visibility = View.INVISIBLE
                } else {
                    loading.visibility = View.GONE
                    amount.visibility = View.VISIBLE
                }

                // The alarm icon code is set only when the alarm is shown, so a hidden view keeps
                // whatever icon it had.
                fontAwesomeIcon.apply {
                    visibility = if (delegate.item.hasBalanceAlarm) View.VISIBLE else View.GONE
                    if (delegate.item.hasBalanceAlarm) {
                        setIcon(FontAwesomeIcon.ALARM_CLOCK.code)
                    }
                }

                accountCard.setCornerType(delegate.item.cornerType)

                // The logo is reloaded on every bind from the icon code together with the internal
                // and joint flags.
                AccountLogoLoader.loadLogo(
                    imageLoader,
                    accountIcon,
                    delegate.item.iconCode,
                    delegate.item.isInternal,
                    delegate.item.isJoint
                )

                // A disabled item gets a transparent ripple, so touches give no visual feedback,
                // which matches click handlers that ignore it.
                val enabled = delegate.item.isEnabled
                val context = delegate.context
                accountCard.rippleColor = if (!enabled) {
                    ColorStateList.valueOf(Color.TRANSPARENT)
                } else {
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_accent_alpha_10))
                }
                val disabledColor = ContextCompat.getColor(context, R.color.fontDisabled)
                if (enabled) {
                    // Setting colorFilter to null removes any colour filter left on a reused icon
                    // view.
                    accountIcon.colorFilter = null
                    accountName.setTextColor(ContextCompat.getColor(context, R.color.fontSecondary))
                    amount.textColor = ContextCompat.getColor(context, R.color.fontPrimary)
                } else {
                    accountIcon.setGrayscale()
                    accountName.setTextColor(disabledColor)
                    amount.textColor = disabledColor
                }
            }
        }
    }

    /**
     * Shows exactly one of the two consent views: the badge for a long-term consent, otherwise the
     * date.
     */
    private fun DelegateAccountBinding.showConsentBadges(consent: AccountConsent) = consent.run {
        consentBadge.visibility = if (isLongTerm) View.VISIBLE else View.GONE
        consentDate.visibility = if (!isLongTerm) View.VISIBLE else View.GONE

        if (!isLongTerm) {
            val formattedDate = createdAt.formatIsoDateTime("dd.MM.yyyy")
            // createdAt is formatted as day.month.year. If formatting yields null, no text is
            // assigned to consentDate.
            if (formattedDate != null) {
                consentDate.text = root.context.getString(R.string.account_update_status, formattedDate)
            }
        }
    }
}
