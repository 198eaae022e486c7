/*
 * Concrete rating dialog: it inflates a view binding, wires the star bar and two buttons to the
 * base class's setRating, onRateNow and onMaybeLater, and answers low ratings with a toast. Star
 * changes keep the rate-now button disabled at zero and switch the button and title texts at 4
 * stars, the same cut-off the base class uses to choose between thanks and the store.
 */
package app.ratedialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.res2.StringResources
import app.ratedialog.StringIds
import app.ui.binding.RateDialogBinding
import com.willy.ratingbar.BaseRatingBar

class RateDialog : BaseRateDialog() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading dataBinding outside that
     * window throws NullPointerException.
     */
    private var binding: RateDialogBinding? = null
    private val dataBinding get() = binding!!

    private fun onRatingChanged(ratingBar: BaseRatingBar, rating: Float, fromUser: Boolean) {
        // Enabling button when rated
        val now = dataBinding.btnRateNow
        // Every change, including programmatic ones, updates the button, which is disabled and set
        // to half alpha at 0 stars.
        now.isEnabled = rating != 0f
        now.alpha = if (rating == 0f) 0.5f else 1f
        if (fromUser) {

            // Only user changes are stored and retitled. For example, 4.0 picks the strings ending
            // in 2 and shows the title, while 3.5 picks the plain strings and hides it.
            setRating(rating)
            dataBinding.btnMaybeLater.text = getString(if (rating >= 4f) StringIds.r_maybe_later2 else StringIds.r_maybe_later)
            dataBinding.btnRateNow.text = getString(if (rating >= 4f) StringIds.r_rate_now2 else StringIds.r_rate_now)
            dataBinding.rateTitle.text = getString(if (rating >= 4f) StringIds.r_enjoying_the_app2 else StringIds.r_enjoying_the_app)
            dataBinding.rateTitle.visibility =
                if (rating >= 4f) View.VISIBLE else View.GONE
        }
    }

    private fun onRateNowClicked(view: View) {
        onRateNow()
    }

    private fun onMaybeLaterClicked(view: View) {
        onMaybeLater()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RateDialogBinding.inflate(inflater, container, false)

        // Starts in the same disabled, dimmed state that onRatingChanged gives a zero rating.
        dataBinding.btnRateNow.isEnabled = false
        dataBinding.btnRateNow.alpha = 0.5f
        return dataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no view references after its view is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Marquee only works when TextView is focused (selected)
        dataBinding.rateTitle.isSelected = true

        dataBinding.rateBar.setOnRatingChangeListener(object : BaseRatingBar.OnRatingChangeListener {
            override fun onRatingChange(ratingBar: BaseRatingBar, rating: Float, fromUser: Boolean) {
                onRatingChanged(ratingBar, rating, fromUser)
            }
        })

        // Adding listener to rate now button
        dataBinding.btnRateNow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onRateNowClicked(view)
            }
        })

        // Adding listener to later button
        dataBinding.btnMaybeLater.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onMaybeLaterClicked(view)
            }
        })
    }

    override fun showThanks() {
        Toast.makeText(context, StringResources.thanks_for_your_evaluation, Toast.LENGTH_SHORT).show()
        // Reports the rating with false and dismisses; onRateNow returns right after showThanks,
        // so this is the only dismissal on the low-rating path.
        super.onRatingSubmitted()
    }
}
