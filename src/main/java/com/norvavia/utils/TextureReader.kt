package com.norvavia.utils

import android.opengl.GLES20
import com.norvavia.renderers.ShaderUtil
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Reads the camera texture back to memory as an edge image the flood fill can run on: each
 * submitted frame is drawn into an offscreen width x height target through the edge shader (white
 * edges, clear black elsewhere) and read into one of two buffers, which stays held until released.
 * Runs on the GL thread.
 */
class TextureReader {
    private var width = 0
    private var height = 0
    private var program = 0
    private var texture = 0
    private var frameBuffer = 0
    private val buffers = arrayOfNulls<CameraImageBuffer>(BUFFER_COUNT)
    private val held = BooleanArray(BUFFER_COUNT)
    private var next = 0

    /**
     * Sets up the target and buffers. Only IMAGE_FORMAT_RGBA is read; the camera image is always
     * stretched to width x height, whatever keepAspectRatio says.
     */
    fun create(format: Int, width: Int, height: Int, keepAspectRatio: Boolean) {
        // The check throws before anything is allocated or created.
        require(format == IMAGE_FORMAT_RGBA) { "Only RGBA images are read" }
        this.width = width
        this.height = height
        for (i in 0 until BUFFER_COUNT) {
            // Each buffer holds width * height * 4 bytes. For example, 640 x 480 gives 1,228,800
            // bytes, twice over.
            val bytes = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder())
            buffers[i] = CameraImageBuffer(width, height, bytes)
        }
        program = ShaderUtil.createProgram(TAG, ShaderUtil.QUAD_VERTEX, ShaderUtil.EDGE_FRAGMENT)
        // The target is allocated at width x height, so glReadPixels fills each buffer exactly.
        texture = ShaderUtil.createTexture(width, height)
        frameBuffer = ShaderUtil.createFrameBuffer(texture)
    }

    /**
     * Draws the texture (textureWidth x textureHeight) through the edge shader with the given
     * threshold and reads it back. Returns the index of the buffer holding the result, or -1 when
     * both buffers are still held.
     */
    fun submitFrame(textureId: Int, textureWidth: Int, textureHeight: Int, threshold: Float): Int {
        // The search starts at next so the two buffers alternate. For example, with next = 1 it
        // tries buffer 1, then buffer 0.
        val index = (0 until BUFFER_COUNT).map { (next + it) % BUFFER_COUNT }.firstOrNull { !held[it] } ?: return -1
        val image = buffers[index] ?: return -1
        val viewport = IntArray(4)
        // The caller's viewport is saved so it can be restored after the offscreen draw.
        GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, viewport, 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer)
        GLES20.glViewport(0, 0, width, height)
        GLES20.glUseProgram(program)
        // One texel of the source texture, so the Sobel taps land on neighbouring source pixels.
        // For example, a width of 1920 gives 1/1920.
        GLES20.glUniform2f(GLES20.glGetUniformLocation(program, "u_Texel"), 1f / textureWidth, 1f / textureHeight)
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "u_Threshold"), threshold)
        // Switching to GL_UV would turn the read image upside down.
        ShaderUtil.drawQuad(program, textureId, ShaderUtil.IMAGE_UV)
        // clear only rewinds the position to 0 so the read starts at the first byte; the old
        // contents stay.
        image.buffer.clear()
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, image.buffer)
        // The framebuffer is unbound before the viewport is restored, so the caller's next draw
        // reaches the screen again.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        GLES20.glViewport(viewport[0], viewport[1], viewport[2], viewport[3])
        ShaderUtil.checkGLError(TAG, "submitFrame")
        // The buffer is marked held only after a complete read, and stays held until releaseFrame.
        held[index] = true
        next = (index + 1) % BUFFER_COUNT
        return index
    }

    /** The image read into the buffer, or null when that buffer holds none. */
    fun acquireFrame(index: Int): CameraImageBuffer? =
        if (index in 0 until BUFFER_COUNT && held[index]) buffers[index] else null

    fun releaseFrame(index: Int) {
        // Out-of-range indices, including -1 from a failed submit, are ignored.
        if (index in 0 until BUFFER_COUNT) held[index] = false
    }

    companion object {
        const val IMAGE_FORMAT_RGBA = 0
        private const val BUFFER_COUNT = 2
        private val TAG = TextureReader::class.java.simpleName
    }
}
