/*
 * Builds a static table from DarkModeSetting ordinals to case numbers: DARK 1, LIGHT 2,
 * SYSTEMSETTINGS 3; any other ordinal stays 0.
 */
package de.talrato.c24.pages.profile.designSettings.viewmodel;

import de.talrato.c24.base.data.DarkModeSetting;

public abstract class DesignSettingsThemeSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$Theme;

    static {
        int[] mapping = new int[DarkModeSetting.values().length];
        // A NoSuchFieldError for one constant is caught on its own, leaving only that slot 0.
        try {
            mapping[DarkModeSetting.DARK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DarkModeSetting.LIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DarkModeSetting.SYSTEMSETTINGS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$Theme = mapping;
    }
}
