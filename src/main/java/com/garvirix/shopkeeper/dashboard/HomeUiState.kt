/*
 * Holds the dashboard home screen's observable state, with one MutableStateFlow per header item,
 * balance, payment, sales, purchase, summary or graph section. Every section flow starts as
 * NetworkResponse.buildLoading(), so a collector sees a loading state before any data is set. The
 * header info and the last-ago text start as null, and the sync animation flag starts as false.
 */
package com.garvirix.shopkeeper.dashboard

import com.garvirix.shopkeeper.dashboard.ui.UserInfoHeader
import com.garvirix.shopkeeper.response_model.NetworkResponse
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The flows are the state, and the class itself never changes. A copy() of this data class is
 * shallow, so both copies share the same flow instances. Updating one therefore reaches the
 * collectors of the other, and equals compares flow references rather than their current values.
 */
data class HomeUiState(
    val lastAgoTextState: MutableStateFlow<String?> = MutableStateFlow(null),
    val syncAnimationRunning: MutableStateFlow<Boolean> = MutableStateFlow(false),
    val headerInfo: MutableStateFlow<UserInfoHeader?> = MutableStateFlow(null),
    val balanceOverview: MutableStateFlow<NetworkResponse<DashboardSectionDataModel>> = MutableStateFlow(NetworkResponse.buildLoading()),
    val paymentOverview: MutableStateFlow<NetworkResponse<DashboardSectionDataModel>> = MutableStateFlow(NetworkResponse.buildLoading()),
    val salesOverview: MutableStateFlow<NetworkResponse<DashboardSectionDataModel>> = MutableStateFlow(NetworkResponse.buildLoading()),
    val purchaseOverview: MutableStateFlow<NetworkResponse<DashboardSectionDataModel>> = MutableStateFlow(NetworkResponse.buildLoading()),
    val inventorySummery: MutableStateFlow<NetworkResponse<DashboardSectionDataModel>> = MutableStateFlow(NetworkResponse.buildLoading()),
    val partiesSummery: MutableStateFlow<NetworkResponse<DashboardSectionDataModel>> = MutableStateFlow(NetworkResponse.buildLoading()),
    val productsSummery: MutableStateFlow<NetworkResponse<DashboardSectionDataModel>> = MutableStateFlow(NetworkResponse.buildLoading()),
    val profitLoseGraph: MutableStateFlow<NetworkResponse<GraphSectionDataModel>> = MutableStateFlow(NetworkResponse.buildLoading()),
    val salePurchaseGraph: MutableStateFlow<NetworkResponse<GraphSectionDataModel>> = MutableStateFlow(NetworkResponse.buildLoading()),
)
