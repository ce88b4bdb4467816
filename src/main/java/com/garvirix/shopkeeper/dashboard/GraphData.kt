package com.garvirix.shopkeeper.dashboard

/**
 * Points of a dashboard graph: the x-axis labels and one list of y values per series, each in
 * the order of the labels.
 */
data class GraphData(
    val xAxisValues: List<String>,
    val yAxisValues: List<List<Double>>
)
