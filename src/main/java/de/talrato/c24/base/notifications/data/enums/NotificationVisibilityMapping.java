/*
 * Builds, once at class load, a table from each NotificationVisibility ordinal to a fixed case
 * number: Private 1, Public 2, Secret 3. Each slot is guarded by NoSuchFieldError, so a constant
 * missing at run time leaves its slot 0 instead of failing class initialisation.
 */
package de.talrato.c24.base.notifications.data.enums;

public abstract class NotificationVisibilityMapping {
    public static final int[] $SwitchMap$de$check24$c24$base$notifications$data$enums$NotificationVisibility;

    static {
        int[] is = new int[NotificationVisibility.values().length];
        try {
            is[NotificationVisibility.Private.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[NotificationVisibility.Public.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[NotificationVisibility.Secret.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$notifications$data$enums$NotificationVisibility = is;
    }
}
