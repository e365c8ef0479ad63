package com.norvavia.renderers

import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLUtils
import com.google.ar.core.Frame

/**
 * Draws the AR camera image full screen, plain or with the flood-filled wall areas painted, and the
 * edge-detected views of it (straight to the screen, or into one of two offscreen targets and then
 * blurred). The camera texture is a GL_TEXTURE_2D that the session fills. Runs on the GL thread.
 */
class BackgroundRenderer {
    /** The texture the session puts the camera image into. */
    var textureId = -1
        private set

    private var width = 0
    private var height = 0
    private var cameraProgram = 0
    private var edgeProgram = 0
    private var blurProgram = 0
    private var paintProgram = 0
    private val fboTextures = IntArray(2)
    private val frameBuffers = IntArray(2)
    private var nextFrameBuffer = 0
    private var edgeThreshold = DEFAULT_EDGE_THRESHOLD

    fun createOnGlThread(context: Context, surfaceWidth: Int, surfaceHeight: Int) {
        width = surfaceWidth
        height = surfaceHeight
        textureId = ShaderUtil.createTexture(0, 0)
        cameraProgram = ShaderUtil.createProgram(TAG, ShaderUtil.QUAD_VERTEX, CAMERA_FRAGMENT)
        edgeProgram = ShaderUtil.createProgram(TAG, ShaderUtil.QUAD_VERTEX, ShaderUtil.EDGE_FRAGMENT)
        blurProgram = ShaderUtil.createProgram(TAG, ShaderUtil.QUAD_VERTEX, BLUR_FRAGMENT)
        paintProgram = ShaderUtil.createProgram(TAG, PAINT_VERTEX, PAINT_FRAGMENT)
        for (i in frameBuffers.indices) {
            fboTextures[i] = ShaderUtil.createTexture(width, height)
            frameBuffers[i] = ShaderUtil.createFrameBuffer(fboTextures[i])
        }
    }

    /**
     * Draws the camera image. The factor is kept as the threshold of the edge passes that follow.
     */
    fun draw(frame: Frame?, nwbFactor: Float) {
        edgeThreshold = nwbFactor
        frame ?: return
        GLES20.glUseProgram(cameraProgram)
        ShaderUtil.drawQuad(cameraProgram, textureId, ShaderUtil.IMAGE_UV)
    }

