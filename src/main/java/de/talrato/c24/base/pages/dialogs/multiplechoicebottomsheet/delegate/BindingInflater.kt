/*
 * Inflates the multiple-choice row layout for the adapter delegate. It takes the layout inflater
 * and the parent view group and returns the generated view binding.
 */
package de.talrato.c24.base.pages.dialogs.multiplechoicebottomsheet.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.base.databinding.MultipleChoiceItemLayoutBinding

internal object BindingInflater : Function2<LayoutInflater, ViewGroup, MultipleChoiceItemLayoutBinding> {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): MultipleChoiceItemLayoutBinding {
        return MultipleChoiceItemLayoutBinding.inflate(layoutInflater, parent)
    }
}
