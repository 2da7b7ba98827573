/*
 * Forwards a tap on a message-center entry to the fragment's view model. It logs one tracking
 * event whose labels depend on whether the list shows only archived messages. It then asks the
 * navigator to open that ticket.
 */
package de.talrato.c24.pages.profile.messagecenter.messagecenter;

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.FormatUtilsKt;
import de.talrato.c24.pages.profile.messagecenter.messagecenter.viewmodel.MessageCenterViewModel;

public final class MessageCenterClickHandler implements MessageClickListener {
	public final MessageCenterFragment fragment;

	public MessageCenterClickHandler(MessageCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onMessageClicked(long ticketId, String latestChatMessageId) {
		MessageCenterViewModel viewModel = this.fragment.getViewModel();
		if (viewModel.args.isArchivedOnly()) {
			FormatUtilsKt.trackEvent(viewModel.getTracker(), "myArchivedMessages", "click", "recentArchivedMessage");
		} else {
			FormatUtilsKt.trackEvent(viewModel.getTracker(), "myMessages", "click", "recentMessage");
		}
		// The ticket id and latest chat message id are passed unchanged, after the tracking call
		// has run.
		viewModel.navigator.navigateToMessage(ticketId, latestChatMessageId);
	}
}
