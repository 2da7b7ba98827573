/*
 * Dismisses the sheet on any emitted result, including null and false.
 */
package de.talrato.c24.pages.profile.messagecenter.message

class DismissOnResultFunction(private val fragment: MessageBottomSheetDialogFragment) : Function1<Boolean?, Unit> {

    override fun invoke(value: Boolean?) {
        this.fragment.dismiss()
    }
}
