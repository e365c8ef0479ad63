/*
 * Lists the HTTP request methods as enum constants.
 */
package com.braririx.vibes;

public enum HTTPMethod {
    GET, POST, PUT, HEAD, DELETE, PATCH
}
