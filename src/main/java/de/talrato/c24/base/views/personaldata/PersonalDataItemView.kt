/*
 * Constraint layout showing one personal data row: it inflates the row, then sets its title and
 * edit button visibility from attributes given in XML.
 */
package de.talrato.c24.base.views.personaldata

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import de.c24.bankapp.R
import de.talrato.c24.ThemeAttributes
import de.talrato.c24.databinding.PersonalDataItemBinding

class PersonalDataItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.personal_data_item, this, false)
        addView(view)
        val binding = PersonalDataItemBinding.bind(view)

        // Attrs are resolved against the shared theme attribute id array; the indices below are
        // positions in that array.
        val typedArray = context.obtainStyledAttributes(attrs, ThemeAttributes.themeAttributeIds)

        // Position 1 supplies the title; an absent value yields null.
        binding.personalDataItemTitle.setText(
            typedArray.getString(
                1
            )
        )

        // Position 0 defaults to false, so the edit button is removed from layout unless enabled.
        binding.personalDataItemEditButton.visibility =
            if (typedArray.getBoolean(0, false)) {
                View.VISIBLE
            } else {
                View.GONE
            }

        typedArray.recycle()
    }
}
