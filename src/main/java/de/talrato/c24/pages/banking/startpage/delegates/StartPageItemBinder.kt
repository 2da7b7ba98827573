/*
 * Fills one BankingNotificationEntryBinding row from the holder's current NotificationEntryData
 * each time it is invoked; the payload list is ignored. It first sets the title, subtitle and
 * amount. SCA items draw their subtitle and amount from the authentication data, while other items
 * hide the subtitle and amount when they are missing. notificationEndViewType then chooses
 * barcode, arrow or no end area, and notificationStartViewType chooses timer, icon or card at the
 * start. Holders are recycled, so each named branch sets the visibility of every view it governs,
 * and the non-timer start branches clear the timer callback.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrencyAmount
import de.talrato.c24.commonui.views.TimerData
import de.talrato.c24.databinding.BankingNotificationEntryBinding
import de.talrato.c24.pages.banking.startpage.enums.AccountType

class StartPageItemBinder(
    private val binding: AdapterDelegateViewBindingViewHolder<NotificationEntryData, BankingNotificationEntryBinding>,
    private val callbacks: FormListener,
) : (List<Any>) -> Unit {
    override fun invoke(items: List<Any>) {
        binding.binding.run {
            val item = binding.item
            notificationSubtitle.maxLines = item.notificationSubtitleMaxLine
            if (item.notificationType == AccountType.SCA) {
                notificationTitle.text = item.notificationActionContent
                val auth = item.authentication
                // The subtitle uses the first non-null value in order. For example, with no
                // notificationSubtitle and no merchant but a tppName, tppName is shown. If all are
                // null the text is null, yet the view stays visible.
                notificationSubtitle.text = item.notificationSubtitle ?: auth?.merchant ?: auth?.tppName ?: auth?.participant?.name
                notificationSubtitle.visibility = View.VISIBLE
                notificationAmount.visibility = View.VISIBLE
                // The amount becomes null, leaving the text empty, when authentication or its
                // amount is missing or the amount is not numeric. For example, "12.5" gives 12.5,
                // which is formatted with the item's currency or "EUR" and 2 as maxDigitsAllowed.
                // Any exception thrown while formatting shows the unknown-amount string instead.
                notificationAmount.text =
                    try {
                        val amount = auth?.amount?.toDoubleOrNull()
                        amount?.let {
                            val currency = auth?.currency ?: "EUR"
                            val maxDigitsAllowed = 2
                            formatCurrencyAmount(currency, maxDigitsAllowed, amount)
                        }
                    } catch (e: Exception) {
                        binding.context.resources.getString(R.string.sca_overview_unknown_amount_value)
                    }
            } else {
                notificationTitle.text = item.notificationActionContent
                notificationSubtitle.text = item.notificationSubtitle
                notificationSubtitle.visibility =
                    if (item.notificationSubtitle != null) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // Visibility checks only for null or empty, while the text needs a parseable
                // number. A non-empty, non-numeric amount therefore leaves the view visible with
                // null text.
                notificationAmount.visibility =
                    if (item.notificationAmount.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                notificationAmount.text = item.notificationAmount?.toDoubleOrNull()?.let { formatCurrency(it) }
            }
            // Any other end type leaves endLayout, barcode and arrow as an earlier binding of this
            // holder left them.
            when (item.notificationEndViewType) {
                ActionStyle.BARCODE -> {
                    endLayout.visibility = View.VISIBLE
                    barcode.visibility = View.VISIBLE
                    arrow.visibility = View.GONE
                }

                ActionStyle.ARROW -> {
                    endLayout.visibility = View.VISIBLE
                    barcode.visibility = View.GONE
                    arrow.visibility = View.VISIBLE
                }

                ActionStyle.NONE -> {
                    endLayout.visibility = View.GONE
                    barcode.visibility = View.GONE
                    arrow.visibility = View.GONE
                }

                else -> { // nothing to do
                }
            }
            when (item.notificationStartViewType) {
                IconType.TIMER -> {
                    faStart.visibility = View.GONE
                    card.visibility = View.GONE
                    timer.visibility = View.VISIBLE

                    // The countdown needs both dates. Without them the timer is hidden again and
                    // its callback cleared, so no listener from an earlier bind stays attached.
                    val startDate = item.startDate
                    val endDate = item.endDate
                    if (startDate != null && endDate != null) {
                        timer.visibility = View.VISIBLE
                        timer.bindData(
                            data =
                                TimerData(
                                    startDate = startDate,
                                    endDate = endDate,
                                    serverTimeOffset = item.serverTimeOffsetMillis,
                                ),
                        )
                        timer.callback = TimerFinishedListener(item, binding.binding, callbacks)
                    } else {
                        timer.visibility = View.GONE
                        timer.callback = null
                    }
                }

                IconType.FA_ICON -> {
                    faStart.visibility = View.VISIBLE
                    card.visibility = View.GONE
                    timer.visibility = View.GONE
                    timer.callback = null
                    // A null icon keeps whatever icon the view already shows.
                    item.notificationStartFAIcon?.let {
                        faStart.setIcon(it)
                    }
                }

                IconType.CREDIT_CARD -> {
                    faStart.visibility = View.GONE
                    card.visibility = View.VISIBLE
                    timer.visibility = View.GONE
                    timer.callback = null
                    // A missing personalizedCardInformation sets every card property to null. The
                    // border background is applied on each bind.
                    val cardData = item.personalizedCardInformation
                    card.cardColor = cardData?.cardColor
                    card.cardOwnerName = cardData?.cardOwnerName
                    card.showNameSwitcher = cardData?.showName
                    card.cardValidUntil = cardData?.cardValidDate
                    card.showValidUntilText = cardData?.showValid
                    card.binding.cardBackgroundImage.setBackgroundResource(R.drawable.personalized_card_border)
                }

                else -> { // nothing to do
                }
            }
        }
    }
}
