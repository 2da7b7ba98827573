package de.talrato.c24.commonui.views.actionicon;

// Maps ActionIconType ordinals to switch case indices
public abstract class IconTypeDrawableFirstSwitchMap {
  public static final int[] $SwitchMap$de$check24$c24$commonui$views$actionicon$IconType;

  static {
    // One slot per ActionIconType ordinal: DRAWABLE gets 1, FA 2, STRING 3; any unset slot stays 0.
    int[] ordinals = new int[ActionIconType.values().length];
    // A constant missing at run time is skipped, not fatal.
    try {
      ordinals[ActionIconType.DRAWABLE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[ActionIconType.FA.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[ActionIconType.STRING.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$de$check24$c24$commonui$views$actionicon$IconType = ordinals;
  }
}
