/*
 * Fills a dialog list with the share channels' labels, using the platform's select_dialog_item
 * row, whose root is a single TextView. setShareChannels keeps the given list itself rather than a
 * copy, then refreshes the view.
 */
package com.bellatec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.bellatec.viewmodels.datawrapper.SocialShareInfoWrapper

/**
 * The share channels as a list of app names, for the share dialog.
 */
class SocialShareListAdapter(private val context: Context) : BaseAdapter() {

    private var shareChannels: List<SocialShareInfoWrapper> = emptyList()

    fun setShareChannels(shareChannels: List<SocialShareInfoWrapper>) {
        this.shareChannels = shareChannels
        notifyDataSetChanged()
    }

    override fun getCount() = shareChannels.size

    override fun getItem(position: Int) = shareChannels[position]

    /**
     * Row ids are positions, so an id changes when the list changes.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as it is; only its text is replaced.
        val row = convertView
            ?: LayoutInflater.from(context).inflate(android.R.layout.select_dialog_item, parent, false)
        (row as TextView).text = getItem(position).label
        return row
    }
}
