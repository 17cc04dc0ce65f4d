/*
 * Sets up the starline screen from its view binding, with a title and a back button that closes
 * the screen.
 */
package com.dorlelin.kalyanapp.starline

import android.os.Bundle
import com.dorlelin.kalyanapp.databinding.ActivityStarlineGameTypeBinding
import com.dorlelin.kalyanapp.screen.BaseActivity

/** The four starline game types. */
class StarlineActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        val binding = ActivityStarlineGameTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.text = "Starline"
        binding.backBt.setOnClickListener { finish() }
    }
}
