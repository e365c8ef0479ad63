/*
 * Subclass of SocialSharePreviewActivity that copies the share type, colour id, palette id and
 * share image URI from the launching intent into the parent's fields, and offers a builder that
 * writes those same extras onto an intent. Extras are read before super.onCreate so the parent's
 * setup already sees them, and read again whenever setIntent swaps the intent. A key missing from
 * the intent leaves its field as it was. The builder's startForResult only asks for a result when
 * the context is an Activity.
 */
package com.bellatec;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.bellatec.dtomodels.dictionary.ShareType;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

/**
 * Reads the extras into the activity's fields before it is created, and builds its intent.
 */
public final class SocialSharePreviewActivity_ extends SocialSharePreviewActivity {
    /**
     * These keys are shared by injectExtras_ and the builder setters, so a value written by one is
     * found by the other only while both use the same constant.
     */
    public static final String SHARE_TYPE_EXTRA = "shareType";
    public static final String COLOR_ID_EXTRA = "colorId";
    public static final String PALETTE_ID_EXTRA = "paletteId";
    public static final String SHARE_IMAGE_URI_EXTRA = "shareImageUri";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate, because the parent reads shareType, colorId, paletteId
        // and shareImageUri during its own creation.
        injectExtras_();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Runs after super.setIntent so that getIntent returns the new intent and its extras
        // replace the old ones.
        injectExtras_();
    }

    private void injectExtras_() {
        // Null when the intent carries no extras at all; every field then keeps its current value.
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey(SHARE_TYPE_EXTRA)) {
                this.shareType = (ShareType) extras_.getSerializable(SHARE_TYPE_EXTRA);
            }
            if (extras_.containsKey(COLOR_ID_EXTRA)) {
                // Bundle.getInt falls back to 0 when the stored value is not an int, so a wrongly
                // typed extra reads as id 0.
                this.colorId = extras_.getInt(COLOR_ID_EXTRA);
            }
            if (extras_.containsKey(PALETTE_ID_EXTRA)) {
                this.paletteId = extras_.getInt(PALETTE_ID_EXTRA);
            }
            if (extras_.containsKey(SHARE_IMAGE_URI_EXTRA)) {
                this.shareImageUri = extras_.getParcelable(SHARE_IMAGE_URI_EXTRA);
            }
        }
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {
        public IntentBuilder_(Context context) {
            super(context, SocialSharePreviewActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A request code and result only work from an Activity; any other context, such as the
            // application, starts the activity without one, so nothing is delivered back.
            if (context instanceof android.app.Activity) {
                ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }

        /**
         * Each setter stores one extra and returns the builder, so calls chain, as in
         * intent(ctx).shareType(t).colorId(id).
         */
        public IntentBuilder_ shareType(ShareType shareType) {
            return super.extra(SHARE_TYPE_EXTRA, shareType);
        }

        public IntentBuilder_ colorId(int colorId) {
            return super.extra(COLOR_ID_EXTRA, colorId);
        }

        public IntentBuilder_ paletteId(int paletteId) {
            return super.extra(PALETTE_ID_EXTRA, paletteId);
        }

        public IntentBuilder_ shareImageUri(Uri shareImageUri) {
            return super.extra(SHARE_IMAGE_URI_EXTRA, shareImageUri);
        }
    }
}
