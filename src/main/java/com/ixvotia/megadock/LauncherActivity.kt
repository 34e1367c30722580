/*
 * Builds the start screen in code, without a layout file: a vertical column with the app name and
 * five buttons, each starting an activity. Every Intent is built once in onCreate, and each click
 * reuses that same Intent with the extras fixed at that point.
 */
package com.ixvotia.megadock

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import com.ixvotia.megadock.dashboard.ListViewForDistributorActivity
import com.ixvotia.megadock.dashboard.NewKeyListActivity
import com.ixvotia.megadock.dashboard.policy.PolicyListActivity
import com.ixvotia.megadock.dashboard.retailerModule.key.SmartKey

/**
 * The app's start: one button for each screen that no other screen opens, with the extras that screen reads. The
 * lists show all retailers ("Total") and all keys (each filter 100, meaning any).
 */
class LauncherActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screen = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // Padding is given in raw pixels, not dp.
            setPadding(48, 48, 48, 48)
            addView(TextView(context).apply { setText(R.string.app_name); textSize = 22f })
        }
        // Each call appends a button below the previous one, so the buttons appear in call order.
        fun button(label: String, intent: Intent) = screen.addView(MaterialButton(this).apply {
            text = label
            setOnClickListener { startActivity(intent) }
        })
        button("Retailers", Intent(this, ListViewForDistributorActivity::class.java).putExtra("type", "Total"))
        button("Keys", Intent(this, NewKeyListActivity::class.java).putExtra("type", "Total").apply {
            // All six filter extras are put as Int values, so receivers must read them with
            // getIntExtra.
            listOf("key_type", "status", "deactive", "high_risk", "locked", "today").forEach { putExtra(it, 100) }
        })
        button("Policies", Intent(this, PolicyListActivity::class.java))
        button("New Key", Intent(this, SmartKey::class.java).putExtra("title", "New Key"))
        // Both SmartKey buttons open the same activity; only the title extra tells them apart.
        button("Running Key", Intent(this, SmartKey::class.java).putExtra("title", "Running Key"))
        setContentView(screen)
    }
}
