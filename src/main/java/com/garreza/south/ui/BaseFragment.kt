/*
 * Provides a fragment base that builds its view through the inflater function passed to the
 * constructor, pushes selected views below the status bar and then calls afterCreate once the view
 * exists. viewBinding is set in onCreateView and cleared in onDestroyView, so it is non-null only
 * while the view is alive. The progress dialog is cancelled in onDestroyView before the binding is
 * dropped.
 */
package com.garreza.south.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.garreza.south.util.BarUtil
import com.garreza.south.util.CoroutineHelper
import com.garreza.south.view.ProgressDialog

abstract class BaseFragment<VB : ViewBinding>(private val mInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB) : Fragment() {

	var viewBinding: VB? = null

	val uiScope: CoroutineHelper by lazy { CoroutineHelper(lifecycleScope) }
	/**
	 * Created lazily from requireContext(), so its first use must happen while the fragment is
	 * attached.
	 */
	val progressDialog: ProgressDialog by lazy { ProgressDialog(requireContext()) }

	abstract fun afterCreate()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		viewBinding = mInflater(inflater, container, false)
		// Runs after inflation, so an override of getViewsToAddMargin can return views taken from
		// viewBinding.
		getViewsToAddMargin().forEach { BarUtil.addMarginTopEqualStatusBarHeight(it) }
		return viewBinding?.root
	}

	protected open fun getViewsToAddMargin(): List<View> = emptyList()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		afterCreate()
	}

	override fun onDestroyView() {
		progressDialog.cancel()
		viewBinding = null
		super.onDestroyView()
	}

}
