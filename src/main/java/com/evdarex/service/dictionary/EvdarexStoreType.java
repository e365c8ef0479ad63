package com.evdarex.service.dictionary;

/**
 * Store kinds a store search can be filtered by; the name is the value of the storeTypes query.
 */
public enum EvdarexStoreType {
    PAINT_STORE,
    COMMERCIAL_STORE
}
