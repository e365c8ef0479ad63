/*
 * Shows one promotion in a RecyclerView. Once it loads, the screen asks the view model for a
 * barcode image and reveals it below the list. The item is either a coupon fetched by a program id
 * from a deep link or push extra, or a promotion fetched by its index. Errors show an OK alert.
 */
package com.bellatec

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellatec.adapter.PromotionDataAdapter
import com.bellatec.utility.BellaTecSharedPrefs_
import com.bellatec.utility.Utility
import com.bellatec.utility.applicationComponent
import com.bellatec.viewmodels.PromotionDetailsViewModel
import java.util.UUID
import javax.inject.Inject

/**
 * A promotion or coupon: from Explore (PROMOTION_INDEX_KEY), a deep link or a push (program id). A
 * coupon shows its barcode.
 */
class PromotionDetailActivity : BackNavigationActivity() {

    @Inject
    lateinit var promotionDataAdapter: PromotionDataAdapter

    @Inject
    lateinit var promotionDetailsViewModel: PromotionDetailsViewModel

    override val screenName: String
        get() = getString(R.string.analytics_screen_name_promotion_detail)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applicationComponent().colorFactory().create(this).inject(this)
        setContentView(R.layout.activity_promotion_detail)
        setupToolbar(R.string.title_promotion)

        findViewById<RecyclerView>(R.id.promotionDetailRecyclerView).apply {
            layoutManager = LinearLayoutManager(this@PromotionDetailActivity)
            adapter = promotionDataAdapter
        }
        promotionDetailsViewModel.promotion.observe(this) {
            // listOfNotNull turns a null promotion into an empty list, which clears the adapter,
            // and the barcode request is then skipped.
            promotionDataAdapter.setPromotions(listOfNotNull(it))
            if (it != null) promotionDetailsViewModel.fetchBarcode(it, getString(R.string.revtrax_merchant_id),
                getString(R.string.revtrax_affiliate_id), revTraxUserId())
        }
        promotionDetailsViewModel.barcode.observe(this) {
            findViewById<ImageView>(R.id.promotionBarcodeImage).apply { setImageBitmap(it); visibility = View.VISIBLE }
        }
        promotionDetailsViewModel.error.observe(this) { if (it) Utility.alertOK(this, getString(R.string.error_generic_service)) }

        // The deep-link id wins over the push id. With neither, the index extra is used, and it
        // defaults to 0.
        val programId = intent.getStringExtra(DEEP_LINK_PROGRAM_ID_KEY) ?: intent.getStringExtra(MainActivity.PUSH_PROGRAM_ID_KEY)
        // Fetching only when there is no saved state keeps a recreated activity, for example after
        // a rotation, from issuing the request again.
        if (savedInstanceState == null) {
            if (programId != null) {
                promotionDetailsViewModel.fetchCoupon(programId)
            } else {
                promotionDetailsViewModel.fetchPromotion(intent.getIntExtra(PROMOTION_INDEX_KEY, 0))
            }
        }
    }

    /** The user's id with RevTrax: made once for the app's install (pref uuid), as coupons need no log in. */
    private fun revTraxUserId(): String {
        // Reads the stored id; if it is empty, creates a random UUID and saves it first, so later
        // calls return the same value.
        val uuid = BellaTecSharedPrefs_(this).uuid()
        return uuid.get().ifEmpty { UUID.randomUUID().toString().also { uuid.put(it) } }
    }

    companion object {
        const val PROMOTION_INDEX_KEY = "com.bellatec.PROMOTION_INDEX"
        const val DEEP_LINK_PROGRAM_ID_KEY = "com.bellatec.PROGRAM_ID_FROM_DEEP_LINK_KEY"
    }
}
