package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.eltatia.databinding.FragmentHomeProductBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeProductFragment : MvvmBaseFragment<
        HomeProductPresenter,
        FragmentHomeProductBinding
        >() {

    // Must be assigned before updateUILoadingStateFromViewModel runs; reading an unassigned
    // lateinit property throws UninitializedPropertyAccessException.
    private lateinit var viewModel: HomeProductViewModel

    // Drives the main loading indicator and the reference loading indicator from the view model's loading state.
    private fun updateUILoadingStateFromViewModel() {
        with(viewModel) {
            homeProductLoadingStateFlow.mapDistinct { it.isLoading }.collectAsync(::showLoading)

            // Uses the NotNull variant, unlike the main indicator above, so the reference
            // indicator is driven separately from the main loading flag.
            homeProductLoadingStateFlow.mapDistinctNotNull { it.isReferenceLoading }.collectAsync(::showReferenceLoading)
        }
    }

}
