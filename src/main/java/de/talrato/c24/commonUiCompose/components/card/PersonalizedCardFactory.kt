/*
 * Stateless singleton that builds a new PersonalizedCardView from the given Context on every call.
 */
package de.talrato.c24.commonUiCompose.components.card

import android.content.Context
import de.talrato.c24.base.views.personalizedCard.PersonalizedCardView

internal object PersonalizedCardFactory : (Context) -> PersonalizedCardView {
    override fun invoke(context: Context): PersonalizedCardView = PersonalizedCardView(context)
}
