/*
 * Resolves the piggy-bank icon code once and exposes it as a constant.
 */
package de.talrato.c24.base.util;

import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon;

public final class IconConstants {

    public static final String PIGGY_BANK_ICON;

    static {
        // The instance created here is discarded; the assignment below runs once when the class is
        // loaded.
        new IconConstants();
        PIGGY_BANK_ICON = FontAwesomeIcon.PIGGY_BANK.code;
    }

    private IconConstants() {
    }
}
