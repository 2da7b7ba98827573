/*
 * Fills two lookup tables once at class load, turning ActionStyle and IconType constants into
 * small case numbers via their ordinals; each table is sized to its enum's constant count, so any
 * constant not listed stays 0.
 */
package de.talrato.c24.pages.banking.startpage.delegates;

public abstract class StartPageSwitchMaps {

    public static final int[] $SwitchMap$de$check24$c24$pages$banking$startpage$delegates$ActionStyle;
    public static final int[] $SwitchMap$de$check24$c24$pages$banking$startpage$delegates$IconType;

    static {
        // For example, BARCODE's ordinal slot gets 1, ARROW's 2 and NONE's 3; a constant absent at
        // run time throws NoSuchFieldError, caught so the remaining slots still fill.
        int[] actionStyles = new int[ActionStyle.values().length];
        try {
            actionStyles[ActionStyle.BARCODE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            actionStyles[ActionStyle.ARROW.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            actionStyles[ActionStyle.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$de$check24$c24$pages$banking$startpage$delegates$ActionStyle = actionStyles;
        // Same scheme: TIMER gets 1, FA_ICON 2, CREDIT_CARD 3.
        int[] iconTypes = new int[IconType.values().length];
        try {
            iconTypes[IconType.TIMER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            iconTypes[IconType.FA_ICON.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            iconTypes[IconType.CREDIT_CARD.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$de$check24$c24$pages$banking$startpage$delegates$IconType = iconTypes;
    }
}
