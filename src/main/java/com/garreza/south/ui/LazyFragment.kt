package com.garreza.south.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class LazyFragment<VB : ViewBinding>(inflater: (LayoutInflater, ViewGroup?, Boolean) -> VB) : BaseFragment<VB>(inflater) {

	var firstLoad = true

	abstract fun lazyLoadData()

	/**
	 * firstLoad is reset when the view is destroyed, so lazyLoadData runs on the first resume of
	 * each view.
	 */
	override fun onResume() {
		super.onResume()
		if (firstLoad) {
			firstLoad = false
			lazyLoadData()
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		firstLoad = true
	}
}
