package de.talrato.c24.account.pages.accountcardaccountassignment.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

// provides the inflater used to create the item views
internal val AccountSelectionViewCreator: (ViewGroup) -> LayoutInflater = { parent ->
    LayoutInflater.from(parent.context)
}
