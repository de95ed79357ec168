/*
 * Implements a catalog screen that shows a list of catalog items, with a search bar, an error view
 * and an empty state. The Builder stores a catalog item, a catalog origin and an analytics origin
 * as serializable arguments. onViewCreated reads them back, passes them to the presenter and only
 * then attaches the view. After that the presenter drives the screen through the view callbacks,
 * which swap the list, loading bar, error and no-result views. Card decorations ask the adapter
 * for each position's card type, and onResume logs an analytics screen chosen by the catalog
 * origin.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.FragmentHomeCatalogBinding
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.manager.analytics.tag.Origin
import com.eltatia.eltatia.model.HomeCatalogOrigin
import com.eltatia.eltatia.model.Wizard
import com.eltatia.eltatia.scene.base.controller.AFragment
import com.eltatia.eltatia.scene.main.MainActivity
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.HomeCatalogAdapter
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item.AHomeCatalogItem
import com.eltatia.eltatia.scene.wizard.WizardActivity
import com.eltatia.eltatia.widget.divider.HorizontalDivider
import com.eltatia.shared.model.catalog.CatalogItem
import com.eltatia.shared.model.product.ProductFilters
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.hide
import fr.melteren.toolkit.extension.view.show
import fr.melteren.toolkit.extension.view.updatePadding
import fr.melteren.toolkit.widget.recycler.CardDecoration
import fr.melteren.toolkit.widget.recycler.GroupedCardDecoration
import kotlinx.coroutines.CancellableContinuation
import javax.inject.Inject

@AndroidEntryPoint
class HomeCatalogFragment : Hilt_HomeCatalogFragment<HomeCatalogPresenter, FragmentHomeCatalogBinding>(), HomeCatalogView {

	companion object {
		/**
		 * Argument keys written by the Builder and read back in onViewCreated and onResume; WIZARD
		 * is used instead as an intent extra key in goToWizard.
		 */
		private const val CATALOG_ITEM = "catalogItem"
		private const val HOME_CATALOG_ORIGIN = "homeCatalogOrigin"
		private const val ORIGIN = "origin"
		private const val WIZARD = "wizard"

		fun builder() = Builder()

		/***************************************************************************************************/

		class Builder : AFragment.Companion.Builder<HomeCatalogFragment>() {
			override fun createFragment() = HomeCatalogFragment()

			/***************************************************************************************************/

			fun withCatalogItem(catalogItem: CatalogItem?): Builder {
				// Because of the ?. call, nothing is stored when the fragment has no arguments
				// bundle. A null item is stored as null and later read back as null.
				fragment.arguments?.putSerializable(CATALOG_ITEM, catalogItem)
				return this
			}

			fun withCatalogOrigin(origin: HomeCatalogOrigin): Builder {
				fragment.arguments?.putSerializable(HOME_CATALOG_ORIGIN, origin)
				return this
			}

			fun withOrigin(origin: Origin): Builder {
				fragment.arguments?.putSerializable(ORIGIN, origin)
				return this
			}
		}
	}

	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeCatalogBinding = FragmentHomeCatalogBinding::inflate

	@Inject
	lateinit var adapter: HomeCatalogAdapter

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Called before attachView, so the presenter already has the activity when the view is
		// attached.
		presenter.setActivity(requireActivity())

		binding.apply {
			homeCatalogSearchBar.setOnClickListener {
				presenter.onSearchClicked()
			}
			homeCatalogSearchBar.onRightButtonClicked = {
				presenter.onScanClicked()
			}

			setupCatalogRecyclerView()

			homeCatalogError.setOnErrorButtonClickListener {
				presenter.retry()
			}
		}

		// From API 33 the typed getSerializable is used. Older versions use the deprecated form
		// with an as? cast, so a value of the wrong type becomes null instead of throwing.
		presenter.setCatalogItem(arguments?.run {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				getSerializable(CATALOG_ITEM, CatalogItem::class.java)
			} else {
				@Suppress("DEPRECATION")
				getSerializable(CATALOG_ITEM) as? CatalogItem
			}
		})
		// A missing or mistyped catalog origin falls back to HOME. onResume applies the same
		// fallback.
		presenter.setHomeCatalogOrigin(arguments?.run {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				getSerializable(HOME_CATALOG_ORIGIN, HomeCatalogOrigin::class.java)
			} else {
				@Suppress("DEPRECATION")
				getSerializable(HOME_CATALOG_ORIGIN) as? HomeCatalogOrigin
			}
		} ?: HomeCatalogOrigin.HOME)
		arguments?.apply {
			val origin = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				getSerializable(ORIGIN, Origin::class.java)
			} else {
				@Suppress("DEPRECATION")
				getSerializable(ORIGIN) as? Origin
			}
			origin?.let {
				// Every listed internal feature, and a null lastFeature, is rewritten to CATALOG,
				// so an origin with lastFeature SEARCH becomes a copy with CATALOG. External entry
				// points such as PUSH or UNIVERSAL_LINK are kept as they are. With no origin
				// argument, presenter.origin is not touched here.
				presenter.origin = (
					when (it.lastFeature) {
						null,
						Origin.Feature.CATALOG,
						Origin.Feature.LAST_SEEN_PRODUCTS,
						Origin.Feature.TOP_SALES,
						Origin.Feature.SEARCH,
						Origin.Feature.EQUIVALENT_PRODUCT,
						Origin.Feature.X_SELL_PRODUCT,
						Origin.Feature.COMPARATOR,
						Origin.Feature.SCAN,
						Origin.Feature.WIZARD,
						Origin.Feature.SIBLING_CATALOG_ITEMS,
						-> it.copy(lastFeature = Origin.Feature.CATALOG)

						Origin.Feature.UNIVERSAL_LINK,
						Origin.Feature.PUSH,
						Origin.Feature.AD_BANNER,
						Origin.Feature.ACCESSORIES,
						-> it
					}
				)
			}
		}

		// Attached last, after all setters, so the presenter holds the catalog item and both
		// origins once the view is attached.
		presenter.attachView(this)
	}

	override fun onResume() {
		super.onResume()

		// Read again on every resume, so returning to the screen logs it again. Only HOME and
		// SEARCH map to a screen, and any other origin logs nothing.
		val catalogOrigin = arguments?.run {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				getSerializable(HOME_CATALOG_ORIGIN, HomeCatalogOrigin::class.java)
			} else {
				@Suppress("DEPRECATION")
				getSerializable(HOME_CATALOG_ORIGIN) as? HomeCatalogOrigin
			}
		} ?: HomeCatalogOrigin.HOME
		when (catalogOrigin) {
			HomeCatalogOrigin.HOME -> logScreen(Screen.HOME_MAIN)
			HomeCatalogOrigin.SEARCH -> logScreen(Screen.SEARCH_MAIN)
			else -> { /* No-op */ }
		}
	}

	/**
	 * The wizard goes into the intent under WIZARD, and the continuation is handed to
	 * WizardActivity.start with it. How the continuation is resumed with filters or null is
	 * decided there.
	 */
	fun goToWizard(wizard: Wizard, continuation: CancellableContinuation<ProductFilters?>) {
		val intent = Intent(requireContext(), WizardActivity::class.java)
		intent.putExtra(WIZARD, wizard)
		WizardActivity.start(requireContext(), intent, continuation)
	}

	override fun showTopPadding() {
		// Only adds the medium top padding. Nothing in this class removes it again.
		binding.homeCatalogList.updatePadding(top = resources.getDimensionPixelSize(R.dimen.paddingMedium))
	}

	override fun scrollToTop() {
		// Jumps to the first row without animation, and does nothing if no layout manager is set.
		binding.homeCatalogList.layoutManager?.scrollToPosition(0)
	}

	/**
	 * The search bar background and its edit field drawable are switched as a pair, so the two
	 * always match the vehicle-selected state.
	 */
	override fun showVehicleSelected(vehicleSelected: Boolean) {
		binding.apply {
			if (vehicleSelected) {
				homeCatalogSearchBar.setBackgroundResource(R.color.vehicleSelectedBackground)
				homeCatalogSearchBar.homeSearchBarEditBgDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.background_rounded_cloudy_radius)
			} else {
				homeCatalogSearchBar.setBackgroundResource(R.color.thunder)
				homeCatalogSearchBar.homeSearchBarEditBgDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.background_rounded_white_radius)
			}
		}
	}

	override fun showItems(items: List<AHomeCatalogItem>) {
		adapter.setItems(items, false)
	}

	override fun clearItems() {
		adapter.clear()
	}

	override fun showNoItems(show: Boolean) {
		if (show) {
			binding.homeCatalogNoResult.show()
		} else {
			binding.homeCatalogNoResult.beGone()
		}
	}

	override fun showError(show: Boolean) {
		if (show) {
			binding.homeCatalogError.show()
		} else {
			binding.homeCatalogError.beGone()
		}
	}

	/**
	 * The loading bar and the list are always toggled in opposite directions, so the list is never
	 * visible at the same time as the loading bar.
	 */
	override fun showLoading(show: Boolean) {
		if (show) {
			binding.loadingBar.show()
			binding.homeCatalogList.hide()
		} else if (!show) {
			binding.loadingBar.hide()
			binding.homeCatalogList.show()
		}
	}

	/**
	 * Only works when the host activity is a MainActivity; under any other host the call is
	 * silently skipped.
	 */
	override fun loadLoyaltyBalance() {
		(requireActivity() as? MainActivity)?.loadLoyaltyBalance()
	}

	/***************************************************************************************************/

	private fun setupCatalogRecyclerView() {
		// The two card decorations use mutually exclusive predicates: SINGLE positions get
		// individual rounded cards and GROUPED positions get grouped ones. A position of any other
		// card type gets neither.
		binding.homeCatalogList.adapter = adapter

		// Card view
		binding.homeCatalogList.addItemDecoration(
			CardDecoration.builder()
				.withRadius(resources.getDimension(R.dimen.cornerRadiusRegular))
				.withPositionPredicate { position ->
					adapter.getCardType(position) == HomeCatalogAdapter.CardType.SINGLE
				}
				.build()
		)
		binding.homeCatalogList.addItemDecoration(
			GroupedCardDecoration.builder()
				.withRadius(resources.getDimension(R.dimen.cornerRadiusRegular))
				.withPositionPredicate { position ->
					adapter.getCardType(position) == HomeCatalogAdapter.CardType.GROUPED
				}
				.build()
		)

		// The divider is added after both card decorations, so it comes last in the decoration
		// order.
		binding.homeCatalogList.layoutManager = LinearLayoutManager(requireContext())
		binding.homeCatalogList.addItemDecoration(HorizontalDivider.builder(requireContext()).setColorRes(R.color.cloudy).build())
	}

}
