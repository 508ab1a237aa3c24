package today.akhbarna.news.jobs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import today.akhbarna.news.MainActivity
import today.akhbarna.news.SetupActivity
import today.akhbarna.news.TestEnv

@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    @Test
    fun firstRunOpensSetup() {
        TestEnv.start()
        val next = TestEnv.launch()
        assertEquals(SetupActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun returningSignedInUserReachesMain() {
        val main = TestEnv.openMain()
        assertTrue(main is MainActivity)
    }
}
