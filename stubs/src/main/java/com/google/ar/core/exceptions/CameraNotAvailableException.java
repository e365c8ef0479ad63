// Stand-in for ARCore's com.google.ar.core.exceptions.CameraNotAvailableException: the camera can't be opened.
package com.google.ar.core.exceptions;

public class CameraNotAvailableException extends Exception {
    public CameraNotAvailableException(String message) {
        super(message);
    }
}
