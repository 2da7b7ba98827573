package de.talrato.c24.commonUiCompose.components.inputs.formatter;

/**
 * Maps DateSegment ordinals to switch case numbers 1 to 3. Unlisted constants keep 0, and a
 * constant missing at runtime is skipped rather than failing initialization.
 */
public abstract class FormatterTypeSwitchMap {

    public static final int[] $SwitchMap$de$check24$c24$commonUiCompose$components$inputs$formatter$FormatterType;

    static {
        int[] iArr = new int[DateSegment.values().length];
        try {
            iArr[DateSegment.Date.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DateSegment.Month.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DateSegment.Year.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$commonUiCompose$components$inputs$formatter$FormatterType = iArr;
    }
}
