package com.garvirix.shopkeeper.parties

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.sqlite.db.SimpleSQLiteQuery
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.StartApp
import com.garvirix.shopkeeper.activity.CustomersActivity
import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.fragments.PersonsFragmentRevisionOne
import com.garvirix.shopkeeper.fragments.PersonsPagerFragment
import com.garvirix.shopkeeper.home.HomeTestSupport
import com.garvirix.shopkeeper.home.HomeTestSupport.await
import com.garvirix.shopkeeper.home.HomeTestSupport.waitFor
import com.garvirix.shopkeeper.model.TransactionPaymentInfo
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.view_model.PersonViewModel
import com.garvirix.shopkeeper.view_model.TransactionPaymentViewModel
import com.garvirix.shopkeeper.viewmodel.HomeViewModel
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.runBlocking

/** Start, data and screen steps shared by the parties tests. */
abstract class PartiesTestBase {
    protected val app = RuntimeEnvironment.getApplication()
    protected lateinit var home: FragmentActivity

    @Before
    fun startLoggedIn() {
        HomeTestSupport.signUp(app)
        home = HomeTestSupport.launchApp().get() as FragmentActivity
    }

    protected fun addParty(name: String, balance: Double = 0.0, role: Int = UserTypeEnum.USER_TYPE_CUSTOMER.type,
                         phone: String? = null): Party {
        val party = Party().apply { this.name = name; roleId = role; this.balance = balance; openingBalance = balance; this.phone = phone }
        party.slug = ViewModelProvider(home)[PersonViewModel::class.java].addNewParty(party).await()
        return party
    }

    protected fun partiesNamed(name: String): List<Party> = runBlocking {
        ShopkeeperDatabase.getDatabase(app)!!.personsDao.allPersons(SimpleSQLiteQuery("select * from Party where name = ?", arrayOf(name)))
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Home menu -> Customers, as the home screen's Customers item does. */
    protected fun openCustomers(): PersonsFragmentRevisionOne {
        ViewModelProvider(home)[HomeViewModel::class.java].handleMenuSelection(home, MenuTypeEnum.MENU_TYPE_CUSTOMERS, null)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(CustomersActivity::class.java.name, intent.component!!.className)
        val customers = Robolectric.buildActivity(CustomersActivity::class.java, intent).setup().get()
        idle()
        return customers.supportFragmentManager.findFragmentByTag("PersonsFragmentRevisionOne") as PersonsFragmentRevisionOne
    }

    /** The page the tabs show now (the list rebuilds its pages when the roles or the filter change). */
    protected fun PersonsFragmentRevisionOne.page(): PersonsPagerFragment = waitFor {
        val pager = requireView().findViewById<ViewPager>(R.id.viewpager)
        (pager.adapter as FragmentStatePagerAdapter?)?.getItem(pager.currentItem)?.takeIf { it.view != null } as PersonsPagerFragment?
    }

    protected fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    protected fun PersonsPagerFragment.names(): List<String?> = rows(requireView().findViewById(R.id.list)).map { (it.tag as Party).name }

    /** Waits until the page shown lists [expected]. */
    protected fun PersonsFragmentRevisionOne.assertShows(vararg expected: String) {
        runCatching { waitFor(5_000) { page().names().takeIf { it == expected.toList() } } }
        assertEquals(expected.toList(), page().names())
    }

    protected fun PersonsPagerFragment.tap(name: String) {
        rows(requireView().findViewById(R.id.list)).first { (it.tag as Party).name == name }.performClick()
        idle()
    }

    /** Taps [option] on the bottom sheet that is showing. */
    protected fun sheetOption(option: Int) {
        val options = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerOptions)
        rows(options).first { StartApp.visibleTexts(it).contains(app.getString(option)) }
            .findViewById<View>(R.id.optBottomSheet).performClick()
        idle()
    }

    protected fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** Taps the party's row and then the party sheet's [option]. */
    protected fun PersonsPagerFragment.choose(name: String, option: Int) {
        tap(name)
        sheetOption(option)
    }

    /** Cash received from [party], saved the way the payment screen saves it. */
    protected fun receiveCash(party: Party, amount: Double) {
        val payment = ViewModelProvider(home)[TransactionPaymentViewModel::class.java]
        payment.setCustomTransaction(DbTransaction().apply {
            transactionType = TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type; customer = party
        })
        val saved = payment.saveTransaction(TransactionPaymentInfo().apply { paidNow = amount }).await()!!
        assertEquals(saved.message, NetworkResponse.StateEnum.STATE_SUCCESS, saved.state)
    }

    protected fun allViews(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    protected fun Activity.field(hint: Int) =
        allViews(window.decorView).filterIsInstance<TextInputLayout>().first { it.hint == getString(hint) }.editText!!

    companion object {
        /** Every business starts with this customer. */
        const val WALK_IN = "Walk-in Customer"
    }
}
