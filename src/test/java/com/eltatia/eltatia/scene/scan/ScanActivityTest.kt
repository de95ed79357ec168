/*
 * Brings up ScanActivity in a full app and feeds barcodes straight to its presenter, so no camera
 * frames are needed. ML Kit is started before each test, as its manifest provider does at process
 * start, because the screen uses it as soon as it is set up. One test follows a known EAN to its
 * product and checks the result the scan returns to its caller. The other shows the error for a
 * code that matches nothing, and then the lookup of a code with no EAN record as a reference.
 */
package com.eltatia.eltatia.scene.scan

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import com.eltatia.eltatia.AppGraphTest
import com.eltatia.eltatia.R
import com.eltatia.eltatia.Screens
import com.eltatia.shared.model.product.Product
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** With ML Kit started as its manifest provider starts it at process start, the scan screen asks for the camera, and a detected EAN leads to its product. */
@RunWith(AppGraphTest.Runner::class)
@Config(qualifiers = "w360dp-h2000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanActivityTest {

    @Before
    fun startMlKit() {
        // initializeIfNeeded does nothing when ML Kit is already running, so running it before
        // every test is harmless.
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication())
    }

    @Test
    fun aDetectedEanLeadsToItsProduct() {
        // setup() runs the whole lifecycle up to resume, which is where the screen asks for the
        // camera.
        val controller = Robolectric.buildActivity(ScanActivity::class.java).setup()
        val scan = controller.get()
        val request = shadowOf(scan).lastRequestedPermission
        // Robolectric records the request, so the check runs without granting anything.
        assertTrue(Manifest.permission.CAMERA in request.requestedPermissions)


        // Goes through the same presenter path a detected barcode takes.
        scan.presenter.onBarcodeEntered("3165143603218")
        Screens.tap(scan, "Jeu de 4 plaquettes de frein avant")

        // Picking the product finishes the scan with RESULT_OK and the product as a serializable
        // extra.
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        val product = shadowOf(scan).resultIntent.getSerializableExtra(ScanActivity.RESULT_PRODUCT) as Product
        assertEquals("7000101", product.id.string)
    }

    @Test
    fun anUnknownCodeShowsNoProductAndAnUnknownEanFallsBackToTheRawCodeAsReference() {
        val scan = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        // Neither an EAN nor a reference: the screen says no product was found.
        scan.presenter.onBarcodeEntered("0000000000000")
        // The error title shows once the lookup has failed.
        Screens.waitForText(scan, scan.getString(R.string.scanErrorTitle))
        // No EAN record for it: the code itself is searched as the reference, which is product 7000119's.
        scan.presenter.onBarcodeEntered("12972PRB1")
        Screens.waitForText(scan, "Ampoule H7 Vision 12V 55W")
    }
}
