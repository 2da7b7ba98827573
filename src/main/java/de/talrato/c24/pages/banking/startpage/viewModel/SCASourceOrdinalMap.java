/*
 * Builds, once at class initialization, a table from SCASource ordinal to a case number. The five
 * listed sources get 1 through 5 in the order written, and any other source reads 0.
 */
package de.talrato.c24.pages.banking.startpage.viewModel;

import de.talrato.c24.base.data.banking.sca.enums.SCASource;

// Ordinal lookup table for switches over SCASource.
public abstract class SCASourceOrdinalMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$banking$sca$enums$SCASource;

    static {
        // One slot per SCASource constant, so any value's ordinal() is a valid index.
        int[] ordinals = new int[SCASource.values().length];
        try {
            // Each write is guarded on its own. An absent constant leaves just its slot at 0 and
            // the other sources are still numbered.
            ordinals[SCASource.Karma.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SCASource.Petafuel.ordinal()] = 2;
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
