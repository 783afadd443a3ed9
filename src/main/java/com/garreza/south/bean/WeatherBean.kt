/*
 * Holds weather and temperature text for a city and district, all as strings.
 */
package com.garreza.south.bean

data class WeatherBean(val district: String,val temperature:String, val weather: String, val city: String)
