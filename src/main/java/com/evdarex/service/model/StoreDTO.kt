package com.evdarex.service.model

/**
 * A store; distance (miles) is from the place searched for.
 */
class StoreDTO(
    val storeNumber: String? = null,
    val name: String? = null,
    val address: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zip: String? = null,
    val phone: String? = null,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val storeType: String? = null,
    val distance: Double? = null
)
