package com.bellatec.repository.util;

/**
 * The repository the shared palette view model is given for sharing. Its members come with that
 * view model, the only user of it.
 */
public interface SocialShareRepository {
}
