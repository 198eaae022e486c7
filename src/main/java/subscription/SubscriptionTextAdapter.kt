/*
 * Fills the feature list with a fixed set of four string resources, one row each, with no click
 * handling.
 */
package subscription

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SubsTextItemBinding
import com.landelor.languagelearning.app2022.R

class SubscriptionTextAdapter : RecyclerView.Adapter<SubscriptionTextAdapter.TextViewHolder>() {

    // subs text item
    private val texts = listOf(
        R.string.susb_text_1,
        R.string.susb_text_2,
        R.string.susb_text_3,
        R.string.susb_text_4
    )

    class TextViewHolder(val binding: SubsTextItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
        val binding = SubsTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TextViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
        val text = holder.binding.root.context.getString(texts[position])
        holder.binding.textItem.text = text
    }

    override fun getItemCount(): Int {
        return texts.size
    }
}
