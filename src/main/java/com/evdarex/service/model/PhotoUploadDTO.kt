package com.evdarex.service.model

/**
 * Answer of a UGC photo upload (the photo's id) or submit (the submission's id).
 */
class PhotoUploadDTO(
    val id: String? = null,
    val status: String? = null
)
