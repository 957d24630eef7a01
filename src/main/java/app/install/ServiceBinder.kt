package app.install

import android.os.Binder
import com.example.applock20.service.AppLockerService

/** What AppLockerService.onBind hands out: gives a bound client the service itself. */
class ServiceBinder(@JvmField val service: AppLockerService) : Binder()
