/*
 * Adapts the page actions into a parameterless callback that calls onClose on them when triggered.
 */
package de.talrato.c24.helpcenter.page.common.composables

import de.talrato.c24.helpcenter.page.common.CommonPageActions

class ErrorRetryAction(val viewModel: CommonPageActions) : Function0<Unit> { override fun invoke() = viewModel.onClose() }
