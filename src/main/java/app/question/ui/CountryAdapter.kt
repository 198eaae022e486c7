/*
 * A RecyclerView adapter that lists countries and highlights every row whose lng equals
 * selectedLng. Clicking a row makes its language the selection, tells the listener and redraws all
 * rows. setSelectedLanguage changes the highlight from outside without calling the listener.
 */
package app.question.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CountryItemBinding
import app.bindingadapters.ViewBindingAdapters
import com.landelor.languagelearning.app2022.model.Country

class CountryAdapter(
    private val countryList: List<Country>,
    private val listener: OnCountrySelectedListener
) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

    /**
     * Until a selection is made, the "es" row is highlighted; the value is compared with
     * Country.lng.
     */
    private var selectedLng: String = "es"

    interface OnCountrySelectedListener {
        fun onCountrySelected(country: Country)
    }

    fun setSelectedLanguage(selectedLng: String) {
        this.selectedLng = selectedLng
        // A full rebind is used because the position of the previously highlighted row is not
        // tracked.
        notifyDataSetChanged()
    }

    private fun onCountryClicked(country: Country, view: View) {
        selectedLng = country.lng
        listener.onCountrySelected(country)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val country = countryList[position]

        holder.bind(country)

        // Update selection state
        val isSelected = country.lng == selectedLng
        holder.itemView.isSelected = isSelected
        // Both colours are set on every bind so recycled rows drop an earlier highlight.
        holder.binding.textView.setTextColor(
            if (isSelected) Color.WHITE else Color.BLACK
        )

        holder.itemView.setOnClickListener {
            onCountryClicked(country, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        return CountryViewHolder(
            CountryItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount() = countryList.size

    class CountryViewHolder(val binding: CountryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(country: Country) {
            ViewBindingAdapters.loadFlag(binding.image, country.flag)
            binding.textView.setText(country.title)
            binding.executePendingBindings()
        }
    }
}
