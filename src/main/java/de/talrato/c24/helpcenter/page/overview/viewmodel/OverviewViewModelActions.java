package de.talrato.c24.helpcenter.page.overview.viewmodel;

import kotlin.Metadata;

@Metadata
public interface OverviewViewModelActions {
    void onBackPressed();

    void onCategorySelected(long categoryId);

    void onContactClicked();

    void onRetryClicked();

    void onTopicSelected(long topicId, String deeplinkUrl);
}
