/*
 * Seeds default records for the active business: expense and income categories, quantity units,
 * payment methods, a warehouse and a walk-in customer. The public entry point gets the database's
 * DAOs once and hands each to a private seeder, one after another. Each seeder first asks its DAO
 * whether matching rows already exist for the active business slug and inserts only when none are
 * found, so running it again adds nothing new. Before each insert, every entity goes through
 * repository.setBusinessInfo with addToChangeTable = true.
 */
package com.garvirix.shopkeeper.db_scripts

import android.text.TextUtils
import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.dao.PaymentMethodDao
import com.garvirix.shopkeeper.database.dao.PersonDao
import com.garvirix.shopkeeper.database.dao.QuantityUnitDao
import com.garvirix.shopkeeper.database.dao.WareHouseDao
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.database.entities.QuantityUnit
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.repository.BaseRepository
import com.garvirix.shopkeeper.repository.DefaultProvider

object SampleDataScript {

    /**
     * Returns false without touching the database when no business is active, and true once every
     * seeder has run, whether or not any of them inserted rows.
     */
    suspend fun addSampleDataIfNotFound(repository: BaseRepository): Boolean {

        // TextUtils.isEmpty is true for both null and "", so a missing slug and a blank slug both
        // stop seeding here.
        if (TextUtils.isEmpty(repository.getActiveBusinessSlug())) {
            return false
        }

        // getDatabase may give null; every DAO below is then passed on as null through the safe
        // calls.
        val db = ShopkeeperDatabase.getDatabase(repository.getContext())
        // Seeders run one at a time, each suspending until it finishes, in this order: expense
        // types, units, payment methods, warehouse, walk-in customer.
        addExpenseTypes(repository,db?.personsDao)
        addQuantityUnits(repository,db?.quantityUnitDao)
        addPaymentMethods(repository,db?.paymentMethodDao)
        addWareHouse(repository,db?.wareHouseDao)
        addWalkInCustomer(repository,db?.personsDao)
        return true
    }

    private suspend fun addWalkInCustomer(repository: BaseRepository,personsDao: PersonDao?) {

        // Any person already holding the walk-in customer role for this business ends the method,
        // so at most one default walk-in customer is added per business.
        personsDao?.getPersonByRoleType(
            UserTypeEnum.WALK_IN_CUSTOMER.type,
            repository.getActiveBusinessSlug()
        )?.let {
            return
        }

        val walkInCustomer = DefaultProvider.getWalkInCustomer()
        // The entity is passed to setBusinessInfo with its own slug before the DAO call, so addNew
        // receives the entity after that step has run.
        repository.setBusinessInfo(walkInCustomer, walkInCustomer.slug, addToChangeTable = true)

        personsDao?.addNew(walkInCustomer)
    }

    private suspend fun addWareHouse(repository: BaseRepository,wareHouseDao: WareHouseDao?) {
        // A missing DAO counts as zero warehouses; any count of one or more skips seeding.
        val count = wareHouseDao?.getTotalRecordCount(repository.getActiveBusinessSlug()) ?: 0
        if (count > 0)
            return
        val warehouse = DefaultProvider.getDefaultWarehouse()

        repository.setBusinessInfo(
            warehouse,
            warehouse.slug,
            addToChangeTable = true
        )

        wareHouseDao?.addNewWareHouse(warehouse)
    }

    private suspend fun addPaymentMethods(repository: BaseRepository,paymentMethodDao: PaymentMethodDao?) {
        // A non-empty list of payment methods for the business means seeding was already done.
        paymentMethodDao?.getAllPaymentMethods(repository.getActiveBusinessSlug())
            .let { paymentMethods ->
                if (!paymentMethods.isNullOrEmpty())
                    // This plain return leaves addPaymentMethods itself, not only the let block.
                    return

                // Two methods are created with fixed slugs "1" and "2" and a starting amount of
                // 0.0: Cash and Bank.
                val paymentMethod1 = PaymentMethod()
                paymentMethod1.slug = "1"
                paymentMethod1.amount = 0.0
                paymentMethod1.title = "Cash"
                paymentMethod1.description = "Hard Cash"

                val paymentMethod2 = PaymentMethod()
                paymentMethod2.slug = "2"
                paymentMethod2.amount = 0.0
                paymentMethod2.title = "Bank"
                paymentMethod2.description = "Local Bank Account"

                repository.setBusinessInfo(
                    paymentMethod1,
                    paymentMethod1.slug,
                    addToChangeTable = true
                )
                paymentMethodDao?.insert(paymentMethod1)

                repository.setBusinessInfo(
                    paymentMethod2,
                    paymentMethod2.slug,
                    addToChangeTable = true
                )
                paymentMethodDao?.insert(paymentMethod2)

            }
    }

