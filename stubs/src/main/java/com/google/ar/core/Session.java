// Stand-in for ARCore's com.google.ar.core.Session: an AR session on the stand-in device. resume() opens its
// camera (CameraFeed, the bundled image); each update() puts the camera image into the texture named by
// setCameraTextureName, as a GL_TEXTURE_2D image (an external OES texture can't take a bitmap), and returns the
// frame.
package com.google.ar.core;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import com.google.ar.core.exceptions.CameraNotAvailableException;
import com.google.ar.core.exceptions.SessionPausedException;
import com.google.ar.core.exceptions.UnavailableException;

public class Session {
    private CameraFeed feed;
    private Camera camera;
    private boolean resumed;
    private boolean closed;
    private int cameraTextureName;
    private int uploadedTextureName = -1;

    public Session(Context context) throws UnavailableException {
        if (ArCoreApk.getInstance().checkAvailability(context) != ArCoreApk.Availability.SUPPORTED_INSTALLED) {
            // ARCore throws more specific UnavailableException subclasses here, such as for ARCore
            // not installed; this stub throws only the base class.
            throw new UnavailableException("This device does not support AR");
        }
    }

    public void resume() throws CameraNotAvailableException {
        if (feed == null) {
            feed = CameraFeed.open();
            camera = new Camera(this, feed);
        }
        resumed = true;
    }

    public void pause() {
        resumed = false;
    }

    public void close() {
        resumed = false;
        closed = true;
    }

    public void setCameraTextureName(int textureId) {
        cameraTextureName = textureId;
    }

    public Frame update() throws CameraNotAvailableException {
        if (!resumed) throw new SessionPausedException("Session is paused");
        // The image never changes, so each texture is filled once.
        if (uploadedTextureName != cameraTextureName) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, cameraTextureName);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, feed.image, 0);
            uploadedTextureName = cameraTextureName;
        }
        return new Frame(camera, feed);
    }

    public Anchor createAnchor(Pose pose) {
        return new Anchor(this, pose);
    }

    TrackingState trackingState() {
        if (closed) return TrackingState.STOPPED;
        return resumed ? TrackingState.TRACKING : TrackingState.PAUSED;
    }
}
