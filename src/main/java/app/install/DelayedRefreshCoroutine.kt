/*
 * Waits half a second, then asks the service to refresh.
 */
package app.install

import com.example.applock20.service.AppLockerService
import kotlinx.coroutines.delay

suspend fun DelayedRefreshCoroutine(service: AppLockerService) {
    delay(500L)
    service.refresh()
}
