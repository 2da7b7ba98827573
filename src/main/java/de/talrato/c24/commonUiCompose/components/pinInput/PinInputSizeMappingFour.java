/*
 * Translates ButtonSize ordinals into switch case numbers: Small 1, Medium 2, Big 3, ExtraBig 4
 * and Tablet 5. Any other constant keeps 0, the default case.
 */
package de.talrato.c24.commonUiCompose.components.pinInput;

import de.talrato.c24.commonUiCompose.utils.ButtonSize;

public abstract class PinInputSizeMappingFour {

    public static final int[] $SwitchMap$de$check24$c24$commonUiCompose$utils$PinInputSize;

    static {
        int[] iArr = new int[ButtonSize.values().length];
        try {
            // A constant missing at runtime throws NoSuchFieldError, which is caught so the rest
            // of the table still fills.
            iArr[ButtonSize.Small.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ButtonSize.Medium.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ButtonSize.Big.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ButtonSize.ExtraBig.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ButtonSize.Tablet.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$commonUiCompose$utils$PinInputSize = iArr;
    }
}
