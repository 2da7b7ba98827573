/*
 * Inflates the header tile binding by referencing the generated binding's inflate, which takes
 * inflater, parent and attach flag.
 */
package de.talrato.c24.base.delegates.tileHeader

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.base.databinding.DelegateSkeletonTileHeaderBinding

val HeaderInflater: (LayoutInflater, ViewGroup?, Boolean) -> DelegateSkeletonTileHeaderBinding =
    DelegateSkeletonTileHeaderBinding::inflate
