/*
 * DiffUtil callback for DiffItem lists: the items decide identity themselves, and equals decides
 * contents.
 */
package de.talrato.c24.base.adapter;

import androidx.recyclerview.widget.DiffUtil;

public final class DiffItemCallback extends DiffUtil.ItemCallback<DiffItem> {
    @Override
    public final boolean areContentsTheSame(DiffItem obj, DiffItem obj2) {
        return obj.equals(obj2);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem oldItem, DiffItem newItem) {
        // The runtime classes must match first, so isItemTheSame implementations receive an
        // argument of their own class and can cast it without a type check.
        return newItem.getClass().equals(oldItem.getClass()) && newItem.isItemTheSame(oldItem);
    }
}
