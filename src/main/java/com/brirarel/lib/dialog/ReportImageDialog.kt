/*
 * A bottom-sheet report form. The user picks one of six questions, types a description and an
 * email, and may pick one image, which is shown and uploaded at once. selectImage opens the
 * gallery from activityContext, onResult hands the file to upload, and upload stores the returned
 * URL in uploadUrl. Commit reads that field later, so the URL reaches onCommit only if the upload
 * finished with a success code before the tap.
 */
package com.brirarel.lib.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.brirarel.lib.R
import com.brirarel.lib.databinding.DialogReportImageBinding
import com.brirarel.lib.net.apiService
import com.brirarel.lib.ui.BaseChoiceAdapter
import com.brirarel.lib.util.GlideEngine
import com.brirarel.lib.util.LubanCompressFileEngine
import com.brirarel.lib.util.ZZPermissionDescriptionListener
import com.brirarel.lib.util.ZZSandboxEngine
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.lib.util.ZZWebImage
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * 图片举报: one question, a description, a contact email and an optional evidence image, which is
 * uploaded when picked; [onCommit] gets its URL, or null when none was uploaded.
 */
class ReportImageDialog(
    context: Context,
    private val onCommit: (question: String, describe: String, email: String, uploadUrl: String?) -> Unit
) : ZZBottomDialog(context) {

    private lateinit var mDatabind: DialogReportImageBinding

    /**
     * The activity that opened the dialog: the picker starts from it (the dialog's own context is
     * a theme wrapper).
     */
    private val activityContext = context
    /**
     * Stays null until an upload succeeds.
     */
    private var uploadUrl: String? = null

    private val questionAdapter = object : BaseChoiceAdapter<String>(layoutId = R.layout.item_report_image_question) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.question_textView, item)
            // The selected flag is recomputed from the adapter on every bind, so a recycled row
            // never keeps another item's state.
            holder.getView<View>(R.id.question_textView).isSelected = isSelectItem(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogReportImageBinding.inflate(layoutInflater)
        setView(mDatabind.root)

        // With three columns, the six questions fill two rows.
        mDatabind.questionRecyclerView.layoutManager = GridLayoutManager(context, 3)
        mDatabind.questionRecyclerView.adapter = questionAdapter
        questionAdapter.setList(listOf("色情低俗", "政治敏感", "违法犯罪", "血腥暴力", "侵犯权益", "其他"))

        mDatabind.closeImageView.setOnClickListener {
            dismiss()
        }
        mDatabind.uploadImageView.setOnClickListener {
            selectImage()
        }
        mDatabind.commitTextView.setOnClickListener {
            val question = questionAdapter.getSelectedOption()
            // With no question chosen, a toast asks for one and the dialog stays open with its
            // inputs intact.
            if (question == null) {
                ZZWatermarkToast.showInfo("请选择举报问题")
                return@setOnClickListener
            }
            dismiss()
            // The description and email may be empty; only the question is required.
            onCommit(
                question,
                mDatabind.describeEditText.text.toString(),
                mDatabind.emailEditText.text.toString(),
                uploadUrl
            )
        }
    }

    private fun selectImage() {
        // Single selection with direct return, so onResult gets one item and result[0] below is
        // that image.
        PictureSelector.create(activityContext)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSandboxFileEngine(ZZSandboxEngine())
            .setPermissionDescriptionListener(ZZPermissionDescriptionListener())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .setCompressEngine(LubanCompressFileEngine(1024))
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // A null availablePath ends the callback: there is no preview and no upload,
                    // and uploadUrl keeps its previous value.
                    val file = File(result[0].availablePath ?: return)
                    ZZWebImage.display(mDatabind.uploadImageView, file)
                    upload(file)
                }

                // Cancelling the picker leaves the current preview and uploadUrl as they were.
                override fun onCancel() {
                }
            })
    }

    /**
     * A failed upload leaves uploadUrl unset, so the report goes without the image.
     */
    private fun upload(file: File) {
        // Cleared first, so while this upload runs, or if it fails, commit sends no URL rather
        // than the previous image's URL.
        uploadUrl = null
        // The empty exception handler absorbs network and parsing errors and leaves uploadUrl
        // null. The request runs on IO, and its result is applied on Main.
        CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                apiService.fileUpload(
                    MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaType()))
                )
            }
            // A non-zero code also leaves uploadUrl null.
            if (result.isSucces) {
                uploadUrl = result.data
            }
        }
    }
}
