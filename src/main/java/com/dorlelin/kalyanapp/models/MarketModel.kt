/*
 * One market row from the server, with every field kept as text and defaulting to an empty string,
 * so an unfilled field shows blank.
 */
package com.dorlelin.kalyanapp.models

class MarketModel {
    var games_name: String = ""
    var open_time: String = ""
    var close_time: String = ""
    var market_status: String = ""
    var game_status: String = ""
    var open_pana: String = ""
    var close_pana: String = ""
    var open_digit: String = ""
    var close_digit: String = ""
}
