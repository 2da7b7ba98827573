/*
 * Binds a CoordinatorLayout-rooted view tree to typed references. bind takes an already inflated
 * root, looks up each required child by resource ID, casts it to its expected widget type and
 * passes all of them to the private constructor, which keeps thirteen fields including the root. A
 * missing child stops the lookups and raises a NullPointerException naming that ID, so a binding
 * object exists only when every required view was found. Callers then reach views through the
 * public final fields and reach the root through getRoot; nothing here inflates, shows or changes
 * any view.
 */
package de.talrato.c24.insights.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTickerTextView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

/**
 * Instances are immutable holders: every field is final and set once in the constructor, so the
 * references stay tied to the view tree that was passed to bind.
 */
public final class BudgetOverviewBinding implements ViewBinding {

    /**
     * Root of the bound tree and the value getRoot returns; it is the same object bind received,
     * cast to CoordinatorLayout.
     */
    public final CoordinatorLayout rootView;

    public final FloatingActionButton addFab;

    public final AppBarLayout appBar;

    public final BlurrableTickerTextView availableAmount;

    public final TextView availableAmountLabel;

    public final MaterialCardView budgetOverviewHeaderCard;

    public final MaterialCardView budgetOverviewHeaderCardSkeleton;

    public final RecyclerView budgetOverviewRecyclerView;

    /**
     * ShimmerFrameLayout from the Shimmer library; the binding only holds the reference and does
     * not start or stop its animation.
     */
    public final ShimmerFrameLayout cardLoadingContainer;

    public final C24ToolbarView customToolbar;

    public final LinearLayout scrollContainer;

    public final SwipeRefreshLayout swipeToRefresh;

    public final BlurrableTickerTextView usedAmount;

