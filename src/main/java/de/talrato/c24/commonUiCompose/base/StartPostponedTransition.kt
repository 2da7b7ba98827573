/*
 * Resumes the fragment's postponed enter transition whenever an event arrives, ignoring the
 * event's value and its handled flag.
 */
package de.talrato.c24.commonUiCompose.base

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pages.sso.SsoRequiredViewModel

class StartPostponedTransition(
    private val fragment: SsoFragment<*>,
) : (ConsumableValue<*>) -> Unit {
    override fun invoke(event: ConsumableValue<*>) {
       fragment.startPostponedEnterTransition()
    }
}
