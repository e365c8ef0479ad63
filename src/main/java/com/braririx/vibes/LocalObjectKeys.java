package com.braririx.vibes;

/**
 * Keys of the values kept in LocalStorage.
 */
class LocalObjectKeys {
    /**
     * Used as a prefix: LocalStorage stores "currentCredential.device_id" and
     * "currentCredential.auth_token".
     */
    static final String currentCredential = "currentCredential";
}
