package com.bellatec.observers

/**
 * Log text for the favorite colors delete outcome.
 */
const val DELETE_FAVORITE_COLORS_COMPLETION_MESSAGE = "Completed delete operation on favorite colors"
const val DELETE_FAVORITE_COLORS_ERROR_MESSAGE = "Exception while trying to delete favorite colors"
