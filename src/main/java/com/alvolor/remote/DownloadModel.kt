/*
 * Response item carrying one download URL for a background image.
 */
package com.alvolor.remote

import androidx.annotation.Keep

@Keep
data class DownloadModel(val downloadUrl: String)
