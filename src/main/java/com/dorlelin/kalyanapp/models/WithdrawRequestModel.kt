/*
 * One withdraw request row as text, filled by WithdrawFund.loadRequests.
 */
package com.dorlelin.kalyanapp.models

class WithdrawRequestModel {
    var date: String = ""
    var points: String = ""
    var remark: String = ""
    var status: String = ""
}
