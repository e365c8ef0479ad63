package com.evdarex.service.model

/**
 * The signed-in user as the services know them, with the WC tokens the favorite calls carry.
 */
class UserProfileDTO(
    val userId: String? = null,
    val email: String? = null,
    val wcToken: String? = null,
    val wcTrustedToken: String? = null
)
