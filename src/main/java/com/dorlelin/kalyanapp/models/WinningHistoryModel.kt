/*
 * One bid or win row as text, filled field by field in WinningHistory.load; every field is an
 * empty string by default.
 */
package com.dorlelin.kalyanapp.models

class WinningHistoryModel {
    var game_name: String = ""
    var game_type: String = ""
    var session: String = ""
    var open_digit: String = ""
    var close_digit: String = ""
    var open_pana: String = ""
    var close_pana: String = ""
    var points_action: String = ""
    var winning_points: String = ""
}
