/*
 * Scans one-dimensional barcodes with the back camera and shows items the presenter supplies,
 * returning the product the user taps to the caller. Permission handling is driven by the
 * presenter: onCreate asks it to check, it answers through this view, and the activity asks again
 * after the system dialog returns or after coming back from app settings. Once scanning starts,
 * each analyzed frame goes to the ML Kit client, and changes in the first detected value reach the
 * presenter as enter and leave events. List content comes back from the presenter, and a product
 * tap ends the activity with a result.
 */
package com.eltatia.eltatia.scene.scan

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis.COORDINATE_SYSTEM_VIEW_REFERENCED
import androidx.camera.core.TorchState
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.camera.view.LifecycleCameraController
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ActivityScanBinding
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.scene.AActivity
import com.eltatia.eltatia.scene.base.controller.IController
import com.eltatia.eltatia.scene.scan.adapter.ScanAdapter
import com.eltatia.eltatia.scene.scan.adapter.item.AScanItem
import com.eltatia.eltatia.widget.divider.HorizontalDivider
import com.eltatia.shared.model.product.Product
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.extension.view.show
import javax.inject.Inject

@AndroidEntryPoint
class ScanActivity :
    Hilt_ScanActivity<ScanPresenter, ActivityScanBinding>(),
    ScanView,
    OnClickListener {

    @Inject
    lateinit var adapter: ScanAdapter

    /**
     * Set just before opening app settings; onStart reads and clears it so the permission check
     * reruns once on return.
     */
    private var onResumeFromSettings: Boolean = false


    /**
     * Created in onCreate and closed in onDestroy; the analyzer built in startScan holds this
     * client, so startScan must not run before onCreate assigns it.
     */
    private lateinit var barcodeScanner: BarcodeScanner
    private var cameraController: LifecycleCameraController? = null
    /**
     * Last value reported as entered, kept so that a later frame with no barcode can report that
     * same value as left, once.
     */
    private var currentBarcode: String? = null

    override val bindingInflater: (LayoutInflater) -> ActivityScanBinding = ActivityScanBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the listed linear formats are requested, so QR and other 2D codes are not returned
        // by this client.
        barcodeScanner = BarcodeScanning.getClient(
            BarcodeScannerOptions.Builder()
                .setBarcodeFormats(
                    Barcode.FORMAT_EAN_13,
                    Barcode.FORMAT_EAN_8,
                    Barcode.FORMAT_UPC_A,
                    Barcode.FORMAT_UPC_E,
                    Barcode.FORMAT_CODE_39,
                    Barcode.FORMAT_CODE_93,
                    Barcode.FORMAT_CODE_128,
                    Barcode.FORMAT_ITF,
                    Barcode.FORMAT_CODABAR
                )
                .build()
        )

        with(binding) {
            scanToolbar.onLeftButtonClicked = { finish() }
            scanList.adapter = adapter
            scanList.layoutManager = LinearLayoutManager(this@ScanActivity)
            scanList.addItemDecoration(
                HorizontalDivider.builder(this@ScanActivity)
                    .setColorRes(R.color.cloudy)
                    .withTop(false)
                    .build()
            )

            scanFlash.setOnClickListener(this@ScanActivity)
        }

        // Attached before the permission check, so any answer the presenter gives through the view
        // can reach this activity.
        presenter.attachView(this)
        presenter.checkPermissions()
    }

    override fun onResume() {
        super.onResume()

        logScreen(Screen.SCAN)
    }

    override fun onDestroy() {
        barcodeScanner.close()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Returning from the settings screen brings the activity back through onStart; the flag
        // keeps ordinary restarts from repeating the check.
        if (onResumeFromSettings) {
            onResumeFromSettings = false
            presenter.checkPermissions()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The grant results are not read here; the presenter re-checks the current state, whatever
        // the user chose.
        if (requestCode == REQUEST_CODE_CAMERA_PERMISSION) {
            presenter.checkPermissions()
        }
    }

    override fun askPermissions(permissions: Array<String>) = showNativePermissionDialog(permissions)

    override fun showPermissionDenied(permissions: Array<String>) {
        binding.scanPermissionGroup.show()
        binding.scanPermissionButton.setOnClickDelayListener { showNativePermissionDialog(permissions) }
    }

    /**
     * Unlike the denied case, the button opens this package's system settings page instead of the
     * permission dialog.
     */
    override fun showPermissionDisabled(permissions: Array<String>) {
        binding.scanPermissionGroup.show()
        binding.scanPermissionButton.setOnClickDelayListener {
            onResumeFromSettings = true
            startActivity(
                Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", "com.eltatia.eltatia", null)
                },
            )
        }
    }

    private fun showNativePermissionDialog(permissions: Array<String>) =
        ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_CAMERA_PERMISSION)


    /**
     * A new controller is built on every call. Analysis and the result callback both run on the
     * main executor, and view-referenced coordinates tie results to the on-screen preview.
     */
    override fun startScan() {
        binding.scanPermissionGroup.beGone()
        binding.scanCameraGroup.show()
        cameraController = LifecycleCameraController(baseContext).apply {
            cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        }

        cameraController?.setImageAnalysisAnalyzer(
            ContextCompat.getMainExecutor(this@ScanActivity),
            MlKitAnalyzer(
                listOf(barcodeScanner),
                COORDINATE_SYSTEM_VIEW_REFERENCED,
                ContextCompat.getMainExecutor(this@ScanActivity),
                Consumer { result ->
                    val barcodes = result?.getValue(barcodeScanner)
                    // Only the first barcode of a frame counts, and a null result or null
                    // displayValue changes nothing on the enter side. Example: frames A, A, empty,
                    // B report entered A twice, left A once, then entered B; going straight from A
                    // to B with no empty frame between reports no leave for A.
                    if (barcodes?.isNotEmpty() == true && barcodes.first() != null) {
                        barcodes.first().displayValue?.let {
                            currentBarcode = it
                            presenter.onBarcodeEntered(it)
                        }
                    } else {
                        currentBarcode?.let {
                            presenter.onBarcodeLeft(it)
                            currentBarcode = null
                        }
                    }
                }
            )
        )
        // Binding to this activity's lifecycle lets CameraX start and stop the camera with it; the
        // controller is then set on scanContainer.
        cameraController?.bindToLifecycle(this)
        cameraController?.let { binding.scanContainer.controller = it }
    }

    override fun showItems(items: List<AScanItem>) = adapter.setItems(items)
    override fun clearList() = adapter.clear()

    /**
     * The product goes into the result intent, so Product must be a type putExtra accepts, such as
     * Parcelable or Serializable.
     */
    public override fun onProductClicked(product: Product) {
        val result = Intent().apply {
            // Callers read the product from RESULT_PRODUCT with RESULT_OK.
            putExtra(RESULT_PRODUCT, product)
        }
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.scanFlash -> toggleFlash()
        }
    }

    /**
     * Branches on the controller's current torch state: OFF swaps the icon tint to thunder on the
     * white-to-light background and turns the torch on, ON restores white on dark-to-light and
     * turns it off. With no controller or no state yet, the tap does nothing.
     */
    private fun toggleFlash() {
        val binding = binding
        when (cameraController?.torchState?.value) {
            TorchState.OFF -> {
                ImageViewCompat.setImageTintList(binding.scanFlash, ColorStateList.valueOf(ContextCompat.getColor(applicationContext, R.color.thunder)))
                binding.scanFlash.setBackgroundResource(R.drawable.button_round_white_to_light)
                cameraController?.enableTorch(true)
            }
            TorchState.ON -> {
                ImageViewCompat.setImageTintList(binding.scanFlash, ColorStateList.valueOf(ContextCompat.getColor(applicationContext, R.color.white)))
                binding.scanFlash.setBackgroundResource(R.drawable.button_round_dark_to_light)
                cameraController?.enableTorch(false)
            }
        }
    }


    companion object {

        const val RESULT_PRODUCT = "product"
        /**
         * Shared by the request and onRequestPermissionsResult so only this camera request
         * triggers the re-check.
         */
        private const val REQUEST_CODE_CAMERA_PERMISSION = 1

        fun builder(controller: IController): Builder = Builder(controller)

        /**
         * Supplies only the target activity class; launching behavior comes from
         * AActivity.Builder.
         */
        class Builder(controller: IController) : AActivity.Builder(controller) {

            override val activityClass: Class<ScanActivity> = ScanActivity::class.java
        }
    }
}
