package com.bellatec.repository.opinionlab;

/**
 * The repository behind the feedback screen. Its members come with that screen's view model, the
 * only user of it.
 */
public interface FeedbackRepository {
}
