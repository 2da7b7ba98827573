/*
 * Base page that hands its layout resource to the navigation fragment and clears focus from its
 * view tree when the keyboard reports it has opened.
 */
package de.talrato.c24.base.pages.generic.accountCreation;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.viewbinding.ViewBinding;

import de.talrato.c24.base.pages.NavigationFragment;

public abstract class AccountCreationPage extends NavigationFragment {
	public AccountCreationPage(@LayoutRes int layoutId) {
		super(layoutId);
	}

	@Override
	public final void onKeyboardStateChanged(boolean isOpen) {
		// A closing keyboard changes nothing, and a missing binding or root is skipped.
		if (isOpen) {
			ViewBinding binding = getBinding();
			if (binding != null) {
				View root = binding.getRoot();
				if (root != null) {
					root.clearFocus();
				}
			}
		}
	}
}
