/*
 * Builds a static table from PictureSource ordinals to case numbers, CAMERA 1 and GALLERY 2, so a
 * switch on the picture source can find its branch.
 */
package de.talrato.c24.pages.profile.main;

import de.talrato.c24.pages.profile.main.viewmodel.PictureSource;

public abstract class ProfileMainImageSourceSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$pages$profile$main$viewmodel$ImageSource;

    static {
        int[] mapping = new int[PictureSource.values().length];
        // A constant missing at run time is caught and its slot stays 0.
        try {
            mapping[PictureSource.CAMERA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PictureSource.GALLERY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$pages$profile$main$viewmodel$ImageSource = mapping;
    }
}
