package org.sollador.android.inappbilling.uitls

/**
 * An exception that is thrown for decoding errors.
 */
class Base64DecoderException : Exception() {
    companion object {
        private const val serialVersionUID = 1L
    }
}
