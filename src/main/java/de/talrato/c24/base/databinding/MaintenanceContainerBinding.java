/*
 * Binds a CoordinatorLayout root that must contain a MaintenanceView under the
 * maintenanceContainer id, and exposes only the root. bind does a single lookup, throws if it
 * fails, and otherwise casts the root.
 */
package de.talrato.c24.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.maintenance.MaintenanceView;

public final class MaintenanceContainerBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;

    private MaintenanceContainerBinding(
            @NonNull CoordinatorLayout rootLayout,
            @NonNull MaintenanceView maintenanceContainer,
            @NonNull CoordinatorLayout containerLayout
    ) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static MaintenanceContainerBinding bind(View rootView) {
        // Only one child is checked, so the id constant is used directly in both the lookup and
        // the message.
        MaintenanceView maintenanceContainerParam = (MaintenanceView) ViewBindings.findChildViewById(rootView, R.id.maintenanceContainer);
        if (maintenanceContainerParam == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.maintenanceContainer))
            );
        }

        // The same cast root is passed as both the root and the container argument. A root that is
        // not a CoordinatorLayout throws ClassCastException.
        CoordinatorLayout containerLayoutParam = (CoordinatorLayout) rootView;
        return new MaintenanceContainerBinding(containerLayoutParam, maintenanceContainerParam, containerLayoutParam);
    }
}
