/*
 * Wraps a single list of scenery selections in an immutable data class.
 */
package com.garreza.south.bean

data class ViewTypeBean(val sceneries: List<SelectionTypeBean>)
