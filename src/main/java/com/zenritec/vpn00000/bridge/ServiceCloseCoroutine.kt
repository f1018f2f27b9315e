/*
 * Shuts down the VPN service when run as a suspending block: closes the tunnel descriptor, closes
 * the native handle, zeroes the updater's handle, launches closeService on the IO dispatcher
 * without awaiting it, then stops the service, unregisters its network callback and shows a toast
 * on the main thread.
 */
package com.zenritec.vpn00000.bridge

import android.os.ParcelFileDescriptor
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ServiceCloseCoroutine(private val service: VPNService) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(receiver: CoroutineScope) {
        val parcelFileDescriptor: ParcelFileDescriptor? = service.fileDescriptor
        if (parcelFileDescriptor != null) {
            parcelFileDescriptor.close()
            service.fileDescriptor = null
        }
        if (service.handle != 0L) {
            // Errors from ServiceClose or checkError are caught and only logged, so teardown
            // continues.
            val throwKt: Throwable? = runCatching {
                LibrainboxNative.checkError(
                    LibrainboxNative.lib.ServiceClose(
                        service.handle
                    ), "ServiceClose"
                )
            }.exceptionOrNull()
            if (throwKt != null) {
                VPNService.log(
                    "service: error when closing: $throwKt"
                )
            }
            // Zeroed even on failure, so a repeat call skips the native close.
            service.handle = 0L
        }
        DefaultNetworkUpdater.nativeHandle = 0L
        GlobalScope.launch(Dispatchers.IO) { closeService() }
        withContext(Dispatchers.Main) {
            service.stopSelf()
            service.connectivity.unregisterNetworkCallback(service.defaultUpdater)
            Toast.makeText(
                service,
                "Disconnected",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
