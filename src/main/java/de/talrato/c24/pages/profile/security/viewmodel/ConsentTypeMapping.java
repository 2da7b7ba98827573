/*
 * Maps ConsentType ordinals to case numbers for switch statements: SHARE_SELFIE_DATA gives 1,
 * SHARE_PHOTO gives 2, and any other constant stays 0.
 */
package de.talrato.c24.pages.profile.security.viewmodel;

import de.talrato.c24.pages.profile.security.bottomsheetconsent.ConsentType;

public abstract class ConsentTypeMapping {
	public static final int[] $SwitchMap$de$check24$c24$pages$profile$security$bottomsheetconsent$ConsentType;

	static {
		int[] r0 = new int[ConsentType.values().length];
		// A missing constant raises NoSuchFieldError, which is swallowed so its slot stays 0 and
		// class initialization still completes.
		try {
			r0[ConsentType.SHARE_SELFIE_DATA.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			r0[ConsentType.SHARE_PHOTO.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$de$check24$c24$pages$profile$security$bottomsheetconsent$ConsentType = r0;
	}
}
