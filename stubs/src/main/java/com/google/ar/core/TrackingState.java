// Stand-in for ARCore's com.google.ar.core.TrackingState: whether the camera or an anchor is being tracked.
package com.google.ar.core;

public enum TrackingState {
    TRACKING,
    PAUSED,
    STOPPED
}
