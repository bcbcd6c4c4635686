/*
 * Turns an ErrorInfo's numeric code into a matching exception that carries its message, by looking
 * the code up in a fixed table of exception classes.
 */
package remote

import android.os.Build
import android.os.RemoteException

import java.io.IOException

import status.ErrorInfo

object RemoteErrors {

    fun toException(info: ErrorInfo): Exception {
        val code = info.code
        val message = info.message
        val exceptionType = exceptionsByCode[code]

        return exceptionType?.let { type ->
            when (type) {
                // Branches on the class stored for the code; codes 1 to 3 map to
                // UnsupportedOperationException, which has no case here and so comes out of the
                // else branch.
                SecurityException::class -> SecurityException(message)
                // The message-taking RemoteException constructor is used only above API 24 (N); on
                // 24 and below the exception is built without the message.
                RemoteException::class ->

                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                        RemoteException(message)
                    } else {
                        RemoteException()
                    }

                IllegalArgumentException::class -> IllegalArgumentException(message)
                IOException::class -> IOException(message)
                else -> UnsupportedOperationException(message)
            }
        } ?: UnsupportedOperationException(message)
        // Codes that are not in the table fall back to UnsupportedOperationException

    }

    /**
     * Code 10006 maps to IOException, so an ErrorInfo with that code and message "x" becomes
     * IOException("x").
     */
    private val exceptionsByCode = mapOf(
        1 to UnsupportedOperationException::class,
        2 to UnsupportedOperationException::class,
        3 to UnsupportedOperationException::class,
        4 to SecurityException::class,
        10000 to SecurityException::class,
        10001 to SecurityException::class,
        10002 to IllegalArgumentException::class,
        10003 to SecurityException::class,
        10004 to SecurityException::class,
        10005 to RemoteException::class,
        10006 to IOException::class,
        10007 to RemoteException::class,
        10008 to RemoteException::class,
        10010 to RemoteException::class
    )
}
