package de.talrato.c24.platform.delegates.hints;

/**
 * A utility class that provides a switch map for hint types.
 *
 * <p>Maps each {@link HintType} ordinal to its switch case index.</p>
 */
public abstract class HintTypeSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$platform$delegates$hints$HintType;

    static {
        // Unlisted ordinals stay 0, which matches no case because the indices start at 1.
        int[] switchMap = new int[HintType.values().length];
        try {
            // Catching NoSuchFieldError lets the map still build when a constant no longer exists
            // at runtime. That slot then stays 0.
            switchMap[HintType.SIDE_IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[HintType.BACKGROUND_IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[HintType.SIDE_FONT_AWESOME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[HintType.BACKGROUND_FONT_AWESOME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$platform$delegates$hints$HintType = switchMap;
    }
}
