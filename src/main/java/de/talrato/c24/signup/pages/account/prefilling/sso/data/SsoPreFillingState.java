/*
 * Four-method contract to query, save and clear prefilling data and to report whether it is
 * enabled.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso.data;

import kotlin.Metadata;

@Metadata
public interface SsoPreFillingState {
    void clearData();

    boolean hasData();

    boolean isEnabled();

    void saveData();
}
