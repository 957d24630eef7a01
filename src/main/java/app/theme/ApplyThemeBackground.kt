package app.theme

import android.content.Context
import android.graphics.drawable.Drawable
import app.data.ThemeBackgroundLoader
import app.ui.DrawableResolver
import com.example.applock20.ui.fragments.themes.ApplyThemeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Must be invoked on the main thread after the fragment's view exists, since it uses
 * requireContext and writes to the binding's root view.
 */
class ApplyThemeBackground (private val fragment: ApplyThemeFragment) {
    suspend operator fun invoke(scope: CoroutineScope){
        val context: Context = fragment.requireContext()
        val resourceId = fragment.viewModel.resourceId
        // The loader runs on the IO dispatcher so disk access stays off the main thread.
        val themeBackground: Drawable? = withContext(
            Dispatchers.IO,
            ThemeBackgroundLoader(context, resourceId, null)
        )

        // checking whether there is Theme Background
        if(themeBackground != null){
            //applying the theme background to the root view of this fragment
            fragment.binding.root.background = themeBackground
        }else{

            //Loading the drawable for the resource id provided by the ViewModel
            val background = DrawableResolver.loadDrawable(
                fragment.requireContext(),
                fragment.viewModel.resourceId
            )

            //applying the theme background to the root view of this fragment
            fragment.binding.root.background = background
        }
    }

}

// The screen's arguments, read through the lazy that holds them.
private val Lazy<ApplyThemeFragmentArgs>.resourceId get() = value.resourceId
