/*
 * Holds a food item's name, Double price and optional image.
 */
package com.garreza.south.bean

data class FoodBean(

    val foodName: String,
    val price: Double,
    val foodImage: String?

)
