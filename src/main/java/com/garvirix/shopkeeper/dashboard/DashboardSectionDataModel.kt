package com.garvirix.shopkeeper.dashboard

/**
 * One dashboard card: its title, the figures it shows, the intervals it can cover (with the chosen
 * one) and what happens when another interval is chosen.
 */
class DashboardSectionDataModel(
    val title: String,
    val sectionItems: List<SectionItem>,
    val options: List<IntervalEnum>?,
    val selectedOption: IntervalEnum?,
    val onOptionSelected: (IntervalEnum) -> Unit
) {
    /** One figure of a card, with its label and icon. */
    class SectionItem(val title: String, val value: Double, val drawableResId: Int)
}
