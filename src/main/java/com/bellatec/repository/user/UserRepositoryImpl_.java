package com.bellatec.repository.user;

import android.content.Context;

/**
 * The AndroidAnnotations bean of UserRepositoryImpl: a new instance for each getInstance_ call.
 */
public final class UserRepositoryImpl_ extends UserRepositoryImpl {

    private Context context_;

    /**
     * No init_ step, because the Kotlin class has no injected fields.
     */
    private UserRepositoryImpl_(Context context) {
        context_ = context;
    }

    public static UserRepositoryImpl_ getInstance_(Context context) {
        return new UserRepositoryImpl_(context);
    }
}
