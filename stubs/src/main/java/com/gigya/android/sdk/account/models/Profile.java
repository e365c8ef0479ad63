// Stand-in for Gigya's com.gigya.android.sdk.account.models.Profile: the account holder's name and e-mail.
package com.gigya.android.sdk.account.models;

public class Profile {

    private String email;
    private String firstName;
    private String lastName;

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
