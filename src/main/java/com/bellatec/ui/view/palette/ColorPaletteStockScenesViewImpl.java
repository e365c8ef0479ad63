/*
 * Paints the wall views of an interior scene and an exterior scene with the hex colour from the
 * observables, and hides the exterior scene for interior-only colours. The scene views are plain
 * fields that the subclass fills after inflation, so bindScenes() does nothing until they exist
 * and is called again once they do. setColorPaletteStockScenesObservables moves the property
 * callback from the old observables to the new ones, and any later change repaints the scenes.
 * getPaintedBitmap renders the interior scene, or this whole view, into a new bitmap.
 */
package com.bellatec.ui.view.palette;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.bellatec.ui.view.palette.observables.ColorPaletteStockScenesObservables;

/**
 * Stock room scenes whose walls take the selected colour (exterior scenes only for colours that
 * may be used outside), with a partner banner. The views come from
 * view_color_palette_stock_scenes through ColorPaletteStockScenesViewImpl_.
 */
public class ColorPaletteStockScenesViewImpl extends LinearLayout {
    /**
     * Size used when the scene's width or height is zero or less.
     */
    private static final int FALLBACK_WIDTH = 600;
    private static final int FALLBACK_HEIGHT = 400;

    public View potteryBarn;
    protected View interiorSceneWall;
    protected View exteriorScene;
    protected View exteriorSceneWall;
    protected View interiorScene;

    private ColorPaletteStockScenesObservables observables;
    private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            bindScenes();
        }
    };

    public ColorPaletteStockScenesViewImpl(Context context) {
        super(context);
    }

    public ColorPaletteStockScenesViewImpl(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorPaletteStockScenesObservables(ColorPaletteStockScenesObservables observables) {
        if (this.observables != null) this.observables.removeOnPropertyChangedCallback(callback);
        this.observables = observables;
        if (observables != null) observables.addOnPropertyChangedCallback(callback);
        bindScenes();
    }

    void bindScenes() {
        // interiorSceneWall stands in for all the scene fields here: it stays null until the
        // subclass binds the views after inflation.
        if (observables == null || interiorSceneWall == null) return;
        String hex = observables.getSceneHexBackgroundColor();
        // A null hex leaves the walls as they were; a string that Color.parseColor cannot read
        // makes it throw IllegalArgumentException.
        if (hex != null) {
            int color = android.graphics.Color.parseColor(hex);
            interiorSceneWall.setBackgroundColor(color);
            exteriorSceneWall.setBackgroundColor(color);
        }
        exteriorScene.setVisibility(observables.isInteriorOnlyColor() ? GONE : VISIBLE);
    }

    /** The interior scene as painted now, for sharing. */
    public Bitmap getPaintedBitmap() {
        View scene = interiorScene != null ? interiorScene : this;
        int width = scene.getWidth() > 0 ? scene.getWidth() : FALLBACK_WIDTH;
        int height = scene.getHeight() > 0 ? scene.getHeight() : FALLBACK_HEIGHT;
        // A scene with no width is measured and laid out at the fallback 600 by 400, so that
        // draw() has a size to draw into.
        if (scene.getWidth() <= 0) {
            scene.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            scene.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        scene.draw(new Canvas(bitmap));
        return bitmap;
    }
}
