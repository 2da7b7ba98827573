/*
 * Binds a detail screen whose root is a CoordinatorLayout. It holds info rows for the creation,
 * switching and closing dates and for the old bank name, plus the old bank's icon and a status row
 * with an assistive chip next to an info icon. It also holds three icon step rows, a button
 * container with main and secondary loading buttons, and a custom toolbar. bind resolves sixteen
 * child ids in alphabetical order and throws a NullPointerException naming the first one it cannot
 * find. Two of those views, a constraint barrier and an app bar, are required but not exposed as
 * fields.
 */
package de.talrato.c24.kws.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.row.InfoRowView;
import de.talrato.c24.commonui.views.row.InfoRowWithAssistiveChipView;
import de.talrato.c24.commonui.views.row.InformationIconRowView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class AccountChangeDetailsBinding implements ViewBinding {
    /**
     * accountClosingDate, accountSwitchingDate, creationDate and oldBankName all have the type
     * InfoRowView. Only the field name tells them apart, so update them by field and never by
     * searching for the type.
     */
    @NonNull
    public final InfoRowView accountClosingDate;
    @NonNull
    public final InfoRowView accountSwitchingDate;
    /**
     * The binding guarantees only that buttonContainer and the two buttons exist somewhere under
     * root. findChildViewById searches by id and does not check whether the buttons are nested
     * inside this container.
     */
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final InfoRowView creationDate;
    @NonNull
    public final C24ToolbarView customToolbar;
    /**
     * mainButton and secondaryButton share the LoadingButton type, so mixing them up at a call
     * site compiles without complaint.
     */
    @NonNull
    public final LoadingButton mainButton;
    @NonNull
    public final ImageView oldBankIcon;
    @NonNull
    public final InfoRowView oldBankName;
    @NonNull
    public final LoadingButton secondaryButton;
    /**
     * status is the only row with the chip-bearing type, while statusInfo is a separate ImageView.
     * Changing the status chip does not affect the icon, and the reverse holds as well.
     */
    @NonNull
    public final InfoRowWithAssistiveChipView status;
    @NonNull
    public final ImageView statusInfo;
    /**
     * The three step rows share one type and are resolved in alphabetical order: closings, then
     * notifications, then standing orders. If several of them are missing, the error names
     * stepAccountClosings first.
     */
    @NonNull
    public final InformationIconRowView stepAccountClosings;
    @NonNull
    public final InformationIconRowView stepNotifications;
    @NonNull
    public final InformationIconRowView stepStandingOrders;
    /**
     * Set from the view passed to bind after a cast, so it is the same instance the caller handed
     * in.
     */
    @NonNull
    public final CoordinatorLayout root;

    /**
     * Takes seventeen views but stores only fifteen: bankInformationBarrier and securityAppBar are
     * accepted and discarded, having been passed only because bind insists on finding them.
     * Parameter order follows bind's return call, not the order of the field declarations.
     */
    private AccountChangeDetailsBinding(
        @NonNull CoordinatorLayout root,
        @NonNull InfoRowView accountClosingDate,
        @NonNull InfoRowView accountSwitchingDate,
        @NonNull Barrier bankInformationBarrier,
        @NonNull LinearLayout buttonContainer,
        @NonNull InfoRowView creationDate,
        @NonNull C24ToolbarView customToolbar,
        @NonNull LoadingButton mainButton,
        @NonNull ImageView oldBankIcon,
        @NonNull InfoRowView oldBankName,
        @NonNull LoadingButton secondaryButton,
        @NonNull AppBarLayout securityAppBar,
        @NonNull InfoRowWithAssistiveChipView status,
        @NonNull ImageView statusInfo,
        @NonNull InformationIconRowView stepAccountClosings,
        @NonNull InformationIconRowView stepNotifications,
        @NonNull InformationIconRowView stepStandingOrders
    ) {
        this.root = root;
        this.accountClosingDate = accountClosingDate;
        this.accountSwitchingDate = accountSwitchingDate;
        this.buttonContainer = buttonContainer;
        this.creationDate = creationDate;
        this.customToolbar = customToolbar;
        this.mainButton = mainButton;
        this.oldBankIcon = oldBankIcon;
        this.oldBankName = oldBankName;
        this.secondaryButton = secondaryButton;
        this.status = status;
        this.statusInfo = statusInfo;
        this.stepAccountClosings = stepAccountClosings;
        this.stepNotifications = stepNotifications;
        this.stepStandingOrders = stepStandingOrders;
    }

    /**
     * Precondition: view must be the root of this layout and must be a CoordinatorLayout. A
     * different root type passes every lookup and then fails with ClassCastException in the return
     * statement.
     */
    @NonNull
    public static AccountChangeDetailsBinding bind(@NonNull View view) {
        // Holds the id of the current lookup. When a null check fails, control falls through all
        // the nested ifs to the throw, which reports this id.
        int id;
        id = R.id.accountClosingDate;
        InfoRowView accountClosingDate = (InfoRowView) ViewBindings.findChildViewById(view, id);
        if (accountClosingDate != null) {
            id = R.id.accountSwitchingDate;
            InfoRowView accountSwitchingDate = (InfoRowView) ViewBindings.findChildViewById(view, id);
            if (accountSwitchingDate != null) {
                id = R.id.bankInformationBarrier;
                // The barrier is a ConstraintLayout helper, but here it is required like any other
                // view. A layout without bankInformationBarrier makes bind throw even though no
                // field exposes the barrier.
                Barrier bankInformationBarrier = (Barrier) ViewBindings.findChildViewById(view, id);
                if (bankInformationBarrier != null) {
                    id = R.id.buttonContainer;
                    LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (buttonContainer != null) {
                        id = R.id.creationDate;
                        InfoRowView creationDate = (InfoRowView) ViewBindings.findChildViewById(view, id);
                        if (creationDate != null) {
                            id = R.id.customToolbar;
                            // customToolbar is resolved before the buttons and the status rows. A
                            // missing toolbar is therefore reported ahead of any missing view
                            // further down this list.
                            C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(view, id);
                            if (customToolbar != null) {
                                id = R.id.mainButton;
                                LoadingButton mainButton = (LoadingButton) ViewBindings.findChildViewById(view, id);
                                if (mainButton != null) {
                                    id = R.id.oldBankIcon;
                                    ImageView oldBankIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (oldBankIcon != null) {
                                        id = R.id.oldBankName;
                                        InfoRowView oldBankName = (InfoRowView) ViewBindings.findChildViewById(view, id);
                                        if (oldBankName != null) {
                                            id = R.id.secondaryButton;
                                            LoadingButton secondaryButton = (LoadingButton) ViewBindings.findChildViewById(view, id);
                                            if (secondaryButton != null) {
                                                id = R.id.securityAppBar;
                                                // securityAppBar is required in the same way as the
                                                // barrier and is dropped after construction.
                                                // Removing it from the layout breaks bind even
                                                // though no code reads it through this class.
                                                AppBarLayout securityAppBar = (AppBarLayout) ViewBindings.findChildViewById(view, id);
                                                if (securityAppBar != null) {
                                                    id = R.id.status;
                                                    InfoRowWithAssistiveChipView status = (InfoRowWithAssistiveChipView) ViewBindings.findChildViewById(view, id);
                                                    if (status != null) {
                                                        id = R.id.statusInfo;
                                                        ImageView statusInfo = (ImageView) ViewBindings.findChildViewById(view, id);
                                                        if (statusInfo != null) {
                                                            id = R.id.stepAccountClosings;
                                                            InformationIconRowView stepAccountClosings = (InformationIconRowView) ViewBindings.findChildViewById(view, id);
                                                            if (stepAccountClosings != null) {
                                                                id = R.id.stepNotifications;
                                                                InformationIconRowView stepNotifications = (InformationIconRowView) ViewBindings.findChildViewById(view, id);
                                                                if (stepNotifications != null) {
                                                                    id = R.id.stepStandingOrders;
                                                                    // This is the sixteenth and last lookup; only when
                                                                    // it succeeds does construction happen.
                                                                    InformationIconRowView stepStandingOrders = (InformationIconRowView) ViewBindings.findChildViewById(view, id);
                                                                    if (stepStandingOrders != null) {
                                                                        // The arguments are positional and many share a
                                                                        // type, such as the four InfoRowViews and the three
                                                                        // InformationIconRowViews. Reordering them here
                                                                        // would compile and bind the wrong views.
                                                                        return new AccountChangeDetailsBinding(
                                                                                (CoordinatorLayout) view,
                                                                                accountClosingDate,
                                                                                accountSwitchingDate,
                                                                                bankInformationBarrier,
                                                                                buttonContainer,
                                                                                creationDate,
                                                                                customToolbar,
                                                                                mainButton,
                                                                                oldBankIcon,
                                                                                oldBankName,
                                                                                secondaryButton,
                                                                                securityAppBar,
                                                                                status,
                                                                                statusInfo,
                                                                                stepAccountClosings,
                                                                                stepNotifications,
                                                                                stepStandingOrders
                                                                        );
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports only the first missing view in the alphabetical lookup order. For example, if
        // both status and stepNotifications are absent, eleven lookups succeed, id is R.id.status
        // when the check fails, and stepNotifications is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the same CoordinatorLayout that was passed to bind.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
