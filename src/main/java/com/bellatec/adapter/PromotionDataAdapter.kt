/*
 * RecyclerView adapter that shows each promotion as one TextView row: the slider type followed by
 * one line per coupon program. Programs the user has registered with get a different label, judged
 * against a comma-delimited list in shared preferences. A tap reports the row position through
 * onPromotionClick.
 */
package com.bellatec.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bellatec.R
import com.bellatec.dtomodels.promotion.SliderModelDTO
import com.bellatec.utility.BellaTecSharedPrefs_
import com.bellatec.utils.StringUtils

/**
 * Rows of promotions: the promotion type and its coupon programs, marked when the user has
 * registered with them (RevTrax).
 */
class PromotionDataAdapter(private val context: Context, private val prefs: BellaTecSharedPrefs_) :
    RecyclerView.Adapter<PromotionDataAdapter.ViewHolder>() {

    /**
     * Replaced as a whole by setPromotions, followed by a full refresh.
     */
    private var promotions: List<SliderModelDTO> = emptyList()
    var onPromotionClick: ((position: Int) -> Unit)? = null

    fun setPromotions(list: List<SliderModelDTO>) {
        promotions = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = promotions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val padding = context.resources.getDimensionPixelSize(R.dimen.activity_margin)
        return ViewHolder(TextView(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
        })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val promotion = promotions[position]
        // Read from preferences on every bind; an absent value becomes an empty string, so no
        // program shows as registered.
        val registered = prefs.listOfRevTraxProgramsCurrentUserHasRegisteredWith().getOr("")
        // Programs without an id are dropped. For ids A and B with "B" stored as registered, the
        // result is two lines, the second using promotion_program_registered.
        val programs = promotion.dynamicElementsModel.orEmpty().mapNotNull { it.programId }.joinToString("\n") {
            context.getString(if (StringUtils.commaDelimitedStringContains(registered, it)) R.string.promotion_program_registered else R.string.promotion_program, it)
        }
        // An empty slider type or program text is filtered out so the row has no blank line.
        holder.text.text = listOf(promotion.sliderType.orEmpty(), programs).filter { it.isNotEmpty() }.joinToString("\n")
        // The position is read at click time and can be RecyclerView.NO_POSITION (-1) if the row
        // has been removed meanwhile.
        holder.text.setOnClickListener { onPromotionClick?.invoke(holder.adapterPosition) }
    }

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
