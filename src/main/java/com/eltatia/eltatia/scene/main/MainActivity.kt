/*
 * Hosts the main tabbed screen and acts as the presenter's view. Toolbar and bottom-navigation
 * clicks go to the presenter, which calls back through the MainView methods to set the title,
 * toolbar buttons, badges, loyalty balance and the fragments in either the single container or the
 * master/detail pair. Each incoming intent may carry a UIDeepLink, which onCreate and onNewIntent
 * pass to presenter.start. A configuration change strips every fragment, re-binds the listeners
 * and reports the new orientation so the presenter can rebuild the layout. launchIntent turns the
 * activity-result API into a suspending call through one stored continuation.
 */
package com.eltatia.eltatia.scene.main

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.snackbar.Snackbar
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ActivityMainBinding
import com.eltatia.eltatia.manager.feedback.IFeedbackManager
import com.eltatia.eltatia.model.Orientation
import com.eltatia.eltatia.model.UIDeepLink
import com.eltatia.eltatia.scene.AActivity
import com.eltatia.eltatia.scene.base.controller.IController
import com.eltatia.eltatia.scene.feedback.FeedbackDialog
import com.eltatia.eltatia.scene.loyalty.LoyaltyMainBottomDialogFragment
import com.eltatia.eltatia.scene.loyalty.info.LoyaltyInfoActivity
import com.eltatia.eltatia.scene.main.child.MainScreen
import com.eltatia.eltatia.scene.main.child.account.AccountFragment
import com.eltatia.eltatia.scene.main.child.home.catalog.HomeCatalogFragment
import com.eltatia.eltatia.scene.main.child.home.listing.HomeListingFragment
import com.eltatia.eltatia.scene.main.child.home.main.HomeMainFragment
import com.eltatia.eltatia.scene.maintenance.MaintenanceActivity
import com.eltatia.eltatia.scene.vehicle.list.VehicleListActivity
import com.eltatia.eltatia.widget.rating.RatingView
import com.eltatia.shared.manager.IPrefManager
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show
import fr.melteren.toolkit.utils.string.DynamicString
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@AndroidEntryPoint
class MainActivity: Hilt_MainActivity<MainPresenter, ActivityMainBinding>(), MainView {

    companion object {
        /**
         * Every fragment change in this activity goes through performFragmentTransaction with this
         * same id.
         */
        private const val TRANSACTION_ID = "main"

        private const val EXTRA_SNACK_BAR_MESSAGE = "snackBarMessage"
        private const val EXTRA_UIDEEPLINK = "uiDeeplink"

        fun builder(controller: IController): Builder = Builder(controller)

        class Builder(controller: IController) : com.eltatia.eltatia.scene.AActivity.Builder(controller) {
            override val activityClass = MainActivity::class.java
            // A null deep link leaves the intent untouched, so the activity later reads null and
            // the presenter starts with no deep link.
            fun withUIDeeplink(uiDeeplink: UIDeepLink?) = apply {
                uiDeeplink?.let {
                    intent.putExtra(EXTRA_UIDEEPLINK, it)
                }
            }

            // CLEAR_TASK with NEW_TASK makes the start replace the existing task. In this class
            // the extra is read only in onNewIntent.
            fun withSnackBarMessage(message: String) = apply {
                intent.putExtra(EXTRA_SNACK_BAR_MESSAGE, message)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }
    }

    @Inject
    lateinit var feedbackManager: IFeedbackManager

    @Inject
    lateinit var prefManager: IPrefManager

    override val bindingInflater: (LayoutInflater) -> ActivityMainBinding = ActivityMainBinding::inflate

    /**
     * Lets the first onResume, which follows onCreate's presenter.start, skip the maintenance
     * check; every later resume runs it.
     */
    private var firstLaunch = true

    /**
     * Holds the coroutine of the launchIntent call waiting for a result. Only one launch may be
     * pending at a time, because a second call overwrites this field.
     */
    private var continuationActivityResult: Continuation<ActivityResult>? = null
    private lateinit var startForResult: ActivityResultLauncher<Intent>

    private fun initialiseStartForResult() {
        // registerForActivityResult must run before the activity reaches STARTED, which is why
        // onCreate calls this first.
        startForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
                if (result != null) {
                    continuationActivityResult?.resume(result)
                } else {
                    continuationActivityResult?.resumeWithException(Exception("Result was null in registerForActivityResult"))
                }
                // Cleared after each result so the same continuation is never resumed twice, since
                // a second resume would throw IllegalStateException.
                continuationActivityResult = null
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initialiseStartForResult()

        configureView()
        // The orientation is set before attachView and start, so the presenter already knows
        // whether to build a single or a dual layout.
        presenter.setOrientation(Orientation.getOrientation(resources.configuration.orientation))
        presenter.attachView(this)

        // API 33 and later use the typed overload. Older versions use the untyped call, and the
        // safe cast turns a missing or wrongly typed extra into null.
        val uiDeeplink = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_UIDEEPLINK, UIDeepLink::class.java)
        } else {
            intent.getSerializableExtra(EXTRA_UIDEEPLINK) as? UIDeepLink
        }
        presenter.start(uiDeeplink)

