/*
 * Shows one selectable row per RevenueCat package, with a duration label, price, and a best-offer
 * badge on annual plans. The selected row index is kept here and drawn with a different
 * background. A tap reports the package to the owner's lambda and rebinds all rows so only the new
 * row looks selected. The list stays empty until setPackages is given a non-null list.
 */
package subscription

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SubscriptionItemBinding
import com.landelor.languagelearning.app2022.R
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType

class PackageAdapter(private val itemClicked: (p: Package) -> Unit) :
    RecyclerView.Adapter<PackageAdapter.PackageViewHolder>() {

    private var packages = emptyList<Package>()
    /**
     * Starts at 0 so the first row is highlighted before any tap.
     */
    private var selectedIndex = 0

    class PackageViewHolder(val binding: SubscriptionItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Any package type not listed here gets an empty label.
     */
    private fun getPackageLabel(context: Context, p: Package): String {
        return when (p.packageType) {
            PackageType.LIFETIME -> context.getString(R.string.LIFETIME)
            PackageType.ANNUAL -> context.getString(R.string.ANNUAL)
            PackageType.SIX_MONTH -> context.getString(R.string.SIX_MONTH)
            PackageType.THREE_MONTH -> context.getString(R.string.THREE_MONTH)
            PackageType.TWO_MONTH -> context.getString(R.string.TWO_MONTH)
            PackageType.MONTHLY -> context.getString(R.string.MONTHLY)
            PackageType.WEEKLY -> context.getString(R.string.WEEKLY)
            PackageType.UNKNOWN -> context.getString(R.string.UNKNOWN)
            else -> ""
        }
    }

    private fun onItemClick(p: Package, index: Int) {
        itemClicked(p)
        selectedIndex = index
        // A full refresh is used so the previously selected row also rebinds and loses its
        // highlight.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        val binding = holder.binding
        val p = packages[position]
        val selected = selectedIndex == position

        // img background
        val bgResId =
            if (selected) R.drawable.subs_item_selected else R.drawable.subs_item_unselected
        binding.imageBg.setImageResource(bgResId)

        // text best offer
        binding.textBestOffer.visibility =
            if (p.packageType == PackageType.ANNUAL) View.VISIBLE else View.INVISIBLE

        // text duration
        binding.textDuration.text = getPackageLabel(binding.root.context, p)

        val priceStr = p.product.price.formatted
        binding.textPrice.text = priceStr

        // The position is captured at bind time and reused on tap; rows are only rebound through
        // full refreshes.
        binding.root.setOnClickListener {
            onItemClick(p, position)
        }

    }

    override fun getItemCount(): Int {
        return packages.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
        val binding = SubscriptionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return PackageViewHolder(binding)
    }

    /**
     * A null list is ignored and keeps the current rows; a non-null list is copied with toList.
     */
    fun setPackages(list: List<Package>?) {
        list?.let {
            packages = it.toList()
            notifyDataSetChanged()
        }
    }

}
