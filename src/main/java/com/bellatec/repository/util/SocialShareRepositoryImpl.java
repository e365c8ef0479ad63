/*
 * Implements the memberless SocialShareRepository as an AndroidAnnotations bean with no state.
 */
package com.bellatec.repository.util;

import org.androidannotations.annotations.EBean;

@EBean
public class SocialShareRepositoryImpl implements SocialShareRepository {
}
