/*
 * Exception signalling that the maximum number of retries was exceeded.
 */
package org.sollador.android.di.data.download.util

class RetryError : Exception("Maximum retry exceeded")
