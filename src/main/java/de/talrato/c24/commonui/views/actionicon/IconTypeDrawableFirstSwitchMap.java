package de.talrato.c24.commonui.views.actionicon;

// Maps IconType ordinals to switch case indices
public abstract class IconTypeDrawableFirstSwitchMap {
  public static final int[] $SwitchMap$de$check24$c24$commonui$views$actionicon$IconType;

  static {
    // One slot per IconType ordinal: DRAWABLE gets 1, FA 2, STRING 3; any unset slot stays 0.
    int[] ordinals = new int[IconType.values().length];
    // A constant missing at run time is skipped, not fatal.
    try {
      ordinals[IconType.DRAWABLE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[IconType.FA.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[IconType.STRING.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$de$check24$c24$commonui$views$actionicon$IconType = ordinals;
  }
}
