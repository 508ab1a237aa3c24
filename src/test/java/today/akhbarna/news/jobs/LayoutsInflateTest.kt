/*
 * Inflates every layout resource of the app through its generated binding class, inside a
 * Robolectric activity that carries the app theme. Failures are collected as one line per layout,
 * so the test does not stop at the first one. Each layout file name is turned by reflection into a
 * binding class name and an R.layout id. The layout is then inflated by whichever factory that
 * class offers. A last check inflates the splash layout on its own and expects its logo image to
 * have a drawable.
 */
package today.akhbarna.news.jobs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import today.akhbarna.news.R
import java.io.File
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
class LayoutsInflateTest {

    /** Every layout of the app inflates through its binding class inside an activity of the app's theme. */
    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() runs onCreate, so views inflated from this activity's
        // context resolve the app theme's attributes.
        controller.get().setTheme(R.style.Theme_Akhbarna)
        val activity = controller.setup().get()
        val inflater = LayoutInflater.from(activity)
        // The path is relative to the test's working directory, and list() returns null if the
        // folder is missing, which the !! turns into an error. Sorting keeps the failure report in
        // a stable order.
        val layouts = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()
        // A floor on the count means that finding the folder nearly empty fails the test instead
        // of letting the loop pass with almost nothing checked.
        assertTrue(layouts.size > 60)
        val failures = layouts.mapNotNull { name ->
            val camel = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) }
            try {
                // Snake case becomes camel case, so activity_splash_screen is looked up as
                // ActivitySplashScreenBinding. A missing class throws and is reported like any
                // other failure.
                val cls = Class.forName("today.akhbarna.news.databinding.${camel}Binding")
                // The R.layout field of the same name is static, hence the null receiver.
                val id = R.layout::class.java.getField(name).getInt(null)
                // A fresh parent per layout gives inflation LayoutParams to generate, while the
                // false attach flag keeps the view out of it.
                val parent = FrameLayout(activity)
                // Each binding class has the factory its callers use (inflate with parent and attach flag,
                // with parent only for <merge> roots, or none); the mapper or bind() makes the rest.
                val factory = listOf(listOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType),
                    listOf(LayoutInflater::class.java, ViewGroup::class.java), listOf(LayoutInflater::class.java))
                    .firstNotNullOfOrNull { types -> runCatching { cls.getMethod("inflate", *types.toTypedArray()) }.getOrNull() }
                val binding = when {
                    // Arguments are cut to the factory's arity: three pass (inflater, parent,
                    // false), two pass (inflater, parent) and one passes the inflater alone.
                    factory != null -> factory.invoke(null, *listOf(inflater, parent, false).take(factory.parameterCount).toTypedArray())
                    ViewDataBinding::class.java.isAssignableFrom(cls) -> DataBindingUtil.inflate<ViewDataBinding>(inflater, id, parent, false)
                    else -> cls.getMethod("bind", View::class.java).invoke(null, inflater.inflate(id, parent, false))
                }
                // A result of the wrong type or a null root counts as a failure without throwing.
                val root = if (cls.isInstance(binding)) cls.getMethod("getRoot").invoke(binding) else null
                if (root == null) "$name: binding $binding, root $root" else null
            } catch (e: Throwable) {
                // Reflective calls wrap the real error in InvocationTargetException, so its target
                // is unwrapped. Four stack-trace lines are joined with bars to keep each report on
                // one line.
                val cause = (e as? InvocationTargetException)?.targetException ?: e
                "$name: ${cause.stackTraceToString().lines().take(4).joinToString(" | ")}"
            }
        }
        // The message lists every failing layout at once, preceded by their count.
        assertTrue("${failures.size} layouts fail:\n" + failures.joinToString("\n"), failures.isEmpty())
        // the splash shows the logo it animates
        assertNotNull(inflater.inflate(R.layout.activity_splash_screen, null).findViewById<ImageView>(R.id.iv_logo).drawable)
    }
}
