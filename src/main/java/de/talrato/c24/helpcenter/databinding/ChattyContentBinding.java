/*
 * Binds the chat screen layout. bind searches the given root for nine named children and fails
 * fast with the resource name of the first one that is missing. Otherwise it builds a holder whose
 * public final fields give typed access to the toolbar, web view, progress and loading indicators,
 * error tile and header views. The root itself must be a ConstraintLayout.
 */
package de.talrato.c24.helpcenter.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.error.ErrorTileBigView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class ChattyContentBinding implements ViewBinding {

	/**
	 * The constructor is private, so instances come only from bind, which passes each argument
	 * only after checking that it is non-null.
	 */
	private ChattyContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView agentConnected, @NonNull TextView chatName, @NonNull C24ToolbarView chattyToolbar, @NonNull FullScreenLoadingView deepLinkProgressBar, @NonNull ErrorTileBigView errorView, @NonNull ProgressBar horizontalProgressBar, @NonNull ImageView menuImage, @NonNull LottieAnimationView sessionIdLoadingAnimation, @NonNull WebView webView) {
		this.rootView = rootView;
		this.agentConnected = agentConnected;
		this.chatName = chatName;
		this.chattyToolbar = chattyToolbar;
		this.deepLinkProgressBar = deepLinkProgressBar;
		this.errorView = errorView;
		this.horizontalProgressBar = horizontalProgressBar;
		this.menuImage = menuImage;
		this.sessionIdLoadingAnimation = sessionIdLoadingAnimation;
		this.webView = webView;
	}

	// Looks up every required child view; throws naming the first one that is missing.
	public static ChattyContentBinding bind(View view) {
		// i always holds the ID of the lookup in progress, and each step reassigns it before
		// searching, so the throw at the end can name exactly the view that was not found.
		int i = R.id.agentConnected;
		ImageView agentConnected = (ImageView) ViewBindings.findChildViewById(view, R.id.agentConnected);
		if (agentConnected != null) {
			i = R.id.chatName;
			TextView chatName = (TextView) ViewBindings.findChildViewById(view, R.id.chatName);
			if (chatName != null) {
				i = R.id.chattyToolbar;
				C24ToolbarView chattyToolbar = (C24ToolbarView) ViewBindings.findChildViewById(view, R.id.chattyToolbar);
				if (chattyToolbar != null) {
					i = R.id.deepLinkProgressBar;
					FullScreenLoadingView deepLinkProgressBar = (FullScreenLoadingView) ViewBindings.findChildViewById(view, R.id.deepLinkProgressBar);
					if (deepLinkProgressBar != null) {
						i = R.id.errorView;
						ErrorTileBigView errorView = (ErrorTileBigView) ViewBindings.findChildViewById(view, R.id.errorView);
						if (errorView != null) {
							i = R.id.horizontalProgressBar;
							ProgressBar horizontalProgressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.horizontalProgressBar);
							if (horizontalProgressBar != null) {
								i = R.id.menuImage;
								ImageView menuImage = (ImageView) ViewBindings.findChildViewById(view, R.id.menuImage);
								if (menuImage != null) {
									// The field sessionIdLoadingAnimation is filled from the
									// resource ID sessionIdIsLoading, so renaming either one has
									// to be matched here.
									i = R.id.sessionIdIsLoading;
									LottieAnimationView sessionIdLoadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.sessionIdIsLoading);
									if (sessionIdLoadingAnimation != null) {
										i = R.id.webView;
										WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
										if (webView != null) {
											// This line runs only when all nine lookups succeed.
											// The root is cast to ConstraintLayout, so a layout
											// with a different root type fails here with a
											// ClassCastException.
											return new ChattyContentBinding((ConstraintLayout) view, agentConnected, chatName, chattyToolbar, deepLinkProgressBar, errorView, horizontalProgressBar, menuImage, sessionIdLoadingAnimation, webView);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached after the first lookup that returns null. For example, if chatName is absent, i
		// still equals R.id.chatName, the message names that resource, and the later views are
		// never searched.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
	}

	@Override
	public final ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * Every field is non-null once bind returns normally, and rootView is the view that was given
	 * to bind.
	 */
	public final ConstraintLayout rootView;
	public final ImageView agentConnected;
	public final TextView chatName;
	public final C24ToolbarView chattyToolbar;
	public final FullScreenLoadingView deepLinkProgressBar;
	public final ErrorTileBigView errorView;
	public final ProgressBar horizontalProgressBar;
	public final ImageView menuImage;
	public final LottieAnimationView sessionIdLoadingAnimation;
	public final WebView webView;
}
