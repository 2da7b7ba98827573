/*
 * Binds an inflated bottom sheet whose root is a NestedScrollView, requiring a drag handle and a
 * title but keeping only the root. bind throws naming the first missing view.
 */
package de.talrato.c24.signup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class AccountPlanBottomSheetBinding implements ViewBinding {

    public final NestedScrollView rootView;

    private AccountPlanBottomSheetBinding(@NonNull NestedScrollView nestedScrollView, @NonNull ImageView imageView, @NonNull NestedScrollView nestedScrollView2, @NonNull TextView textView) {
        this.rootView = nestedScrollView;
    }

    public static AccountPlanBottomSheetBinding bind(View view) {
        // i starts at the handle ID and is switched to the title ID only after the title lookup
        // has failed, so the message names whichever view was absent.
        int i = R.id.bottomSheetHandle;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.bottomSheetHandle);
        if (imageView != null) {
            // Unchecked cast: a root of a different type throws ClassCastException.
            NestedScrollView nestedScrollView = (NestedScrollView) view;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
            if (textView != null) {
                return new AccountPlanBottomSheetBinding(nestedScrollView, imageView, nestedScrollView, textView);
            }
            i = R.id.title;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final NestedScrollView getRoot() {
        return this.rootView;
    }
}
