/*
 * Inflates one plan chip, a LinearLayout root holding a card, an icon, an info icon and a title,
 * without attaching it to the parent. inflate looks up the four children in order and returns the
 * binding, or throws naming the first one missing.
 */
package de.talrato.c24.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;

public final class AccountPlanCardChipBinding implements ViewBinding {

    public final MaterialCardView card;

    public final ImageView icon;

    public final ImageView infoIcon;

    public final LinearLayout rootView;

    public final TextView title;

    private AccountPlanCardChipBinding(@NonNull LinearLayout linearLayout, @NonNull MaterialCardView materialCardView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout2, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.card = materialCardView;
        this.icon = imageView;
        this.infoIcon = imageView2;
        this.title = textView;
    }

    public static AccountPlanCardChipBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.account_plan_card_chip_delegate, viewGroup, false);
        // Before each lookup i is set to the ID sought, so after a failed search for infoIcon the
        // message names infoIcon and the title is never looked up.
        int i = R.id.card;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.card);
        if (materialCardView != null) {
            i = R.id.icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.icon);
            if (imageView != null) {
                i = R.id.infoIcon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.infoIcon);
                if (imageView2 != null) {
                    // The root is cast without a check; a layout root of another type throws
                    // ClassCastException instead of the missing-view error.
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    i = R.id.title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                    if (textView != null) {
                        return new AccountPlanCardChipBinding(linearLayout, materialCardView, imageView, imageView2, linearLayout, textView);
                    }
                }
            }
        }
        // Reached only when one lookup returned null; the message uses that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final LinearLayout getRoot() {
        // Returns the inflated LinearLayout root, which the caller must attach, since inflate
        // passed false for attachToRoot.
        return this.rootView;
    }
}
