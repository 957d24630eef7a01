// Library branch of app/intruder/jobs/ActionLambda.kt (R8 merged it into the app's Function1
// group), left out of the build: kind 11 is androidx.navigation FragmentNavigator's private
// view-lifecycle observer lambda (X0.f_2 / X0.l_2), with no public API to call. No app code
// constructs kind 11.

package app.intruder.jobs

/*
        11 -> X0.f_2(0, captured as X0.l_2, p1 as NavBackStackEntry)
*/
