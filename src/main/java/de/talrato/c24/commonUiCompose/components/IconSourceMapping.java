/*
 * Table indexed by IconSet ordinal, giving DRAWABLE 1, FA 2, URL 3 and STRING 4; any other
 * constant reads 0.
 */
package de.talrato.c24.commonUiCompose.components;

public abstract class IconSourceMapping {
    public static final int[] $SwitchMap$de$check24$c24$commonUiCompose$components$IconSource;

    static {
        int[] mapping = new int[IconSet.values().length];
        // Each assignment is guarded separately, so a NoSuchFieldError for one constant leaves its
        // slot at 0 without stopping the rest.
        try {
            mapping[IconSet.DRAWABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IconSet.FA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IconSet.URL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IconSet.STRING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$commonUiCompose$components$IconSource = mapping;
    }
}
