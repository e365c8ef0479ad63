/*
 * Adds an image file to the MediaStore images collection, using the file name as title, and
 * returns the string the platform reports for it.
 */
package com.bellatec.useCases

import android.content.ContentResolver
import android.provider.MediaStore
import java.io.File
import java.io.FileNotFoundException

class GetImageUriUsecaseImpl(val contentResolver: ContentResolver) : GetImageUriUsecase {
    @Throws(FileNotFoundException::class)
    override fun insertImage(file: File, description: String): String =
        MediaStore.Images.Media.insertImage(contentResolver, file.path, file.name, description)
}