        // Back presses always go to the presenter, which picks between quit and
        // showBackAgainToQuit.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                presenter.onBackPressed()
            }
        })
    }

    /**
     * Runs when this running activity gets a new intent. It also runs when showToastVehicleAdded
     * calls it directly. The presenter restarts with the intent's deep link, or null if there is
     * none, before any snackbar is shown.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val uiDeeplink = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getSerializableExtra(EXTRA_UIDEEPLINK, UIDeepLink::class.java)
        } else {
            intent?.getSerializableExtra(EXTRA_UIDEEPLINK) as? UIDeepLink
        }
        presenter.start(uiDeeplink)

        val snackBarMessage = intent?.getStringExtra(EXTRA_SNACK_BAR_MESSAGE)
        // The snackbar appears only when the intent carries the message. It has green text on a
        // pale green background and stays for LENGTH_LONG.
        if (snackBarMessage != null) {
            val rootView = binding.root
            val vehicleAddedFeedback =
                   Snackbar.make(rootView, snackBarMessage, Snackbar.LENGTH_LONG)
            vehicleAddedFeedback.setTextColor(
                ContextCompat.getColor(
                    this,
                   R.color.grass
                )
            )
            vehicleAddedFeedback.setBackgroundTint(
                ContextCompat.getColor(
                    this,
                    R.color.paleGreen
                )
            )
            vehicleAddedFeedback.show()
        }
    }

    override fun onResume() {
        super.onResume()

        // For example, onCreate is followed by onResume with no check. Coming back from another
        // activity, the next onResume calls checkMaintenance.
        if (firstLaunch) {
            firstLaunch = false
        } else {
            presenter.checkMaintenance()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Remove all fragments before reconfiguring the layout
        val fragments = supportFragmentManager.fragments
        // supportFragmentManager.fragments also includes any dialog fragments added to this
        // manager, so they are removed too. commitNow makes the removal finish before
        // configureView and updateOrientation rebuild the screens.
        if (fragments.isNotEmpty()) {
            performFragmentTransaction(TRANSACTION_ID) {
                fragments.forEach {
                    remove(it)
                }
                commitNow()
            }
        }

        configureView()
        presenter.updateOrientation(Orientation.getOrientation(newConfig.orientation))
    }

    /**
     * Attaches the toolbar and bottom-navigation listeners. It runs in onCreate and again after
     * each configuration change.
     */
    private fun configureView() {
        with(binding.mainToolbar) {
            onLeftButtonClicked = {
                presenter.onLeftButtonClicked()
            }
            onRightButtonClicked = {
                presenter.onRightButtonClicked()
            }
        }
        binding.bottomNavigation.setOnItemSelectedListener {
            presenter.onItemClicked(it.itemId)
            // Returning true marks the tapped item as selected, whatever the presenter does with
            // it.
            return@setOnItemSelectedListener true
        }
    }

    /**
     * Returns null when the container is null. Otherwise it returns the fragment the manager
     * currently holds for that container's id.
     */
    private fun getFragment(container: View?): Fragment? {
        return container?.id?.let {
            supportFragmentManager.findFragmentById(it)
        }
    }

    /**
     * Does nothing for a null container, for a fragment already in that container, or for a
     * fragment already added anywhere. Adding an already-added fragment would make the transaction
     * throw.
     */
    fun FragmentTransaction.replaceFragment(container: View?, fragment: Fragment) {
        container?.id?.let {
            if (getFragment(container) != fragment && !fragment.isAdded) {
                replace(it, fragment)
            }
        }
    }

    fun FragmentTransaction.removeFragment(container: View?) {
        val fragment = getFragment(container)
        if (fragment != null) {
            this.remove(fragment)
        }
    }

    /**
     * Custom animations apply only to operations added after this call, so each caller sets the
     * animation before replaceFragment. The pop animations are alpha fades in every case. Any
     * other value leaves the transaction's current animations as they are.
     */
    fun FragmentTransaction.setAnimation(animation: MainScreen.Animation) {
        when (animation) {
            MainScreen.Animation.REPLACE -> {
                setCustomAnimations(
                    R.anim.alpha_in,
                    R.anim.alpha_out,
                    R.anim.alpha_in,
                    R.anim.alpha_out
                )
            }
            MainScreen.Animation.NEXT -> {
                setCustomAnimations(
                    R.anim.slide_in_from_right,
                    R.anim.slide_out_to_left,
                    R.anim.alpha_in,
                    R.anim.alpha_out
                )
            }
            MainScreen.Animation.PREVIOUS -> {
                setCustomAnimations(
                    R.anim.slide_in_from_left,
                    R.anim.slide_out_to_right,
                    R.anim.alpha_in,
                    R.anim.alpha_out
                )
            }
            else -> { }
        }
    }

    override fun showVehicleBanner(show: Boolean) {
        with(binding) {
            if (show) mainVehicleContainer.show()
            else mainVehicleContainer.beGone()
        }
    }

    override fun showTitle(title: DynamicString) {
        binding.mainToolbar.title = title.asString(this)
    }

    override fun showLeftButtonRes(@DrawableRes res: Int?) {
        binding.mainToolbar.leftButton = res?.let { ContextCompat.getDrawable(applicationContext, it) }
    }

    override fun showRightButtonRes(@DrawableRes res: Int?) {
        binding.mainToolbar.rightButton = res?.let { ContextCompat.getDrawable(applicationContext, it) }
    }

    /**
     * SingleScreen empties master and detail, then fills mainContainer. DualScreen empties
     * mainContainer, fills or empties detail, then fills master. In both pairs, first is the
     * fragment and second is its animation. commitNow applies all of this at once, so
     * findFragmentById sees the result right away.
     */
    override fun showMainScreen(screen: MainScreen) {
        performFragmentTransaction(TRANSACTION_ID) {
            when (screen) {
                is MainScreen.SingleScreen -> {
                    removeFragment(binding.mainMasterContainer)
                    removeFragment(binding.mainDetailContainer)
                    setAnimation(screen.animation)
                    replaceFragment(binding.mainContainer, screen.fragment)
                }
                is MainScreen.DualScreen -> {
                    removeFragment(binding.mainContainer)
                    with(screen.detail) {
                        if (this != null) {
                            setAnimation(second)
                            replaceFragment(binding.mainDetailContainer, first)
                        } else {
                            removeFragment(binding.mainDetailContainer)
                        }
                    }
                    with(screen.master) {
                        setAnimation(second)
                        replaceFragment(binding.mainMasterContainer, first)
                    }
                }
                else -> {}
            }
            commitNow()
        }
    }

    override fun selectItem(itemId: Int) {
        // Setting selectedItemId goes through the listener from configureView, so the presenter
        // handles it like a tap. The loyalty balance is then refreshed.
        binding.bottomNavigation.selectedItemId = itemId
        presenter.getLoyaltyBalance()
    }

    override val selectedItem: Int
        get() = binding.bottomNavigation.selectedItemId

    override fun showCartBadge(count: Int) {
        // A count of zero or less hides the badge instead. The badge is hidden while its number
        // and colour change and then shown again. verticalOffset is in pixels.
        if (count > 0) {
            val badge = binding.bottomNavigation.getOrCreateBadge(R.id.bottomNavItemCart)
            badge.isVisible = false
            badge.number = count
            badge.backgroundColor = getColor(R.color.colorAccent)
            badge.isVisible = true
            badge.verticalOffset = 8
        } else hideCartBadge()
    }

    override fun hideCartBadge() {
        binding.bottomNavigation.getBadge(R.id.bottomNavItemCart)?.isVisible = false
    }

    override fun showAccountBadge(visible: Boolean) {
        // The badge is created on first use and then only toggled. Its text is set on every call.
        val badge = binding.bottomNavigation.getOrCreateBadge(R.id.bottomNavItemAccount)
        badge.backgroundColor = getColor(R.color.colorAccent)
        badge.isVisible = visible
        badge.verticalOffset = 8
        badge.text = ""
    }

    override fun goToGarage() {
        VehicleListActivity.builder(this).start()
    }

    override fun goToCart() {
       selectItem(R.id.bottomNavItemCart)
    }

    override fun askForRating() {
        // The dialog gets this activity as its controller and activity, plus the injected
        // managers. PUSH is recorded as the origin of the rating.
        val dialog = FeedbackDialog().apply {
            controller = this@MainActivity
            analyticsManager = this@MainActivity.analyticsManager
            feedbackManager = this@MainActivity.feedbackManager
            origin = RatingView.Origin.PUSH
            activity = this@MainActivity
        }
        showDialog(dialog)
    }

    override fun quit() {
        finish()
    }

    override fun showBackAgainToQuit() {
        Toast.makeText(this, R.string.mainPressAgainToQuit, Toast.LENGTH_SHORT).show()
    }

    override fun goToMaintenance() {
        MaintenanceActivity.builder(this).start()
    }

    override fun showToastVehicleAdded() {
        // The message is written into the activity's own intent, and onNewIntent is called
        // directly with it. So the presenter restarts with that intent's deep link, and the
        // snackbar shows. No activity is started; the flags just stay on the stored intent.
        intent.putExtra(
            EXTRA_SNACK_BAR_MESSAGE,
            getString(R.string.VehicleMainVehicleHasBeenAdded)
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        onNewIntent(intent)
    }

    override fun navigateToHomeMain(){
       presenter.navigateToHomeMain()
    }

    override fun showLoyaltyBalance(balanceAvailable:Boolean,balance: String){
      binding.mainToolbar.binding.loyaltyBalanceCardView.balanceAvailablePair = Pair(balance,balanceAvailable)
    }

    /**
     * This and setShowLoyaltyDialogListener assign the same toolbar callback, so the one called
     * last decides what a loyalty tap does.
     */
    override fun setToLoyaltyInfoListener(){
        binding.mainToolbar.loyaltyClicked = {
            showLoyaltyInfo()
        }
    }

    override fun setShowLoyaltyDialogListener(){
        binding.mainToolbar.loyaltyClicked = {
            showLoyaltyMainDialog()
        }
    }

    override fun showLoyaltyInfo(){
        LoyaltyInfoActivity.builder(this).start()
    }

    override fun showLoyaltyMainDialog(){
        val bottomSheetDialogFragment:  LoyaltyMainBottomDialogFragment = LoyaltyMainBottomDialogFragment()
        showDialog(bottomSheetDialogFragment, LoyaltyMainBottomDialogFragment.TAG)
    }

    override fun loadLoyaltyBalance() {
        presenter.getLoyaltyBalance()
    }

    fun navigateToAccountLogin() {
        presenter.displayLogin()
    }

    fun navigateToCartLogin() {
        presenter.displayLogin()
    }
    override fun goToResetPassword() {
        presenter.goToResetPassword()
    }

    override fun goToAccountCreation(isCartReferrer: Boolean) {
        presenter.goToAccountCreation(isCartReferrer)

    }

    override fun showLoyaltyBalanceInToolbar(show:Boolean){
        // The requested value is used only while mainContainer holds one of these four fragment
        // types. In a dual layout mainContainer is empty, so the balance is hidden.
        binding.mainToolbar.isLoyaltyBalanceVisible =
            when (supportFragmentManager.findFragmentById(R.id.mainContainer)) {
                is HomeMainFragment,
                is HomeCatalogFragment,
                is HomeListingFragment,
                is AccountFragment -> show
                  else -> false
            }
    }
   /**
    * Suspends until the result callback resumes the continuation, or until it resumes with an
    * exception when the callback gets a null result. If launch throws, the caller gets that
    * exception instead.
    */
   suspend fun launchIntent(intent: Intent): ActivityResult = suspendCoroutine { continuation ->
       try {
           continuationActivityResult = continuation
           startForResult.launch(intent)
       } catch (exception: Exception) {
           continuation.resumeWithException(exception)
       }
    }
}
