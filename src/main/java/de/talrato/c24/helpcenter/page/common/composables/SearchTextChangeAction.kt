/*
 * Forwards each new search text to the page actions through showMessage, always with false as the
 * second argument.
 */
package de.talrato.c24.helpcenter.page.common.composables

import androidx.compose.ui.text.input.TextFieldValue
import de.talrato.c24.helpcenter.page.common.CommonPageActions

class SearchTextChangeAction(val viewModel: CommonPageActions) : Function1<String, Unit> { override fun invoke(p1: String) = viewModel.showMessage(p1, false)
}
