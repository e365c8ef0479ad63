package com.norvavia.utils

import java.nio.ByteBuffer

/**
 * One image read back by TextureReader: width x height pixels, 4 bytes each (RGBA), rows from the
 * bottom up as GL reads them.
 */
class CameraImageBuffer(val width: Int, val height: Int, val buffer: ByteBuffer)
