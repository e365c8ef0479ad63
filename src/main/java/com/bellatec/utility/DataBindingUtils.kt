/*
 * Inflates data-binding layouts. The View and Fragment versions inflate into a parent without
 * attaching by default, and the Activity version sets the layout as the content view and returns
 * its binding.
 */
package com.bellatec.utility

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

fun <V:ViewDataBinding> View.inflateBindingWith(
    layout : Int,
    parent :ViewGroup,
    attachParent : Boolean = false
):V {
    return DataBindingUtil.inflate(LayoutInflater.from(context),layout,parent,attachParent)
}

fun <V:ViewDataBinding> Fragment.inflateBindingWith(
    layout : Int,
    parent :ViewGroup,
    attachParent : Boolean = false
) : V {
    return DataBindingUtil.inflate(LayoutInflater.from(context),layout,parent,attachParent)

}

fun <V:ViewDataBinding> Activity.inflateBindingWith(layout :Int): V {
    return DataBindingUtil.setContentView(this,layout)
}
