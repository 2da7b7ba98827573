/*
 * Builds an ordinal-indexed PictureSource table with the same contents as PictureSourceMapping:
 * CAMERA gives 1, GALLERY gives 2, and anything else 0.
 */
package de.talrato.c24.pages.profile.picture.screen;

import de.talrato.c24.pages.profile.main.viewmodel.PictureSource;

public abstract class PictureSourceSwitchMap {
	public static final int[] $SwitchMap$de$check24$c24$pages$profile$main$viewmodel$PictureSource;

	static {
		int[] r0 = new int[PictureSource.values().length];
		// Each lookup is guarded separately, so one missing constant does not stop the other from
		// being mapped.
		try {
			r0[PictureSource.CAMERA.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			r0[PictureSource.GALLERY.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$de$check24$c24$pages$profile$main$viewmodel$PictureSource = r0;
	}
}
