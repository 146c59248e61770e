/*
 * It reports whether the device behind a LoginDialog has fingerprint hardware. It also keeps
 * username, deviceId and token strings on a BaseObservable for data binding.
 */
package app.order.model2

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import androidx.databinding.BaseObservable
import app.catalog.sort.LoginDialog

class FingerprintAuthenticator : BaseObservable() {
    var username = ""
    var deviceId = ""
    var token = ""
    fun isFingerprintAvailable(fragmentContext: LoginDialog): Boolean {
        // FingerprintManager exists only from API 23, so older devices get false.
        if (Build.VERSION.SDK_INT >= 23) {
            val context = fragmentContext.context
            val fingerprintManager =
                context?.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager?
            try {
                // A null context or service yields false, and so does a SecurityException. Only
                // hardware presence is checked, not whether fingerprints are enrolled.
                if (fingerprintManager == null || !fingerprintManager.isHardwareDetected) return false
            } catch (e: SecurityException) {
                e.printStackTrace()
                return false
            }
            return true
        }
        return false
    }
}
