/*
 * Places two image files side by side in one transparent ARGB bitmap and writes it as a PNG into
 * the app cache directory. mergeAndSaveImages decodes both files and sizes the canvas to the
 * summed widths and the larger height. It draws each image at its natural size, then calls
 * createOutputFile, generateFileName when no name is given, and saveBitmap. Neither image is
 * scaled.
 */
package com.ellerix.chatart.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import com.ellerix.chatart.ChatArtApp
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.max

object ImageMergerUtil {

    /**
     * 左右合并两张图片并保存到本地
     *
     * @param leftImagePath 左图路径
     * @param rightImagePath 右图路径
     * @param outputFileName 输出文件名（可选，默认使用时间戳）
     * @return 返回输出文件，图片加载失败或出错时返回 null
     */
    fun mergeAndSaveImages(
        leftImagePath: String,
        rightImagePath: String,
        outputFileName: String? = null
    ): File? {
        return try {
            // 加载左右图片
            val leftBitmap = BitmapFactory.decodeFile(leftImagePath)
            val rightBitmap = BitmapFactory.decodeFile(rightImagePath)

            // A missing or undecodable file makes decodeFile return null, so nothing is drawn or
            // written.
            if (leftBitmap == null || rightBitmap == null) {
                return null
            }

            // 计算合并后的尺寸
            val leftWidth = leftBitmap.width
            val leftHeight = leftBitmap.height
            val rightWidth = rightBitmap.width
            val rightHeight = rightBitmap.height

            // 统一高度（使用较大的高度，保持原始尺寸）
            val targetHeight = max(leftHeight, rightHeight)

            // 图片不缩放，保持原始宽度
            val leftScaledWidth = leftWidth

            val rightScaledWidth = rightWidth

            // 计算合并后的总尺寸
            val mergedWidth = leftScaledWidth + rightScaledWidth
            // For a 100x200 left image and a 300x100 right image, the result is 400x200.
            val mergedHeight = targetHeight

            // 创建合并后的bitmap
            val mergedBitmap = Bitmap.createBitmap(mergedWidth, mergedHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(mergedBitmap)

            // 绘制透明背景
            canvas.drawARGB(0, 0, 0, 0)

            // 将左图居中绘制（如果高度不一致，居中对齐）
            if (leftHeight < targetHeight) {
                val topOffset = (targetHeight - leftHeight) / 2
                canvas.drawBitmap(leftBitmap, 0f, topOffset.toFloat(), null)
            } else {
                canvas.drawBitmap(leftBitmap, 0f, 0f, null)
            }

            // 将右图居中绘制（如果高度不一致，居中对齐）
            if (rightHeight < targetHeight) {
                // In that example the right image goes at x = 100 and y = (200 - 100) / 2 = 50. An
                // odd gap such as 101 rounds down, so the extra pixel is left at the bottom.
                // Uncovered strips stay transparent, and PNG keeps that transparency.
                val topOffset = (targetHeight - rightHeight) / 2
                canvas.drawBitmap(rightBitmap, leftScaledWidth.toFloat(), topOffset.toFloat(), null)
            } else {
                canvas.drawBitmap(rightBitmap, leftScaledWidth.toFloat(), 0f, null)
            }

            // 生成输出文件
            val outputFile = createOutputFile(outputFileName ?: generateFileName())

            // This must run before the recycle calls below, because compress reads the merged
            // pixels.
            saveBitmap(mergedBitmap, outputFile)

            // 释放原始bitmap
            leftBitmap.recycle()
            rightBitmap.recycle()
            mergedBitmap.recycle()

            outputFile
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 创建输出文件
     */
    private fun createOutputFile(fileName: String): File {
        // The system may remove files in this directory when storage runs low.
        val outputDir = ChatArtApp.appCxt.cacheDir

        return File(outputDir, fileName)
    }

    /**
     * 生成文件名
     */
    private fun generateFileName(): String {
        // The name changes only once per second. Two unnamed merges within the same second write
        // to the same file, and the second replaces the first.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        return  "merged_image_$timeStamp.png"
    }

    /**
     * 保存bitmap到文件
     */
    private fun saveBitmap(bitmap: Bitmap, file: File): Boolean {
        // Returns false and prints the trace when opening or writing the file throws.
        return try {
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 将bitmap保存为PNG文件
     *
     * @param bitmap 要保存的bitmap
     * @param outputFile 输出文件路径
     * @return 保存是否成功
     */
    private fun saveBitmapAsPng(bitmap: Bitmap, outputFile: File): Boolean {
        return try {
            val fos = FileOutputStream(outputFile)
            val success = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)

            fos.flush()
            fos.close()

            success
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }


}
