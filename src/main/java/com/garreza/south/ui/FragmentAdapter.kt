/*
 * Serves a fixed list of ready-made fragment instances to a ViewPager2. The page count is the list
 * size, and each position maps to the instance at that index. One constructor ties the adapter to
 * an activity and the other to a parent fragment.
 */
package com.garreza.south.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentAdapter : FragmentStateAdapter {

	private val mFragments: List<Fragment>

	constructor(fragmentActivity: FragmentActivity, fragments: List<Fragment>) : super(fragmentActivity) {
		mFragments = fragments
	}

	constructor(fragment: Fragment, fragments: List<Fragment>) : super(fragment) {
		mFragments = fragments
	}

	override fun getItemCount(): Int = mFragments.size

	override fun createFragment(position: Int): Fragment = mFragments[position]
}
