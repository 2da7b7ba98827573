/*
 * Binds a ConstraintLayout root holding a C24ToolbarView and a MaintenanceView, exposing the root
 * and the toolbar. bind looks up customToolbar first, then maintenanceContainer, and builds the
 * binding only if both exist.
 */
package de.talrato.c24.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.maintenance.MaintenanceView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class MaintenanceToolbarBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final C24ToolbarView toolbar;

    private MaintenanceToolbarBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull C24ToolbarView toolbar,
            @NonNull MaintenanceView maintenanceContainer,
            @NonNull ConstraintLayout containerLayout
    ) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * The caller supplies the inflated view; the toolbar field is filled from the customToolbar
     * id.
     */
    public static MaintenanceToolbarBinding bind(View rootView) {
        int id = R.id.customToolbar;
        C24ToolbarView customToolbarParam = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
        if (customToolbarParam != null) {
            id = R.id.maintenanceContainer;
            MaintenanceView maintenanceContainerParam = (MaintenanceView) ViewBindings.findChildViewById(rootView, id);
            if (maintenanceContainerParam != null) {
                // The root also serves as the container argument, so the constructor receives the
                // same ConstraintLayout twice; any other root type throws ClassCastException here.
                ConstraintLayout containerLayoutParam = (ConstraintLayout) rootView;
                return new MaintenanceToolbarBinding(
                        containerLayoutParam, customToolbarParam, maintenanceContainerParam,
                        containerLayoutParam
                );
            }
        }
        // id is customToolbar if the toolbar is missing, otherwise maintenanceContainer, so the
        // message names the first view not found.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))
        );
    }
}
