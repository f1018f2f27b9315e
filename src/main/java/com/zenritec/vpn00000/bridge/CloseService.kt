/*
 * With no current core or listener the ?. chain invokes nothing, and service still ends null.
 */
package com.zenritec.vpn00000.bridge

/** Once the service closed: the core's listener hears "disconnected", and the core is forgotten. */
fun closeService() {
    BoxService.service?.status?.invoke("disconnected")
    BoxService.service = null
}
