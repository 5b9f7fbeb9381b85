/*
 * Shows the signed-in user's avatar, name and id on a profile screen and lets the user change the
 * avatar or the nickname. initView wires the two row clicks and fills the views from
 * UserInfoManager. onClick either opens a single-image picker with compression and a 180×180 crop,
 * or shows a lazily built input dialog prefilled with the current name. Each path updates the view
 * at once and then asks the view model to send the change. createObserver posts a
 * UserInfoRefreshEvent only when updateInfoResult reports success.
 */
package com.brirarel.watermark.user

import android.os.Bundle
import android.view.View
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.dialog.InputConfig
import com.brirarel.lib.dialog.OnInputConfirmListener
import com.brirarel.lib.dialog.ZZInputDialog
import com.brirarel.lib.event.UserInfoRefreshEvent
import com.brirarel.lib.ui.model.UserViewModel
import com.brirarel.lib.util.GlideEngine
import com.brirarel.lib.util.ImageFileCropEngine
import com.brirarel.lib.util.LubanCompressFileEngine
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.ZZPermissionDescriptionListener
import com.brirarel.lib.util.ZZSandboxEngine
import com.brirarel.lib.util.ZZWebImage
import com.brirarel.watermark.R
import com.brirarel.watermark.databinding.ActivityUserInfoBinding
import me.hgj.jetpackmvvm.state.ResultState
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.ArrayList

class UserInfoActivity : BaseActivity<UserViewModel, ActivityUserInfoBinding>(),
  View.OnClickListener {
  override fun createObserver() {
    mViewModel.updateInfoResult.observe(this) {
      when (it) {
        is ResultState.Success -> {
          // Loading and error states fall through to the empty branch, so a failed update leaves
          // the locally changed view as it is and posts nothing.
          EventBus.getDefault().post(UserInfoRefreshEvent(false))
        }

        else -> {}
      }
    }
  }

  override fun initView(savedInstanceState: Bundle?) {
    mDatabind.titleLayout.titleTextView.text = "个人资料"
    mDatabind.avatarLayout.setOnClickListener(this)
    mDatabind.usernameLayout.setOnClickListener(this)

    updateUserView()
  }

  private fun updateUserView() {
    // When no user info is stored, the views keep their layout defaults.
    val userInfo = UserInfoManager.getUserInfo() ?: return
    ZZWebImage.display(mDatabind.avatarImageView, userInfo.avatar)
    mDatabind.usernameTextView.text = userInfo.name
    mDatabind.idTextView.text = userInfo.userId
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.avatar_layout -> {
        PictureSelector.create(this)
          .openGallery(SelectMimeType.ofImage())
          .setImageEngine(GlideEngine.createGlideEngine())
          .setSandboxFileEngine(ZZSandboxEngine())
          .setPermissionDescriptionListener(ZZPermissionDescriptionListener())
          .setSelectionMode(SelectModeConfig.SINGLE)
          .isDirectReturnSingle(true)
          .setCompressEngine(LubanCompressFileEngine(100))
          .setCropEngine(ImageFileCropEngine(180, 180))
          .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
              // Single selection with direct return gives one item, so index 0 is the chosen
              // image.
              val avatarPath = result[0].availablePath
              // The local file is shown before the upload runs, so the avatar changes on screen
              // whatever the upload result.
              ZZWebImage.display(mDatabind.avatarImageView, File(avatarPath))
              mViewModel.uploadAvatar(avatarPath!!)
            }

            override fun onCancel() {

            }
          })
      }

      R.id.username_layout -> {
        nicknameDialog.show(InputConfig().apply {
          hint = "请输入昵称"
          title = "昵称"
          // Prefills with the name currently on screen, which may be a nickname typed earlier in
          // this session.
          content = mDatabind.usernameTextView.text.toString()
          mustInput = true
        })
      }
    }
  }

  /**
   * Built on the first nickname click and reused after that. The listener sets the text view
   * first, then sends only the "name" field to updateUserInfo.
   */
  private val nicknameDialog by lazy {
    ZZInputDialog(this).apply {
      setConfirmListener(object : OnInputConfirmListener {
        override fun onInputContent(content: String) {
          mDatabind.usernameTextView.text = content
          mViewModel.updateUserInfo(mutableMapOf("name" to content))
        }
      })
    }
  }
}
