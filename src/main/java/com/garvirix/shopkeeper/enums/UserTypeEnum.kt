/*
 * Maps each party role to the integer code stored for it; the codes are not contiguous (0 and 1,
 * then 10 to 16). The companion's makeList overloads put one or two roles' codes into a new
 * mutable list, in argument order.
 */
package com.garvirix.shopkeeper.enums

enum class UserTypeEnum(val type: Int) {

    USER_TYPE_CUSTOMER(0),

    USER_TYPE_VENDOR(1),

    DEFAULT_VENDOR(10),

    WALK_IN_CUSTOMER(11),

    USER_TYPE_INVESTOR(12),

    USER_TYPE_STOCK_ADJUSTER(13),

    EXPENSE(14),

    EXTRA_INCOME(15),

    MANUFACTURER(16),

    ;

    companion object {
        fun makeList(argOne: UserTypeEnum): ArrayList<Int> {
            val list = arrayListOf<Int>()
            list.add(argOne.type)
            return list
        }

        fun makeList(argOne: UserTypeEnum, argTwo: UserTypeEnum): ArrayList<Int> {
            val list = arrayListOf<Int>()
            list.add(argOne.type)
            list.add(argTwo.type)
            return list
        }
    }
}
