package de.talrato.c24.kws.databinding

/** The view binding of fragment_account_change_service.xml: the layout is built from the views of AccountChangeServiceBinding2. */
typealias FragmentAccountChangeServiceBinding = AccountChangeServiceBinding2
