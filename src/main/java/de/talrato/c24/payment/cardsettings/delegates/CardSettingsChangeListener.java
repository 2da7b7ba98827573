/*
 * Callback that receives the lock type whose setting changed and its new boolean value.
 */
package de.talrato.c24.payment.cardsettings.delegates;

import de.talrato.c24.payment.cardsettings.enums.CardLockType;

public interface CardSettingsChangeListener {
    void onSettingChanged(CardLockType cardLockType, boolean value);
}
