/*
 * Lists a fixed set of countries with flag and title, and highlights the one whose lng equals the
 * selected code, which starts as "es". A tap moves the selection to that country, tells the
 * listener and rebinds every row so the old highlight clears. setData changes the selection from
 * outside without calling the listener.
 */
package com.landelor.languagelearning.app2022.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landelor.languagelearning.app2022.databinding.ItemCountryBinding
import com.landelor.languagelearning.app2022.model.Country
import utils.ViewHelper

class CountryAdapter(
    private val countryList: List<Country>,
    private val listener: CountryClickListener
) : RecyclerView.Adapter<CountryAdapter.ViewHolder>() {

    private var selectedLng = "es"

    interface CountryClickListener {
        fun onCountryClicked(country: Country)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(selectedLng: String) {
        this.selectedLng = selectedLng
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemCountryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(country: Country) {
            ViewHelper.loadImage(binding.imgFlag, country.flag)
            binding.txtTitle.text = country.title
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val country = countryList[position]
        holder.bind(country)

        holder.itemView.isSelected = country.lng == selectedLng
        // As ARGB ints, -1 is opaque white and -0x1000000 is opaque black, so only the selected
        // row's title is white.
        holder.binding.txtTitle.setTextColor(if(country.lng==selectedLng) -1 else -0x1000000)
        holder.itemView.setOnClickListener {
            selectedLng = country.lng
            listener.onCountryClicked(country)
            // A full refresh is needed because the previously selected row, wherever it is, must
            // lose its highlight.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCountryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return countryList.size
    }
}
