package de.talrato.c24.payment.moneytransfer.selectownaccount.viewmodel

import android.content.Context
import androidx.annotation.StringRes

/** A text of the screen: a string resource or a text as is. */
sealed class ScreenText {
    abstract fun getString(context: Context): String

    /** A string resource. */
    class Resource(@StringRes val id: Int) : ScreenText() {
        override fun getString(context: Context): String = context.getString(id)
    }

    /** A text taken as is. */
    class Plain(val text: String) : ScreenText() {
        override fun getString(context: Context): String = text
    }
}

/** Titles and subtitles of the sender and receiver parts, and the sender's name and IBAN. */
data class SelectedAccountText(
    val senderTitle: ScreenText,
    val senderSubtitle: ScreenText,
    val receiverTitle: ScreenText,
    val receiverSubtitle: ScreenText,
    val displaySenderName: ScreenText,
    val displaySenderIban: ScreenText,
)

/** State of the screen; [error] locks every input. */
data class SelectOwnAccountViewState(
    val error: Boolean = false,
)
