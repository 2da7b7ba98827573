/*
 * Builds a static table that turns SCASource ordinals into case numbers for switch code on that
 * enum. Petafuel maps to 1, and every other constant stays 0.
 */
package de.talrato.c24.sca.pages.petafuel.overview.viewmodel;

import de.talrato.c24.base.data.banking.sca.enums.SCASource;

public abstract class SourceSwitchMap
{
    public static final int[] $SwitchMap$de$check24$c24$base$data$banking$sca$enums$SCASource;

    static
    {
        int[] map = new int[SCASource.values().length];
        try
        {
            // If Petafuel is missing from the enum at run time, the NoSuchFieldError is swallowed
            // and the slot simply keeps 0.
            map[SCASource.Petafuel.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        $SwitchMap$de$check24$c24$base$data$banking$sca$enums$SCASource = map;
    }
}
