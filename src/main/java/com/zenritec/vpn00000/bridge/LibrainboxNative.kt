/*
 * Binds the native core through JNA. lib loads the library once, on first use, through
 * LazyProvider(3). PlatformInterface is the struct of flags and callback pointers that NewService
 * receives. The Callback interfaces are the shapes of those pointers, which the callbacks classes
 * implement.
 */
package com.zenritec.vpn00000.bridge

import app.vpn.LazyProvider
import com.sun.jna.Callback
import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Structure
import com.sun.jna.ptr.LongByReference

/** librainbox, the native VPN core, through JNA. */
object LibrainboxNative {
    private val libLazy = lazy(LazyProvider(3))

    val lib: Librainbox
        get() = libLazy.value as Librainbox

    /**
     * JNA maps the name rainbox to librainbox.so on Android, and maps the Librainbox methods to
     * symbols of the same names.
     */
    @JvmStatic
    fun loadLib(): Librainbox = Native.load("rainbox", Librainbox::class.java)

    /** Throws when the core answered an error. */
    fun checkError(err: String?, label: String) {
        // Null and "" both mean success; checkError("bad config", "librainbox start") throws with
        // the message librainbox start: bad config.
        if (!err.isNullOrEmpty()) {
            throw IllegalStateException("$label: $err")
        }
    }

    /** The core's functions; those that answer a String answer null or "" for no error. */
    interface Librainbox : Library {
        /**
         * Names must match the library's exported symbols exactly, which is why they keep their
         * capitalization.
         */
        fun SetLocale(locale: String)
        fun Setup(dataDir: String, tempDir: String, cacheDir: String, debug: Int, android: Int): String?
        fun RedirectStderr(path: String): String?
        fun NewService(config: String, tunFd: Int, platform: PlatformInterface.ByReference, handle: LongByReference): String?
        fun ServiceClose(handle: Long): String?
        fun LibrainboxUpdateDefaultInterface(handle: Long, name: String, index: Int, isExpensive: Int, isConstrained: Int)
    }

    /** What the core asks of the platform. */
    @Structure.FieldOrder(
        "underNetworkExtension", "includeAllNetworks", "useProcFS", "usePlatformAutoDetectInterfaceControl",
        "writeLog", "findConnectionOwner", "packageNameByUid", "uidByPackageName", "startInterfaceMonitor",
        "stopInterfaceMonitor", "autoDetectInterfaceControl", "sendNotification", "readWifiState",
        "clearDnsCache", "getInterfaces"
    )
    /**
     * JNA lays the fields out in FieldOrder's sequence, so the list must match the native struct
     * exactly. Reordering, adding or dropping a name shifts every field after it.
     */
    open class PlatformInterface : Structure() {
        @JvmField var underNetworkExtension = 0
        @JvmField var includeAllNetworks = 0
        @JvmField var useProcFS = 0
        @JvmField var usePlatformAutoDetectInterfaceControl = 0
        /**
         * A null field reaches the core as a null function pointer. A set one must stay reachable
         * from Java while the core runs, because JNA frees the native stub of a collected
         * callback.
         */
        @JvmField var writeLog: WriteLog? = null
        @JvmField var findConnectionOwner: FindConnectionOwner? = null
        @JvmField var packageNameByUid: PackageNameByUid? = null
        @JvmField var uidByPackageName: UidByPackageName? = null
        @JvmField var startInterfaceMonitor: Action? = null
        @JvmField var stopInterfaceMonitor: Action? = null
        @JvmField var autoDetectInterfaceControl: AutoDetectInterfaceControl? = null
        @JvmField var sendNotification: SendNotification? = null
        @JvmField var readWifiState: Query? = null
        @JvmField var clearDnsCache: Action? = null
        @JvmField var getInterfaces: Query? = null

        /**
         * ByReference makes JNA pass the struct as a pointer, which NewService's parameter needs.
         */
        class ByReference : PlatformInterface(), Structure.ByReference
    }

    interface WriteLog : Callback {
        fun invoke(message: String)
    }

    interface FindConnectionOwner : Callback {
        fun invoke(ipProtocol: Int, sourceAddress: String, sourcePort: Int, destinationAddress: String, destinationPort: Int): Int
    }

    interface PackageNameByUid : Callback {
        fun invoke(uid: Int): String
    }

    interface UidByPackageName : Callback {
        fun invoke(packageName: String): Int
    }

    interface Action : Callback {
        fun invoke()
    }

    /** Protects a socket from the VPN: 1 when done. */
    interface AutoDetectInterfaceControl : Callback {
        fun invoke(fd: Int): Int
    }

    interface SendNotification : Callback {
        fun invoke(title: String, body: String)
    }

    interface Query : Callback {
        fun invoke(): String
    }
}
