// Stand-in for ARCore's com.google.ar.core.Camera: the stand-in device's camera (see CameraFeed). It stays at
// the world's origin looking down -z, so its pose is the identity.
package com.google.ar.core;

import android.opengl.Matrix;

public class Camera {
    private final Session session;
    private final CameraFeed feed;
    private final Pose pose = Pose.makeTranslation(0, 0, 0);

    Camera(Session session, CameraFeed feed) {
        this.session = session;
        this.feed = feed;
    }

    public TrackingState getTrackingState() {
        return session.trackingState();
    }

    public Pose getPose() {
        return pose;
    }

    public void getProjectionMatrix(float[] dest, int offset, float near, float far) {
        float aspect = (float) feed.image.getWidth() / feed.image.getHeight();
        Matrix.perspectiveM(dest, offset, CameraFeed.VERTICAL_FOV, aspect, near, far);
    }

    /** The inverse of the camera's pose. */
    public void getViewMatrix(float[] dest, int offset) {
        float[] m = new float[16];
        pose.toMatrix(m, 0);
        Matrix.invertM(dest, offset, m, 0);
    }
}
