/*
 * Inflates a dialog layout that combines a Lottie animation, a title, a subtitle and a C24Button
 * in a LinearLayout root, adds it to the given parent, and binds those four children. inflate
 * looks them up in the order button, lottieView, subTitle, title, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.button.C24Button;

public final class LottieDialogViewBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final C24Button button;

    public final LottieAnimationView lottieView;

    public final TextView subTitle;

    public final TextView title;

    private LottieDialogViewBinding(@NonNull LinearLayout rootView, @NonNull C24Button button,
            @NonNull LottieAnimationView lottieView, @NonNull TextView subTitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.lottieView = lottieView;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    // Always attaches the inflated view to the parent.
    public static LottieDialogViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflating with attachToRoot false and then calling addView keeps the inflated root as
        // the view inflate returns, rather than parent, which inflate returns when it attaches;
        // parent therefore must be non-null here.
        View rootView = inflater.inflate(R.layout.lottie_dialog_view, parent, false);
        parent.addView(rootView);
        int id;
        missingId: {
            id = R.id.button;
            C24Button button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = R.id.lottieView;
                LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
                if (lottieView != null) {
                    id = R.id.subTitle;
                    TextView subTitle = ViewBindings.findChildViewById(rootView, id);
                    if (subTitle != null) {
                        id = R.id.title;
                        TextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            return new LottieDialogViewBinding((LinearLayout) rootView, button, lottieView, subTitle, title);
                        }
                    }
                }
            }
            break missingId;
        }
        // Because addView ran first, the view is already inside parent when this exception is
        // thrown; e.g. with lottieView missing, button was found, id is R.id.lottieView, and its
        // resource name ends the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
