/*
 * Inflates one plan advantage row, a LinearLayout with a check mark icon and an HTML title,
 * without attaching it to the parent. inflate returns the binding when both children exist and
 * otherwise throws naming the missing one.
 */
package de.talrato.c24.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;

public final class AccountPlanCardAdvantageBinding implements ViewBinding {

    public final AppCompatImageView checkMarkIcon;

    public final LinearLayout container;

    public final LinearLayout rootView;

    public final HtmlTextView title;

    private AccountPlanCardAdvantageBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull LinearLayout linearLayout2, @NonNull HtmlTextView htmlTextView) {
        this.rootView = linearLayout;
        this.checkMarkIcon = appCompatImageView;
        // container receives the inflated root, so it is the same LinearLayout as rootView.
        this.container = linearLayout2;
        this.title = htmlTextView;
    }

    public static AccountPlanCardAdvantageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.account_plan_card_advantage_delegate, viewGroup, false);
        // i names the check mark first and becomes the title ID only after the title lookup
        // returns null, so a missing icon is reported before the title is ever looked up.
        int i = R.id.checkMarkIcon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.checkMarkIcon);
        if (appCompatImageView != null) {
            // The root is cast unchecked, so a root that is not a LinearLayout fails with
            // ClassCastException.
            LinearLayout linearLayout = (LinearLayout) inflate;
            HtmlTextView htmlTextView = (HtmlTextView) ViewBindings.findChildViewById(inflate, R.id.title);
            if (htmlTextView != null) {
                return new AccountPlanCardAdvantageBinding(linearLayout, appCompatImageView, linearLayout, htmlTextView);
            }
            i = R.id.title;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
