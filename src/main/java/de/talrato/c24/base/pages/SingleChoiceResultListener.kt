/*
 * Fragment result listener that unpacks the chosen item from the bundle and hands it to the
 * callback, ignoring the request key.
 */
package de.talrato.c24.base.pages

import android.os.Bundle
import de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet.delegate.SingleChoiceItemData

class SingleChoiceResultListener(private val callback: (SingleChoiceItemData) -> Unit) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // If the bundle has no "choice_dialog_result" entry, the callback is never called.
        bundle.getParcelable<SingleChoiceItemData>("choice_dialog_result")?.let { result -> callback(result) }
    }
}
