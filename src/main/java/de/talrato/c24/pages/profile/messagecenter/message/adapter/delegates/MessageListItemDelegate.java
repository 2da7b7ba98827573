/*
 * A list item with no data of its own: all instances are equal and share one hash code.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates;

import de.talrato.c24.base.adapter.DiffItem;

public final class MessageListItemDelegate implements DiffItem {
    @Override
    public final boolean isItemTheSame(Object other) {
        // Returns true for any argument, even one of another type or null.
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof MessageListItemDelegate;
    }

    @Override
    public final int hashCode() {
        return MessageListItemDelegate.class.hashCode();
    }
}
