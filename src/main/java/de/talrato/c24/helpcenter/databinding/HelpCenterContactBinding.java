/*
 * Binds the contact layout. bind searches the given root for 22 children in a fixed order, stops
 * at the first missing one and throws with its resource name. Otherwise it casts the root to
 * NestedScrollView and builds a holder. Only the root and twelve of those children are kept as
 * public final fields: the email, FAQ and phone buttons with their containers, the holiday notice,
 * the phone title, and the service ID and service time texts.
 */
package de.talrato.c24.helpcenter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeButton;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;

public final class HelpCenterContactBinding implements ViewBinding {

	/**
	 * Accepts all 22 children that bind finds but stores only the twelve exposed below. The others
	 * are checked for presence and then dropped, so a layout lacking any of them still makes bind
	 * throw.
	 */
	private HelpCenterContactBinding(@NonNull NestedScrollView rootView, @NonNull ImageView bottomSheetHandle, @NonNull TextView contactTitle, @NonNull ConstraintLayout content, @NonNull FontAwesomeButton emailButton, @NonNull LinearLayoutCompat emailContainer, @NonNull TextView emailTitle, @NonNull FontAwesomeButton faqButton, @NonNull LinearLayoutCompat faqContainer, @NonNull TextView faqTitle, @NonNull TextView holidayInformationHeadline, @NonNull HtmlTextView holidayInformationText, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull FontAwesomeButton phoneButton, @NonNull LinearLayoutCompat phoneContainer, @NonNull TextView phoneTitle, @NonNull TextView serviceId, @NonNull TextView serviceIdTitle, @NonNull TextView serviceTime, @NonNull LinearLayout serviceTimeContainer, @NonNull TextView serviceTimeTitle, @NonNull TextView subtitle, @NonNull TextView title) {
		this.rootView = rootView;
		this.emailButton = emailButton;
		this.emailContainer = emailContainer;
		this.faqButton = faqButton;
		this.faqContainer = faqContainer;
		this.holidayInformationHeadline = holidayInformationHeadline;
		this.holidayInformationText = holidayInformationText;
		this.phoneButton = phoneButton;
		this.phoneContainer = phoneContainer;
		this.phoneTitle = phoneTitle;
		this.serviceId = serviceId;
		this.serviceTime = serviceTime;
		this.serviceTimeTitle = serviceTimeTitle;
	}

