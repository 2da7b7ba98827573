/*
 * Takes a string and passes it unchanged to the actions object's onLastNameChanged.
 */
package de.talrato.c24.pages.profile.settings.editname.screen

class FirstNameErrorAction(
    private val viewModel: EditNameScreenActions,
) : (String) -> Unit {
    override fun invoke(string: String) {
        viewModel.onLastNameChanged(string)
    }
}
