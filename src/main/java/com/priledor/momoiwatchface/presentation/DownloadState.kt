/*
 * Represents each stage of a download as a closed set of states, ending in either success or an
 * error message.
 */
package com.priledor.momoiwatchface.presentation

import android.net.Uri

/**
 * 下载状态
 */
sealed class DownloadState {

    data object Idle : DownloadState()

    data object Downloading : DownloadState()

    data class Progress(
        val progress: Float,
        val downloadedBytes: Long,
        val totalBytes: Long
    ) : DownloadState()

    /**
     * Either location may be null, and both default to null.
     */
    data class Success(
        val uri: Uri? = null,
        val absolutePath: String? = null
    ) : DownloadState()

    data class Error(val message: String) : DownloadState()
}
