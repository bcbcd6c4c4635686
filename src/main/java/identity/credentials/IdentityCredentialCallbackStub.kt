/*
 * Binder callback object that passes one kind of identity-credential reply to a ResultHolder
 * through NotificationHelper.deliverResult. Kind 0 accepts credential lists and kind 1 accepts a
 * credential result. Every other callback, and either of these two under the other kind, throws
 * UnsupportedOperationException.
 */
package identity.credentials

import app.binder.BinderStub
import app.bridge.NotificationHelper
import app.pending.ResultHolder
import com.google.android.gms.common.api.Status
import identity.responses.CredentialList
import identity.responses.CredentialMetadata
import identity.responses.CredentialResult
import identity.responses.CredentialStatus

class IdentityCredentialCallbackStub(
    @JvmField val resultHolder: ResultHolder?,
    @JvmField val kind: Int
) : BinderStub(4), IdentityCredentialCallbacks {

  init {
    // Registers this object under the credential-callbacks interface descriptor string.
    attachInterface(this, "com.google.android.gms.identitycredentials.internal.IIdentityCredentialCallbacks")
  }

  override fun onCredentialResult(status: Status, result: CredentialResult?) {
    when (kind) {
      1 -> NotificationHelper.deliverResult(status, result, resultHolder)
      else -> throw UnsupportedOperationException()
    }
  }

  override fun onCredentialList(status: Status, result: CredentialList?) {
    when (kind) {
      0 -> NotificationHelper.deliverResult(status, result, resultHolder)
      else -> throw UnsupportedOperationException()
    }
  }

  override fun onCredentialMetadata(status: Status, result: CredentialMetadata?) {
    throw UnsupportedOperationException()
  }

  override fun onCredentialStatus(status: Status, result: CredentialStatus?) {
    throw UnsupportedOperationException()
  }
}
