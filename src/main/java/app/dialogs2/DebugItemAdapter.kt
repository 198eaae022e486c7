/*
 * Shows every entry of a mutable map as one RecyclerView row and writes the user's edits straight
 * back into that same map, which the caller reads afterwards through hm. Each row shows a switch,
 * a numeric field or a text field, chosen by the value's runtime type. The key order is fixed
 * once, when the adapter is built. bind sets the widgets from the map after attaching listeners,
 * and the listeners write only on real user input, so filling a row never changes the map.
 */
package app.dialogs2

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.R

class DebugItemAdapter(val hm: HashMap<String, Any>) : RecyclerView.Adapter<DebugItemAdapter.ItemViewHolder>() {

    /**
     * sorted() orders the keys alphabetically first, and sortedBy is stable, so each group keeps
     * that order; e.g. "a" -> "x-y-z-w" (3 dashes) and "b" -> "q" give sort keys "zzz a" and "b",
     * so "b" is listed before "a".
     */
    private val keys = hm.keys.sorted().sortedBy {
        val item = hm[it]
        if (item is String) {
            // Keys whose string value holds 3 or 4 dashes are sorted to the end
            val minus = item.length - item.replace("-", "").length
            if (minus == 3 || minus == 4) "zzz ${it}" else it
        } else {
            it
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Keeps this holder out of the recycle pool, since bind adds TextWatchers without removing
        // any earlier ones.
        holder.setIsRecyclable(false)
        // Passes the whole map so the holder's listeners can write edits back under this key.
        holder.bind(keys[position], hm)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.debug_rc_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return keys.size
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvName: TextView = itemView.findViewById(R.id.name)
        private val swBoolean: SwitchCompat = itemView.findViewById(R.id.typeBoolean)
        val etNumber: EditText = itemView.findViewById(R.id.typeNumeric)
        val etString: EditText = itemView.findViewById(R.id.typeString)

        /**
         * The pressed check lets only a touch write to the map; the programmatic isChecked
         * assignment at the end of bind also fires the listener but is ignored here.
         */
        private fun putIfPressed(hm: HashMap<String, Any>, key: String, view: CompoundButton, isChecked: Boolean) {
            if (view.isPressed) {
                hm[key] = isChecked
            }
        }

        fun bind(key: String, hm: HashMap<String, Any>) {
            val value = hm[key]
            tvName.text = key
            // At most one input is visible; a value of any other type, such as a list, leaves the
            // row showing only its name.
            swBoolean.visibility = if (value is Boolean)View.VISIBLE else View.GONE
            etNumber.visibility = if (value is Number) View.VISIBLE else View.GONE
            etString.visibility = if (value is String) View.VISIBLE else View.GONE
            // Reset data
            swBoolean.isChecked = false
            etNumber.setText("0")
            etString.setText("")
            swBoolean.setOnCheckedChangeListener { buttonView, isChecked ->
                putIfPressed(hm, key, buttonView, isChecked)
            }
            etNumber.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Focus separates typing from the setText calls in bind, which also fire this
                    // watcher but must not write; value is the one captured at bind, so the parse
                    // type stays fixed even after edits.
                    if (etNumber.hasFocus()) {
                        // An empty field is stored as 0. The parse type follows the original
                        // value. Int and other Number types become Int. Text that fails to parse,
                        // such as a lone "-", is not stored.
                        val newValue = s?.toString()?.takeIf { it.isNotEmpty() } ?: "0"
                        val numericValue: Number = when (value) {
                            is Long -> newValue.toLongOrNull()
                            is Double -> newValue.toDoubleOrNull()
                            is Float -> newValue.toFloatOrNull()
                            else -> newValue.toIntOrNull()
                        } ?: return
                        hm[key] = numericValue
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            etString.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (etString.hasFocus()) {
                        // A null Editable is stored as an empty string.
                        hm[key] = s?.toString().orEmpty()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            // Runs after the listeners are attached; e.g. a Long 5 shows "5", and if the user then
            // types "57" the map gets 57L.
            when (value) {
                is Boolean -> swBoolean.isChecked = value
                is Number -> etNumber.setText(value.toString())
                is String -> etString.setText(value)
            }
        }
    }
}
