/*
 * Wires Dagger components and ViewModels to screens. viewModelProvider wraps a creation lambda in
 * a factory and asks the owner's ViewModelProvider for the instance. The injectDependencies
 * extensions fetch the application component, build the screen's subcomponent through its factory
 * and inject into the screen.
 */
package com.bellatec.utility

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bellatec.MainActivity
import com.bellatec.SocialSharePreviewActivity
import com.bellatec.ui.fragment.ResourcesFragment

fun <T : ViewModel> viewModelFactory(createViewModel: () -> T) : ViewModelProvider.Factory = object : ViewModelProvider.Factory{
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        val viewModel = createViewModel()
        // The requested class must be a supertype of the built instance; otherwise require throws
        // IllegalArgumentException with this message.
        require(modelClass.isAssignableFrom(viewModel::class.java)) {"Unknown ViewModel Class"}
        @Suppress("UNCHECKED_CAST")
        return viewModel as VM
    }

}

inline fun <reified T: ViewModel> ViewModelStoreOwner.viewModelProvider(
    noinline createViewModel: () -> T) : T{
    val factory = viewModelFactory(createViewModel)
    // ViewModelProvider returns the instance already held in the owner's store for T when one
    // exists, so the lambda runs only on the first request.
    return ViewModelProvider(this,factory).get(T::class.java)
}

private fun Fragment.resourcesComponent() = applicationComponent()
    .resourcesFactory()
    .create(this as ViewModelStoreOwner)

fun Fragment.applicationComponent() = Utility.getApplication(requireContext()).component()

private fun FragmentActivity.mainViewComponent() = applicationComponent().mainViewFactory().create(this)

fun FragmentActivity.applicationComponent() = Utility.getApplication(this).component()

fun ResourcesFragment.injectDependencies() = resourcesComponent().inject(this)

fun MainActivity.injectDependencies() = mainViewComponent().inject(this)

fun SocialSharePreviewActivity.injectDependencies() = this.applicationComponent()
    .socialSharePreviewFactory()
    .create(this)
    .inject(this)
