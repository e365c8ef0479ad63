/*
 * Lets a view state with optional fields pass through a Parcel. Each nullable Int or Boolean is
 * written as a presence flag followed by its value only when present, and then come the two
 * strings and the color. CREATOR reads the same sequence back, so the two methods must keep the
 * same field order.
 */
package com.bellatec.viewmodels.customviews

import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable

data class ResourceCtaCustomViewState(
    val iconResId: Int?,
    val hideIcon: Boolean?,
    val callOutResId: Int?,
    val hideCallOutIcon: Boolean?,
    val label: String?,
    val subLabel: String?,
    val color: ColorStateList?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, a null id writes just 0, while id 42 writes 1 and then 42.
        if (iconResId == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(iconResId)
        }

        if (hideIcon == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The Boolean is stored as 1 or 0, and createFromParcel reads it back by comparing
            // with 0.
            dest.writeInt(if (hideIcon) 1 else 0)
        }

        if (callOutResId == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(callOutResId)
        }

        if (hideCallOutIcon == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (hideCallOutIcon) 1 else 0)
        }

        dest.writeString(label)
        dest.writeString(subLabel)
        dest.writeParcelable(color, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResourceCtaCustomViewState> = object : Parcelable.Creator<ResourceCtaCustomViewState> {
            // Kotlin evaluates the arguments left to right, so each flag is read just before its
            // value, matching writeToParcel.
            override fun createFromParcel(input: Parcel): ResourceCtaCustomViewState = ResourceCtaCustomViewState(
                if (input.readInt() == 0) null else input.readInt(),
                if (input.readInt() == 0) null else input.readInt() != 0,
                if (input.readInt() == 0) null else input.readInt(),
                if (input.readInt() == 0) null else input.readInt() != 0,
                input.readString(),
                input.readString(),
                input.readParcelable(ResourceCtaCustomViewState::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<ResourceCtaCustomViewState?> = arrayOfNulls(size)
        }
    }
}
