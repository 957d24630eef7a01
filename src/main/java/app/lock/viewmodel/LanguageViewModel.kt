package app.lock.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Activity-scoped state of the first screens (also named SplashViewModel): whether the splash
 * interstitial has been asked for, and whether the splash may offer Next.
 */
class LanguageViewModel : ViewModel() {
    /** True once the splash interstitial load has answered with success. */
    @JvmField
    val isLanguageDone = MutableStateFlow(false)

    /** Turns true when the splash may offer Next. */
    @JvmField
    val enabledState: Lazy<MutableStateFlow<Boolean>> = lazy { MutableStateFlow(false) }

    /** enabledState under the name the splash reads (also called SplashViewModel.state). */
    @JvmField
    val state = enabledState
}
