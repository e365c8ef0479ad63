package com.bellatec.useCases

import java.io.File

/**
 * The result is text, so a caller needing a Uri must parse it first.
 */
interface GetImageUriUsecase {
    /**
     * Puts the image file into the device's media store and returns its content URI as text.
     */
    fun insertImage(file: File, description: String): String
}
