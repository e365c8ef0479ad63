/*
 * Fills three coordinating-colour slots and a fallback message from a ColorPaletteTabsObservables,
 * and reports taps through a ColorPaletteCoordinatingColorListener. executeBindings reads the
 * coordinating tab from the details and observes the details in slot 0, the tab in slot 1 and each
 * colour in slots 2 to 4. It then hands each colour to bindColor, which fills or hides one slot.
 * Both setters and every observed property change raise the same dirty bit, so any change
 * reapplies the whole layout.
 */
package com.bellatec.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bellatec.R;
import com.bellatec.ui.view.palette.observables.ColorPaletteCoordinatingTabObservables;
import com.bellatec.ui.view.palette.observables.ColorPaletteGenericFields;
import com.bellatec.ui.view.palette.observables.ColorPaletteTabsObservables;

/**
 * Shows up to three coordinating colours (a missing one hides its slot) or the "none" message.
 * Watches the tab observables, the coordinating tab and each colour's fields, so an added/removed
 * icon change shows at once. A tap reports the colour and its container id to the listener.
 */
public class ViewColorPaletteCoordinatingColorsBindingImpl extends ViewColorPaletteCoordinatingColorsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Sixteen slots: 0 is the root and 1 the colour list container. Next come three groups of
        // container, name, number and add icon, then the message container and the message text.
        sViewsWithIds.put(R.id.coordinatingColorsContainer, 1);
        sViewsWithIds.put(R.id.coordinatingColor1Container, 2);
        sViewsWithIds.put(R.id.color1Name, 3);
        sViewsWithIds.put(R.id.color1Number, 4);
        sViewsWithIds.put(R.id.addCoordinatingColor1, 5);
        sViewsWithIds.put(R.id.coordinatingColor2Container, 6);
        sViewsWithIds.put(R.id.color2Name, 7);
        sViewsWithIds.put(R.id.color2Number, 8);
        sViewsWithIds.put(R.id.addCoordinatingColor2, 9);
        sViewsWithIds.put(R.id.coordinatingColor3Container, 10);
        sViewsWithIds.put(R.id.color3Name, 11);
        sViewsWithIds.put(R.id.color3Number, 12);
        sViewsWithIds.put(R.id.addCoordinatingColor3, 13);
        sViewsWithIds.put(R.id.noCoordinatingColorsMessagingContainer, 14);
        sViewsWithIds.put(R.id.noCoordinatingColorsMessaging, 15);
    }

    public ViewColorPaletteCoordinatingColorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a sixteen-element array by those slot numbers, and the private
        // constructor casts each entry into its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewColorPaletteCoordinatingColorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields: 0 is the details, 1 the coordinating tab, and 2 to 4 the
        // three colours.
        super(bindingComponent, root, 5
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit covers every expression, so any invalidation rebinds all three
                // slots and the message.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only listener and colorPaletteDetails are declared here; any other id returns false.
        if (com.bellatec.BR.listener == variableId) {
            setListener((com.bellatec.ui.view.listener.ColorPaletteCoordinatingColorListener) variable);
        }
        else if (com.bellatec.BR.colorPaletteDetails == variableId) {
            setColorPaletteDetails((ColorPaletteTabsObservables) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Takes effect on the next pass. Click handlers already set keep calling the previous listener
     * until then.
     */
    public void setListener(@Nullable com.bellatec.ui.view.listener.ColorPaletteCoordinatingColorListener Listener) {
        this.mListener = Listener;
        markDirty();
    }
    public void setColorPaletteDetails(@Nullable ColorPaletteTabsObservables ColorPaletteDetails) {
        this.mColorPaletteDetails = ColorPaletteDetails;
        markDirty();
    }

    private void markDirty() {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    /**
     * A change in any of the five observed objects, whatever the property, dirties the whole
     * layout and requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the variables are read, so a change during the pass schedules another
            // one.
            mDirtyFlags = 0;
        }
        ColorPaletteTabsObservables details = mColorPaletteDetails;
        // The tab is null whenever details is null. That case sends every slot down the null path
        // and hides both containers below.
        ColorPaletteCoordinatingTabObservables tab = details != null ? details.getColorPaletteCoordinatingTabObservables() : null;
        // Re-registering on each pass moves observation to new details or tab objects, and drops
        // it when they become null.
        updateRegistration(0, details);
        updateRegistration(1, tab);
        // With no tab, a fresh array of three nulls is used. For example, a tab whose third colour
        // is null shows slots 1 and 2 and leaves slot 3 invisible.
        ColorPaletteGenericFields[] colors = tab == null ? new ColorPaletteGenericFields[3]
                : new ColorPaletteGenericFields[] {tab.getCoordColor1(), tab.getCoordColor2(), tab.getCoordColor3()};
        // The first argument ties each colour to its own observation slot, so a change in one
        // colour alone still reaches onFieldChange.
        bindColor(2, colors[0], coordinatingColor1Container, color1Name, color1Number, addCoordinatingColor1);
        bindColor(3, colors[1], coordinatingColor2Container, color2Name, color2Number, addCoordinatingColor2);
        bindColor(4, colors[2], coordinatingColor3Container, color3Name, color3Number, addCoordinatingColor3);
        boolean empty = tab == null || tab.isCoordinatingColorsEmpty();
        this.coordinatingColorsContainer.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The message shows only when a tab exists and reports empty. With tab null, empty is true
        // but tab != null is false, so the list and the message are both GONE.
        this.noCoordinatingColorsMessagingContainer.setVisibility(empty && tab != null ? View.VISIBLE : View.GONE);
        // Applied only when the tab supplies an array. It is read as left, top, right, bottom, so
        // it needs at least four entries or indexing throws.
        if (tab != null && tab.getCoordMargins() != null) {
            int[] m = tab.getCoordMargins();
            android.view.ViewGroup.MarginLayoutParams params = (android.view.ViewGroup.MarginLayoutParams) this.noCoordinatingColorsMessaging.getLayoutParams();
            params.setMargins(m[0], m[1], m[2], m[3]);
            this.noCoordinatingColorsMessaging.setLayoutParams(params);
            // The same padding value is applied to all four sides of the message text.
            this.noCoordinatingColorsMessaging.setPadding(tab.getCoordPadding(), tab.getCoordPadding(), tab.getCoordPadding(), tab.getCoordPadding());
        }
    }

    private void bindColor(int localFieldId, @Nullable ColorPaletteGenericFields fields, RelativeLayout container,
                           TextView name, TextView number, AppCompatImageView addIcon) {
        // A null colour clears this slot's observation.
        updateRegistration(localFieldId, fields);
        // INVISIBLE, unlike GONE, keeps the empty slot taking up its space in the layout.
        container.setVisibility(fields == null ? View.INVISIBLE : View.VISIBLE);
        if (fields == null) {
            // Removing the handler keeps a tap on a hidden slot from reporting a colour left from
            // an earlier bind.
            container.setOnClickListener(null);
            return;
        }
        // Color.parseColor throws IllegalArgumentException on a malformed hex string, so every
        // shown colour needs a well-formed value.
        container.setBackgroundColor(android.graphics.Color.parseColor(fields.getHexBackgroundColor()));
        name.setText(fields.getColorName());
        name.setTextColor(fields.getTextColor());
        number.setText(fields.getColorNumber());
        number.setTextColor(fields.getTextColor());
        // A zero resource id keeps the current add icon.
        if (fields.getAddedNotAddedIdRes() != 0) addIcon.setImageResource(fields.getAddedNotAddedIdRes());
        addIcon.setImageTintList(android.content.res.ColorStateList.valueOf(fields.getTextColor()));
        // Copied into locals so the lambda keeps the listener and details that were current during
        // this pass.
        final com.bellatec.ui.view.listener.ColorPaletteCoordinatingColorListener listener = mListener;
        final ColorPaletteTabsObservables details = mColorPaletteDetails;
        container.setOnClickListener(listener == null ? null
                : v -> listener.onCoordinatingColorTap(fields.getIdColor(), v.getId(), details));
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the single bit
     * used.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
