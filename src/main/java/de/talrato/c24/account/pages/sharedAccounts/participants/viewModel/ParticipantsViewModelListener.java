package de.talrato.c24.account.pages.sharedAccounts.participants.viewModel;

public interface ParticipantsViewModelListener {
  void onBack();

  void onRefresh();

  void onInvite();

  /**
   * Passes both the id and the displayable name, so the receiver needs no second lookup.
   */
  void onEditParticipant(String id, String displayableName);

  /** The alert of the state was dismissed or confirmed; it is cleared. */
  void onAlertDismissed();
}
