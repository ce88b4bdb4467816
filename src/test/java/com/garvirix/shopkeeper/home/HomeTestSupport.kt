package com.garvirix.shopkeeper.home

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.garvirix.shopkeeper.MyApplication
import com.garvirix.shopkeeper.dashboard.HomeRevision3Activity
import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.model.User
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import com.garvirix.shopkeeper.viewmodel.SignupViewModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** Sign-up, app start and waiting, shared by the home screen tests. */
object HomeTestSupport {

    /**
     * Registers an account through SignupViewModel and keeps it as SignupActivity.goToHome does,
     * so the next start finds a logged-in user.
     */
    fun signUp(app: Application = RuntimeEnvironment.getApplication()): User {
        // AndroidViewModelFactory keeps the first test's Application in a static; a view model the
        // Hilt factory does not list (DashboardSettingsViewModel) would be built with it.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
        // FileProvider keeps the first test's file roots in a static cache; each test has its own data dir.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val viewModel = SignupViewModel(app)
        viewModel.userInfo.apply {
            name = "Owner"; email = "owner@shop.test"; password = "secret123"
            phoneNo = "+15550100"; businessName = "Corner Shop"; status = 1
        }
        val response = viewModel.attemptRegister()
        val user = waitFor { response.value?.data as? User }
        ShopkeeperDatabase.deletePreviousDatabaseInstence(app)
        UserPreferenceHelper(app).setUserDataToPreference(user)
        return user
    }

    /** The device is online, as logging in, signing up and the cloud services need. */
    fun goOnline(app: Application = RuntimeEnvironment.getApplication()) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    /** Starts the launcher activity and follows every activity it hands on to; gives the last one. */
    @Suppress("UNCHECKED_CAST")
    fun launchApp(): ActivityController<Activity> {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        while (true) {
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            val controller = Robolectric.buildActivity(cls, intent).setup()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            intent = shadowOf(controller.get()).nextStartedActivity ?: return controller.also { awaitSampleData(it.get()) }
        }
    }

    /** The dashboard adds the sample data in the background; the walk-in customer comes last. */
    fun awaitSampleData(activity: Activity) {
        if (activity !is HomeRevision3Activity) return
        val db = ShopkeeperDatabase.getDatabase(activity)!!.openHelper.readableDatabase
        waitFor {
            db.query("select count(*) from Party where role_id = ?", arrayOf<Any>(UserTypeEnum.WALK_IN_CUSTOMER.type))
                .use { it.moveToFirst(); it.getInt(0).takeIf { count -> count > 0 } }
        }
    }

    /** Runs the main looper until [get] gives a value (Room works on its own threads). */
    fun <T> waitFor(timeoutMs: Long = 15_000, get: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    fun <T> LiveData<T>.await(): T = waitFor { value }

    /** Every Compose semantics node under [view], unmerged. */
    fun composeNodes(view: View): List<SemanticsNode> {
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
        fun find(v: View) {
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) (0 until v.childCount).forEach { find(v.getChildAt(it)) }
        }
        find(view)
        return nodes
    }

    fun SemanticsNode.text(): String =
        (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString()

    /** WorkManager's test driver, running the app's Hilt workers at once on the calling thread. */
    fun useTestWorkManager(app: MyApplication) = WorkManagerTestInitHelper.initializeTestWorkManager(
        app, Configuration.Builder().setWorkerFactory(app.workerFactory).setExecutor(SynchronousExecutor()).build()
    )

    /** Clicks the node with [label], or the nearest clickable node around it. */
    fun clickCompose(view: View, label: String) {
        var node: SemanticsNode? = composeNodes(view).first { it.text() == label }
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
