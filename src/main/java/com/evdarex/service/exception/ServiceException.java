package com.evdarex.service.exception;

/**
 * A failed call to one of the app's services (named in the service interfaces' throws clauses).
 */
public class ServiceException extends Exception {
}
