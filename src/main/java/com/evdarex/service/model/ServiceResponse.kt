package com.evdarex.service.model

/**
 * Answer of a favorite change: a status and how many favorites it changed.
 */
class ServiceResponse(
    val status: String? = null,
    val count: Int = 0
)
