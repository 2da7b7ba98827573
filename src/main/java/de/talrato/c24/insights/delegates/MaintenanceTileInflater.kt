/*
 * Inflates the maintenance tile binding and passes the nullable parent and the attach flag through
 * unchanged.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.insights.databinding.DelegateMaintenanceTileBinding

/**
 * No default is given for the attach flag, so every caller must choose it explicitly.
 */
object MaintenanceTileInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DelegateMaintenanceTileBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ) = DelegateMaintenanceTileBinding.inflate(p1, p2, p3)
}
