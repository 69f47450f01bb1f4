/*
 * The picture URI from the launch intent loads into the crop view asynchronously. Pressing done
 * reads the cropped bitmap, writes it as a JPEG in a crop folder under internal files, and returns
 * that path.
 */
package com.zalvabex.faceidpro.edgelighting.crop_image

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvabex.faceidpro.databinding.ActivityCropImageBinding
import java.io.File

/**
 * Crops the picture of extra "selected_image_uri" to the screen's shape. Done answers RESULT_OK
 * with extra "crop_image_path", the cropped picture saved in the app's files.
 */
class CropImageActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCropImageBinding

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCropImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent.getParcelableExtra<Uri>("selected_image_uri")?.let {
            binding.imgCrop.setImageUriAsync(it)
        }
        binding.tvDone.setOnClickListener { done() }
    }

    private fun done() {
        // When no cropped image is available, the activity just finishes and leaves the result
        // unset.
        val cropped = binding.imgCrop.croppedImage ?: return finish()
        // The millisecond timestamp gives each crop a new file name, so earlier crops stay on
        // disk.
        val file = File(filesDir, "crop/crop_${System.currentTimeMillis()}.jpg")
        // Creates the crop folder on first use, since the output stream needs it to exist.
        file.parentFile?.mkdirs()
        // Quality is 90 of 100. use closes the stream even if compress throws.
        file.outputStream().use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        setResult(Activity.RESULT_OK, Intent().putExtra("crop_image_path", file.absolutePath))
        finish()
    }
}
