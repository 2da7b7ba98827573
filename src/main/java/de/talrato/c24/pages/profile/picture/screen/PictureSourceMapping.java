/*
 * Builds an ordinal-indexed table for switching on PictureSource: CAMERA maps to 1, GALLERY to 2,
 * and any other constant is left at 0.
 */
package de.talrato.c24.pages.profile.picture.screen;

import de.talrato.c24.pages.profile.main.viewmodel.PictureSource;

public abstract class PictureSourceMapping {
	public static final int[] $SwitchMap$de$check24$c24$pages$profile$main$viewmodel$PictureSource;

	static {
		int[] r0 = new int[PictureSource.values().length];
		// A NoSuchFieldError for a constant leaves its slot at 0 rather than breaking class
		// loading.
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
