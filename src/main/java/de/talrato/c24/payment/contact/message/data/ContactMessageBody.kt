package de.talrato.c24.payment.contact.message.data

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * How a contact message text is shown: Normal text, or Highlighted (large) for a message of one or two
 * emojis only.
 */
enum class ContactMessageBody(val fontSize: TextUnit) {
    Normal(16.sp),
    Highlighted(40.sp),
}
