/*
 * Lets the user get a picture either from the live camera preview or from the gallery, shows it in
 * an EraserView for editing, then runs ML Kit Latin text recognition on the eraser output and
 * opens a TranslateInputSheet with the recognized text. The erasing flag ties the capture button
 * to two steps: the first press captures and loads the eraser, and the second press submits the
 * eraser output. The camera is built in onCreateView and started in onViewCreated, so onCreateView
 * must run with an activity attached.
 */
package com.alvolor.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.permissions.ExifBitmapLoader
import app.permissions.MediaPermissions
import app.resources3.DrawableIds
import app.resources3.StringResources
import app.translate.CameraFragmentBase
import camera.CameraController
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.alvolor.TranslateActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ui.eraser.EraserView
import utils.ActivityUtils

class CameraFragment : Fragment() {

    private lateinit var binding : CameraFragmentBase
    private val tag = "CameraFragment_"
    private lateinit var eraser : EraserView
    /**
     * True while a picture is loaded in the eraser; every call to toggleErasing flips it, and it
     * decides whether the capture button captures or submits.
     */
    private var erasing = false
    private lateinit var camera : CameraController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CameraFragmentBase.inflate(inflater, container, false)
        activity?.let {
            // The camera is only created when an activity is attached; otherwise it stays
            // uninitialized and the first use in onViewCreated throws.
            camera = CameraController(it,binding.camView)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        camera.requestCameraPermissionAndStart()

        binding.btnTakePhoto.setOnClickListener {
            // Second press: sends the eraser output for recognition and sets the flag back to
            // false.
            if (erasing) {
                toggleErasing()
            } else {
                // A null bitmap is ignored, so erasing stays false and the next press captures
                // again.
                camera.takePhoto { bitmap ->
                    if (bitmap != null) {
                        toggleErasing(bitmap)
                    }
                }
            }


        }


        (activity as TranslateActivity)
            .attachViews(binding.bottom,binding.top)


        // Activity result launchers must be registered before the fragment is started, which
        // registering in onViewCreated satisfies.
        val launchGallery = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                activity ?: return@registerForActivityResult
                // An OK result without a content URI is dropped without feedback.
                val imageUri = data?.data ?: return@registerForActivityResult
                val bitmap = ExifBitmapLoader
                    .loadBitmapFromUri(requireActivity(), imageUri)

                bitmap?.let {
                    toggleErasing(it)
                }
            }
        }

        binding.btnGallery.setOnClickListener {
            // Ignores taps while the fragment is being removed.
            if (isRemoving) return@setOnClickListener
            // The pick intent is only built and launched inside the callback given to
            // requestMediaPermissions.
            MediaPermissions.requestMediaPermissions(activity, {
                val intent = Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.type = "image/*"
                launchGallery.launch(intent)

            }, "image")
        }

        binding.btnFlash.setOnClickListener {
            // Alternates lensFacing between 2 and 1, swaps the button icon, then calls
            // requestCameraPermissionAndStart again with the new value.
            if (camera.lensFacing == 2) {
                camera.lensFacing = 1

                binding.btnFlash.setImageResource(DrawableIds.tr_ic_flash_on)

            } else {
                camera.lensFacing = 2

                binding.btnFlash.setImageResource(DrawableIds.tr_ic_flash_off)

            }
            camera.requestCameraPermissionAndStart()
        }


        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * When erasing, passes the eraser output to recognizeText, or shows an error toast if it is
     * null; otherwise loads the given bitmap into a fresh eraser. The flag flips in both branches,
     * so a null output still returns the button to capture mode.
     */
    private fun toggleErasing(bitmap: Bitmap? = null) {
        if (erasing) {
            val croppedBitmap = eraser.output
            if (croppedBitmap != null) {
                recognizeText(croppedBitmap)
            } else {
                Toast.makeText(activity, StringResources.utils_error, Toast.LENGTH_SHORT).show()
            }
        } else {
            bitmap?.let {
                setupEraser(it)
            }
        }
        erasing = !erasing
    }


    /**
     * Recognition success handler: returns early if the activity or fragment is gone, otherwise
     * calls displayOne on the activity config if present, opens the sheet with the full recognized
     * text and resets the capture UI.
     */
    private inner class RecocnitionCallback : (Text) -> Unit {

        override fun invoke(text: Text) {
            if (!(ActivityUtils.isActivityAlive(activity) && ActivityUtils.isFragmentAlive(this@CameraFragment))) return
            val act = requireActivity() as TranslateActivity
            act.config?.displayOne()
            showTranslateSheet(text.text)
            binding.btnTakePhoto.setImageResource(DrawableIds.tr_btn_take_photo)
            binding.layContainer.visibility = View.GONE
        }
    }

    private fun showTranslateSheet(translatableText: String) {
        // Returns without hiding the progress bar if the fragment has no activity; the show call
        // also returns if the fragment manager is unavailable.
        activity?:return
        binding.mProgress.visibility = View.GONE
        val ts = TranslateInputSheet
            .newInstance(translatableText)

        ts.show(activity?.supportFragmentManager?:return, ts.tag)
    }




    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is saved and super is not called.
    }

    private fun setupEraser(bitmap: Bitmap) {
        // The container is cleared first, so each picture gets a new EraserView that replaces the
        // previous one.
        eraser = EraserView(context)
        binding.eraserContainer.removeAllViews()
        binding.eraserContainer.addView(eraser)
        eraser.setBitmap(bitmap)
        binding.btnTakePhoto.setImageResource(DrawableIds.tr_btn_done)
        binding.layContainer.visibility = View.VISIBLE
    }

    fun recognizeText(bitmap : Bitmap) {
        binding.mProgress.visibility = View.VISIBLE
        // Rotation 0 hands the bitmap to ML Kit without any rotation.
        val image = InputImage.fromBitmap(bitmap, 0)
        val recognizer = TextRecognition
            .getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

        // Processing runs asynchronously; the progress bar shown above is hidden by
        // showTranslateSheet on success or by the failure handler.
        recognizer.process(image)
            .addOnSuccessListener(RecocnitionCallback())
            .addOnFailureListener {
                // Skips all UI updates if the activity or fragment was torn down before the task
                // finished.
                if (!(ActivityUtils.isActivityAlive(activity) && ActivityUtils.isFragmentAlive(this))) return@addOnFailureListener
                Toast.makeText(activity, getString(StringResources.tr_something_went_wrong), Toast.LENGTH_SHORT).show()
                binding.mProgress.visibility = View.GONE
                binding.btnTakePhoto.setImageResource(DrawableIds.tr_btn_take_photo)
                binding.layContainer.visibility = View.GONE
            }
    }
}
