/*
 * Takes a text-field value, drops its selection and composition, and submits only the plain text
 * to the navigator's onSearchTermSubmitted.
 */
package de.talrato.c24.globalsearch.screen

import androidx.compose.ui.text.input.TextFieldValue
import de.talrato.c24.globalsearch.viewmodel.GlobalSearchNavigator

internal class SearchTextChangedListener(private val receiver: GlobalSearchNavigator) : kotlin.jvm.functions.Function1<TextFieldValue, kotlin.Unit> {
    override fun invoke(value: TextFieldValue) {
        receiver.onSearchTermSubmitted(value.text)
    }
}
