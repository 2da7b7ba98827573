/*
 * Holds what the form shows for one address field. The class doubles as a comparator that orders
 * any two states by their field's enum declaration order.
 */
package de.talrato.c24.signup.pages.account.address.base

data class AddressInputState(
    val addressInputType: AddressField,
    val value: String = "",
    val visible: Boolean = true,
    val error: String = "",
    val loading: Boolean = false,
    val enabled: Boolean = true,
    val hasFocus: Boolean = false
) : Comparator<AddressInputState> {
    override fun compare(o1: AddressInputState, o2: AddressInputState): Int =
        o1.addressInputType.compareTo(o2.addressInputType)
}
