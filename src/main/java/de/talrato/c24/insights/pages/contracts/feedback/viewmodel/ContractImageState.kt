package de.talrato.c24.insights.pages.contracts.feedback.viewmodel

/**
 * An event of the feedback screen about the contract's image. The view model declares the event
 * stream ([ContractRecognitionFeedbackViewModel.event]) but nothing posts to it, so the type
 * carries no data.
 */
class ContractImageState
