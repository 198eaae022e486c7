/*
 * Shows every Privilege value, in declaration order, as a read-only list with no click handling.
 * Each row hands its Privilege to the data-binding layout, which fills in the views.
 */
package com.landelor.languagelearning.app2022.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landelor.languagelearning.app2022.databinding.ItemPriviligeBinding
import privileges.Privilege

class PrivilegesAdapter : RecyclerView.Adapter<PrivilegesAdapter.ViewHolder>() {

    /**
     * Fixed at construction, so the item count and positions never change.
     */
    private val privileges = Privilege.values()
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(privileges[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPriviligeBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        )
    }

    override fun getItemCount(): Int {
        return privileges.size
    }

    class ViewHolder(private val binding: ItemPriviligeBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(privilege: Privilege){
            // executePendingBindings applies the new value immediately rather than on the next
            // frame, so a recycled row does not briefly show the previous privilege.
            binding.privileges = privilege
            binding.executePendingBindings()
        }
    }
}