    private suspend fun addQuantityUnits(repository: BaseRepository,quantityUnitDao: QuantityUnitDao?) {
        // Only top-level units are checked, so any existing parent unit for the business skips all
        // six units, children included.
        quantityUnitDao?.allParentUnits(repository.getActiveBusinessSlug())
            .let { quantityUnits ->
                if (!quantityUnits.isNullOrEmpty())
                    return@let

                // The three top-level units (Quantity, Weight, Liquid) get parentSlug "0" and
                // slugs "1" to "3".
                val q1 = QuantityUnit()
                q1.conversionFactor = 1f
                q1.parentSlug = "0"
                q1.slug = "1"
                q1.title = "Quantity"

                val q2 = QuantityUnit()
                q2.conversionFactor = 1f
                q2.parentSlug = "0"
                q2.slug = "2"
                q2.title = "Weight"

                val q3 = QuantityUnit()
                q3.conversionFactor = 1f
                q3.parentSlug = "0"
                q3.slug = "3"
                q3.title = "Liquid"

                // The sub-units are built without a parentSlug; it is set below once their parent
                // has been saved.
                val q3_1 = QuantityUnit()
                q3_1.conversionFactor = 1f
                q3_1.slug = "4"
                q3_1.title = "Piece"

                val q2_1 = QuantityUnit()
                q2_1.conversionFactor = 1f
                q2_1.slug = "5"
                q2_1.title = "Kg"

                val q3_2 = QuantityUnit()
                q3_2.conversionFactor = 1f
                q3_2.slug = "6"
                q3_2.title = "Litter"

                // Each sub unit is linked to its parent unit before being saved
                repository.setBusinessInfo(
                    q1,
                    q1.slug,
                    addToChangeTable = true
                )
                quantityUnitDao?.addNewQuantityUnit(q1)

                // parentSlug is copied from q1 after setBusinessInfo has run on it, so Piece gets
                // whatever slug Quantity holds at save time, "1" here unless setBusinessInfo
                // changed it.
                q3_1.parentSlug = q1.slug

                repository.setBusinessInfo(
                    q2,
                    q2.slug,
                    addToChangeTable = true
                )
                quantityUnitDao?.addNewQuantityUnit(q2)

                q2_1.parentSlug = q2.slug

                repository.setBusinessInfo(
                    q3,
                    q3.slug.toString(),
                    addToChangeTable = true
                )
                quantityUnitDao?.addNewQuantityUnit(q3)

                q3_2.parentSlug = q3.slug

                repository.setBusinessInfo(
                    q3_1,
                    q3_1.slug.toString(),
                    addToChangeTable = true
                )
                // The sub-units are inserted only after all three parents, giving Piece under
                // Quantity, Kg under Weight and Litter under Liquid.
                quantityUnitDao?.addNewQuantityUnit(q3_1)

                repository.setBusinessInfo(
                    q2_1,
                    q2_1.slug.toString(),
                    addToChangeTable = true
                )
                quantityUnitDao?.addNewQuantityUnit(q2_1)

                repository.setBusinessInfo(
                    q3_2,
                    q3_2.slug.toString(),
                    addToChangeTable = true
                )
                quantityUnitDao?.addNewQuantityUnit(q3_2)
            }

    }

    private suspend fun addExpenseTypes(repository: BaseRepository,personDao: PersonDao?) {
        // If allExpenseType returns any rows for the business, the block ends and none of the five
        // parties below are added.
        personDao?.allExpenseType(repository.getActiveBusinessSlug())
            .let { expenseTypes ->
                if (!expenseTypes.isNullOrEmpty())
                    return@let

                // Expense and income categories are stored as Party rows: Fuel, Rent and Food take
                // the EXPENSE role, while Rental Income and Commission take EXTRA_INCOME.
                val ex1 = Party()
                ex1.slug = "1"
                ex1.name = "Fuel"
                ex1.roleId = UserTypeEnum.EXPENSE.type

                val ex2 = Party()
                ex2.slug = "2"
                ex2.name = "Rent"
                ex2.roleId = UserTypeEnum.EXPENSE.type

                val ex3 = Party()
                ex3.slug = "3"
                ex3.name = "Food"
                ex3.roleId = UserTypeEnum.EXPENSE.type

                val ex4 = Party()
                ex4.slug = "4"
                ex4.name = "Rental Income"
                ex4.roleId = UserTypeEnum.EXTRA_INCOME.type

                val ex5 = Party()
                ex5.slug = "5"
                ex5.name = "Commission"
                ex5.roleId = UserTypeEnum.EXTRA_INCOME.type


                // Each party goes through setBusinessInfo and is then saved with personDao.addNew,
                // the same DAO used for the walk-in customer.
                repository.setBusinessInfo(
                    ex1,
                    ex1.slug,
                    addToChangeTable = true
                )
                personDao?.addNew(ex1)

                repository.setBusinessInfo(
                    ex2,
                    ex2.slug,
                    addToChangeTable = true
                )
                personDao?.addNew(ex2)

                repository.setBusinessInfo(
                    ex3,
                    ex3.slug,
                    addToChangeTable = true
                )
                personDao?.addNew(ex3)

                repository.setBusinessInfo(
                    ex4,
                    ex4.slug,
                    addToChangeTable = true
                )
                personDao?.addNew(ex4)

                repository.setBusinessInfo(
                    ex5,
                    ex5.slug,
                    addToChangeTable = true
                )
                personDao?.addNew(ex5)
            }

    }
}
