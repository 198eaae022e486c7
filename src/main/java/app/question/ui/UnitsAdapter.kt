/*
 * Shows every Units constant in declaration order through data binding and reports the tapped
 * constant to UnitClickListener.onUnitSelected. The list is fixed to Units.values(), and nothing
 * replaces it.
 */
package app.question.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemUnitsBinding
import com.landelor.languagelearning.app2022.model.Units

class UnitsAdapter(private val listener: UnitClickListener) :
    RecyclerView.Adapter<UnitsAdapter.UnitViewHolder>() {

    private var units: Array<Units> = Units.values()

    interface UnitClickListener {
        fun onUnitSelected(unit: Units)
    }

    override fun onBindViewHolder(holder: UnitViewHolder, position: Int) {
        holder.bind(units[position])
        // Set on every bind so that a recycled view reports the unit for the position it was last
        // bound to.
        holder.itemView.setOnClickListener {
            listener.onUnitSelected(units[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitViewHolder {
        return UnitViewHolder(ItemUnitsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return units.size
    }

    class UnitViewHolder(private val binding: ItemUnitsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(unit: Units) {
            binding.setUnits(unit)
            binding.executePendingBindings()
        }
    }
}
