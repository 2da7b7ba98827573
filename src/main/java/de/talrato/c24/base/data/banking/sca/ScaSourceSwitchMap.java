/*
 * Maps each SCASource constant's ordinal to a fixed case number from 1 to 5, which a switch over
 * SCASource looks up.
 */
package de.talrato.c24.base.data.banking.sca;

import de.talrato.c24.base.data.banking.sca.enums.SCASource;

public abstract class ScaSourceSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$banking$sca$enums$SCASource;

    static {
        int[] ordinals = new int[SCASource.values().length];
        // Each assignment is guarded on its own, so a constant that is missing at run time leaves
        // its slot at 0 while the others are still filled.
        try {
            ordinals[SCASource.Petafuel.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SCASource.Karma.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SCASource.Finapi.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SCASource.WebApp.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SCASource.Investments.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$banking$sca$enums$SCASource = ordinals;
    }
}
