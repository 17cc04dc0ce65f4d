/*
 * One galidisawar market row as text, each field defaulting to an empty string.
 */
package com.dorlelin.kalyanapp.models

class GalidisawarModel {
    var games_name: String = ""
    var close_time: String = ""
    var game_status: String = ""
    var left_digit: String = ""
    var right_digit: String = ""
}
