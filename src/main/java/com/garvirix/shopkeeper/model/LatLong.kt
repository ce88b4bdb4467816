package com.garvirix.shopkeeper.model

/** A map position. Its text form "latitude,longitude" is how a warehouse keeps its coordinates. */
data class LatLong(val latitude: Double, val longitude: Double) {
    override fun toString(): String = "$latitude,$longitude"
}
