package com.bellatec.repository.ugc;

import com.evdarex.service.model.PhotoUploadDTO;

import java.io.File;

import io.reactivex.Observable;

/**
 * The user's own room photos, sent to the UGC service: upload the photo, then submit it with the
 * user's details.
 */
public interface UGCRepository {

    /** Answers the uploaded photo's id. */
    Observable<PhotoUploadDTO> uploadPhoto(File photo);

    /** Submits an uploaded photo, given its id, for display under the name and caption. */
    Observable<PhotoUploadDTO> submitPhoto(String photoId, String displayName, String caption,
                                           String additionalData, boolean optIn);
}
