/*
 * Click listener that ignores the clicked view and always forwards the click to
 * presenter.onPrimaryAction.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.View

class ActionClickHandler(
    private val presenter: ActionListener,
) : (View) -> Unit {
    override fun invoke(view: View) {
        presenter.onPrimaryAction()
    }
}
