// Stand-in for ARCore's com.google.ar.core.exceptions.SessionPausedException: a call that needs a resumed
// session was made while it is paused.
package com.google.ar.core.exceptions;

public class SessionPausedException extends IllegalStateException {
    public SessionPausedException(String message) {
        super(message);
    }
}
