/*
 * Trains face ID from the front camera, whose frames [faceAnalyzer] checks on one background
 * executor. Each result redraws the overlay. The view model's getFaceIndex then picks a slot for
 * the face, and the fragment marks that slot and stores a small grey photo in it. The two adapters
 * hold lists of equal length whose positions match, so one index updates both. The camera starts
 * in onResume once permission is granted, and the executor is shut down in onDestroy.
 */
package com.zalvabex.faceidpro.faceidpro.fragment

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.view.View
import android.widget.Toast
import androidx.camera.core.ImageProxy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.mlkit.vision.face.Face
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.base.ViewModelBaseFragment
import com.zalvabex.faceidpro.databinding.FragmentFaceIdBinding
import com.zalvabex.faceidpro.extension.createViewModel
import com.zalvabex.faceidpro.extension.showToastSuccess
import com.zalvabex.faceidpro.faceidpro.adapter.FaceMarkAdapter
import com.zalvabex.faceidpro.faceidpro.adapter.FacePhotoAdapter
import com.zalvabex.faceidpro.faceidpro.face.FaceAnalyzer
import com.zalvabex.faceidpro.faceidpro.face.bindFrontCamera
import com.zalvabex.faceidpro.faceidpro.viewmodel.FaceIdViewModel
import com.zalvabex.faceidpro.manager.AppDataManager
import java.util.concurrent.Executors

/**
 * Face training: the front camera's frames go to [faceAnalyzer]; a face turned to a side whose
 * slots are not full becomes one of the four photos. With all four, face ID is on and the screen
 * closes.
 */
class FaceIdFragment : ViewModelBaseFragment<FragmentFaceIdBinding, FaceIdViewModel>(FragmentFaceIdBinding::inflate) {
    private val faceMarkAdapter = FaceMarkAdapter()
    private val facePhotoAdapter = FacePhotoAdapter()
    val faceAnalyzer = FaceAnalyzer()
    private val analysisExecutor = Executors.newSingleThreadExecutor()

    override fun createViewModel(): FaceIdViewModel = createViewModel(FaceIdViewModel::class.java)

    override fun initializeViews() {
        setupOwnToolbar(binding.toolbar)
        binding.lstFaceMark.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.lstFacePhoto.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun initializeComponents() {
        binding.lstFaceMark.adapter = faceMarkAdapter
        binding.lstFacePhoto.adapter = facePhotoAdapter
        // Both lists start with one placeholder per slot, so the index from getFaceIndex can be
        // written in place and no row is inserted.
        faceMarkAdapter.submitList(List(FaceIdViewModel.MAX_NUMBER_FACE_PHOTO) { false })
        facePhotoAdapter.submitList(List(FaceIdViewModel.MAX_NUMBER_FACE_PHOTO) { null })
    }

    override fun registerListeners() {
        faceAnalyzer.setOnFaceDetectListener { imageProxy, face -> onFaceDetected(imageProxy, face) }
    }

    override fun onResume() {
        super.onResume()
        // Without the camera permission the screen is left.
        launchRequestPermission(Manifest.permission.CAMERA) { granted ->
            if (granted) startCamera() else findNavController().navigateUp()
        }
    }

    private fun startCamera() {
        // The last argument reports whether the fragment's view still exists.
        bindFrontCamera(requireContext(), viewLifecycleOwner, binding.previewCamera, faceAnalyzer, analysisExecutor) { view != null }
    }

    private fun onFaceDetected(imageProxy: ImageProxy, face: Face?) {
        // Frames can still arrive after the view is gone, when binding must not be touched. Once
        // enough photos are held, later frames are ignored, so navigateUp runs only once.
        if (view == null || viewModel.isEnoughFacePhoto) return
        // At 90 or 270 degrees, width and height are swapped for the overlay, so a 640x480 buffer
        // is drawn as 480 wide and 640 high. A null face is passed on too, so the overlay is
        // cleared.
        val rotated = imageProxy.imageInfo.rotationDegrees % 180 != 0
        binding.faceOverlayView.updateFace(
            face,
            if (rotated) imageProxy.height else imageProxy.width,
            if (rotated) imageProxy.width else imageProxy.height
        )
        if (face == null) return
        val index = viewModel.getFaceIndex(face)
        // A negative index means this face fills no slot, and nothing changes.
        if (index < 0) return
        faceMarkAdapter.data[index] = true
        facePhotoAdapter.data[index] = lumaBitmap(imageProxy)
        faceMarkAdapter.notifyItemChanged(index)
        facePhotoAdapter.notifyItemChanged(index)
        if (viewModel.isEnoughFacePhoto) {
            AppDataManager.faceId = true
            showToastSuccess(R.string.faceId_notify_success, Toast.LENGTH_LONG)
            findNavController().navigateUp()
        }
    }

    /** A small grey picture of the frame, from its luma plane, turned upright. */
    private fun lumaBitmap(imageProxy: ImageProxy): Bitmap {
        val plane = imageProxy.planes[0]
        // Only every fourth pixel in each direction is sampled, so 640x480 gives 160x120. Integer
        // division drops any leftover rows and columns.
        val step = 4
        val width = imageProxy.width / step
        val height = imageProxy.height / step
        val pixels = IntArray(width * height) { i ->
            val y = plane.buffer.get((i / width) * step * plane.rowStride + (i % width) * step * plane.pixelStride).toInt() and 0xFF
            Color.rgb(y, y, y)
        }
        val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        // The picture is turned by the same rotation the overlay allows for, so the stored photo
        // is upright.
        val matrix = Matrix().apply { postRotate(imageProxy.imageInfo.rotationDegrees.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false)
    }

    override fun onClick(view: View) = Unit

    override fun onDestroy() {
        analysisExecutor.shutdown()
        super.onDestroy()
    }
}
