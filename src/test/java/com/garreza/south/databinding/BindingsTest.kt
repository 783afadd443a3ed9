/*
 * Inflates every generated binding of two packages and collects each failure, so one run names
 * every broken layout.
 */
package com.garreza.south.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.garreza.south.R
import com.talbelix.player.databinding.ViewPlayerBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    /** Every binding class of both packages inflates its layout: each id it looks up is there. */
    @Test
    fun everyBindingInflates() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup so that theme attributes used by the layouts resolve
        // during inflation.
        controller.get().setTheme(R.style.Theme_BeautySouth)
        val activity = controller.setup().get()
        val inflater = LayoutInflater.from(activity)
        // Binding classes are found by listing the directory that holds a known binding's compiled
        // class, so the classes must be on disk, not in a jar.
        val classes = listOf(ActivityMainBinding::class.java, ViewPlayerBinding::class.java).flatMap { known ->
            File(known.getResource("${known.simpleName}.class")!!.toURI()).parentFile!!.list()!!
                .filter { it.endsWith("Binding.class") }.map { Class.forName("${known.packageName}.${it.removeSuffix(".class")}") }
        }
        // The count is fixed, so adding or removing a layout changes it and fails this check.
        assertEquals(117, classes.size)
        // Reflection wraps a failure thrown by inflate, so the cause's message is reported when
        // there is one.
        val failures = classes.mapNotNull { cls ->
            runCatching {
                // a layout with a <merge> root has only the two-argument inflate, into a parent
                cls.methods.filter { it.name == "inflate" }.maxByOrNull { it.parameterCount }!!.let {
                    if (it.parameterCount == 3) it.invoke(null, inflater, null, false) else it.invoke(null, inflater, FrameLayout(activity))
                } as ViewBinding
            }.exceptionOrNull()?.let { "${cls.simpleName}: ${(it.cause ?: it).message}" }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
