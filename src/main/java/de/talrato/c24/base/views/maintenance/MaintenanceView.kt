/*
 * Constraint layout that inflates the maintenance container layout into itself on construction.
 */
package de.talrato.c24.base.views.maintenance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.c24.bankapp.R
import de.talrato.c24.base.databinding.FontAwesomeHeaderBinding

class MaintenanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.feature_maintenance_container, this)
        // The returned binding is discarded; bind can only find the header views because the
        // inflate above has already added them.
        FontAwesomeHeaderBinding.bind(this)
    }
}
