/*
 * Implements the memberless FeedbackRepository as an AndroidAnnotations bean with no state or
 * behaviour.
 */
package com.bellatec.repository.opinionlab;

import org.androidannotations.annotations.EBean;

@EBean
public class FeedbackRepositoryImpl implements FeedbackRepository {
}
