package de.talrato.c24.signup.pages.account.prefilling.sso;

import de.talrato.c24.base.navigation.entrypoints.SsoLoginType;

// Maps enum ordinals to the case indices used by switch statements.
public abstract class SsoPreFillingSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$navigation$entrypoints$SsoLoginType;

    static {
        // Only PhoneNumber gets case 1; every other login type stays 0 and takes the default
        // branch.
        int[] is = new int[SsoLoginType.values().length];
        try {
            is[SsoLoginType.PhoneNumber.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$navigation$entrypoints$SsoLoginType = is;
    }
}
