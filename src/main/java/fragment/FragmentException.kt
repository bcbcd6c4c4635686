/*
 * Unchecked exception that keeps the FragmentRecord it concerns alongside its message.
 */
package fragment

import app.parcel.FragmentRecord

internal class FragmentException(val fragment: FragmentRecord, message: String?): RuntimeException(message)
