/*
 * Maps each DarkModeSetting ordinal to a case number for switch statements over the enum:
 * SYSTEMSETTINGS 1, LIGHT 2, DARK 3.
 */
package de.talrato.c24.base.util.darkmode;

import de.talrato.c24.base.data.DarkModeSetting;

public abstract class DarkModeThemeMapping {
    public static final int[] $SwitchMap$de$check24$c24$base$data$DarkModeSetting;

    static {
        // The array is indexed by ordinal. A constant that is not listed keeps 0, which matches no
        // case.
        int[] mapping = new int[DarkModeSetting.values().length];
        // Each lookup is guarded, so a constant absent at runtime throws NoSuchFieldError and is
        // skipped instead of failing class initialization.
        try {
            mapping[DarkModeSetting.SYSTEMSETTINGS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DarkModeSetting.LIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DarkModeSetting.DARK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$DarkModeSetting = mapping;
    }
}
