/*
 * Builds three independent ordinal-to-case tables in one static block when the class initializes.
 * PocketType maps Pocket, JointPocket and PocketInterest to 1, 2 and 3. ActionCardType maps
 * WelcomeCard and PromoCard to 1 and 2. StartPageSource maps SCA, START_PAGE and MULTI_BANKING to
 * 1, 2 and 3. Unlisted constants read 0 in every table, and each table is assigned to its field
 * only after it is filled.
 */
package de.talrato.c24.pages.banking.startpage.viewModel;

import de.talrato.c24.base.pockets.enums.PocketType;
import de.talrato.c24.pages.banking.startpage.delegates.ActionCardType;
import de.talrato.c24.pages.banking.startpage.enums.StartPageSource;

// Ordinal lookup tables for switches over PocketType, StartPageCardType and StartPageSource.
public abstract class StartPageSwitchMaps {
    public static final int[] $SwitchMap$de$check24$c24$base$pockets$enums$PocketType;
    public static final int[] $SwitchMap$de$check24$c24$pages$banking$startpage$delegates$StartPageCardType;
    public static final int[] $SwitchMap$de$check24$c24$pages$banking$startpage$enums$StartPageSource;

    static {
        // Sized from PocketType.values(), so every pocket type ordinal indexes safely.
        int[] pocketTypeOrdinals = new int[PocketType.values().length];
        try {
            // A constant missing at run time raises NoSuchFieldError, which is caught so that only
            // this slot stays 0.
            pocketTypeOrdinals[PocketType.Pocket.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pocketTypeOrdinals[PocketType.JointPocket.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pocketTypeOrdinals[PocketType.PocketInterest.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$pockets$enums$PocketType = pocketTypeOrdinals;
        // This table is sized and indexed by ActionCardType ordinals, and it is stored in the
        // field with StartPageCardType in its name.
        int[] cardTypeOrdinals = new int[ActionCardType.values().length];
        try {
            cardTypeOrdinals[ActionCardType.WelcomeCard.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cardTypeOrdinals[ActionCardType.PromoCard.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$pages$banking$startpage$delegates$StartPageCardType = cardTypeOrdinals;
        // Separate array for StartPageSource. Its numbering restarts at 1 and is unrelated to the
        // two tables above.
        int[] sourceOrdinals = new int[StartPageSource.values().length];
        try {
            sourceOrdinals[StartPageSource.SCA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sourceOrdinals[StartPageSource.START_PAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sourceOrdinals[StartPageSource.MULTI_BANKING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$pages$banking$startpage$enums$StartPageSource = sourceOrdinals;
    }
}
