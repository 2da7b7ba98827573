/*
 * Wraps the generated inflate method of the address card binding as a function of the inflater,
 * the parent and the attach flag.
 */
package de.talrato.c24.insights.pages.contracts.detail.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.insights.databinding.ContractRecognitionDetailsAddressDelegateBinding

/** Inflates a [ContractRecognitionDetailsAddressDelegateBinding]. */
internal object ContractRecognitionDetailsAddressInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ContractRecognitionDetailsAddressDelegateBinding {
    /**
     * The parent is forced non-null with !!, so a null parent throws NullPointerException before
     * any inflation.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ContractRecognitionDetailsAddressDelegateBinding =
        ContractRecognitionDetailsAddressDelegateBinding.inflate(p1, p2!!, p3)
}
