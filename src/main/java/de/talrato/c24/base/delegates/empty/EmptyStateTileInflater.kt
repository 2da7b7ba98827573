/*
 * Exposes the binding's three-argument inflate as a named function object through delegation.
 */
package de.talrato.c24.base.delegates.empty

import android.view.LayoutInflater
import android.view.ViewGroup

import de.talrato.c24.base.databinding.DelegateEmptyStateTileBinding

object EmptyStateTileInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> DelegateEmptyStateTileBinding by DelegateEmptyStateTileBinding::inflate
