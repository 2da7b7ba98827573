/*
 * Wraps the generated inflate method of the detail row binding as a three-argument function. The
 * inflater, the nullable parent and the attach flag are passed through unchanged.
 */
package de.talrato.c24.insights.pages.contracts.detail.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.insights.databinding.ContractRecognitionDetailsRowBinding

/** Inflates a [ContractRecognitionDetailsRowBinding]. */
internal object ContractDetailsRowBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ContractRecognitionDetailsRowBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ContractRecognitionDetailsRowBinding =
        ContractRecognitionDetailsRowBinding.inflate(p1, p2, p3)
}
