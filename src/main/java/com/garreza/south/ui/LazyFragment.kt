package com.garreza.south.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class LazyFragment<VB : ViewBinding>(inflater: (LayoutInflater, ViewGroup?, Boolean) -> VB) : BaseFragment<VB>(inflater) {

	var firstLoad = true

	abstract fun lazyLoadData()

	/**
	 * firstLoad is never reset, so lazyLoadData runs only on the first resume, even if the view is
	 * rebuilt.
	 */
	override fun onResume() {
		super.onResume()
		if (firstLoad) {
			firstLoad = false
			lazyLoadData()
		}
	}
}
