/*
 * Adapts a fragment result listener to a callback. It reads the parcelable array under the result
 * key and calls back only when the array is present and castable.
 */
package de.talrato.c24.base.pages

import android.os.Bundle
import de.talrato.c24.base.pages.dialogs.multiplechoicebottomsheet.delegate.MultipleChoiceItemData

class MultipleChoiceResultHandler(
    private val callback: (Array<MultipleChoiceItemData>) -> Unit
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        bundle.getParcelableArray("multiple_choice_dialog_result")?.let { result ->
            (result as? Array<MultipleChoiceItemData>)?.let { set ->
                callback(set)
            }
        }
    }
}
