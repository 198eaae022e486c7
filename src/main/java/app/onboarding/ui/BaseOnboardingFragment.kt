/*
 * Gives onboarding fragments a data binding for their inflated layout, the activity-scoped
 * onboarding view model and access to the host activity. The Fragment constructor inflates the
 * layout, onViewCreated binds it and onDestroyView releases it, so the binding is only available
 * between those two callbacks.
 */
package app.onboarding.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.github.lanvotor.onboarding.BaseOnboardingActivity
import com.github.lanvotor.onboarding.OnboardingViewModel

/**
 * Base class for onboarding fragments backed by a data-binding layout.
 *
 * @param layoutId The layout resource to inflate.
 */
abstract class BaseOnboardingFragment<T : ViewDataBinding>(layoutId: Int) : Fragment(layoutId) {
    /**
     * Scoped to the activity, so every fragment of one onboarding activity shares this instance.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()

    private var binding: T? = null

    protected fun getBinding(): T {
        return binding!!
    }

    protected fun getOnboardingActivity(): BaseOnboardingActivity? {
        return activity as? BaseOnboardingActivity
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    protected fun getViewModel(): OnboardingViewModel = onboardingViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)!!
    }

    private val logTag = "${getOnboardingActivity()?.logTag}_Fragment"

    /**
     * Does nothing when the host is not a BaseOnboardingActivity.
     */
    protected fun setDebouncedClick(button: View, debounceTime: Long) {
        getOnboardingActivity()?.onNextClicked(button, debounceTime)
    }
}
