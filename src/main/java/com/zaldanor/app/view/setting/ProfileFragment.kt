package com.zaldanor.app.view.setting

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.mirivex.generatedAPI.api.enums.Sex
import com.mirivex.generatedAPI.api.user.UpdateProfileMessage
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseFragment
import com.zaldanor.app.common.util.FileHelper
import com.zaldanor.app.common.util.ImagePickerUtil
import com.zaldanor.app.common.util.data.DefaultResponseHandler
import com.zaldanor.app.common.util.data.ResponseUtil
import com.zaldanor.app.databinding.FragmentProfileBinding
import com.zaldanor.app.ext.finish
import com.zaldanor.app.ext.navigateUp
import com.zaldanor.app.ext.setSingleClickListener
import com.zaldanor.app.vm.setting.ProfileViewModel
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.store.SandboxUtils
import com.zaldanor.utils.ui.ToastUtils
import java.io.File

/**
 * Edits the user's avatar, nickname, sex, signature and contact email; only what changed is sent.
 * Opened from Settings (a destination of its graph) and from Me (on a screen of its own).
 */
class ProfileFragment : BaseFragment<FragmentProfileBinding>() {
    private lateinit var vm: ProfileViewModel
    private var sex: Sex? = null
    private var avatar: File? = null

    override fun getLayoutResId() = R.layout.fragment_profile

    override fun doCreateView(savedInstanceState: Bundle?) {
        vm = getViewModel(ProfileViewModel::class.java)
        binding.naviBar.toolbar.setTitle(R.string.edit_profile_text_title)
        binding.naviBar.toolbar.setNavigationIcon(R.drawable.arrow_back_24)
        binding.naviBar.toolbar.setNavigationOnClickListener { close() }
        AppViewModel.instance.user.value?.let {
            binding.etNickname.setText(it.nickname)
            binding.etSignature.setText(it.signature)
            binding.etContactEmail.setText(it.contactEmail)
            showSex(it.sex)
            showAvatar(it.headImgUrl)
        }
        binding.userPortrait.vBackground.visibility = if (AppViewModel.isVip()) View.VISIBLE else View.INVISIBLE
        binding.llAvatar.setSingleClickListener(600) {
            ImagePickerUtil.selectSingleImage(this, object : ImagePickerUtil.OnImageSelectedListener {
                override fun onImageSelected(uri: Uri) {
                    // Scaled down to an avatar's size and kept as a file for the multipart upload.
                    avatar = FileHelper.cacheImageFile(SandboxUtils.getBitmap(uri, AVATAR_SIZE, AVATAR_SIZE)) ?: return
                    showAvatar(avatar)
                }
            })
        }
        binding.tvSex.setOnClickListener {
            val choices = listOf(Sex.SexMale, Sex.SexFemale, Sex.SexUnknown)
            AlertDialog.Builder(requireContext())
                .setItems(choices.map { getString(sexText(it)) }.toTypedArray()) { _, which -> showSex(choices[which]) }
                .show()
        }
        binding.tvSave.setSingleClickListener(600) { save() }
        vm.getObservable(UpdateProfileMessage::class.java).observe(this) { resp ->
            ResponseUtil.handleResult(resp, object : DefaultResponseHandler<UpdateProfileMessage?>() {
                override fun success(data: UpdateProfileMessage?) {
                    hideProgress()
                    AppViewModel.instance.updateUser(data?.user)
                    ToastUtils.showShort(R.string.text_done)
                    close()
                }

                override fun error(e: Throwable?) {
                    hideProgress()
                    super.error(e)
                }
            })
        }
    }

    private fun save() {
        val nickname = binding.etNickname.text.toString().trim()
        if (nickname.isEmpty()) {
            ToastUtils.showShort(R.string.error_name_is_empty)
            return
        }
        val user = AppViewModel.instance.user.value
        val signature = binding.etSignature.text.toString().trim()
        val email = binding.etContactEmail.text.toString().trim()
        showProgress()
        vm.updateProfile(
            nickname = nickname.takeIf { it != user?.nickname },
            sex = sex.takeIf { it != user?.sex },
            signature = signature.takeIf { it != (user?.signature ?: "") },
            image = avatar,
            contactEmail = email.takeIf { it != (user?.contactEmail ?: "") }
        )
    }

    private fun showSex(value: Sex?) {
        sex = value
        binding.tvSex.setText(sexText(value))
    }

    private fun sexText(value: Sex?) = when (value) {
        Sex.SexMale -> R.string.text_sex_male
        Sex.SexFemale -> R.string.text_sex_female
        else -> R.string.text_sex_not_specified
    }

    private fun showAvatar(model: Any?) {
        Glide.with(this).load(model).circleCrop().placeholder(R.drawable.default_portrait)
            .into(binding.userPortrait.ivAvatar)
    }

    /** Back to Settings, or closes its own screen when opened from Me. */
    private fun close() = navigateUp { finish() }

    companion object {
        private const val AVATAR_SIZE = 512
    }
}
