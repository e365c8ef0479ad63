package com.evdarex.service.model

/**
 * Body of the LTPA identity call: the signed-in user's email.
 */
class LTPARequestBody(val email: String? = null)
