/*
 * Wraps the UGC service for room photos. A photo file is uploaded as one multipart part, and an
 * uploaded photo's id is later submitted with a display name, caption, extra data and opt-in flag.
 * Both calls go to the fixed REEL_ID.
 */
package com.bellatec.repository.ugc;

import com.evdarex.service.EvdarexServices;
import com.evdarex.service.model.PhotoUploadDTO;

import java.io.File;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.androidannotations.annotations.EBean;

/**
 * A singleton bean. All photos go to the app's one reel, one photo per submission.
 */
@EBean(scope = EBean.Scope.Singleton)
public class UGCRepositoryImpl implements UGCRepository {

    static final String REEL_ID = "bellatec-room-photos";

    @Override
    public Observable<PhotoUploadDTO> uploadPhoto(File photo) {
        // The form field is named "photo" and carries the file's own name; the part is labelled
        // image/jpeg whatever the file holds.
        MultipartBody.Part part = MultipartBody.Part.createFormData("photo", photo.getName(),
                RequestBody.create(photo, MediaType.parse("image/jpeg")));
        return EvdarexServices.getInstance().ugc.upload(REEL_ID, part);
    }

    @Override
    public Observable<PhotoUploadDTO> submitPhoto(String photoId, String displayName, String caption,
                                                  String additionalData, boolean optIn) {
        // The literal 1 and the nulls fill service parameters that this method does not expose to
        // callers.
        return EvdarexServices.getInstance().ugc.submit(REEL_ID, displayName, null, optIn, 1, null,
                caption, photoId, null, additionalData);
    }
}
