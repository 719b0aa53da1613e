/*
 * Holds the UnableToDecryptDelegates handed to the native side, by handle;
 * uniffiCallbackInterfaceUnableToDecryptDelegate finds the listener to call here.
 */
package org.gallarel.rustcomponents.sdk

internal object FfiConverterTypeUnableToDecryptDelegate {
    val handleMap = UniffiHandleMap<UnableToDecryptDelegate>()
}