	// Looks up every required child view; throws naming the first one that is missing.
	public static HelpCenterContactBinding bind(View view) {
		// i tracks the ID being searched so that the throw at the end can report which view is
		// absent.
		int i = R.id.bottomSheetHandle;
		ImageView bottomSheetHandle = (ImageView) ViewBindings.findChildViewById(view, R.id.bottomSheetHandle);
		if (bottomSheetHandle != null) {
			// Several resource IDs use underscores while the local names are camelCase; for
			// example, R.id.contact_title becomes contactTitle.
			i = R.id.contact_title;
			TextView contactTitle = (TextView) ViewBindings.findChildViewById(view, R.id.contact_title);
			if (contactTitle != null) {
				i = R.id.content;
				ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content);
				if (content != null) {
					i = R.id.email;
					// The email, FAQ and phone buttons are found under the short IDs email, faq
					// and phone, not under their field names.
					FontAwesomeButton emailButton = (FontAwesomeButton) ViewBindings.findChildViewById(view, R.id.email);
					if (emailButton != null) {
						i = R.id.email_container;
						LinearLayoutCompat emailContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.email_container);
						if (emailContainer != null) {
							i = R.id.email_title;
							TextView emailTitle = (TextView) ViewBindings.findChildViewById(view, R.id.email_title);
							if (emailTitle != null) {
								i = R.id.faq;
								FontAwesomeButton faqButton = (FontAwesomeButton) ViewBindings.findChildViewById(view, R.id.faq);
								if (faqButton != null) {
									i = R.id.faq_container;
									LinearLayoutCompat faqContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.faq_container);
									if (faqContainer != null) {
										i = R.id.faq_title;
										TextView faqTitle = (TextView) ViewBindings.findChildViewById(view, R.id.faq_title);
										if (faqTitle != null) {
											i = R.id.holidayInformationHeadline;
											TextView holidayInformationHeadline = (TextView) ViewBindings.findChildViewById(view, R.id.holidayInformationHeadline);
											if (holidayInformationHeadline != null) {
												i = R.id.holidayInformationText;
												// holidayInformationText is cast to HtmlTextView, so
												// a plain TextView declared under that ID would fail
												// here with a ClassCastException.
												HtmlTextView holidayInformationText = (HtmlTextView) ViewBindings.findChildViewById(view, R.id.holidayInformationText);
												if (holidayInformationText != null) {
													i = R.id.linearLayoutCompat;
													LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.linearLayoutCompat);
													if (linearLayoutCompat != null) {
														i = R.id.phone;
														FontAwesomeButton phoneButton = (FontAwesomeButton) ViewBindings.findChildViewById(view, R.id.phone);
														if (phoneButton != null) {
															i = R.id.phone_container;
															LinearLayoutCompat phoneContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.phone_container);
															if (phoneContainer != null) {
																i = R.id.phone_title;
																TextView phoneTitle = (TextView) ViewBindings.findChildViewById(view, R.id.phone_title);
																if (phoneTitle != null) {
																	i = R.id.service_id;
																	// serviceId is found under R.id.service_id; its
																	// label service_id_title is checked next but not
																	// stored.
																	TextView serviceId = (TextView) ViewBindings.findChildViewById(view, R.id.service_id);
																	if (serviceId != null) {
																		i = R.id.service_id_title;
																		TextView serviceIdTitle = (TextView) ViewBindings.findChildViewById(view, R.id.service_id_title);
																		if (serviceIdTitle != null) {
																			i = R.id.service_time;
																			TextView serviceTime = (TextView) ViewBindings.findChildViewById(view, R.id.service_time);
																			if (serviceTime != null) {
																				i = R.id.service_time_container;
																				// service_time_container is cast to a plain
																				// LinearLayout, unlike the LinearLayoutCompat
																				// containers for email, FAQ and phone.
																				LinearLayout serviceTimeContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.service_time_container);
																				if (serviceTimeContainer != null) {
																					i = R.id.service_time_title;
																					TextView serviceTimeTitle = (TextView) ViewBindings.findChildViewById(view, R.id.service_time_title);
																					if (serviceTimeTitle != null) {
																						i = R.id.subtitle;
																						TextView subtitle = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
																						if (subtitle != null) {
																							i = R.id.title;
																							TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
																							if (title != null) {
																								// This line runs only after all 22 lookups pass. The
																								// cast requires the root of the layout to be a
																								// NestedScrollView, otherwise a ClassCastException
																								// is thrown instead of the missing-view error.
																								return new HelpCenterContactBinding((NestedScrollView) view, bottomSheetHandle, contactTitle, content, emailButton, emailContainer, emailTitle, faqButton, faqContainer, faqTitle, holidayInformationHeadline, holidayInformationText, linearLayoutCompat, phoneButton, phoneContainer, phoneTitle, serviceId, serviceIdTitle, serviceTime, serviceTimeContainer, serviceTimeTitle, subtitle, title);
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
							}
						}
					}
				}
			}
		}
		// The lookup order decides the message. If both phone and title are missing, i holds
		// R.id.phone when the chain stops, so only phone is named; once that is resolved, the next
		// bind call reports title.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
	}

	@Override
	public final NestedScrollView getRoot() {
		// Returns the NestedScrollView given to bind, which holds the whole contact layout.
		return rootView;
	}

	/**
	 * rootView is the view passed to bind, and the twelve fields after it are non-null whenever
	 * bind returns normally.
	 */
	public final NestedScrollView rootView;
	public final FontAwesomeButton emailButton;
	public final LinearLayoutCompat emailContainer;
	public final FontAwesomeButton faqButton;
	public final LinearLayoutCompat faqContainer;
	public final TextView holidayInformationHeadline;
	public final HtmlTextView holidayInformationText;
	public final FontAwesomeButton phoneButton;
	public final LinearLayoutCompat phoneContainer;
	public final TextView phoneTitle;
	public final TextView serviceId;
	public final TextView serviceTime;
	public final TextView serviceTimeTitle;
}
