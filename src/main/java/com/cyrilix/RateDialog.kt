/*
 * Concrete rating dialog whose star bar feeds finalRate and swaps the texts of the buttons and the
 * title, while its two buttons call the base class's rate-now and cancel actions.
 */
package com.cyrilix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import com.valsaria.databinding.RDialogRateBinding

class RateDialog : BaseRateDialog() {
    private var _binding: RDialogRateBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RDialogRateBinding.inflate(inflater, container, false)
        // Rate-now stays disabled and half transparent until a non-zero rating is chosen.
        binding.btnRateNow.isEnabled = false
        binding.btnRateNow.alpha = 0.5f
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rateTitle.isSelected = true

        // Button enabling follows every rating change, but finalRate and the texts change only on
        // user input. For example, 4 stars picks the "2" strings and shows the title, while 3
        // stars picks the plain strings and hides it.
        binding.rateBar.setOnRatingChangeListener { baseRatingBar, rating, fromUser ->
            binding.btnRateNow.isEnabled = rating != 0f
            binding.btnRateNow.alpha = if (rating == 0f) 0.5f else 1f
            if (fromUser) {
                finalRate = rating
                binding.btnMaybeLater.text = getString(if (rating >= MIN_RATE_STORE) R.string.r_maybe_later2 else R.string.r_maybe_later)
                binding.btnRateNow.text = getString(if (rating >= MIN_RATE_STORE) R.string.r_rate_now2 else R.string.r_rate_now)
                binding.rateTitle.text = getString(if (rating >= MIN_RATE_STORE) R.string.r_enjoying_the_app2 else R.string.r_enjoying_the_app)
                binding.rateTitle.isVisible = rating >= MIN_RATE_STORE
            }
        }
        binding.btnRateNow.setOnClickListener { onActionRateNow() }
        binding.btnMaybeLater.setOnClickListener { onActionCancel() }
    }

    override fun ratedLessThenMin() {
        // Low ratings show a thank-you toast, then report the value through onActionRated with
        // false, which also closes the dialog.
        Toast.makeText(context, com.valsaria.R.string.thanks_for_your_evaluation, Toast.LENGTH_SHORT).show()
        onActionRated()
    }
}
