/*
 * Shows a list of instructors and routes a tap on one toward a chat screen, either directly or by
 * way of the image picker when the view model reports no permission. The chosen instructor is kept
 * in selectedInstructor, so a later permission result can still open that instructor's chat.
 * Top-bar buttons navigate to the message list or log premium events, and a picked image is
 * resolved to a file path and handed to the view model.
 */
package com.welletia.ui.main

import com.welletia.adapters.InstructorAdapter
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.welletia.databinding.FragmentMainBinding
import com.welletia.ColorRes
import com.welletia.LayoutIds
import com.welletia.R
import com.welletia.StringRes
import com.welletia.model.Instructor
import com.welletia.model.UserInfo
import com.welletia.base.BaseFragment
import com.welletia.billing.SubscriptionManager
import com.welletia.dialogs.ImagePicker
import viewmodel.ChatViewModel
import com.welletia.files.FileUtils
import com.welletia.extensions.Analytics
import com.welletia.extensions.Toasts
import com.welletia.permissions.PermissionUtils

class AIFragment : BaseFragment<FragmentMainBinding>(LayoutIds.ai_fragment_main), View.OnClickListener,
        ImagePicker.Listener {

    /**
     * Set only in onInstructorChosen; onSubscriptionResult reads it later, so it must be set
     * before a permission result arrives or no chat opens.
     */
    private var selectedInstructor: Instructor? = null;

    private val viewModel: ChatViewModel by viewModels();
    private var resultLauncher: ActivityResultLauncher<*>? = null

    private fun AIFragment.checkUserInfo(view: View, info: UserInfo?) {
        // The user info itself is not used here.
        if (!PermissionUtils.hasPermission(view.context)) {
            return;
        }
    }

    /**
     * Returns before touching selectedInstructor when the device permission is missing, so a tap
     * then has no effect.
     */
    private fun onInstructorChosen(view: View, instructor: Instructor) {
        if (!PermissionUtils.hasPermission(view.context)) {
            return
        }
        selectedInstructor = instructor
        viewModel.checkPermission { hasPermission ->
            onInstructorPermission(instructor, hasPermission)
        };
    }

    /**
     * Without permission, the picker opens with the instructor's image and this fragment as
     * listener; with it, the chat opens at once.
     */
    private fun onInstructorPermission(instructor: Instructor, hasPermission: Boolean) {
        if (!hasPermission) {
            ImagePicker.show(activity, instructor.image, this)
        } else {
            openInstructorChat(instructor)
        }
    }

    private fun onSubscriptionResult(hasPermission: Boolean) {
        if (!hasPermission) {
            return
        }
        // Uses the stored instructor rather than a parameter, because this runs as a posted
        // callback after the permission flow.
        openInstructorChat(selectedInstructor)
    }

    private fun openInstructorChat(instructor: Instructor?) {
        // A null instructor, such as no prior selection, is dropped with no navigation and no
        // analytics event.
        if (instructor == null) {
            return
        }
        instructorActivity()?.postRunnable {
            openWhatsappChat(instructor)
        }
        // The event name is built from the instructor's name, so an instructor named Coach logs
        // ai_instructor_Coach.
        Analytics.logEvent(this, "ai_instructor_" + instructor.name)
    }

    private fun showSubscriptionThanks(hasPermission: Boolean) {
        if (!hasPermission) {
            return
        }
        Toasts.show(this, StringRes.ai_thanks_for_subscribing)
    }

    private fun AIFragment.handleImageSelected(uri: Uri?) {
        if (!PermissionUtils.hasPermission(context)) {
            return
        }
        if (uri == null) {
            return
        }
        val context = view?.context
        // If the URI cannot be resolved to a file, the safe call passes null through to sendImage.
        viewModel.sendImage(FileUtils.getFileFromUri(context, uri)?.absolutePath)

    }

    override fun onPermissionResult(hasPermission: Boolean) {
        if (!hasPermission) {
            return
        }
        // Hands the result on to onSubscriptionResult through the activity rather than acting on
        // it here.
        instructorActivity()?.postAction(this::onSubscriptionResult)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnMessages -> {
                instructorActivity()?.postRunnable(this::openWhatsappList)
                Analytics.logEvent(this, "ai_topbar_message_list_click")
            }

            R.id.btnPremium -> {
                Analytics.logEvent(this, "ai_btn_premium_click")
                // Logs one of two events depending on the subscription state, then posts the
                // thanks toast callback.
                if (SubscriptionManager.getInstance(v.context).isSubscribed) {
                    Analytics.logEvent(this, "ai_user_saw_paywall")
                } else {
                    Analytics.logEvent(this, "ai_user_saw_subscription_management")
                }
                instructorActivity()?.postAction(this::showSubscriptionThanks)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration has to happen before the fragment reaches STARTED under the Activity Result
        // API, which is why it sits in onCreate.
        resultLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            handleImageSelected(uri)
        }
    }

    private fun openWhatsappList() {
        navigate(R.id.AIWhatsappFragment, WhatsappArgs.empty())
    }

    private fun openWhatsappChat(instructor: Instructor) {
        navigate(R.id.AIWhatsappFragment, WhatsappArgs.forInstructor(instructor.name, -1))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = InstructorAdapter { instructor ->
            onInstructorChosen(view, instructor)
        };
        (binding as FragmentMainBinding).topBar.topBarContainer.setBackgroundColor(ContextCompat.getColor(view.context, ColorRes.ai_module_main_color))
        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed.
        viewModel.userInfo.observe(viewLifecycleOwner) { userInfo ->
            checkUserInfo(view, userInfo)
        }
        (binding as FragmentMainBinding).rvInstructors.adapter = adapter
        // The list is submitted once from the view model when the view is created.
        adapter.submitList(viewModel.instructors)
        (binding as FragmentMainBinding).btnPremium.setOnClickListener(this)
        (binding as FragmentMainBinding).topBar.btnMessages.setOnClickListener(this)
        (binding as FragmentMainBinding).topBar.btnMessages.visibility = View.VISIBLE
    }
}
