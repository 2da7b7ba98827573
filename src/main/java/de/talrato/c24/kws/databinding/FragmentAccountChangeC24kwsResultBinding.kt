package de.talrato.c24.kws.databinding

/** The view binding of fragment_account_change_c24kws_result.xml: the layout is built from the views of AccountChangeResultBinding. */
typealias FragmentAccountChangeC24kwsResultBinding = AccountChangeResultBinding
