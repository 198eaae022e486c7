/*
 * Lists every HomeMenu constant, in declaration order, as a fixed menu with a title, an icon and a
 * background, and passes the tapped constant to HomeMenuClickListener.onMenuSelected. The items
 * come straight from HomeMenu.values(), so there is no setter and the row count equals the number
 * of constants.
 */
package app.question.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeMenuItemBinding
import app.bindingadapters.ViewBindingAdapters
import com.landelor.languagelearning.app2022.model.HomeMenu

class HomeMenuAdapter(private val listener: HomeMenuClickListener) :
    RecyclerView.Adapter<HomeMenuAdapter.HomeMenuViewHolder>() {

    private var menuItems: Array<HomeMenu> = HomeMenu.values()

    interface HomeMenuClickListener {
        fun onMenuSelected(menu: HomeMenu)
    }

    override fun onBindViewHolder(holder: HomeMenuViewHolder, position: Int) {
        holder.bind(menuItems[position])
        // Reattached on every bind so that a recycled view reports the constant for the position
        // it was just bound to.
        holder.itemView.setOnClickListener {
            listener.onMenuSelected(menuItems[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeMenuViewHolder {
        return HomeMenuViewHolder(
            HomeMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = menuItems.size

    class HomeMenuViewHolder(private val binding: HomeMenuItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(menu: HomeMenu) {
            binding.titleText.setText(menu.title)
            binding.secondImage.setImageResource(menu.icon)
            ViewBindingAdapters.applyBackground(binding.firstImage, menu.bg)
        }
    }
}
