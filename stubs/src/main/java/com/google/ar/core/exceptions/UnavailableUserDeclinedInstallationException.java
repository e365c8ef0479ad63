// Stand-in for ARCore's com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException: the user
// declined to install ARCore.
package com.google.ar.core.exceptions;

public class UnavailableUserDeclinedInstallationException extends UnavailableException {
    public UnavailableUserDeclinedInstallationException(String message) {
        super(message);
    }
}
