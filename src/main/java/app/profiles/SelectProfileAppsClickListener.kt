/*
 * One click listener serves four controls on the profile-apps screen, chosen by the index given at
 * construction. Index 0 checks the selection and name, builds a Profiles value and launches a
 * ProfileSaver on the view model's scope on the IO dispatcher, then navigates up. Index 1
 * navigates up, index 2 toggles the search view's visibility, and any other index opens
 * showSearchDialog.
 */
package app.profiles

import android.view.View
import androidx.lifecycle.viewModelScope
import app.binding.SelectProfileAppsBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.lock.viewmodel.ProfileSaver
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.CoroutineStart
import views.ViewUtils
import com.example.applock20.data.model.Profiles
import com.example.applock20.data.model.copy
import com.example.applock20.ui.fragments.features.profiles.SelectProfileAppsFragment

class SelectProfileAppsClickListener(
    val fragment: SelectProfileAppsFragment,
    val index: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                // With no apps selected, a toast is shown and nothing is saved or navigated.
                if (fragment.selectedApps.isEmpty()) {
                    val context = fragment.requireContext()
                    ViewUtils.showToast(context, "Select At-least one app")
                } else {
                    // A blank name, such as "   ", opens showSearchDialog and stops before saving.
                    if (fragment.profileName.isBlank()) {
                        fragment.showSearchDialog()
                        return
                    }
                    // An existing profile keeps its other fields through copy, with only name and
                    // apps replaced; otherwise a new profile gets the fixed description.
                    val profile = if (fragment.getProfile() != null) {
                        fragment.getProfile()!!.copy(
                            name = fragment.profileName,
                            apps = fragment.selectedApps
                        )
                    } else {
                        Profiles(
                            name = fragment.profileName,
                            description = "Protect your apps",
                            apps = fragment.selectedApps
                        )
                    }
                    val viewModel = fragment.getViewModel()
                    // viewModelScope outlives the fragment, so the launched work keeps running
                    // after navigateUp until the view model is cleared.
                    viewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        CoroutineStart.DEFAULT,
                        ProfileSaver(viewModel, profile, null),
                    )
                    // Navigation does not wait for the launched work to finish.
                    NavHostFragment.findNavController(fragment).navigateUp()
                }
            }

            1 -> NavHostFragment.findNavController(fragment).navigateUp()
            2 -> {
                // isShown is also false while an ancestor is hidden, so in that case the click
                // calls show.
                val shown = (fragment.getBinding() as SelectProfileAppsBinding).search.isShown
                val search = (fragment.getBinding() as SelectProfileAppsBinding).search
                if (shown)
                    ViewUtils.hide(search)
                else ViewUtils.show(search)
            }

            else -> fragment.showSearchDialog()
        }
    }
}
