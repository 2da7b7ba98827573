// Stand-in for Google Pay Tap and Pay: the card holder's address sent with a push provisioning request.
package com.google.android.gms.tapandpay.issuer;

public class UserAddress {
    private String name;
    private String address1;
    private String address2;
    private String locality;
    private String postalCode;
    private String phoneNumber;

    private UserAddress() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final UserAddress address = new UserAddress();

        public Builder setName(String name) {
            address.name = name;
            return this;
        }

        public Builder setAddress1(String address1) {
            address.address1 = address1;
            return this;
        }

        public Builder setAddress2(String address2) {
            address.address2 = address2;
            return this;
        }

        public Builder setLocality(String locality) {
            address.locality = locality;
            return this;
        }

        public Builder setPostalCode(String postalCode) {
            address.postalCode = postalCode;
            return this;
        }

        public Builder setPhoneNumber(String phoneNumber) {
            address.phoneNumber = phoneNumber;
            return this;
        }

        public UserAddress build() {
            return address;
        }
    }
}
