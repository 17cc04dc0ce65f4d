/*
 * One ledger or deposit row as text, filled by Transactions.load.
 */
package com.dorlelin.kalyanapp.models

class TransactionModel {
    var date: String = ""
    var amount: String = ""
    var updated_amount: String = ""
    var remarks: String = ""
    var status: String = ""
}
