/*
 * Inflates the monthly account-statement row and binds its children in one step. The root must be
 * a MaterialCardView. inflate loads the layout without attaching it, casts the root, then requires
 * four child ids in order before building the binding. The first missing child raises a
 * NullPointerException that names its id.
 */
package de.talrato.c24.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;

public final class AccountStatementMonthlyBinding implements ViewBinding {
    public final TextView accountStatementText;
    public final FontAwesome currentMonthSign;
    public final FontAwesome downloadIcon;
    public final MaterialCardView root;
    
    private AccountStatementMonthlyBinding(@NonNull final MaterialCardView root, @NonNull final MaterialCardView rootCard, @NonNull final TextView accountStatementText, @NonNull final FontAwesome currentMonthSign, @NonNull final FontAwesome downloadIcon, @NonNull final FrameLayout statementIcon) {
        this.root = root;
        this.accountStatementText = accountStatementText;
        this.currentMonthSign = currentMonthSign;
        this.downloadIcon = downloadIcon;
    }
    
    public static AccountStatementMonthlyBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // With attachToRoot false, the parent only supplies layout parameters. The returned view
        // is the card itself, and attaching it is left to the caller.
        final View inflate = layoutInflater.inflate(R.layout.account_statement_monthly_delegate, viewGroup, false);
        // This cast runs before any child lookup, so a root of another type throws
        // ClassCastException before any id is checked.
        final MaterialCardView materialCardView = (MaterialCardView)inflate;
        int id = R.id.accountStatementText;
        final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.accountStatementText);
        if (textView != null) {
            // The lookup uses the resource id current_month_sign as named, while the field is
            // currentMonthSign.
            id = R.id.current_month_sign;
            final FontAwesome fontAwesome = (FontAwesome) ViewBindings.findChildViewById(inflate, R.id.current_month_sign);
            if (fontAwesome != null) {
                id = R.id.downloadIcon;
                final FontAwesome fontAwesome2 = (FontAwesome) ViewBindings.findChildViewById(inflate, R.id.downloadIcon);
                if (fontAwesome2 != null) {
                    id = R.id.statementIcon;
                    final FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.statementIcon);
                    if (frameLayout != null) {
                        // The card is passed both as root and as rootCard.
                        return new AccountStatementMonthlyBinding(materialCardView, materialCardView, textView, fontAwesome, fontAwesome2, frameLayout);
                    }
                }
            }
        }
        // The message is built from the inflated view's resources, naming the id set just before
        // the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
    
    @Override
    public MaterialCardView getRoot() {
        return this.root;
    }
}