    /**
     * Draws the camera image with the painted areas of the mask (the flood fill result, bottom row
     * first: red fills light walls, green dark ones) in the colour (r, g, b from 0 to 255), shaded
     * as the wall is. A feature-rich surface keeps more of its texture. The touch coordinate is the
     * last tap, normalised to the view; the fill already starts from it.
     */
    fun draw(frame: Frame?, maskTextureId: Int, mask: Bitmap, color: FloatArray, touch: FloatArray, featureRich: Boolean) {
        frame ?: return
        GLES20.glUseProgram(paintProgram)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, maskTextureId)
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, mask, 0)
        GLES20.glUniform1i(GLES20.glGetUniformLocation(paintProgram, "u_Mask"), 1)
        GLES20.glUniform3f(GLES20.glGetUniformLocation(paintProgram, "u_Color"), color[0] / 255f, color[1] / 255f, color[2] / 255f)
        GLES20.glUniform1f(GLES20.glGetUniformLocation(paintProgram, "u_Opacity"), if (featureRich) 0.75f else 0.9f)
        ShaderUtil.drawQuad(paintProgram, textureId, ShaderUtil.IMAGE_UV)
    }

    /** Draws the edges of the camera image into the next offscreen target and returns its index. */
    fun drawEdgeDetectedFBO(frame: Frame?): Int {
        val index = nextFrameBuffer
        nextFrameBuffer = (index + 1) % frameBuffers.size
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffers[index])
        drawEdgeDetected(frame)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        return index
    }

    /** Draws the offscreen target's edge image blurred to the screen. */
    fun drawBlurredBackground(frame: Frame?, fboIndex: Int) {
        frame ?: return
        GLES20.glUseProgram(blurProgram)
        GLES20.glUniform2f(GLES20.glGetUniformLocation(blurProgram, "u_Texel"), 1f / maxOf(width, 1), 1f / maxOf(height, 1))
        ShaderUtil.drawQuad(blurProgram, fboTextures[fboIndex], ShaderUtil.GL_UV)
    }

    /** Draws the edges of the camera image (white on black) to the bound target. */
    fun drawEdgeDetected(frame: Frame?) {
        frame ?: return
        GLES20.glUseProgram(edgeProgram)
        GLES20.glUniform2f(GLES20.glGetUniformLocation(edgeProgram, "u_Texel"), 1f / maxOf(width, 1), 1f / maxOf(height, 1))
        GLES20.glUniform1f(GLES20.glGetUniformLocation(edgeProgram, "u_Threshold"), edgeThreshold)
        ShaderUtil.drawQuad(edgeProgram, textureId, ShaderUtil.IMAGE_UV)
    }

    fun destroyFrameBuffers() {
        GLES20.glDeleteFramebuffers(frameBuffers.size, frameBuffers, 0)
        GLES20.glDeleteTextures(fboTextures.size, fboTextures, 0)
        frameBuffers.fill(0)
        fboTextures.fill(0)
    }

    companion object {
        private val TAG = BackgroundRenderer::class.java.simpleName
        private const val DEFAULT_EDGE_THRESHOLD = 0.177f

        private const val CAMERA_FRAGMENT = """
            precision mediump float;
            uniform sampler2D u_Texture;
            varying vec2 v_TexCoord;
            void main() {
                gl_FragColor = texture2D(u_Texture, v_TexCoord);
            }"""

        private const val BLUR_FRAGMENT = """
            precision mediump float;
            uniform sampler2D u_Texture;
            uniform vec2 u_Texel;
            varying vec2 v_TexCoord;
            void main() {
                vec4 sum = vec4(0.0);
                for (int x = -1; x <= 1; x++) {
                    for (int y = -1; y <= 1; y++) {
                        sum += texture2D(u_Texture, v_TexCoord + vec2(float(x), float(y)) * u_Texel * 2.0);
                    }
                }
                gl_FragColor = sum / 9.0;
            }"""

        // The mask is in screen orientation (its first row at the bottom), so it is sampled by position.
        private const val PAINT_VERTEX = """
            attribute vec4 a_Position;
            attribute vec2 a_TexCoord;
            varying vec2 v_TexCoord;
            varying vec2 v_MaskCoord;
            void main() {
                gl_Position = a_Position;
                v_TexCoord = a_TexCoord;
                v_MaskCoord = a_Position.xy * 0.5 + 0.5;
            }"""

        // Light walls take the paint at the wall's own brightness; dark walls are lifted first.
        private const val PAINT_FRAGMENT = """
            precision mediump float;
            uniform sampler2D u_Texture;
            uniform sampler2D u_Mask;
            uniform vec3 u_Color;
            uniform float u_Opacity;
            varying vec2 v_TexCoord;
            varying vec2 v_MaskCoord;
            void main() {
                vec3 camera = texture2D(u_Texture, v_TexCoord).rgb;
                vec4 mask = texture2D(u_Mask, v_MaskCoord);
                float light = step(0.5, mask.r) * (1.0 - step(0.5, mask.g));
                float dark = step(0.5, mask.g) * (1.0 - step(0.5, mask.r));
                float luminance = dot(camera, vec3(0.299, 0.587, 0.114));
                vec3 paint = clamp(u_Color * luminance * mix(1.6, 2.4, dark), 0.0, 1.0);
                gl_FragColor = vec4(mix(camera, paint, (light + dark) * u_Opacity), 1.0);
            }"""
    }
}
