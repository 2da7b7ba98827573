/*
 * Builds Navigation component NavOptions with slide animations. When the singleTop flag is true it
 * uses a bottom slide; otherwise it uses left and right slides. When a destination id is given, it
 * also pops back to that id.
 */
package de.talrato.c24.base.navigation;

import androidx.navigation.NavOptions;

import de.c24.bankapp.R;

public final class NavOptionsFactory {

	public static final NavOptionsFactory instance = new NavOptionsFactory();

	private NavOptionsFactory() {}

	public static NavOptions createNavOptionsFor(
			final boolean singleTop,
			final Integer onPopUpTo) {
		NavOptions.Builder $this$apply = new NavOptions.Builder();
		if (onPopUpTo != null) {
			// Passing true for inclusive removes the popUpTo destination itself as well as
			// everything above it; a null id skips popping entirely.
			$this$apply.setPopUpTo(onPopUpTo.intValue(), true);
		}

		if (singleTop) {
			// In the singleTop branch the exit and pop-enter animations stay unset, and only the enter and pop-exit ones are set.
			$this$apply.setEnterAnim(R.anim.anim_slide_in_bottom);
			$this$apply.setPopExitAnim(R.anim.anim_slide_out_bottom);
		}
		else {
			// Push: the new screen slides in from the right while the old one slides out to the
			// left; popping reverses both directions.
			$this$apply.setEnterAnim(R.anim.slide_in_right);
			$this$apply.setExitAnim(R.anim.slide_out_left);
			$this$apply.setPopEnterAnim(R.anim.slide_in_left);
			$this$apply.setPopExitAnim(R.anim.slide_out_right);
		}

		return $this$apply.build();
	}

	/**
	 * Mirrors a Kotlin default-argument helper: the receiver argument is ignored and onPopUpTo is
	 * always null, so no popUpTo is set.
	 */
	public static NavOptions createNavOptionsFor$default(
			final NavOptionsFactory this$0,
			final boolean singleTop) {
		return createNavOptionsFor(singleTop, null);
	}

}
