/*
 * Extension helpers for an OpenGL camera view: deriving points from the view's size, configuring a
 * GLSurfaceView for continuous OpenGL ES 2.0 rendering, positioning and copying the camera image
 * buffer, and creating a texture reader.
 */
package com.bellatec.utility

import android.opengl.GLSurfaceView
import com.norvavia.utils.CameraImageBuffer
import com.norvavia.utils.TextureReader
import java.nio.Buffer
import java.nio.IntBuffer

/**
 * Integer division truncates: width 1080, divideBy 2 and addOn 10 give 550.
 */
fun GLSurfaceView.calcOpenGlx(divideBy: Int, addOn: Int) =
    (this.width / divideBy) + addOn

fun GLSurfaceView.calcOpenGly(divideBy: Int, addOn: Int) =
    (this.height / divideBy) + addOn

fun GLSurfaceView.setUpViewRenderer(
    openGlRenderer: GLSurfaceView.Renderer
) {
    this.preserveEGLContextOnPause = true
    // GLSurfaceView requires the context version and config chooser to be set before setRenderer.
    this.setEGLContextClientVersion(2)
    this.setEGLConfigChooser(8, 8, 8, 8, 16, 0)
    this.setRenderer(openGlRenderer)
    this.renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY
}

fun CameraImageBuffer.setPosition(value: Int) {
    (this.buffer as Buffer).position(value)
}

fun CameraImageBuffer.duplicate(): IntBuffer = this.buffer.duplicate().asIntBuffer()

fun getTextureReader() = TextureReader()

fun createTextureReader(imageWidth: Int, imageHeight: Int): TextureReader =
    getTextureReader().apply { create(0, imageWidth, imageHeight, false) }
