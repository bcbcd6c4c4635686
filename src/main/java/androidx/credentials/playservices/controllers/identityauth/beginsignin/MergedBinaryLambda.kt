/*
 * One Function2 class whose body is chosen by an integer kind fixed at construction, so each
 * instance always runs the same body. Cases 0 to 7 forward a cancellation signal and a callback to
 * a credential controller's runUnlessCanceled. Most later cases take an accumulator in obj and the
 * next context element in obj2, and return the next accumulator. In this way they count, join
 * text, merge contexts or collect thread-state elements. The caller must pair each kind with
 * arguments of the types that case casts to.
 */
package androidx.credentials.playservices.controllers.identityauth.beginsignin

import android.os.CancellationSignal
import androidx.credentials.playservices.controllers.ResponseUtils
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController

import contexts.ContextElement
import contexts.ContextInterceptor
import contexts.EmptyContext
import contexts.ExecutionContext
import contexts.InterceptorKey
import contexts.JoinedContext

import threadstate.ThreadStateElement
import threadstate.ThreadStateRecord

/**
 * Runs the two-argument body picked by [kind]. The value given at construction must
 * match the argument types passed in, or the casts throw ClassCastException.
 */
public class MergedBinaryLambda(public val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Cases 0 to 7 use nullable casts, so a null obj or obj2 reaches the callee as is. The
     * non-nullable casts of the later cases throw on null.
     */
    override public fun invoke(obj: Any?, obj2: Any?): Any? {

        return when (kind) {
            // Cases 0 to 7 differ only in which controller's runUnlessCanceled gets the signal and
            // callback, and the result is whatever that call returns.
            0 -> CredentialProviderBeginSignInController.runUnlessCanceled(
                obj as CancellationSignal?,
                obj2 as Function0<Any?>?
            )

            1 -> CredentialProviderCreatePasswordController.runUnlessCanceled(
                obj as CancellationSignal?,
                obj2 as Function0<Any?>?
            )

            2 -> CredentialProviderCreatePublicKeyCredentialController.runUnlessCanceled(
                obj as CancellationSignal?,
                obj2 as Function0<Any?>?
            )

            3 -> CredentialProviderGetSignInIntentController.runUnlessCanceled(
                obj as CancellationSignal?,
                obj2 as Function0<Any?>?
            )

            4 -> CreateDigitalCredentialController.runUnlessCanceled(
                obj as CancellationSignal?,
                obj2 as Function0<Any?>?
            )

            5 -> CreatePasswordCredentialController.runUnlessCanceled(
                obj as CancellationSignal?,
                obj2 as Function0<Any?>?
            )

            6 -> CreatePublicKeyCredentialController.runUnlessCanceled(
                obj as CancellationSignal?,
                obj2 as Function0<Any?>?
            )

            7 -> ResponseUtils.Companion.runUnlessCanceled(
                obj as CancellationSignal?,
                obj2 as Function0<Any?>?
            )

            // Case 8 returns obj itself once it has been checked to be a Boolean, and it ignores
            // obj2.
            8 -> obj as Boolean

            // Cases 9 and 10 run the same body. Each adds obj2 to the context in obj.
            9 -> (obj as ExecutionContext).combine(obj2 as ContextElement?)
            10 -> (obj as ExecutionContext).combine(obj2 as ContextElement?)
            // Counts calls by adding one to the Int accumulator. A non-Int accumulator throws.
            11 -> (obj as Int) + 1
            12 -> {
                // Both casts are non-nullable, so a null accumulator or element throws here.
                val str = obj as String
                val element = obj2 as ContextElement
                // Joins element texts with ", ". An empty accumulator gives the element text
                // alone, so "" then A gives "A", and "A" then B gives "A, B".
                if (str.length == 0) element.toString() else "$str, $element"
            }

            13 -> {
                val acc = obj as ExecutionContext
                val element = obj2 as ContextElement
                var result: ExecutionContext = element
                // Dropping the element's key first makes a later element replace an earlier one
                // with the same key instead of adding a second copy.
                val withoutKey = acc.without(element.key)
                // The empty check compares by identity, so it depends on EmptyContext.instance
                // being the single empty value.
                val empty = EmptyContext.instance
                // If nothing else is left, the result is the element alone.
                if (withoutKey !== empty) {
                    // Moves the interceptor, if any, to the end of the combined context.
                    val interceptorKey = InterceptorKey.instance
                    val interceptor = withoutKey.find(interceptorKey) as ContextInterceptor?
                    if (interceptor == null) {
                        result = JoinedContext(element, withoutKey)
                    } else {
                        val remaining = withoutKey.without(interceptorKey)
                        // Only the interceptor and the element are left here, so the interceptor
                        // is joined with the element alone.
                        result = if (remaining === empty) {
                            JoinedContext(interceptor, result)
                        } else {
                            JoinedContext(interceptor, JoinedContext(element, remaining))
                        }

                    }
                }

                result
            }

            14 -> {
                var c = obj as Any?

                val element = obj2 as ContextElement?
                if (element is ThreadStateElement) {
                    // Counts ThreadStateElement entries. From 0, the first one becomes the element
                    // itself. A second one finds a non-Int and counts it as 1, giving 2, and a
                    // third gives 3. Other elements leave the value unchanged.
                    c = (c as? Int ?: 1).let { if (it == 0) element else it + 1 }
                }

                // c becomes the next accumulator, so its type can change from Int to the element
                // and back to Int over successive calls.
                c
            }

            15 -> {
                var found = obj as ThreadStateElement?
                val element = obj2 as ContextElement?
                if (found == null) {
                    // Keeps the first ThreadStateElement met and ignores later ones. The result
                    // stays null if there is none.
                    found = if (element is ThreadStateElement) element else null
                }

                // Once found is non-null, every later call returns it untouched, whatever obj2
                // holds.
                found
            }

            else -> {
                // Every kind not matched above, including 16 and any negative value, lands here.
                // state carries parallel values and elements arrays and a running index.
                val state = obj as ThreadStateRecord?
                val element = obj2 as ContextElement?
                if (element is ThreadStateElement) {
                    // state must be non-null once a ThreadStateElement appears. The value and the
                    // element share one slot index, which advances only after both are stored, so
                    // both arrays need room for every such element.
                    val value = element.updateThreadState(state!!.context)
                    state.values[state.index] = value
                    state.elements[state.index++] = element
                }

                // The same record is returned each time, so successive calls keep writing into one
                // object. Example: starting at index 0, the first ThreadStateElement fills slot 0
                // of both arrays and leaves index at 1.
                state
            }
        }
    }
}
