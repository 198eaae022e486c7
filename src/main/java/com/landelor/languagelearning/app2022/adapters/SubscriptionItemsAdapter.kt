/*
 * Lists RevenueCat subscription packages as offer cards, one of which is highlighted as chosen.
 * setData stores the packages and keeps the weekly package's price. selectedItem is a list index
 * shared by every card: a tap stores the tapped position and redraws all cards so the highlight
 * moves. getCurrentItem returns the package at that index.
 */
package com.landelor.languagelearning.app2022.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.databinding.ItemOffersBinding
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType

class SubscriptionItemsAdapter : RecyclerView.Adapter<SubscriptionItemsAdapter.ViewHolder>() {

    /**
     * Price in micros, millionths of the currency unit, so 4.99 is stored as 4990000; null when
     * there is no weekly package.
     */
    private var weeklyPrice: Long? = null
    /**
     * Starts at 1, so the second package is preselected.
     */
    private var selectedItem = 1

    private var list = listOf<Package>()

    fun getCurrentItem(): Package? {
        // Returns null for an empty list; otherwise it returns the package at the stored index.
        return if (list.isEmpty()) null else list[selectedItem]
    }

    fun setData(list: List<Package>) {
        weeklyPrice = list.firstOrNull { it.packageType == PackageType.WEEKLY }?.product?.priceAmountMicros
        this.list = list
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            list[position],
            selectedItem
        )
        // The position is read at click time, not bind time. A full redraw is needed because both
        // the old and the new selected cards change.
        holder.itemView.setOnClickListener {
            selectedItem = holder.absoluteAdapterPosition
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
       return ViewHolder(
           ItemOffersBinding.inflate(LayoutInflater.from(parent.context),parent,false)
       )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(private val binding: ItemOffersBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Package types not in this map get an empty title from getTimeText.
         */
        val pack_text = hashMapOf(
            PackageType.LIFETIME to R.string.free,
            PackageType.ANNUAL to R.string.year_text,
            PackageType.SIX_MONTH to R.string.six_month_text,
            PackageType.THREE_MONTH to R.string.three_month_text,
            PackageType.TWO_MONTH to R.string.two_month_text,
            PackageType.MONTHLY to R.string.month_text,
            PackageType.WEEKLY to R.string.week_text
        )

        private fun getTimeText(type: PackageType): String {
            // The elvis return exits with "" before getString when the type has no string.
            return itemView.context.getString(pack_text[type] ?: return "")
        }

        fun bind(
            pack: Package,
            selectedItem: Int,
        ) {
            // A card is highlighted when its current position equals the shared index passed in.
            val isSelected = selectedItem == bindingAdapterPosition
            val annual = pack.packageType == PackageType.ANNUAL
            binding.subscItem.isSelected = isSelected
            binding.txtPrice.text = pack.product.price
            binding.txtTitle.text = getTimeText(pack.packageType)
            binding.swSubsc.isSelected = isSelected
            binding.txtPopular.isSelected = isSelected
            binding.txtPopular.setTextColor(
                if (isSelected) ContextCompat.getColor(
                    itemView.context,
                    R.color.white
                )
                else ContextCompat.getColor(itemView.context, R.color.button_text)
            )
            // Annual packages get the primary label; all other packages get the popular label.
            binding.txtPopular.setText(if (annual) R.string.primary else R.string.popular)
            // The three-day line is shown only on the weekly package.
            binding.txt3Days.isGone = pack.packageType != PackageType.WEEKLY

            binding.executePendingBindings()

        }
    }



}
