/*
 * Translates ButtonSize ordinals into switch case numbers from 1 for Small to 5 for Tablet. Each
 * lookup indexes the array by a constant's ordinal.
 */
package de.talrato.c24.commonUiCompose.components.pinInput;

import de.talrato.c24.commonUiCompose.utils.ButtonSize;

public abstract class PinInputSizeMappingOne {

    public static final int[] $SwitchMap$de$check24$c24$commonUiCompose$utils$PinInputSize;

    static {
        // Sized by values().length, so every present ordinal is a valid index; constants not
        // listed below stay 0.
        int[] iArr = new int[ButtonSize.values().length];
        try {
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
        // Published only after all five entries are attempted.
        $SwitchMap$de$check24$c24$commonUiCompose$utils$PinInputSize = iArr;
    }
}
