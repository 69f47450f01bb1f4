package com.zenrerio.facelockscreen.view.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.util.Log
import android.util.Rational
import android.view.TextureView
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.CameraX
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrerio.facelockscreen.App
import com.zenrerio.facelockscreen.R
import java.util.HashMap
import unnamed.AnalyzerConfig
import unnamed.CameraHelper
import unnamed.FaceAnalyzer
import unnamed.FaceIdViewModel
import unnamed.FaceMarkAdapter
import unnamed.FacePhotoAdapter
import unnamed.ItemSpacingDecoration
import unnamed.ViewModelFragment
import unnamed.ViewModelUtils

class FaceIdFragment : ViewModelFragment() {

    private val viewCache = HashMap<Int, View>()
    /**
     * This is read once at construction through App.instance, so the application must be set up
     * before this fragment is created.
     */
    private val itemSpacing = App.instance.resources.getDimensionPixelSize(R.dimen._8sdp)
    private lateinit var faceMarkAdapter: FaceMarkAdapter
    private lateinit var facePhotoAdapter: FacePhotoAdapter

    // Looks up a view of the fragment's layout and keeps it until the view is destroyed.
    private fun <T : View> getCachedView(@IdRes id: Int): T? {
        var view = viewCache[id]
        if (view == null) {
            view = getView()?.findViewById<View>(id) ?: return null
            viewCache[id] = view
        }
        return view as? T
    }

    @SuppressLint("RestrictedApi")
    private fun startCamera() {
        val lensFacing = CameraX.LensFacing.FRONT
        // Preview and analysis share the front lens and a square 1:1 aspect ratio.
        val screenAspectRatio = Rational(1, 1)
        val preview = CameraHelper.createPreview(
            getCachedView<TextureView>(R.id.previewCamera)!!,
            lensFacing,
            screenAspectRatio
        )

        val analyzerConfig = AnalyzerConfig().apply {
            analyzer = FaceAnalyzer(this@FaceIdFragment)
        }
        val analysis = CameraHelper.createAnalysis(lensFacing, screenAspectRatio, analyzerConfig)

        // startCamera runs on every resume, so earlier use cases are unbound first rather than a
        // second preview and analysis being bound.
        CameraX.unbindAll()
        // Binding to this fragment's lifecycle lets CameraX start and stop the camera along with
        // it.
        CameraX.bindToLifecycle(this, preview, analysis)
    }

    override fun onDestroy() {
        // unbindAll releases every bound use case, not only the ones this fragment bound.
        CameraX.unbindAll()
        Log.d(FaceIdFragment::class.java.name, "onDestroy()...")
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            when {
                // The permission is checked again instead of being read from grantResults. If it
                // is still missing, the screen is left.
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED -> startCamera()
                else -> NavHostFragment.findNavController(this@FaceIdFragment).navigateUp()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        when {
            // If the camera permission is missing, it is requested. The answer comes back to
            // onRequestPermissionsResult under REQUEST_CODE_PERMISSIONS.
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED -> startCamera()
            else -> ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_PERMISSIONS)
        }
    }

    override fun getLayoutId() = R.layout.fragment_face_id

    override fun getViewModel() = ViewModelUtils.obtain(this@FaceIdFragment, FaceIdViewModel::class.java) as FaceIdViewModel

    override fun onCreate() {}

    override fun onViewCreated() {
        faceMarkAdapter = FaceMarkAdapter(requireContext())
        getCachedView<RecyclerView>(R.id.lstFaceMark)!!.adapter = faceMarkAdapter

        facePhotoAdapter = FacePhotoAdapter(requireContext())
        getCachedView<RecyclerView>(R.id.lstFacePhoto)!!.adapter = facePhotoAdapter
    }

    override fun onActivityCreated() {
        getCachedView<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener { NavHostFragment.findNavController(this@FaceIdFragment).navigateUp() }
        // Recomputes the preview transform whenever the texture view's bounds change, so the image
        // follows the new layout.
        getCachedView<TextureView>(R.id.previewCamera)!!.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> CameraHelper.updateTransform(getCachedView<TextureView>(R.id.previewCamera)!!) }
    }

    override fun setupViews() {
        (activity as AppCompatActivity).setSupportActionBar(getCachedView<Toolbar>(R.id.toolbar))
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        getCachedView<RecyclerView>(R.id.lstFaceMark)!!.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(ItemSpacingDecoration(0, itemSpacing))
            setHasFixedSize(false)
        }

        getCachedView<RecyclerView>(R.id.lstFacePhoto)!!.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(ItemSpacingDecoration(0, itemSpacing))
            // A fixed size lets RecyclerView skip re-measuring when items change. The face mark
            // list keeps false so that it can resize with its content.
            setHasFixedSize(true)
        }
    }

    override fun onClick(view: View) {}

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    companion object {
        private const val REQUEST_CODE_PERMISSIONS = 1000
    }

}
