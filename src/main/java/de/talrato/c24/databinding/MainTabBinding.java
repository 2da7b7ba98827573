/*
 * Binds an inflated layout with a ConstraintLayout root that holds a custom toolbar, a composable
 * main tab toolbar, a maintenance view and a toolbar barrier. bind looks up four ids and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it builds the binding, which
 * keeps only the root and mainTabToolbar as fields.
 */
package de.talrato.c24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.maintenance.MaintenanceView;
import de.talrato.c24.commonUiCompose.componentsview.maintabtoolbar.MainTabToolbarComposableView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class MainTabBinding implements ViewBinding {
    public final MainTabToolbarComposableView mainTabToolbar;

    public final ConstraintLayout rootView;

    /**
     * The root arrives twice, as rootView and as mainTabRoot, because bind passes the same cast
     * root for both.
     */
    private MainTabBinding(@NonNull ConstraintLayout rootView, @NonNull C24ToolbarView customToolbar, @NonNull MainTabToolbarComposableView mainTabToolbar, @NonNull MaintenanceView maintenanceContainer, @NonNull ConstraintLayout mainTabRoot, @NonNull Barrier toolbarBarrier) {
        this.rootView = rootView;
        this.mainTabToolbar = mainTabToolbar;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static MainTabBinding bind(View rootView) {
        int id = R.id.customToolbar;
        C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, R.id.customToolbar);
        if (customToolbar != null) {
            id = R.id.mainTabToolbar;
            MainTabToolbarComposableView mainTabToolbar = ViewBindings.findChildViewById(rootView, R.id.mainTabToolbar);
            if (mainTabToolbar != null) {
                id = R.id.maintenanceContainer;
                MaintenanceView maintenanceContainer = ViewBindings.findChildViewById(rootView, R.id.maintenanceContainer);
                if (maintenanceContainer != null) {
                    // The root is taken as mainTabRoot without a lookup, so id is not updated for
                    // it and it can never be the reported missing view. If the root is not a
                    // ConstraintLayout, this cast throws ClassCastException before the barrier is
                    // searched.
                    ConstraintLayout mainTabRoot = (ConstraintLayout) rootView;
                    id = R.id.toolbarBarrier;
                    Barrier toolbarBarrier = ViewBindings.findChildViewById(rootView, R.id.toolbarBarrier);
                    if (toolbarBarrier != null) {
                        return new MainTabBinding(mainTabRoot, customToolbar, mainTabToolbar, maintenanceContainer, mainTabRoot, toolbarBarrier);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
