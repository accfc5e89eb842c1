package app.device

import android.os.Build

/** The device the app runs on: its model and the native ABIs it runs. */
class DeviceInfo(val model: String, val abis: List<String>) {
    companion object {
        fun current(): DeviceInfo = DeviceInfo(Build.MODEL ?: "", Build.SUPPORTED_ABIS?.toList().orEmpty())
    }
}
