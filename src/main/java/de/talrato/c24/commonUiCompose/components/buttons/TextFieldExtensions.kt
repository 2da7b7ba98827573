@file:JvmName("ButtonsKt")

package de.talrato.c24.commonUiCompose.components.buttons

import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import com.google.android.material.textfield.TextInputLayout
import de.talrato.c24.commonui.extensions.TextWatcherCollector
import de.talrato.c24.commonui.extensions.TextWatcherEmitter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

/**
 * Trims the text and collapses every run of whitespace (non-breaking spaces included) into one
 * space; null gives an empty string.
 */
fun CharSequence?.normalizeWhitespace(): String =
    this?.toString()?.replace('\u00A0', ' ')?.trim()?.replace(Regex("\\s+"), " ").orEmpty()

/**
 * Sets the text of the layout's input field.
 */
fun TextInputLayout.setLayoutText(text: CharSequence?) {
    editText?.setText(text)
}

/**
 * The text of the layout's input field, or an empty string when there is none.
 */
fun TextInputLayout.getTextOrEmpty(): String = editText?.text?.toString().orEmpty()

/**
 * The view's text, or an empty string when there is none.
 */
fun TextView.getTextOrEmpty(): String = text?.toString().orEmpty()

/**
 * Limits the input to [maxLength] characters, replacing an earlier length limit and keeping the
 * other filters.
 */
fun TextView.setMaxLength(maxLength: Int) {
    filters = filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray() +
        InputFilter.LengthFilter(maxLength)
}

/**
 * Lets only the digits 0-9 be typed, with the number keyboard.
 */
fun EditText.setDigitsOnly() {
    inputType = InputType.TYPE_CLASS_NUMBER
    keyListener = DigitsKeyListener.getInstance("0123456789")
}

/**
 * The field's text now and after every change, for as long as the flow is collected.
 */
fun EditText.textChanges(): Flow<CharSequence> =
    callbackFlow { TextWatcherCollector(this, this@textChanges) }
        .onStart { TextWatcherEmitter(this, this@textChanges) }

/**
 * Masks every character but the last with [maskChar], so the character just typed stays
 * readable; the lengths match, so offsets map one to one.
 */
fun AnnotatedString.replaceLastChar(maskChar: Char): TransformedText {
    val masked = if (text.isEmpty()) "" else maskChar.toString().repeat(text.length - 1) + text.last()
    return TransformedText(AnnotatedString(masked), OffsetMapping.Identity)
}
