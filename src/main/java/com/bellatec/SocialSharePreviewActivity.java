/*
 * Builds and shows a share preview. The view model loads a title and a colour list for the share
 * type and the ids held in the protected fields. The activity either shows the image at
 * shareImageUri or, with no image yet, draws the colours as vertical stripes, saves them as a
 * cache JPEG and exposes that file through a FileProvider URI. The share button hands the URI to
 * the view model and does nothing while it is null.
 */
package com.bellatec;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bellatec.dtomodels.dictionary.ShareType;
import com.bellatec.model.color.Color;
import com.bellatec.utility.Constants;
import com.bellatec.utility.Utility;
import com.bellatec.utility.file.FileHelper;
import com.bellatec.viewmodels.SocialSharePreviewViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;

/**
 * Previews what will be shared (a painted scene, or the palette's colours drawn as stripes) and
 * opens the share dialog. Started through SocialSharePreviewActivity_ with the extras shareType,
 * colorId, paletteId and shareImageUri.
 */
public class SocialSharePreviewActivity extends AppCompatActivity {
    private static final int IMAGE_WIDTH = 1080;
    private static final int IMAGE_HEIGHT = 720;

    @Inject
    FileHelper fileHelper;
    @Inject
    SocialSharePreviewViewModel socialSharePreviewViewModel;

    /**
     * These values apply when nothing sets the fields before onCreate: palette sharing, no colour
     * or palette id, and no image.
     */
    protected ShareType shareType = ShareType.PALETTE;
    protected int colorId = -1;
    protected int paletteId = -1;
    protected Uri shareImageUri;

    private ImageView previewImage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utility.getAppComponent(this).socialSharePreviewFactory().create(this).inject(this);
        setContentView(R.layout.activity_social_share_preview);
        setTitle(R.string.title_share_preview);

        previewImage = findViewById(R.id.sharePreviewImage);
        TextView title = findViewById(R.id.sharePreviewTitle);
        findViewById(R.id.sharePreviewCloseButton).setOnClickListener(v -> finish());
        findViewById(R.id.sharePreviewShareButton).setOnClickListener(v -> {
            if (shareImageUri != null) socialSharePreviewViewModel.share(shareImageUri);
        });

        socialSharePreviewViewModel.getPreviewTitle().observe(this, text ->
                title.setText(text.isEmpty() ? getString(R.string.share_default_palette_header) : text));
        socialSharePreviewViewModel.getPreviewColors().observe(this, this::showPreview);
        socialSharePreviewViewModel.load(shareType, colorId, paletteId);
    }

    private void showPreview(List<Color> colors) {
        // The first non-empty colour list draws and saves stripes once; later emissions, or an
        // image URI passed in, read the saved image instead. An empty list with no URI leaves the
        // preview blank.
        if (shareImageUri == null && !colors.isEmpty()) {
            // the image just drawn is shown as it is, not read back from the file it was saved to
            Bitmap stripes = drawStripes(colors);
            shareImageUri = saveImage(stripes);
            // If saving failed, the URI stays null, the preview stays empty, and the next colour
            // emission tries again.
            if (shareImageUri != null) previewImage.setImageBitmap(stripes);
        } else if (shareImageUri != null) {
            previewImage.setImageBitmap(loadImage(shareImageUri));
        }
    }

    /** Read as a stream: setImageURI's decoder fails on the app's JVM host (Robolectric, Java 17). */
    @Nullable
    private Bitmap loadImage(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // A URI that can't be opened or read yields null, which clears the image view.
            return BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private static Bitmap drawStripes(List<Color> colors) {
        Bitmap bitmap = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // showPreview never passes an empty list here. Each colour gets an equal float width, so 3
        // colours across 1080 pixels give 360-pixel stripes, and the last stripe ends at the right
        // edge even when the width doesn't divide evenly.
        float width = (float) IMAGE_WIDTH / colors.size();
        for (int i = 0; i < colors.size(); i++) {
            // Setting the alpha byte to 0xFF makes each stripe opaque, whatever the top byte of
            // getRgb holds.
            paint.setColor(0xFF000000 | colors.get(i).getRgb());
            canvas.drawRect(i * width, 0, (i + 1) * width, IMAGE_HEIGHT, paint);
        }
        return bitmap;
    }

    @Nullable
    private Uri saveImage(Bitmap bitmap) {
        // The palette id is part of the file name, so different palettes get separate files and a
        // repeat share for the same palette overwrites its file.
        File file = new File(getCacheDir(), "share_palette_" + paletteId + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            // FileProvider turns the private cache file into a content URI that other apps can be
            // granted access to. The authority must match the provider the app declares.
            return FileProvider.getUriForFile(this, Constants.Files.FILE_AUTHORITY, file);
        } catch (IOException e) {
            return null;
        }
    }
}
