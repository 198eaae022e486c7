/*
 * Shows every Units value as a home menu button and reports taps through ItemClickListener. Each
 * button's background is looked up in the unit's bg map using the language stored in the app
 * settings.
 */
package com.landelor.languagelearning.app2022.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landelor.languagelearning.app2022.databinding.ItemHomeMenuBinding
import com.landelor.languagelearning.app2022.model.Units
import preferences.AppPreferences

class MenuAdapter(private val itemClickListener: ItemClickListener)
    : RecyclerView.Adapter<MenuAdapter.ViewHolder>() {

    private var menuList =  Units.values()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(menuList[position])
        // The position is captured at bind time, which is enough because menuList never changes.
        holder.itemView.setOnClickListener { itemClickListener.onItemClick(menuList[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemHomeMenuBinding.inflate(LayoutInflater.from(parent.context),
            parent, false))
    }

    override fun getItemCount(): Int {
       return menuList.size
    }

    class ViewHolder(private val binding: ItemHomeMenuBinding):RecyclerView.ViewHolder(binding.root){
        /**
         * The preferences are created once per holder, but the language is read again on each
         * bind.
         */
        val pref = AppPreferences.create(itemView.context)
        fun bind(u: Units){
            val lng = pref.settings().lng
            // If bg has no entry for the current language, the background is left as it was, which
            // may come from a recycled row.
            u.bg[lng]?.let {  binding.btnMenu.setBackgroundResource(it) }
            binding.executePendingBindings()
        }
    }
    interface ItemClickListener{
        fun onItemClick(units: Units)
    }
}
