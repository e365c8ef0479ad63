/*
 * Binding for the AR screen's layout that only locates views. mapBindings fills a 42-slot array
 * with the root LinearLayout in slot 0 and the 41 id'd views in slots 1 to 41. The private
 * constructor casts each slot to its widget type and passes them in slot order to the base class.
 * There are no variables, no watched fields and no expressions, so setVariable stores nothing,
 * onFieldChange returns false and executeBindings only clears the dirty flags. The flags serve
 * only to make hasPendingBindings report true between invalidateAll and the next rebind.
 */
package com.bellatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the AR activity: no includes and no bound expressions, only the id'd views.
 */
public class ActivityMainArBindingImpl extends ActivityMainArBinding  {

    /**
     * Null because the layout has no include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the id'd views follow in the order of the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are array slots; for example R.id.seekBar maps to 32, so
        // bindings[32] is cast to SeekBar below.
        sViewsWithIds.put(com.bellatec.R.id.FPSView, 1);
        sViewsWithIds.put(com.bellatec.R.id.LightingView, 2);
        sViewsWithIds.put(com.bellatec.R.id.actionViewHolders, 3);
        sViewsWithIds.put(com.bellatec.R.id.anchorCheckbox, 4);
        sViewsWithIds.put(com.bellatec.R.id.anchorScreens, 5);
        sViewsWithIds.put(com.bellatec.R.id.anchorText, 6);
        sViewsWithIds.put(com.bellatec.R.id.blurred, 7);
        sViewsWithIds.put(com.bellatec.R.id.cameraFrame, 8);
        sViewsWithIds.put(com.bellatec.R.id.captureLinear, 9);
        sViewsWithIds.put(com.bellatec.R.id.colorBarFragmentContainer, 10);
        sViewsWithIds.put(com.bellatec.R.id.colorPaletteFragmentContainer, 11);
        sViewsWithIds.put(com.bellatec.R.id.dot1, 12);
        sViewsWithIds.put(com.bellatec.R.id.dot2, 13);
        sViewsWithIds.put(com.bellatec.R.id.dot3, 14);
        sViewsWithIds.put(com.bellatec.R.id.dotLayout, 15);
        sViewsWithIds.put(com.bellatec.R.id.fakePalatte, 16);
        sViewsWithIds.put(com.bellatec.R.id.gradientBackground, 17);
        sViewsWithIds.put(com.bellatec.R.id.hintCoordinatorLayout, 18);
        sViewsWithIds.put(com.bellatec.R.id.hintImage, 19);
        sViewsWithIds.put(com.bellatec.R.id.hintLayout, 20);
        sViewsWithIds.put(com.bellatec.R.id.hintText, 21);
        sViewsWithIds.put(com.bellatec.R.id.img, 22);
        sViewsWithIds.put(com.bellatec.R.id.instructionOne, 23);
        sViewsWithIds.put(com.bellatec.R.id.instructionOneText, 24);
        sViewsWithIds.put(com.bellatec.R.id.instructionThree, 25);
        sViewsWithIds.put(com.bellatec.R.id.instructionThreeText, 26);
        sViewsWithIds.put(com.bellatec.R.id.instructionThreeText2, 27);
        sViewsWithIds.put(com.bellatec.R.id.parentFrameLayout, 28);
        sViewsWithIds.put(com.bellatec.R.id.resetImagview, 29);
        sViewsWithIds.put(com.bellatec.R.id.resetLinear, 30);
        sViewsWithIds.put(com.bellatec.R.id.saveImagview, 31);
        sViewsWithIds.put(com.bellatec.R.id.seekBar, 32);
        sViewsWithIds.put(com.bellatec.R.id.seekBarLayout, 33);
        sViewsWithIds.put(com.bellatec.R.id.seekBarTextView, 34);
        sViewsWithIds.put(com.bellatec.R.id.selectColorsContainer, 35);
        sViewsWithIds.put(com.bellatec.R.id.subTextSelectColor, 36);
        sViewsWithIds.put(com.bellatec.R.id.surfaceview, 37);
        sViewsWithIds.put(com.bellatec.R.id.tapWallImg, 38);
        sViewsWithIds.put(com.bellatec.R.id.textSelectColor, 39);
        sViewsWithIds.put(com.bellatec.R.id.undoIV, 40);
        sViewsWithIds.put(com.bellatec.R.id.undoLinear, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainArBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the root plus the 41 entries of sViewsWithIds; the count must exceed the highest
        // slot, 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityMainArBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers one for one, so adding or reordering a view means
        // changing sViewsWithIds, the count above and this list together. A slot cast to the wrong
        // widget type throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.FrameLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.SeekBar) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.opengl.GLSurfaceView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            );
        // Slot 0 is the layout root; it is not passed to the base constructor.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs after the super call and before this line, so
        // invalidateAll replaces the all-ones start value with 0x1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and it means the whole binding was invalidated.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled; the method reports true for any id without storing the
        // value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind, because with no expressions there is nothing to
        // compute or set.
        synchronized(this) {
            // The same lock as in invalidateAll and hasPendingBindings, so a concurrent invalidate
            // is seen either wholly before or wholly after the clear.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
