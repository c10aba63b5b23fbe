package com.comm.share.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import com.quatatec.shareservice.listener.ShareResultListener

/**
 * 分享预览页：显示要分享的图（Bitmap 或本地图片路径），点一下关闭
 */
class SharePreviewActivity : Activity() {

    companion object {
        private var previewBitmap: Bitmap? = null
        private var previewFilePath: String? = null
        private var shareResultListener: ShareResultListener? = null

        fun setPreviewBitmap(bitmap: Bitmap?) {
            previewBitmap = bitmap
        }

        fun setPreviewFilePath(filePath: String?) {
            previewFilePath = filePath
        }

        fun setShareResultListener(listener: ShareResultListener?) {
            shareResultListener = listener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imageView = ImageView(this)
        imageView.adjustViewBounds = true
        imageView.setImageBitmap(previewBitmap ?: previewFilePath?.let { BitmapFactory.decodeFile(it) })
        imageView.setOnClickListener { finish() }
        setContentView(imageView)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) {
            previewBitmap = null
            previewFilePath = null
        }
    }
}
