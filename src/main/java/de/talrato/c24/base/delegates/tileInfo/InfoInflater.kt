/*
 * Inflates the info tile binding through the generated binding's inflate, which takes inflater,
 * parent and attach flag.
 */
package de.talrato.c24.base.delegates.tileInfo

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.base.databinding.DelegateInfoTileBinding

val InfoInflater: (LayoutInflater, ViewGroup?, Boolean) -> DelegateInfoTileBinding =
    DelegateInfoTileBinding::inflate
