/*
 * Account tab of the main screen. afterCreate wires each row to open its screen, and onResume
 * checks login and fills the header from the cached user on every return to the tab. The blog row
 * fetches upload info through NetWorker once and keeps it in mUploadBean, so later taps open
 * WebActivity from memory.
 */
package com.garreza.south.ui.main

import android.content.Intent
import com.garreza.south.BaseApplication
import com.garreza.south.appNoLogin
import com.garreza.south.bean.MyUploadBean
import com.garreza.south.databinding.FragmentMainAdminBinding
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.BaseFragment
import com.garreza.south.ui.admin.ChangeMobileActivity
import com.garreza.south.ui.admin.ChangePwdActivity
import com.garreza.south.ui.admin.MyCollectActivity
import com.garreza.south.ui.admin.MyCommentActivity
import com.garreza.south.ui.admin.MyHistoryActivity
import com.garreza.south.ui.admin.MyInfoActivity
import com.garreza.south.ui.admin.SetActivity
import com.garreza.south.ui.home.WebActivity
import com.garreza.south.ui.login.MsgHomeActivity
import com.garreza.south.util.GlideEngine
import kotlinx.coroutines.launch

class MainAdminFragment :
    BaseFragment<FragmentMainAdminBinding>(FragmentMainAdminBinding::inflate) {

    companion object {
        fun newInstance() = MainAdminFragment()
    }
    /**
     * Null until a fetch returns a bean. After that it stays set for the fragment's lifetime and
     * is never refreshed, so later taps reuse the first result.
     */
    private var mUploadBean: MyUploadBean? = null

    override fun afterCreate() {
        viewBinding!!.sivEdit.setOnClickListener {
            requireContext().startActivity(
                Intent(
                    requireContext(),
                    MyInfoActivity::class.java
                )
            )
        }

        viewBinding!!.llMsg.setOnClickListener {
            requireContext().startActivity(
                Intent(
                    requireContext(),
                    MsgHomeActivity::class.java
                )
            )
        }

        // Both branches end in the same WebActivity.start call, with bean.title as the title and
        // bean.content as the page body. Only the first path waits on the network.
        viewBinding!!.llBlog.setOnClickListener {
            val bean = mUploadBean
            // Load the upload info on first use, then open it directly afterwards
            if(null == bean){
                getUploadTask()
            }else{
                WebActivity.start(requireContext(), bean.title, null, bean.content)
            }
        }

        viewBinding!!.llComment.setOnClickListener {
            requireContext().startActivity(
                Intent(
                    requireContext(),
                    MyCommentActivity::class.java
                )
            )
        }

        viewBinding!!.llCollect.setOnClickListener {
            requireContext().startActivity(
                Intent(
                    requireContext(),
                    MyCollectActivity::class.java
                )
            )
        }

        viewBinding!!.llPwd.setOnClickListener {
            ChangePwdActivity.start(requireContext(), 2)
        }

        viewBinding!!.llHistory.setOnClickListener {
            requireContext().startActivity(
                Intent(
                    requireContext(),
                    MyHistoryActivity::class.java
                )
            )
        }

        viewBinding!!.llPhone.setOnClickListener {
            requireContext().startActivity(
                Intent(
                    requireContext(),
                    ChangeMobileActivity::class.java
                )
            )
        }

        viewBinding!!.llSet.setOnClickListener {
            requireContext().startActivity(
                Intent(
                    requireContext(),
                    SetActivity::class.java
                )
            )
        }
    }

    /**
     * This runs on every resume, not only on creation, so the header always shows what userBean
     * holds at that moment, including after returning from the edit screens.
     */
    override fun onResume() {
        super.onResume()

        // Not logged in: go back to the first tab
        if (appNoLogin()) {
            (requireActivity() as MainActivity).switchFragment(0)
            // Returning here skips the header fill, so a logged-out user never sees stale profile
            // data written below.
            return
        }

        // If the user is logged in but userBean is null, the header keeps whatever text it already
        // had.
        val user = BaseApplication.baseApplication.userBean ?: return
        viewBinding!!.tvNickname.text = user.nickName
        viewBinding!!.tvSign.text = user.signature
        GlideEngine.instance.loadPic(
            requireContext(), user.avatarImage, viewBinding!!.ifvAvatar
        )

        // Counts are converted to String because TextView.setText with an Int looks up a string
        // resource by that id instead of showing the number.
        viewBinding!!.tvFan.text = user.fansCount.toString()
        viewBinding!!.tvFollow.text = user.followCount.toString()
        viewBinding!!.tvGood.text = user.likeCount.toString()
        viewBinding!!.tvCircle.text = user.circleCount.toString()

    }

    /**
     * Runs on uiScope. If myUploadGet returns null, nothing opens and mUploadBean stays null, so
     * the next tap on the blog row requests again.
     */
    private fun getUploadTask(){
        uiScope.launch({
            NetWorker.myUploadGet()?.let{
                mUploadBean = it
                WebActivity.start(requireContext(), it.title, null, it.content)
            }
        })
    }
}
