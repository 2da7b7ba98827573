/*
 * Streams the view model's confirm-email error LiveData as a flow and feeds settled values to an
 * error collector bound to the layout.
 */
package de.talrato.c24.pages.profile.settings.editemail

import androidx.lifecycle.asFlow

import de.talrato.c24.databinding.EmailConfirmBinding
import de.talrato.c24.pages.profile.settings.editemail.viewmodel.EditEmailViewModel

import kotlinx.coroutines.flow.debounce

internal class EmailCollectCoroutine(
    private val viewModel: EditEmailViewModel,
    private val binding: EmailConfirmBinding
) {
    suspend operator fun invoke() {
        // debounce(200L) drops values that are replaced within 200 ms. For example, errors at 0
        // and 150 ms yield only the second, delivered at 350 ms.
        viewModel.confirmEmailError.asFlow()
            .debounce(200L)
            .collect(EditEmailErrorCollector(binding))
    }
}
