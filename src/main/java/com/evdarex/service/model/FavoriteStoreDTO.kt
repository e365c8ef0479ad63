package com.evdarex.service.model

/**
 * A store the user marked as favorite; the server fills in the store when listing them.
 */
class FavoriteStoreDTO(
    val storeNumber: String? = null,
    val store: StoreDTO? = null
)
