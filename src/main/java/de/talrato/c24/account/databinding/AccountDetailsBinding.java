/*
 * Binds an already inflated account-details layout to typed view references. bind looks up each
 * required child id in a fixed order and hands the found views to the private constructor, which
 * stores them in public final fields. The bound view itself is cast to NestedScrollView and kept
 * as root, which getRoot returns. If any child is missing, the lookups stop and a
 * NullPointerException names that id, so a partly filled binding is never returned.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.copyabletextview.CopyableTextView;

public final class AccountDetailsBinding implements ViewBinding {
    public final TextView accountHolderName;
    public final CopyableTextView bic;
    public final TextView headerTitle;
    public final CopyableTextView iban;
    public final ImageView qrIcon;
    public final NestedScrollView root;
    public final AppCompatImageView shareButton;
    
    /**
     * bind passes the same cast view as both rootView and scrollView.
     */
    private AccountDetailsBinding(@NonNull final NestedScrollView rootView, @NonNull final TextView accountHolderName, @NonNull final CopyableTextView bic, @NonNull final TextView headerTitle, @NonNull final CopyableTextView iban, @NonNull final ImageView qrIcon, @NonNull final NestedScrollView scrollView, @NonNull final AppCompatImageView shareButton) {
        this.root = rootView;
        this.accountHolderName = accountHolderName;
        this.bic = bic;
        this.headerTitle = headerTitle;
        this.iban = iban;
        this.qrIcon = qrIcon;
        this.shareButton = shareButton;
    }
    
    public static AccountDetailsBinding bind(final View view) {
        // id always holds the id being looked up, so the final throw names the first view not
        // found. For example, if bic is absent, id is still R.id.bic when the nesting falls
        // through.
        int id = R.id.accountHolderName;
        final TextView accountHolderName = (TextView) ViewBindings.findChildViewById(view, R.id.accountHolderName);
        if (accountHolderName != null) {
            id = R.id.bic;
            final CopyableTextView bic = (CopyableTextView) ViewBindings.findChildViewById(view, R.id.bic);
            if (bic != null) {
                id = R.id.headerTitle;
                final TextView headerTitle = (TextView) ViewBindings.findChildViewById(view, R.id.headerTitle);
                if (headerTitle != null) {
                    id = R.id.iban;
                    final CopyableTextView iban = (CopyableTextView) ViewBindings.findChildViewById(view, R.id.iban);
                    if (iban != null) {
                        id = R.id.qrIcon;
                        final ImageView qrIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.qrIcon);
                        if (qrIcon != null) {
                            // The cast runs only after the first five lookups succeed, so a layout
                            // missing one of them reports that id instead of failing here. A root
                            // that is not a NestedScrollView throws ClassCastException at this
                            // cast.
                            final NestedScrollView scrollView = (NestedScrollView)view;
                            id = R.id.shareButton;
                            final AppCompatImageView shareButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.shareButton);
                            if (shareButton != null) {
                                return new AccountDetailsBinding(scrollView, accountHolderName, bic, headerTitle, iban, qrIcon, scrollView, shareButton);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its package:id/name form, so the message ends in
        // id/shareButton when only the share button is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    @Override
    public NestedScrollView getRoot() {
        return this.root;
    }
}
