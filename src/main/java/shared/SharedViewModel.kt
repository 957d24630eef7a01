package shared

import androidx.lifecycle.ViewModel

/** Activity-scoped view model the album details screen creates; it holds nothing yet. */
class SharedViewModel : ViewModel()
