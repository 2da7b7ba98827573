package de.talrato.c24.base.navigation;

import androidx.navigation.M0;
import androidx.navigation.N0;

import de.c24.bankapp.R;

public final class NavOptionsFactory {

	public static final NavOptionsFactory instance = new NavOptionsFactory();

	private NavOptionsFactory() {}

	public static N0 createNavOptionsFor(
			final boolean singleTop,
			final Integer onPopUpTo) {
		M0 $this$apply = new M0();
		// A null onPopUpTo skips the pop-up step entirely.
		if (onPopUpTo != null) {
			M0.b($this$apply, onPopUpTo.intValue(), true);
		}

		if (singleTop) {
			// In the singleTop branch h and i stay unset, and only g and j get animations.
			$this$apply.g = R.anim.anim_slide_in_bottom;
			$this$apply.j = R.anim.anim_slide_out_bottom;
		}
		else {
			$this$apply.g = R.anim.slide_in_right;
			$this$apply.h = R.anim.slide_out_left;
			$this$apply.i = R.anim.slide_in_left;
			$this$apply.j = R.anim.slide_out_right;
		}

		return $this$apply.a();
	}

	public static N0 createNavOptionsFor$default(
			final NavOptionsFactory this$0,
			final boolean singleTop) {
		// Ignores the instance argument and always passes null for onPopUpTo.
		return createNavOptionsFor(singleTop, null);
	}

}
