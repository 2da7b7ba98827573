package de.talrato.c24.payment.contact.message.composable.cardforms

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextDecoration
import de.talrato.c24.payment.contact.message.data.ContactMessageBody
import de.talrato.c24.payment.contact.message.composable.AmountLabel as BubbleAmountLabel
import de.talrato.c24.payment.contact.message.composable.FormattedAmountText as BubbleFormattedAmountText
import de.talrato.c24.payment.contact.message.composable.MessageBodyText as BubbleMessageBodyText

/*
 * The incoming request card's parts under the argument names MoneyRequestCardContent uses (it imports them by name).
 * They have the same parameter types as the bubble parts in ContactMessageComposablesKt, so they stand in their own
 * package: an overload beside the originals would clash with them or take over their positional calls.
 */

/** The amount of the request; `isPrimary` hides it (discreet mode), as the bubble's hideAmount. */
@Composable
fun FormattedAmountText(text: String?, textStyle: TextDecoration, isPrimary: Boolean) =
    BubbleFormattedAmountText(amount = text, amountAppearance = textStyle, hideAmount = isPrimary)

/** The request's label line. */
@Composable
fun AmountLabel(text: String?) = BubbleAmountLabel(label = text)

/** The message text in the chosen body size. */
@Composable
fun MessageBodyText(text: String?, messageBodyData: ContactMessageBody) =
    BubbleMessageBodyText(message = text, messageFontSize = messageBodyData)
