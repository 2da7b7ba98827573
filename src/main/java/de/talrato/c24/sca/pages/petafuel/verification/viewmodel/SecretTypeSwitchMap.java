/*
 * Builds a static table that turns SecretType ordinals into case numbers for switch code: PIN
 * gives 1, TSP gives 2, and any other constant gives 0.
 */
package de.talrato.c24.sca.pages.petafuel.verification.viewmodel;

import de.talrato.c24.base.data.banking.enums.SecretType;

public abstract class SecretTypeSwitchMap
{
    public static final int[] $SwitchMap$de$check24$c24$base$data$banking$enums$SecretType;

    static
    {
        int[] map = new int[SecretType.values().length];
        try
        {
            // Each assignment has its own try, so a constant missing from SecretType at run time
            // leaves only its own slot at 0 and does not stop the later entries.
            map[SecretType.PIN.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[SecretType.TSP.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        $SwitchMap$de$check24$c24$base$data$banking$enums$SecretType = map;
    }
}
