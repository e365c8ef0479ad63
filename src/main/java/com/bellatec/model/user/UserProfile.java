package com.bellatec.model.user;

/**
 * The signed-in user as the app keeps it. Text fields default to "" so that a profile built from
 * a partial account can be read without null checks.
 */
public class UserProfile {

    private String emailAddress = "";
    private String firstName = "";
    private String lastName = "";
    private String userId = "";
    private String password = "";
    // How the user signed in: "CREDS", "FACEBOOK", "GOOGLE", "APPLE" or "UNRECOGNIZED".
    private String signInType = "";
    /**
     * Both flags start false on a new profile.
     */
    private boolean loggedIn;
    private boolean registrationComplete;
    // Set when the stored credentials are to be used to sign in again on the next start.
    private boolean keepAlive;

    /**
     * Every field starts at its default: text "" and flags false.
     */
    public UserProfile() {
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * Setters store what they get, null included, so the "" defaults hold only for fields never
     * set.
     */
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSignInType() {
        return signInType;
    }

    /**
     * The value is stored as given; nothing here checks it against the listed types.
     */
    public void setSignInType(String signInType) {
        this.signInType = signInType;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public boolean isRegistrationComplete() {
        return registrationComplete;
    }

    public void setRegistrationComplete(boolean registrationComplete) {
        this.registrationComplete = registrationComplete;
    }

    public boolean isKeepAlive() {
        return keepAlive;
    }

    public void setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
    }
}
