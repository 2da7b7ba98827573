/*
 * Takes a string and passes it unchanged to the actions object's onFirstNameChanged.
 */
package de.talrato.c24.pages.profile.settings.editname.screen

class LastNameErrorAction(
    private val viewModel: EditNameScreenActions,
) : (String) -> Unit {
    override fun invoke(string: String) {
        viewModel.onFirstNameChanged(string)
    }
}
