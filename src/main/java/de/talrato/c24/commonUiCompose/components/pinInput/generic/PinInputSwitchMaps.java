/*
 * Builds a table indexed by ButtonSize ordinal in which Small maps to case 1 and every other size
 * stays 0.
 */
package de.talrato.c24.commonUiCompose.components.pinInput.generic;

import de.talrato.c24.commonUiCompose.utils.ButtonSize;

/**
 * Maps {@link ComponentSize} ordinals to switch case indices.
 */
public abstract class PinInputSwitchMaps {
    public static final int[] $SwitchMap$de$check24$c24$commonUiCompose$utils$ComponentSize;

    static {
        int[] mapping = new int[ButtonSize.values().length];
        // If Small no longer exists, the NoSuchFieldError is swallowed and the entry stays 0.
        try {
            mapping[ButtonSize.Small.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$commonUiCompose$utils$ComponentSize = mapping;
    }
}
