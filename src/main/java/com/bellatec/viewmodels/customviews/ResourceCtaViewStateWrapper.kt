/*
 * Pairs an optional parent Parcelable with an optional ResourceCtaCustomViewState so that both
 * travel in one Parcel. The parent is written first, then a presence flag and, if the flag is set,
 * the model's fields written inline.
 */
package com.bellatec.viewmodels.customviews

import android.os.Parcel
import android.os.Parcelable

class ResourceCtaViewStateWrapper(
    val superState: Parcelable?,
    val modelState: ResourceCtaCustomViewState?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(superState, flags)
        // The model is written through its own writeToParcel rather than writeParcelable, so no
        // class name is stored and reading must call its CREATOR directly.
        if(modelState == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            modelState.writeToParcel(dest, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ResourceCtaViewStateWrapper> = object : Parcelable.Creator<ResourceCtaViewStateWrapper> {
            override fun createFromParcel(input: Parcel): ResourceCtaViewStateWrapper = ResourceCtaViewStateWrapper(
                input.readParcelable(ResourceCtaViewStateWrapper::class.java.classLoader),
                if (input.readInt() == 0) null else ResourceCtaCustomViewState.CREATOR.createFromParcel(input)
            )

            override fun newArray(size: Int): Array<ResourceCtaViewStateWrapper?> = arrayOfNulls(size)
        }
    }
}
