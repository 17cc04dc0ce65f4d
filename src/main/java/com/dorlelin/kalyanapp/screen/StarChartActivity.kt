/*
 * Lists star chart results for one game in a four-column grid. The game comes from the static
 * gameName, which a caller must assign before this activity resumes, because the property is read
 * when the request body is built. Each onResume empties the list, shows a loading dialog and posts
 * the name to the star chart endpoint. The reply's "result" array becomes StarResultModel rows
 * that reach the adapter through the shared itemList. Parse and network failures are only logged
 * and leave the grid empty.
 */
package com.dorlelin.kalyanapp.screen

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.dorlelin.kalyanapp.Common
import com.dorlelin.kalyanapp.ViewDialog
import com.dorlelin.kalyanapp.adepters.StarChartAdepter
import com.dorlelin.kalyanapp.databinding.ActivityStarChartBinding
import com.dorlelin.kalyanapp.models.StarResultModel
import org.json.JSONException
import org.json.JSONObject

class StarChartActivity : BaseActivity() {

    private lateinit var binding: ActivityStarChartBinding
    private lateinit var adapter: StarChartAdepter
    /**
     * The adapter is given this same list instance, so rows added later show up after
     * notifyDataSetChanged without passing a new list.
     */
    private val itemList = ArrayList<StarResultModel>()
    private var cmn: Common? = null

    companion object {
        /**
         * Shared by all instances; reading it before assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var gameName: String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStarChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        cmn = Common(this)

        setupUI()
        setupRecyclerView()



    }

    override fun onResume() {
        super.onResume()

        // Fetching here rather than in onCreate refreshes the chart every time the screen comes
        // back to the foreground.
        fetchChartData()
    }
    private fun setupUI() {
        binding.backBt.setOnClickListener {
            finish()
        }
    }

    private fun setupRecyclerView() {
        adapter = StarChartAdepter(itemList, this, object : StarChartAdepter.ClickAdepterListener {
            override fun deleteClicked(position: Int) {

            }
        })
        binding.recyclerview.layoutManager = GridLayoutManager(this,4)
        binding.recyclerview.adapter = adapter
    }

    private fun fetchChartData() {
        // Clearing first keeps repeated resumes from appending duplicate rows and removes stale
        // results while the request runs.
        itemList.clear()
        adapter.notifyDataSetChanged()

        val dialog = ViewDialog(this)
        dialog.showDialog()


        val url = Common.baseUrl + "get_star_chart.php"

        val request = object : StringRequest(
            Method.POST, url,
            Response.Listener { response ->
                dialog.hideDialog()
                try {
                    Log.d("STAR_CHART_RESPONSE", response)

                    val mainObj = JSONObject(response)
                    val jsonArray = mainObj.optJSONArray("result")

                    // optJSONArray also returns null when "result" exists but is not an array, so
                    // that case is logged the same way.
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()) {
                            val row: JSONObject = jsonArray.optJSONObject(i)

                            val result = StarResultModel()

                            // optString yields "" for a missing field, so incomplete rows still
                            // appear, with blank text.
                            result.setGame_name(row.optString("game_name"))
                            result.setResult_date(row.optString("result_date"))
                            result.setOpen_number(row.optString("open_number"))

                            itemList.add(result)
                        }

                        adapter.notifyDataSetChanged()
                    } else {
                        Log.e("STAR_CHART_ERROR", "Result array is null")
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("STAR_CHART_JSON_ERROR", "Parsing error: ${e.localizedMessage}")
                }
            },
            Response.ErrorListener { error ->
                dialog.hideDialog()
                error.printStackTrace()
                Log.e("STAR_CHART_REQUEST_ERROR", "Volley error: ${error.message}")
            }
        ) {
            override fun getParams(): Map<String, String> {
                return mapOf("games_name" to gameName)
            }
        }

        // Arguments are initial timeout 0 ms, at most one retry and a backoff multiplier of 1.0,
        // so a retry uses the same timeout.
        request.retryPolicy = DefaultRetryPolicy(0, 1, 1.0f)
        Common.requestQueue(this).add(request)
    }


}
