/*
 * Inflates the icon-text button binding and forwards the parent and attach flag unchanged. Because
 * the parent is nullable, it can also inflate without a parent.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.insights.databinding.DelegateIconTextButtonBinding

internal object IconTextButtonInflater : (LayoutInflater, ViewGroup?, Boolean) -> DelegateIconTextButtonBinding {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean): DelegateIconTextButtonBinding {
        return DelegateIconTextButtonBinding.inflate(layoutInflater, viewGroup, attachToRoot)
    }
}
