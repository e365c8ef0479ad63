package com.evdarex.service.model

class ForgotPasswordRequestDTO(val email: String? = null)
