package com.garvirix.shopkeeper.repository

import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.enums.WareHouseTypeEnum

/**
 * The records every business needs and gets created on first use: the default warehouse, the
 * walk-in customer, the default vendor, the manufacturer and the stock adjuster. Each call gives
 * a new unsaved object without slug; saving it stamps the business and builds the slug.
 */
object DefaultProvider {

    fun getDefaultWarehouse(): WareHouse {
        val wareHouse = WareHouse()
        wareHouse.title = "Default Warehouse"
        wareHouse.typeId = WareHouseTypeEnum.WAREHOUSE_TYPE_DEFAULT.type
        return wareHouse
    }

    fun getWalkInCustomer(): Party = makeParty("Walk-in Customer", UserTypeEnum.WALK_IN_CUSTOMER)

    fun getDefaultVendor(): Party = makeParty("Default Vendor", UserTypeEnum.DEFAULT_VENDOR)

    fun getDefaultManufacturer(): Party = makeParty("Manufacturer", UserTypeEnum.MANUFACTURER)

    fun getStockAdjusterPerson(): Party = makeParty("Stock Adjuster", UserTypeEnum.USER_TYPE_STOCK_ADJUSTER)

    private fun makeParty(name: String, userTypeEnum: UserTypeEnum): Party {
        val party = Party()
        party.name = name
        party.roleId = userTypeEnum.type
        return party
    }
}
