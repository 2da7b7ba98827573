/*
 * Wraps a layout with a LinearLayout root holding one required TextView. bind looks the TextView
 * up under the given root and throws a NullPointerException naming the infoWarning resource when
 * it is absent.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import de.c24.bankapp.R;
import androidx.viewbinding.ViewBindings;

public final class InfoWarningBinding implements ViewBinding {

    public final TextView infoWarning;

    public final LinearLayout rootView;

    private InfoWarningBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView infoWarning) {
        this.rootView = rootView;
        this.infoWarning = infoWarning;
    }

    public static InfoWarningBinding bind(View rootView) {
        int id = R.id.infoWarning;
        TextView infoWarning = (TextView) ViewBindings.findChildViewById(rootView, R.id.infoWarning);
        if (infoWarning == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast only after the lookup succeeds, so a root that is not a LinearLayout
        // gives a ClassCastException here.
        return new InfoWarningBinding((LinearLayout) rootView, infoWarning);
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
