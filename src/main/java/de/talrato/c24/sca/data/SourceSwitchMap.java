/*
 * Maps each SCASource constant's ordinal to a fixed case number for switch statements over the
 * enum.
 */
package de.talrato.c24.sca.data;

import de.talrato.c24.base.data.banking.sca.enums.SCASource;

public abstract class SourceSwitchMap {

    public static final int[] $SwitchMap$de$check24$c24$base$data$banking$sca$enums$SCASource;

    static {
        // The five listed constants get 1 through 5 in listed order, and any other constant keeps
        // 0. A constant absent at run time raises NoSuchFieldError, which is ignored so the
        // remaining entries still load.
        int[] iArr = new int[SCASource.values().length];
        try {
            iArr[SCASource.Petafuel.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[SCASource.Karma.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[SCASource.WebApp.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[SCASource.Finapi.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[SCASource.Investments.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$de$check24$c24$base$data$banking$sca$enums$SCASource = iArr;
    }
}
