package com.norvavia.renderers

import android.opengl.GLES20
import android.util.Log
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * Shader and quad helpers shared by the AR renderers. Failures are logged, never thrown, so a
 * missing or failing GL context leaves the renderers drawing nothing rather than crashing.
 */
object ShaderUtil {
    /** Full-screen quad as a triangle strip: bottom-left, bottom-right, top-left, top-right. */
    private val QUAD = floatBuffer(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)

    /** Texture coordinates that show a bitmap-filled texture (top row at t = 0) upright on QUAD. */
    val IMAGE_UV: FloatBuffer = floatBuffer(0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f)

    /** Texture coordinates for textures filled by GL itself (bottom row at t = 0). */
    val GL_UV: FloatBuffer = floatBuffer(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f)

    /**
     * There is no matrix: a_Position is already in clip space, so QUAD fills the viewport.
     */
    const val QUAD_VERTEX = """
        attribute vec4 a_Position;
        attribute vec2 a_TexCoord;
        varying vec2 v_TexCoord;
        void main() {
            gl_Position = a_Position;
            v_TexCoord = a_TexCoord;
        }"""

    /** White where the Sobel gradient of the luminance passes u_Threshold, clear black elsewhere. */
    const val EDGE_FRAGMENT = """
        precision mediump float;
        uniform sampler2D u_Texture;
        uniform vec2 u_Texel;
        uniform float u_Threshold;
        varying vec2 v_TexCoord;
        float lum(float x, float y) {
            return dot(texture2D(u_Texture, v_TexCoord + vec2(x, y) * u_Texel).rgb, vec3(0.299, 0.587, 0.114));
        }
        void main() {
            float gx = lum(1.0, -1.0) + 2.0 * lum(1.0, 0.0) + lum(1.0, 1.0)
                - lum(-1.0, -1.0) - 2.0 * lum(-1.0, 0.0) - lum(-1.0, 1.0);
            float gy = lum(-1.0, 1.0) + 2.0 * lum(0.0, 1.0) + lum(1.0, 1.0)
                - lum(-1.0, -1.0) - 2.0 * lum(0.0, -1.0) - lum(1.0, -1.0);
            gl_FragColor = vec4(step(u_Threshold, length(vec2(gx, gy))));
        }"""

    /**
     * GL reads client arrays from direct, native-order memory, at 4 bytes per float.
     */
    fun floatBuffer(vararg values: Float): FloatBuffer {
        val buffer = ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
        // The position is rewound to 0 so GL reads from the first value. For example,
        // floatBuffer(1f, 2f) holds 8 bytes.
        buffer.put(values).position(0)
        return buffer
    }

    fun loadGLShader(tag: String, type: Int, code: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, code)
        GLES20.glCompileShader(shader)
        val status = IntArray(1)
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0)
        // A compile failure is only logged. The shader id is still returned, so linking fails and
        // the program draws nothing.
        if (status[0] == 0) Log.e(tag, "Error compiling shader: " + GLES20.glGetShaderInfoLog(shader))
        return shader
    }

    fun createProgram(tag: String, vertexCode: String, fragmentCode: String): Int {
        val program = GLES20.glCreateProgram()
        GLES20.glAttachShader(program, loadGLShader(tag, GLES20.GL_VERTEX_SHADER, vertexCode))
        GLES20.glAttachShader(program, loadGLShader(tag, GLES20.GL_FRAGMENT_SHADER, fragmentCode))
        GLES20.glLinkProgram(program)
        checkGLError(tag, "Program creation")
        return program
    }

    fun checkGLError(tag: String, label: String) {
        var error = GLES20.glGetError()
        // glGetError hands back one flag per call. Looping until GL_NO_ERROR clears them all, so a
        // later check does not report a stale error.
        while (error != GLES20.GL_NO_ERROR) {
            Log.e(tag, "$label: glError $error")
            error = GLES20.glGetError()
        }
    }

    /** Binds the texture to unit 0 as u_Texture and draws QUAD with the program in use. */
    fun drawQuad(program: Int, textureId: Int, texCoords: FloatBuffer) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "u_Texture"), 0)
        val position = GLES20.glGetAttribLocation(program, "a_Position")
        val texCoord = GLES20.glGetAttribLocation(program, "a_TexCoord")
        // There are two components per vertex; GL fills z with 0 and w with 1.
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, QUAD)
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, texCoords)
        GLES20.glEnableVertexAttribArray(position)
        GLES20.glEnableVertexAttribArray(texCoord)
        // Four strip vertices in the order bottom-left, bottom-right, top-left, top-right make two
        // triangles covering the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glDisableVertexAttribArray(position)
        GLES20.glDisableVertexAttribArray(texCoord)
    }

    /** A new RGBA texture, clamped and linearly filtered, of the given size (0 x 0: no storage yet). */
    fun createTexture(width: Int, height: Int): Int {
        val id = IntArray(1)
        GLES20.glGenTextures(1, id, 0)
        // The texture is left bound; IndicatorRenderer's texImage2D relies on that.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, id[0])
        // OpenGL ES 2 samples non-power-of-two textures only with clamp-to-edge wrapping and no
        // mipmaps, which these four settings give.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        // With a zero size no storage is allocated; the caller uploads the pixels itself.
        if (width > 0 && height > 0) {
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null)
        }
        return id[0]
    }

    /** A framebuffer drawing into the texture. */
    fun createFrameBuffer(textureId: Int): Int {
        val id = IntArray(1)
        GLES20.glGenFramebuffers(1, id, 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, id[0])
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
            GLES20.GL_TEXTURE_2D, textureId, 0)
        // Unbinding returns later drawing to the default framebuffer.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        return id[0]
    }
}
