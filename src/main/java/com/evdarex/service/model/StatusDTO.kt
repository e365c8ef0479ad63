package com.evdarex.service.model

class StatusDTO(
    val status: String? = null,
    val message: String? = null
)