    /**
     * Receives every view bind found, in bind's lookup order, but stores only those that have
     * fields. availableAmountContainer, budgeOverviewCardSeperator, cardContent, root,
     * usedAmountContainer and usedAmountLabel are checked for presence by bind and then dropped,
     * and root is the same object as rootView.
     */
    private BudgetOverviewBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FloatingActionButton addFab,
            @NonNull AppBarLayout appBar,
            @NonNull BlurrableTickerTextView availableAmount,
            @NonNull LinearLayout availableAmountContainer,
            @NonNull TextView availableAmountLabel,
            @NonNull View budgeOverviewCardSeperator,
            @NonNull MaterialCardView budgetOverviewHeaderCard,
            @NonNull MaterialCardView budgetOverviewHeaderCardSkeleton,
            @NonNull RecyclerView budgetOverviewRecyclerView,
            @NonNull ConstraintLayout cardContent,
            @NonNull ShimmerFrameLayout cardLoadingContainer,
            @NonNull C24ToolbarView customToolbar,
            @NonNull CoordinatorLayout root,
            @NonNull LinearLayout scrollContainer,
            @NonNull SwipeRefreshLayout swipeToRefresh,
            @NonNull BlurrableTickerTextView usedAmount,
            @NonNull LinearLayout usedAmountContainer,
            @NonNull TextView usedAmountLabel) {
        this.rootView = rootView;
        this.addFab = addFab;
        this.appBar = appBar;
        this.availableAmount = availableAmount;
        this.availableAmountLabel = availableAmountLabel;
        this.budgetOverviewHeaderCard = budgetOverviewHeaderCard;
        this.budgetOverviewHeaderCardSkeleton = budgetOverviewHeaderCardSkeleton;
        this.budgetOverviewRecyclerView = budgetOverviewRecyclerView;
        this.cardLoadingContainer = cardLoadingContainer;
        this.customToolbar = customToolbar;
        this.scrollContainer = scrollContainer;
        this.swipeToRefresh = swipeToRefresh;
        this.usedAmount = usedAmount;
    }

    /**
     * Expects rootView to be a CoordinatorLayout whose descendants carry every ID below. A root of
     * another type fails with ClassCastException at the cast of root, and a child of the wrong
     * type fails at its own cast rather than with the missing-view message.
     */
    public static BudgetOverviewBinding bind(View rootView) {
        // id always holds the resource ID of the lookup in progress, so after a break it names the
        // view that was missing.
        int id;
        // Labeled block used as an early exit: each failed lookup breaks out to the error path
        // below, while full success returns from inside the block, so the code after it runs only
        // on failure.
        missingId: {
            // Lookups run in a fixed order and stop at the first miss, so only that ID is
            // reported. For example, if both addFab and usedAmount are absent, the message names
            // addFab alone.
            id = R.id.addFab;
            FloatingActionButton addFab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.addFab);
            if (addFab == null) {
                break missingId;
            }

            id = R.id.appBar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBar);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.availableAmount;
            BlurrableTickerTextView availableAmount = (BlurrableTickerTextView) ViewBindings.findChildViewById(rootView, R.id.availableAmount);
            if (availableAmount == null) {
                break missingId;
            }

            id = R.id.availableAmountContainer;
            // Container views are checked for both existence and type, even though only their
            // children are exposed through fields.
            LinearLayout availableAmountContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.availableAmountContainer);
            if (availableAmountContainer == null) {
                break missingId;
            }

            id = R.id.availableAmountLabel;
            TextView availableAmountLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.availableAmountLabel);
            if (availableAmountLabel == null) {
                break missingId;
            }

            id = R.id.budgeOverviewCardSeperator;
            View budgeOverviewCardSeperator = ViewBindings.findChildViewById(rootView, R.id.budgeOverviewCardSeperator);
            if (budgeOverviewCardSeperator == null) {
                break missingId;
            }

            id = R.id.budgetOverviewHeaderCard;
            MaterialCardView budgetOverviewHeaderCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.budgetOverviewHeaderCard);
            if (budgetOverviewHeaderCard == null) {
                break missingId;
            }

            id = R.id.budgetOverviewHeaderCardSkeleton;
            MaterialCardView budgetOverviewHeaderCardSkeleton = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.budgetOverviewHeaderCardSkeleton);
            if (budgetOverviewHeaderCardSkeleton == null) {
                break missingId;
            }

            id = R.id.budgetOverviewRecyclerView;
            RecyclerView budgetOverviewRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.budgetOverviewRecyclerView);
            if (budgetOverviewRecyclerView == null) {
                break missingId;
            }

            id = R.id.cardContent;
            ConstraintLayout cardContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cardContent);
            if (cardContent == null) {
                break missingId;
            }

            id = R.id.cardLoadingContainer;
            ShimmerFrameLayout cardLoadingContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.cardLoadingContainer);
            if (cardLoadingContainer == null) {
                break missingId;
            }

            id = R.id.customToolbar;
            C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, R.id.customToolbar);
            if (customToolbar == null) {
                break missingId;
            }

            // The root is cast here, after the first twelve lookups. If rootView is not a
            // CoordinatorLayout, a ClassCastException appears only once those twelve children were
            // found; otherwise an earlier missing child is reported first.
            CoordinatorLayout root = (CoordinatorLayout) rootView;

            id = R.id.scrollContainer;
            LinearLayout scrollContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.scrollContainer);
            if (scrollContainer == null) {
                break missingId;
            }

            id = R.id.swipeToRefresh;
            SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipeToRefresh);
            if (swipeToRefresh == null) {
                break missingId;
            }

            id = R.id.usedAmount;
            BlurrableTickerTextView usedAmount = (BlurrableTickerTextView) ViewBindings.findChildViewById(rootView, R.id.usedAmount);
            if (usedAmount == null) {
                break missingId;
            }

            id = R.id.usedAmountContainer;
            LinearLayout usedAmountContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.usedAmountContainer);
            if (usedAmountContainer == null) {
                break missingId;
            }

            id = R.id.usedAmountLabel;
            TextView usedAmountLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.usedAmountLabel);
            if (usedAmountLabel == null) {
                break missingId;
            }

            // Reached only when all seventeen child lookups returned non-null. rootView is cast
            // again for the first argument and is the same object as root.
            return new BudgetOverviewBinding((CoordinatorLayout) rootView, addFab, appBar, availableAmount, availableAmountContainer, availableAmountLabel, budgeOverviewCardSeperator, budgetOverviewHeaderCard, budgetOverviewHeaderCardSkeleton, budgetOverviewRecyclerView, cardContent, cardLoadingContainer, customToolbar, root, scrollContainer, swipeToRefresh, usedAmount, usedAmountContainer, usedAmountLabel);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message. It throws Resources.NotFoundException if rootView's resources do not know the
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception escapes bind, so a partly filled binding is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The covariant return narrows ViewBinding's View to CoordinatorLayout, so callers get the
     * root's concrete type without casting.
     */
    @Override
    public final CoordinatorLayout getRoot() {
        return rootView;
    }
}
