/*
 * Coroutine body that binds the intro screen's Skip button to IntroNavigator mode 1 through
 * ProfileConverters.bindClick, then returns without suspending.
 */
package app.onboarding

import app.binding.FragmentIntroBinding
import app.ui.ProfileConverters
import com.example.applock20.ui.fragments.onboard.IntroFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Started from the intro screen's observeState: wires Skip, which leaves the intro for home
 * (IntroNavigator mode 1).
 */
class IntroStateCollector(
    private val fragment: IntroFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // fragment.binding must already be a FragmentIntroBinding when this runs, or the cast
        // throws ClassCastException.
        ProfileConverters.bindClick((fragment.binding as FragmentIntroBinding).btnSkip, IntroNavigator(1, fragment))
    }
}
