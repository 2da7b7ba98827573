/*
 * Stateless singleton whose only members are a private constructor and one eager static INSTANCE.
 */
package de.talrato.c24.account.pages.overdraftSettings.adapter.delegates;

public final class OverdraftSettingsDelegateHolder {

    public static final OverdraftSettingsDelegateHolder INSTANCE = new OverdraftSettingsDelegateHolder();

    private OverdraftSettingsDelegateHolder() {
    }
}
