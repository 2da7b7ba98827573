/*
 * Binds one legal checkbox to the fragment so that invoking it opens the checkbox's URL.
 */
package de.talrato.c24.platform.legalcommunication

import de.talrato.c24.base.data.legalcommunication.LegalCheckbox

class LegalCheckboxChangeAction(
    private val fragment: LegalCommunicationFragment,
    private val checkbox: LegalCheckbox,
) : () -> Unit {

    override fun invoke() {
        // The view model is read from the fragment at call time, not captured when constructed.
        fragment.viewModel.openUrl(checkbox.url)
    }
}
