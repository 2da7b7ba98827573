package de.talrato.c24.base.shortcuts;

import kotlin.Metadata;
import kotlin.Unit;

@Metadata
public interface ShortcutProvider {
    /**
     * Every method returns Unit, so no shortcut data comes back to callers.
     */
    Unit getPinnedShortcuts();

    Unit getShortcutById(int shortcutId);

    Unit getShortcuts();

    /**
     * Removes all dynamic shortcuts, as getShortcuts does.
     */
    default Unit removeAllShortcut() {
        return getShortcuts();
    }
}
