/*
 * Hosts a MainCircleFragment in the fl_fragment container after the base activity has created its
 * binding.
 */
package com.garreza.south.ui.home

import com.garreza.south.R
import com.garreza.south.databinding.ActivityBlogMainBinding
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.main.MainCircleFragment

/**
 * 嵌入圈子页面
 */

class BlogMainActivity : BaseActivity<ActivityBlogMainBinding>(ActivityBlogMainBinding::inflate) {
    override fun afterCreate() {
        // The null check stops a recreated activity, whose fragment manager restores the fragment
        // itself, from adding a second copy.
        if (supportFragmentManager.findFragmentById(R.id.fl_fragment) == null) supportFragmentManager.beginTransaction().run {
            add(R.id.fl_fragment, MainCircleFragment.newInstance())
            commitAllowingStateLoss()
        }
    }
}
