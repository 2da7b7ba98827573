/*
 * Binds an already inflated benefits bottom sheet layout whose root is a NestedScrollView, looking
 * up the benefit list, drag handle, icon and title by ID. bind resolves them in a fixed order. It
 * either returns a binding holding the root, list, icon and title, or throws naming the first view
 * that was not found.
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
import de.talrato.c24.commonui.views.unclickableRecyclerView.UnclickableRecyclerView;

public final class AccountPlanBenefitsBottomSheetBinding implements ViewBinding {

    public final UnclickableRecyclerView accountPlanBenefitRecyclerView;

    public final ImageView icon;

    public final NestedScrollView rootView;

    public final TextView title;

    private AccountPlanBenefitsBottomSheetBinding(@NonNull NestedScrollView nestedScrollView, @NonNull UnclickableRecyclerView unclickableRecyclerView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull NestedScrollView nestedScrollView2, @NonNull TextView textView) {
        this.rootView = nestedScrollView;
        this.accountPlanBenefitRecyclerView = unclickableRecyclerView;
        this.icon = imageView2;
        this.title = textView;
    }

    public static AccountPlanBenefitsBottomSheetBinding bind(View view) {
        // i always holds the ID of the lookup in progress, so when a lookup returns null the
        // exception below names that view; for example, a missing icon leaves i at R.id.icon.
        int i = R.id.accountPlanBenefitRecyclerView;
        UnclickableRecyclerView unclickableRecyclerView = (UnclickableRecyclerView) ViewBindings.findChildViewById(view, R.id.accountPlanBenefitRecyclerView);
        if (unclickableRecyclerView != null) {
            i = R.id.bottomSheetHandle;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.bottomSheetHandle);
            if (imageView != null) {
                i = R.id.icon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
                if (imageView2 != null) {
                    // The root is cast without a check, so a layout whose root is not a
                    // NestedScrollView fails with ClassCastException.
                    NestedScrollView nestedScrollView = (NestedScrollView) view;
                    i = R.id.title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (textView != null) {
                        return new AccountPlanBenefitsBottomSheetBinding(nestedScrollView, unclickableRecyclerView, imageView, imageView2, nestedScrollView, textView);
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final NestedScrollView getRoot() {
        return this.rootView;
    }
}
