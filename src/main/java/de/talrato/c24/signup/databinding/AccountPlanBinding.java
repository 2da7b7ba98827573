/*
 * Inflates the account plan card layout and binds its views: price texts, a bottom image, the
 * price frame, an unclickable list, a strike-through price, a subtitle and a title. inflate builds
 * the view without attaching it to the parent and checks every child in a fixed order. It throws
 * naming the first missing child; otherwise every field refers to a view inside the one inflated
 * card.
 */
package de.talrato.c24.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import de.talrato.c24.commonui.views.unclickableRecyclerView.UnclickableRecyclerView;

public final class AccountPlanBinding implements ViewBinding {

    public final HtmlTextView amount;

    public final HtmlTextView amountSubtitle;

    public final AppCompatImageView bottomImage;

    /**
     * rootView and rootCard are both given the inflated root card, so they refer to the same
     * object.
     */
    public final MaterialCardView rootView;

    public final MaterialCardView rootCard;

    public final RelativeLayout priceFrame;

    public final UnclickableRecyclerView recyclerView;

    public final HtmlTextView strikeThroughPrice;

    public final TextView subTitle;

    public final TextView title;

    private AccountPlanBinding(@NonNull MaterialCardView materialCardView, @NonNull HtmlTextView htmlTextView, @NonNull HtmlTextView htmlTextView2, @NonNull AppCompatImageView appCompatImageView, @NonNull MaterialCardView materialCardView2, @NonNull RelativeLayout relativeLayout, @NonNull UnclickableRecyclerView unclickableRecyclerView, @NonNull HtmlTextView htmlTextView3, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = materialCardView;
        this.amount = htmlTextView;
        this.amountSubtitle = htmlTextView2;
        this.bottomImage = appCompatImageView;
        this.rootCard = materialCardView2;
        this.priceFrame = relativeLayout;
        this.recyclerView = unclickableRecyclerView;
        this.strikeThroughPrice = htmlTextView3;
        this.subTitle = textView;
        this.title = textView2;
    }

    /**
     * The caller must add the returned root to the parent itself, since attachToRoot is false; the
     * parent only supplies layout parameters.
     */
    public static AccountPlanBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.account_plan_delegate, viewGroup, false);
        // i is updated before each lookup to the ID being sought, so if priceFrame is absent, i
        // equals R.id.priceFrame when the exception is built.
        int i = R.id.amount;
        HtmlTextView htmlTextView = (HtmlTextView) ViewBindings.findChildViewById(inflate, R.id.amount);
        if (htmlTextView != null) {
            i = R.id.amountSubtitle;
            HtmlTextView htmlTextView2 = (HtmlTextView) ViewBindings.findChildViewById(inflate, R.id.amountSubtitle);
            if (htmlTextView2 != null) {
                i = R.id.bottomImage;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.bottomImage);
                if (appCompatImageView != null) {
                    // The root is cast unchecked; a root that is not a MaterialCardView throws
                    // ClassCastException rather than the missing-view error.
                    MaterialCardView materialCardView = (MaterialCardView) inflate;
                    i = R.id.priceFrame;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.priceFrame);
                    if (relativeLayout != null) {
                        i = R.id.recyclerView;
                        UnclickableRecyclerView unclickableRecyclerView = (UnclickableRecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                        if (unclickableRecyclerView != null) {
                            i = R.id.strikeThroughPrice;
                            HtmlTextView htmlTextView3 = (HtmlTextView) ViewBindings.findChildViewById(inflate, R.id.strikeThroughPrice);
                            if (htmlTextView3 != null) {
                                i = R.id.subTitle;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.subTitle);
                                if (textView != null) {
                                    i = R.id.title;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                    if (textView2 != null) {
                                        // All eight children were found; the argument order must
                                        // match the constructor's parameter order, since several
                                        // arguments share a type.
                                        return new AccountPlanBinding(materialCardView, htmlTextView, htmlTextView2, appCompatImageView, materialCardView, relativeLayout, unclickableRecyclerView, htmlTextView3, textView, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through to here; the message uses the resource entry name of i,
        // not its numeric value.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final MaterialCardView getRoot() {
        // Returns the inflated card, the same view as rootCard.
        return this.rootView;
    }
}
