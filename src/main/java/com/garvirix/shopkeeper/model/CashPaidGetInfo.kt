package com.garvirix.shopkeeper.model

/** A total of cash paid or received, as BalanceInfo carries it. */
class CashPaidGetInfo
